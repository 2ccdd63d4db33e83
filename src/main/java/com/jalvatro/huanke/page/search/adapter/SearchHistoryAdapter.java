/*
 * Shows search history entries by their word and reports taps to an optional Callback. Tapping a
 * row sends its word to onSelect. Tapping the row's delete button removes the word through
 * SearchHistoryDao, drops the entry from the adapter's own list and redraws. It then passes the
 * remaining list and the removed word to onDel, so deletion is already done before the callback
 * hears of it.
 */
package com.jalvatro.huanke.page.search.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.sdk.greendao.dao.SearchHistoryDao;
import com.jalvatro.huanke.sdk.greendao.entity.SearchHistoryEntity;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryEntity, BaseViewHolder> {
    private final Callback callback;

    public SearchHistoryAdapter(Callback callback) {
        super(R.layout.adapter_search_history);
        this.callback = callback;
        // Registering del_btn sends its clicks to the child listener below instead of the row's
        // item click.
        addChildClickViewIds(R.id.del_btn);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getData() is the adapter's own list, so position indexes the row that was
                // tapped.
                SearchHistoryEntity history = getData().get(position);
                if (history != null && callback != null) {
                    callback.onSelect(history.getWord());
                }
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SearchHistoryEntity history = getData().get(position);
                SearchHistoryDao.del(history.getWord());
                getData().remove(history);
                // The list given to onDel is this same list, already without the deleted entry.
                notifyDataSetChanged();

                if (callback != null) {
                    callback.onDel(SearchHistoryAdapter.this.getData(), history.getWord());
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHistoryEntity history) {
        holder.setText(R.id.title, history.getWord());
    }

    public interface Callback {
        void onSelect(String word);

        void onDel(List<SearchHistoryEntity> list, String word);
    }
}
