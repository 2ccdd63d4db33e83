/*
 * Renders one card per school. Each card holds the school name, an album count, an active-status
 * tag, and a nested two-column grid of that school's albums taken from getGathers(). The "more"
 * button opens SchoolMidiListActivity with the school's id and title, which shows the full paged
 * list. The visibility of the grid and of "more" depends on the gathers total and on
 * active_status. For an expired school, the grid is hidden for a current user whose role is not
 * "2".
 */
package com.jalvatro.huanke.page.midi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.SchoolMidis;
import com.jalvatro.huanke.page.midi.SchoolMidiListActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;

public class SchoolMidiAlbumAdapter extends BaseQuickAdapter<SchoolMidis, BaseViewHolder> {

    private final BaseActivity activity;

    public SchoolMidiAlbumAdapter(BaseActivity activity) {
        super(R.layout.adapter_school_midi_album);
        this.activity = activity;

        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        specialStatusView.setTopPadding(20);
        setEmptyView(specialStatusView);

        // Without this registration the more button's taps would not reach the child click
        // listener.
        addChildClickViewIds(R.id.more);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                SchoolMidis data = getData().get(position);
                SchoolMidiListActivity.start(activity, data.getId(), data.getTitle());
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchoolMidis schoolMidis) {
        RecyclerView albumList = holder.getView(R.id.albums);
        RecyclerView.LayoutManager layoutManager = albumList.getLayoutManager();
        // Recycled holders keep their layout manager and decorations. These checks stop each
        // rebind from stacking another PicItemDecoration, which would add spacing again.
        if (layoutManager == null) {
            albumList.setLayoutManager(new GridLayoutManager(activity, 2));
        }
        if (albumList.getItemDecorationCount() < 1) {
            albumList.addItemDecoration(new PicItemDecoration(activity, 2, 10, false));
        }
        // A new adapter with no empty view replaces the old one on every bind, so the nested grid
        // never shows another school's rows.
        MidiAlbumAdapter adapter = new MidiAlbumAdapter(activity, false);
        albumList.setAdapter(adapter);
        ShadowLayout more = holder.getView(R.id.more);
        holder.setText(R.id.school_name, schoolMidis.getTitle());
        if (schoolMidis.getGathers() != null) {
            holder.setText(R.id.school_midi_count, "(" + schoolMidis.getGathers().getTotal() + ")");
            adapter.setNewInstance(schoolMidis.getGathers().getRows());
            // The test uses the server total, not the rows passed to the grid: a total of 3 shows
            // "more", while a total of 2 hides it.
            if (schoolMidis.getGathers().getTotal() > 2) {
                more.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.GONE);
            }
        } else {
            // A school with no gathers shows an empty count and no "more" button.
            holder.setText(R.id.school_midi_count, "");
            more.setVisibility(View.GONE);
        }
        TextView status = holder.getView(R.id.school_status);
        UserEntity currentUser = UserDao.getCurrentUser();
        // A value other than "0", "1" or "2" matches no case, so the status text and grid
        // visibility keep whatever this recycled holder was last given.
        switch (schoolMidis.getActive_status()) {
            case "0":
                status.setText("已过期");
                status.setVisibility(View.VISIBLE);
                // An expired school hides the grid and "more" only when a user exists whose role
                // is not "2". With no user or role "2" the grid shows, and "more" keeps the
                // visibility set above.
                if (currentUser != null && !"2".equals(currentUser.getRole())) {
                    albumList.setVisibility(View.GONE);
                    more.setVisibility(View.GONE);
                } else {
                    albumList.setVisibility(View.VISIBLE);
                }
                break;
            case "1":
                // The trial and active cases leave "more" as set by the total check.
                status.setText("试用");
                status.setVisibility(View.VISIBLE);
                albumList.setVisibility(View.VISIBLE);
                break;
            case "2":
                status.setVisibility(View.GONE);
                albumList.setVisibility(View.VISIBLE);
                break;
        }
    }
}
