/*
 * Shows a class's student ranking for a month, week or day period. initView reads the school and
 * class ids from the arguments, marks the month tab as selected and wires the list to its adapter.
 * It also hands this fragment to the layout binding, so the layout can call change. change works
 * out the period name and its start date and asks ClassesModel for that ranking. The
 * rankingInfoData observer added in setModel fills the heading, the date text and the rows. Until
 * setModel runs, a tab change only moves the highlight and requests nothing.
 */
package com.jalvatro.huanke.page.classroom.classes;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RankingData;
import com.jalvatro.huanke.databinding.FragmentClassesStudentRankingBinding;
import com.jalvatro.huanke.page.classroom.adapter.StudentRankingAdapter;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.util.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClassesStudentRankingFragment extends Hilt_ClassesStudentRankingFragment {

    private String schoolId;
    private String classId;
    private View currentTabView;
    /**
     * Starts at 1 to match the month tab that initView selects; change ignores a repeat of the
     * current type, so tapping the month tab first sends no request.
     */
    private int currentType = 1;

    private StudentRankingAdapter studentRankingAdapter;
    private ClassesModel classesModel;

    /**
     * Shared pattern that formats today's date for the day tab and parses the day strings that
     * come back in RankingData.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Ordered Monday first, so index 0 is Monday and index 6 is Sunday, matching the index worked
     * out in the day branch.
     */
    private String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_student_ranking;
    }

    /**
     * The ids go into the arguments bundle rather than fields, because Android restores fragment
     * arguments when it recreates the fragment; initView reads them back.
     */
    public static ClassesStudentRankingFragment getInstance(String schoolId, String classId) {
        Bundle arg = new Bundle();
        ClassesStudentRankingFragment fragment = new ClassesStudentRankingFragment();
        arg.putString("schoolId", schoolId);
        arg.putString("classId", classId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void initView(FragmentClassesStudentRankingBinding dataBinding) {
        schoolId = getArguments().getString("schoolId");
        classId = getArguments().getString("classId");

        // Only the highlight is set here; no ranking is requested until the type changes or the
        // model is fed from elsewhere.
        dataBinding.tabMonth.setSelected(true);
        currentTabView = dataBinding.tabMonth;

        dataBinding.rankingList.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.rankingList.addItemDecoration(
                new LineItemDecoration(activity, 10, true));
        studentRankingAdapter = new StudentRankingAdapter(activity);
        dataBinding.rankingList.setAdapter(studentRankingAdapter);

        dataBinding.setView(this);
    }

    /**
     * Moves the highlight and records the type before checking the model, so the tab state stays
     * correct even with no model. Types 1, 2 and 3 map to month, week and day; any other type
     * leaves tab and day null before the isAvailable check.
     */
    public void change(View view, int type) {
        if (type != currentType) {
            currentTabView.setSelected(false);
            view.setSelected(true);
            currentTabView = view;
            currentType = type;
            if(classesModel!=null){
                String tab = null;
                String day = null;
                switch (type) {
                    case 1:
                        tab = "month";
                        day = CommonUtil.getFirstDay("month");
                        break;
                    case 2:
                        tab = "week";
                        day = CommonUtil.getFirstDay("week");
                        break;
                    case 3:
                        tab = "day";
                        // The day tab uses today's date in yyyy-MM-dd form instead of a computed
                        // period start.
                        day = dateFormat.format(new Date());
                        break;

                }
                if(CommonUtil.isAvailable(tab)&&CommonUtil.isAvailable(day)){
                    if(classesModel!=null) {
                        classesModel.classesRanking(schoolId, classId, tab, day);
                    }
                }

            }
        }
    }

    /**
     * Registers the observer with this fragment as the lifecycle owner, so updates arrive only
     * while the fragment is active; each call adds another observer.
     */
    public void setModel(ClassesModel classesModel) {
        this.classesModel = classesModel;
        this.classesModel.rankingInfoData.observe(this, new Observer<RankingData>() {
            @Override
            public void onChanged(RankingData rankingData) {
                switch (rankingData.getType()){
                    case "month":
                        dataBinding.rankingName.setText("月榜");
                        // Takes characters 0 to 3 and 5 to 6 of a yyyy-MM-dd string, so the
                        // heading shows year/month as "yyyy/MM".
                        dataBinding.rankingDay.setText(rankingData.getDay().substring(0,4)+"/"+rankingData.getDay().substring(5,7));
                        break;
                    case "week":
                        dataBinding.rankingName.setText("周榜");
                        try {
                            Date date = dateFormat.parse(rankingData.getDay());
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date);
                            // Adding 6 days to the start gives the last day of a seven-day range
                            // shown as "start~end"; if parsing fails, the date text keeps its old
                            // value.
                            cal.add(Calendar.DATE, 6);
                            dataBinding.rankingDay.setText(rankingData.getDay()+"~"+dateFormat.format(cal.getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "day":
                        dataBinding.rankingName.setText("日榜");
                        // Stays 0 if parsing fails, so the label then falls back to the first
                        // weekday entry.
                        int i = 0;
                        try {
                            Date date = dateFormat.parse(rankingData.getDay());
                            Calendar cal = Calendar.getInstance();
                            cal.setFirstDayOfWeek(Calendar.MONDAY);
                            cal.setTime(date);
                            // Monday-based index into weeks, Sunday wraps to the last entry
                            i = (cal.get(Calendar.DAY_OF_WEEK)- cal.getFirstDayOfWeek() + 7) % 7;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Calendar numbers Sunday 1 and Monday 2, so Wednesday (4) gives (4-2+7)%7
                        // = 2 and Sunday (1) gives (1-2+7)%7 = 6.
                        dataBinding.rankingDay.setText(rankingData.getDay()+" "+weeks[i]);
                        break;
                }
                // Rows are replaced for every type, even a type string that matches no case and so
                // leaves the heading untouched.
                studentRankingAdapter.setNewInstance(rankingData.getList().getRows());

            }
        });
    }
}
