/*
 * Lets the user pick one student from a list that QxkModel loads for a school. show(schoolId) asks
 * the model for that school's students, then opens the dialog, and an observer on model.students
 * replaces the rows on each change. A row tap reports the student through Callback and closes.
 * setSelected keeps its value so a selection made before initView is applied once the adapter
 * exists.
 */
package com.jalvatro.huanke.dialog.content;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.databinding.DialogQxkStudentSelectBinding;
import com.jalvatro.huanke.dialog.adapter.ChooseQxkStudentAdapter;
import com.jalvatro.huanke.page.qxk.QxkModel;

public class QxkStudentSelectDialog  extends BaseDialog<DialogQxkStudentSelectBinding> {
    private final BaseActivity activity;
    private final Callback callback;
    private final QxkModel model;
    private ChooseQxkStudentAdapter studentAdapter;
    private Student selected;
    private Student chooseData;

    public QxkStudentSelectDialog(BaseActivity activity, QxkModel model, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_qxk_student_select;
    }

    @Override
    protected void initView(DialogQxkStudentSelectBinding dataBinding) {
        dataBinding.list.setLayoutManager(new LinearLayoutManager(activity));
        studentAdapter = new ChooseQxkStudentAdapter(activity);
        dataBinding.list.setAdapter(studentAdapter);
        studentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Stores and highlights the student only when there is a callback to tell; the
                // dismiss happens regardless.
                Student data = (Student) adapter.getData().get(position);
                if(callback!=null){
                    chooseData = data;
                    callback.onChoose(data);
                    studentAdapter.setSelected(data);
                }
                dismiss();
            }
        });
        // Bound to the activity rather than the dialog, so each new value of model.students
        // replaces all rows with getRows(), shown or not.
        model.students.observe(activity, new Observer<RowData<Student>>() {
            @Override
            public void onChanged(RowData<Student> studentRowData) {
                studentAdapter.setNewInstance(studentRowData.getRows());
            }
        });
        if (selected!=null){
            studentAdapter.setSelected(selected);
        }
        dataBinding.setHandler(this);
    }
    public void setSelected(Student student) {
        this.selected = student;
        if (studentAdapter!=null){
            // Once the adapter exists the highlight changes immediately; otherwise initView
            // applies the stored value.
            studentAdapter.setSelected(student);
        }
    }
    @Override
    public void cancel(){
        dismiss();
    }
    public void ok(){
        if(callback!=null){
            // Passes the last tapped student, or null when the user confirms without tapping a
            // row.
            callback.onChoose(chooseData);
        }
        dismiss();
    }
    public void show(String schoolId){
        // The load starts before showing, so rows appear when the model publishes them.
        model.students(schoolId);
        super.show();
    }
    public interface Callback{
        default void onChoose(Student student){
        };
    }
}
