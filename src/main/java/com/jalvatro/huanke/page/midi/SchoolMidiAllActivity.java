/*
 * Shows every MIDI album reachable through a school on two tabs. The first tab holds the school's
 * own gathers and parent lists, and the second holds a paged list from children's schools.
 * initView sets up three lists, observes model.allMidis and model.childrenMidis, and requests both
 * for the schoolId extra. Pull-to-refresh clears paging and repeats both requests. The paging
 * field carries the offset and id cursors from one childrenMidis result to the next load-more
 * request, and load-more is enabled only on the second tab.
 */
package com.jalvatro.huanke.page.midi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.ChildrenSchoolMidis;
import com.jalvatro.huanke.data.bean.MyMidis;
import com.jalvatro.huanke.data.bean.Paging;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.databinding.ActivitySchoolMidiAllBinding;
import com.jalvatro.huanke.page.midi.adapter.MidiAlbumAdapter;
import com.jalvatro.huanke.page.midi.adapter.SchoolMidiAlbumAdapter;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SchoolMidiAllActivity extends Hilt_SchoolMidiAllActivity {

    /**
     * schoolId may be null; it is passed unchanged to every model request and to
     * SchoolMidiListActivity.
     */
    public static void start(Context context, String schoolId){
        Intent intent = new Intent(context,SchoolMidiAllActivity.class);
        intent.putExtra("schoolId",schoolId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_midi_all;
    }

    private String schoolId;
    private int index;

    private School school;
    /**
     * Cursor from the last childrenMidis result; null means the next result replaces the list
     * rather than appending, and that load-more has nothing to continue from.
     */
    private Paging paging;

    @Override
    protected void initView(@NonNull ViewDataBinding dataBinding) {
        initView((ActivitySchoolMidiAllBinding) dataBinding);
    }

    protected void initView(ActivitySchoolMidiAllBinding dataBinding){
        schoolId = getIntent().getStringExtra("schoolId");

        dataBinding.mySchoolMidiList.setLayoutManager(new GridLayoutManager(activity,2));
        dataBinding.mySchoolMidiList.addItemDecoration(new PicItemDecoration(activity,2,10,false));
        MidiAlbumAdapter mySchoolMidiAdapter = new MidiAlbumAdapter(activity,false);
        dataBinding.mySchoolMidiList.setAdapter(mySchoolMidiAdapter);

        dataBinding.schoolMidiList.setLayoutManager(new LinearLayoutManager(activity));
        SchoolMidiAlbumAdapter adapter = new SchoolMidiAlbumAdapter(activity);
        dataBinding.schoolMidiList.setAdapter(adapter);

        dataBinding.childSchoolMidiList.setLayoutManager(new LinearLayoutManager(activity));
        SchoolMidiAlbumAdapter childrenAdapter = new SchoolMidiAlbumAdapter(activity);
        dataBinding.childSchoolMidiList.setAdapter(childrenAdapter);

        MidiModel model = getModel(MidiModel.class);

        // Load-more starts disabled to match the first tab.
        dataBinding.refreshLayout.setEnableLoadMore(false);

        dataBinding.tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the parent list with load-more off; tab 1 shows the children's list
                // and turns load-more on; other positions change nothing.
                index = tab.getPosition();
                switch (index){
                    case 0:
                        //我的学校
                        dataBinding.schoolMidiList.setVisibility(View.VISIBLE);
                        dataBinding.childSchoolMidiList.setVisibility(View.GONE);
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                        break;
                    case 1:
                        //孩子学校的弦列
                        dataBinding.schoolMidiList.setVisibility(View.GONE);
                        dataBinding.childSchoolMidiList.setVisibility(View.VISIBLE);
                        dataBinding.refreshLayout.setEnableLoadMore(true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        model.allMidis.observe(this, new Observer<MyMidis>() {
            @Override
            public void onChanged(MyMidis myMidis) {
                // Refresh is finished before the null check, so the spinner stops even on a null
                // result.
                dataBinding.refreshLayout.finishRefresh();
                if(myMidis != null){
                    if(myMidis.getSchool() != null){
                        school = myMidis.getSchool();
                        dataBinding.mySchoolName.setText(myMidis.getSchool().getTitle());

                        if(myMidis.getGathers() != null){
                            dataBinding.mySchoolMidiCount.setText("("+myMidis.getGathers().getTotal()+")");
                            mySchoolMidiAdapter.setNewInstance(myMidis.getGathers().getRows());
                            // The more link needs a total above two and a status other than "0",
                            // e.g. a total of 5 on an expired school keeps it hidden.
                            if(myMidis.getGathers().getTotal() > 2 && !"0".equals(myMidis.getSchool().getActive_status())){
                                dataBinding.mySchoolMidiMore.setVisibility(View.VISIBLE);
                            }else{
                                dataBinding.mySchoolMidiMore.setVisibility(View.GONE);
                            }
                        }

                        // "0" hides the gathers and more link for users whose role is not "2", but
                        // shows the gathers when currentUser is null or has role "2"; "1" and "2"
                        // show them, and other values leave the views unchanged.
                        switch (myMidis.getSchool().getActive_status()){
                            case "0":
                                //学校过期了
                                dataBinding.mySchoolStatus.setText("已过期");
                                dataBinding.mySchoolStatus.setVisibility(View.VISIBLE);
                                //角色为2以外的用户看不到
                                if(currentUser != null && !"2".equals(currentUser.getRole())){
                                    dataBinding.mySchoolMidiList.setVisibility(View.GONE);
                                    dataBinding.mySchoolMidiMore.setVisibility(View.GONE);
                                }else{
                                    dataBinding.mySchoolMidiList.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "1":
                                //学校试用
                                dataBinding.mySchoolStatus.setText("试用");
                                dataBinding.mySchoolStatus.setVisibility(View.VISIBLE);
                                dataBinding.mySchoolMidiList.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                //学校正常
                                dataBinding.mySchoolStatus.setVisibility(View.GONE);
                                dataBinding.mySchoolMidiList.setVisibility(View.VISIBLE);
                                break;
                        }
                    }


                    if(myMidis.getParentlists() != null){
                        adapter.setNewInstance(myMidis.getParentlists());
                    }
                }
            }
        });



        model.childrenMidis.observe(this, new Observer<ChildrenSchoolMidis>() {
            @Override
            public void onChanged(ChildrenSchoolMidis midis) {
                if(midis != null){
                    // paging is null on the first page and after a refresh, so that result
                    // replaces the list; later pages are appended.
                    if(paging == null){
                        childrenAdapter.setNewInstance(midis.getRows());
                    }else{
                        childrenAdapter.addData(midis.getRows());
                    }
                    // The cursor is replaced by whatever the response carries, so a null paging
                    // stops further load-more until a refresh.
                    paging = midis.getPaging();
                    // An empty or null row list marks the end, so the layout stops asking for
                    // more.
                    if(midis.getRows() != null && midis.getRows().size() > 0){
                        dataBinding.refreshLayout.finishLoadMore();
                    }else{
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    // A null result ends the load-more without touching paging, so the next
                    // attempt reuses the same cursor.
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing paging first makes the next children result replace the list instead of
                // appending to it.
                paging = null;
                model.allMidis(schoolId);
                model.childrenMidis(schoolId,null,null,null);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Continues from the stored offset and id cursors; without a cursor the load-more
                // is ended at once.
                if(paging != null){
                    model.childrenMidis(schoolId,paging.getOffset(),paging.getIds(),paging.getNextids());
                }else{
                    refreshLayout.finishLoadMore();
                }
            }
        });


        // Exposes this activity to the layout's handler variable; moreMySchoolMidi is public and
        // not called in this class.
        dataBinding.setHandler(this);

        // Initial load, the same pair of requests a refresh sends; paging is still null, so the
        // first children page replaces the list.
        model.allMidis(schoolId);
        model.childrenMidis(schoolId,null,null,null);
    }

    /**
     * Does nothing until an allMidis result has set school; then passes the intent's schoolId
     * along with that school's title.
     */
    public void moreMySchoolMidi(){
        if(school != null){
            SchoolMidiListActivity.start(this,schoolId,school.getTitle());
        }
    }

}
