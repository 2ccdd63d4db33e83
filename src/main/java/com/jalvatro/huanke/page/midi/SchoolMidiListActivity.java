/*
 * Shows a paged two-column grid of MIDI albums for one school, whose id and name arrive as intent
 * extras set by start. initView reads the extras, wires pull-to-refresh and load-more to
 * MidiModel.schoolMidis, and observes the model's schoolMidis LiveData. The page field is shared
 * by the two listeners and the observer. The observer reads it when a result arrives to decide
 * whether the rows replace or extend the adapter data.
 */
package com.jalvatro.huanke.page.midi;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.MidiAlbum;
import com.jalvatro.huanke.databinding.ActivitySchoolMidiListBinding;
import com.jalvatro.huanke.page.midi.adapter.MidiAlbumAdapter;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SchoolMidiListActivity extends Hilt_SchoolMidiListActivity {

    private String schoolName;
    private String schoolId;
    /**
     * Starts at 1. Refresh resets it to 1, load-more increments it, and a null result rolls back a
     * load-more increment.
     */
    private int page = 1;

    public static void start(Context context, String schoolId, String schoolName) {
        Intent i = new Intent(context, SchoolMidiListActivity.class);
        // These keys must match the ones initView reads back.
        i.putExtra("schoolId", schoolId);
        i.putExtra("schoolName", schoolName);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_midi_list;
    }

    @Override
    protected void initView(ActivitySchoolMidiListBinding dataBinding) {
        this.schoolId = getIntent().getStringExtra("schoolId");
        this.schoolName = getIntent().getStringExtra("schoolName");
        MidiModel model = getModel(MidiModel.class);
        dataBinding.schoolName.setText(this.schoolName);
        dataBinding.albums.setLayoutManager(new GridLayoutManager(activity, 2));
        dataBinding.albums.addItemDecoration(new PicItemDecoration(activity, 2, 10, true));
        MidiAlbumAdapter adapter = new MidiAlbumAdapter(activity, true);
        dataBinding.albums.setAdapter(adapter);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                model.schoolMidis(schoolId, page);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                model.schoolMidis(schoolId, page);
            }
        });
        model.schoolMidis.observe(this, new Observer<RowData<MidiAlbum>>() {
            @Override
            public void onChanged(RowData<MidiAlbum> albumRowData) {
                // Called for every result, null or not, so the refresh indicator stops even when a
                // load fails.
                dataBinding.refreshLayout.finishRefresh();
                if (albumRowData != null) {
                    if (page == 1) {
                        adapter.setNewInstance(albumRowData.getRows());
                    } else {
                        adapter.addData(albumRowData.getRows());
                    }
                    // Example: with a total of 25, pages of 10 and 10 give a size of 20, which is
                    // under 25, so load-more stays enabled. A third page of 5 reaches 25 and marks
                    // no more data.
                    if (adapter.getData().size() >= albumRowData.getTotal()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                    dataBinding.schoolMidiCount.setText("(" + albumRowData.getTotal() + ")");
                } else {
                    dataBinding.refreshLayout.finishLoadMore();
                    // A null result counts as a failed page. Stepping back makes the next
                    // load-more ask for the same page again, and the guard keeps page from
                    // dropping below 1.
                    if (page > 1) page--;
                }
            }
        });
        // The first page is requested only after the observer is registered, so its result is
        // delivered to the observer.
        model.schoolMidis(schoolId, page);
    }
}
