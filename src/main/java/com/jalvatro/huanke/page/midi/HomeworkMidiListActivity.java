/*
 * Shows a paged list of MIDI entries for one school, loaded through MidiModel and displayed with
 * MidiAdapter inside a pull-to-refresh layout. The school id comes from an intent extra and is
 * sent, with the current page number, on every homeworkMidis request. Refresh resets the page to 1
 * and load-more advances it. The single observer on homeworkMidis then reads that same page field
 * to decide whether to replace or append rows. A result is therefore matched to its request only
 * by the page value at the moment the result arrives.
 */
package com.jalvatro.huanke.page.midi;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.databinding.ActivityHomeworkMidiListBinding;
import com.jalvatro.huanke.page.midi.adapter.MidiAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HomeworkMidiListActivity extends Hilt_HomeworkMidiListActivity {

    /**
     * Page number of the latest request. It starts at 1 so the first load in initView replaces the
     * list rather than appending to it.
     */
    private int page = 1;
    private String schoolId;

    public static void start(Context context, String schoolId) {
        Intent intent = new Intent(context, HomeworkMidiListActivity.class);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_midi_list;
    }

    @Override
    protected void initView(ActivityHomeworkMidiListBinding dataBinding) {
        schoolId = getIntent().getStringExtra("schoolId");
        MidiModel model = getModel(MidiModel.class);
        dataBinding.homeworkMidiList.setLayoutManager(new LinearLayoutManager(activity));
        MidiAdapter adapter = new MidiAdapter(activity);
        dataBinding.homeworkMidiList.setAdapter(adapter);

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes the observer replace the whole list with
                // the fresh first page.
                page = 1;
                model.homeworkMidis(schoolId, page);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the observer sees a page above 1 and appends
                // the new rows.
                page += 1;
                model.homeworkMidis(schoolId, page);
            }
        });

        model.homeworkMidis.observe(this, new Observer<RowData<Midi>>() {
            @Override
            public void onChanged(RowData<Midi> data) {
                // Called for every result, null or not, so a pull-to-refresh spinner always stops.
                dataBinding.refreshLayout.finishRefresh();
                if (data != null) {
                    if (page == 1) {
                        adapter.setNewInstance(data.getRows());
                    } else {
                        adapter.addData(data.getRows());
                    }
                    // Load-more is disabled once the adapter holds as many items as the reported
                    // total. For example, 25 items held with a total of 25 ends loading, while 20
                    // held keeps it enabled.
                    if (adapter.getData().size() >= data.getTotal()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // A null result ends the load-more spinner, steps the page number back to the
                    // last loaded page and leaves the list contents as they were.
                    if (page > 1) {
                        page -= 1;
                    }
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });

        // The first load runs with page 1, after the observer and both listeners are in place.
        model.homeworkMidis(schoolId, page);
    }
}
