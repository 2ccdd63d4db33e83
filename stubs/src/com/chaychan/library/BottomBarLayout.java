// Stand-in for the BottomBarLayout library, which no registry serves: a row of BottomBarItem
// children with one selected item, a selection listener and unread badges.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private int currentItem = 0;
    private OnItemSelectedListener listener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Every BottomBarItem child, from XML or code, becomes a tab in child order. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BottomBarItem) {
            BottomBarItem item = (BottomBarItem) child;
            items.add(item);
            item.setSelected(items.size() - 1 == currentItem);
            item.setOnClickListener(v -> setCurrentItem(items.indexOf(item)));
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        items.remove(child);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item at position and tells the listener; selecting the current item or a
     * position with no item does nothing.
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size() || position == currentItem) {
            return;
        }
        int previous = currentItem;
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onItemSelected(items.get(position), previous, position);
        }
    }

    /** Sets the unread badge of the item at position; 0 hides it. */
    public void setUnread(int position, int unreadNum) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setUnreadNum(unreadNum);
        }
    }
}
