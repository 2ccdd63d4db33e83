/*
 * Lets the user pick a MIDI piece from recent, recommended, school and homework lists, and closes
 * when a MidiSelectEvent with status 1 arrives. initView builds the four lists and ends by calling
 * model.getMySchools. That result picks the current school (the choice saved for the user's uid,
 * else the first school) and calls model.index. The indexData result fills the recommended, school
 * and homework lists and shows or hides them by school status, the forbidden flag and the user's
 * role. The school switch dialog saves a new choice in DefaultDataSP and reloads the index.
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

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.MidiIndex;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.databinding.ActivityMidiSelectBinding;
import com.jalvatro.huanke.dialog.content.SchoolSwitchDialog;
import com.jalvatro.huanke.event.MidiSelectEvent;
import com.jalvatro.huanke.page.midi.adapter.MidiAdapter;
import com.jalvatro.huanke.page.midi.adapter.MidiAlbumAdapter;
import com.jalvatro.huanke.sdk.greendao.dao.MidiRecentlyDao;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.jalvatro.huanke.util.AppToast;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 选择默认弦
 */
@AndroidEntryPoint
public class MidiSelectActivity extends Hilt_MidiSelectActivity {

    /**
     * Takes no extras; everything is loaded from the current user and the model.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,MidiSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_midi_select;
    }

    private DefaultDataSP sp;
    private AppToast toast;
    /**
     * mySchools and currentSchool are set by the school-list observer and the switch dialog, and
     * read by the switch button and the two more-links; both stay null until the first school list
     * arrives.
     */
    private List<School> mySchools;
    private School currentSchool;

    private SchoolSwitchDialog schoolSwitchDialog;

    /**
     * Copied from each index result; the value "1" hides the homework section and also the school
     * list unless the user's role is "2".
     */
    private String forbidden;

    /**
     * Casts the generic binding to this screen's binding type, which holds only while
     * getLayoutId's layout produces ActivityMidiSelectBinding.
     */
    @Override
    protected void initView(@NonNull ViewDataBinding dataBinding) {
        initView((ActivityMidiSelectBinding) dataBinding);
    }

    protected void initView(ActivityMidiSelectBinding dataBinding){
        sp = new DefaultDataSP(activity);
        toast = new AppToast(activity);

        dataBinding.recommendList.setLayoutManager(new GridLayoutManager(activity,2));
        dataBinding.recommendList.addItemDecoration(new PicItemDecoration(activity,2,10,true));

        dataBinding.schoolMidiList.setLayoutManager(new GridLayoutManager(activity,2));
        dataBinding.schoolMidiList.addItemDecoration(new PicItemDecoration(activity,2,10,true));

        dataBinding.homeworkMidiList.setLayoutManager(new LinearLayoutManager(activity));

        dataBinding.recentlyList.setLayoutManager(new LinearLayoutManager(activity));
        MidiAdapter midiAdapter = new MidiAdapter(activity);
        dataBinding.recentlyList.setAdapter(midiAdapter);

        // The two album adapters are built the same way and differ only in setPosition(false) on
        // the one for the school list.
        MidiAlbumAdapter positionAdapter = new MidiAlbumAdapter(activity,true);
        MidiAlbumAdapter gatherAdapter = new MidiAlbumAdapter(activity,true);
        gatherAdapter.setPosition(false);
        dataBinding.recommendList.setAdapter(positionAdapter);
        dataBinding.schoolMidiList.setAdapter(gatherAdapter);

        MidiAdapter schoolMidiAdapter = new MidiAdapter(activity);
        dataBinding.homeworkMidiList.setAdapter(schoolMidiAdapter);

        MidiModel model = getModel(MidiModel.class);

        UserEntity userEntity = UserDao.getCurrentUser();

        // Reloads only when the chosen school differs by id from the current one, so reselecting
        // the same school does nothing; otherwise the choice is saved under the user's uid for the
        // school-list observer to restore later.
        schoolSwitchDialog = new SchoolSwitchDialog(activity,new SchoolSwitchDialog.Callback(){
            @Override
            public void selected(School school) {
                if(currentSchool == null || !currentSchool.getId().equals(school.getId())){
                    currentSchool = school;
                    sp.setMyCurrentSchool(userEntity.getUid(),school);
                    dataBinding.schoolName.setText(currentSchool.getTitle());
                    model.index(currentSchool.getId());
                }
            }
        });

        //查询最近的Midi
        List<Midi> recentlyMidi = MidiRecentlyDao.listTop(5, userEntity.getUid());
        // Recent items come from the local DAO, capped at five for this user, and are filled
        // independently of the model.
        midiAdapter.setNewInstance(recentlyMidi);

        model.indexData.observe(this, new Observer<MidiIndex>() {
            @Override
            public void onChanged(MidiIndex midiIndex) {
                if(midiIndex != null){
                    forbidden = midiIndex.getForbidden();
                    if(midiIndex.getSchool() != null){
                        // "0" shows expired, "1" shows trial and "2" hides the label; any other
                        // value leaves the label as it was.
                        switch (midiIndex.getSchool().getActive_status()){
                            case "0":
                                dataBinding.schoolStatus.setText("已过期");
                                dataBinding.schoolStatus.setVisibility(View.VISIBLE);
                                break;
                            case "1":
                                dataBinding.schoolStatus.setText("试用");
                                dataBinding.schoolStatus.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                dataBinding.schoolStatus.setVisibility(View.GONE);
                                break;
                        }
                    }else{
                        dataBinding.schoolStatus.setVisibility(View.GONE);
                    }

                    //加载默认作业位置
                    if(midiIndex.getPosition() !=  null){
                        positionAdapter.setNewInstance(midiIndex.getPosition().getRows());
                    }

                    //加载系统默认列表
                    if(midiIndex.getMidi_gather() != null){
                        gatherAdapter.setNewInstance(midiIndex.getMidi_gather().getRows());
                        // The more link appears only when the total exceeds two, e.g. a total of 3
                        // shows it and 2 hides it.
                        if(midiIndex.getMidi_gather().getTotal() > 2){
                            dataBinding.schoolMidiMore.setVisibility(View.VISIBLE);
                        }else{
                            dataBinding.schoolMidiMore.setVisibility(View.GONE);
                        }
                    }
                    // The school list shows when gather data exists and either forbidden is not
                    // "1" or the role is "2"; forbidden "1" with any other role hides list and
                    // more link; no gather data without a forbid leaves both unchanged.
                    if(midiIndex.getMidi_gather() != null && ( !"1".equals(forbidden) || (currentUser != null && "2".equals(currentUser.getRole())) )){
                        dataBinding.schoolMidiList.setVisibility(View.VISIBLE);
                    }else if("1".equals(forbidden)){
                        dataBinding.schoolMidiMore.setVisibility(View.GONE);
                        dataBinding.schoolMidiList.setVisibility(View.GONE);
                    }
                    //加载作业弦
                    if(midiIndex.getMidis() != null && !"1".equals(forbidden)){
                        schoolMidiAdapter.setNewInstance(midiIndex.getMidis().getRows());
                        dataBinding.homeworkTitle.setVisibility(View.VISIBLE);
                        dataBinding.homeworkMidiList.setVisibility(View.VISIBLE);

                        // More link appears for totals above five, e.g. 6 shows it and 5 hides it.
                        if(midiIndex.getMidis().getTotal() > 5){
                            dataBinding.homeworkMidiMore.setVisibility(View.VISIBLE);
                        }else{
                            dataBinding.homeworkMidiMore.setVisibility(View.GONE);
                        }
                    }else if(midiIndex.getMidis() == null || midiIndex.getMidis().getTotal() < 1 || "1".equals(forbidden)){
                        dataBinding.homeworkMidiMore.setVisibility(View.GONE);
                        dataBinding.homeworkTitle.setVisibility(View.GONE);
                        dataBinding.homeworkMidiList.setVisibility(View.GONE);
                    }
                    // Runs after the branches above, so role "2" users never see the homework
                    // section whatever they set.
                    if(currentUser != null && "2".equals(currentUser.getRole())){
                        dataBinding.homeworkMidiMore.setVisibility(View.GONE);
                        dataBinding.homeworkTitle.setVisibility(View.GONE);
                        dataBinding.homeworkMidiList.setVisibility(View.GONE);
                    }
                }
            }
        });

        //我的学校列表
        model.mySchoolData.observe(this, new Observer<List<School>>() {
            @Override
            public void onChanged(List<School> schools) {
                mySchools = schools;
                // A null or empty list hides the school section and still requests the index with
                // a null school id.
                if (schools != null && schools.size() > 0) {
                    //查询默认选择学校
                    School given = sp.getMyCurrentSchool(userEntity.getUid());
                    if (given == null) {
                        //没有最近选择学校则取第一个学校
                        sp.setMyCurrentSchool(userEntity.getUid(), schools.get(0));
                        currentSchool = schools.get(0);
                    } else if (sp.getMyCurrentSchool(userEntity.getUid()) != null) {
                        //赋值给选择学校
                        currentSchool = sp.getMyCurrentSchool(userEntity.getUid());
                    }

                    // Stays null if no current school was resolved, and model.index then gets
                    // null.
                    String schoolId = null;
                    if (schools == null || schools.size() == 0) {
                        dataBinding.schoolInfo.setVisibility(View.GONE);
                    }


                    if (currentSchool != null) {
                        schoolId = currentSchool.getId();
                        dataBinding.schoolName.setText(currentSchool.getTitle());
                    }

                    if (schools != null && schools.size() != 0) {
                        dataBinding.schoolInfo.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.schoolInfo.setVisibility(View.GONE);
                    }

                    // The switch button is offered only with at least two schools.
                    if (schools.size() > 1) {
                        dataBinding.switchSchoolBtn.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.switchSchoolBtn.setVisibility(View.GONE);
                    }

                    // Triggers the index request whose result reaches the indexData observer
                    // above.
                    model.index(schoolId);
                }else{
                    dataBinding.schoolMidiTitle.setVisibility(View.GONE);
                    dataBinding.schoolInfo.setVisibility(View.GONE);
                    dataBinding.schoolMidiList.setVisibility(View.GONE);
                    model.index(null);
                }
            }
        });
        // Shows the dialog with the last loaded list and current school; before the first school
        // result both are null.
        dataBinding.switchSchoolBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                schoolSwitchDialog.show(mySchools,currentSchool);
            }
        });

        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts the load chain, school list first and index second, after all observers are
        // attached.
        model.getMySchools();
        // Registers this activity as the layout's handler; moreSchoolMidi and moreHomeworkMidi are
        // public and not called in this class.
        dataBinding.setHandler(this);
    }

    /**
     * Does nothing until a current school is set; otherwise opens the full school list for that
     * school's id.
     */
    public void moreSchoolMidi(){
        if(currentSchool != null){
            SchoolMidiAllActivity.start(this,currentSchool.getId());
        }
    }

    /**
     * Same guard as moreSchoolMidi, opening the homework list for the current school's id.
     */
    public void moreHomeworkMidi(){
        if(currentSchool != null){
            HomeworkMidiListActivity.start(this,currentSchool.getId());
        }
    }

    /**
     * Closes this screen when a selection ends with status 1; any other status is ignored.
     */
    @Subscribe
    public void onSelectEnd(MidiSelectEvent event){
        if(event.getStatus() == 1){
            finish();
        }
    }
}
