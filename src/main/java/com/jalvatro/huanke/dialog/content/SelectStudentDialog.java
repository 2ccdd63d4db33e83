/*
 * Multi-select list of the students in one class. The adapter starts from the caller's
 * selectedList and reports each change, which rewrites the header count. initView requests the
 * class's students; the observer that fills the list is attached in onStart and removed in onStop,
 * so it runs only while the dialog is started. ok hands the class id and the adapter's current
 * selection to Callback.onSelect, then dismisses.
 */
package com.jalvatro.huanke.dialog.content;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.databinding.DialogSelectStudentBinding;
import com.jalvatro.huanke.dialog.adapter.StudentSelectAdapter;
import com.jalvatro.huanke.dialog.model.ClassRoomDataModel;

import java.util.List;

/**
 * 选择学员
 */
public class SelectStudentDialog extends BaseDialog<DialogSelectStudentBinding> {
    private final BaseActivity activity;
    private final Callback callback;
    //班级ID
    private final String classesId;
    private final ClassRoomDataModel dataModel;
    private final String schoolId;
    private final List<Student> selectedList;
    private StudentSelectAdapter studentSelectAdapter;
    /**
     * Created in initView, but attached only between onStart and onStop.
     */
    private Observer<RowData<Student>> studentsObserver;

    public SelectStudentDialog(BaseActivity activity, ClassRoomDataModel dataModel, Callback callback, String schoolId, String classesId, List<Student> selectedList) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.dataModel = dataModel;
        this.callback = callback;
        this.classesId = classesId;
        this.schoolId = schoolId;
        this.selectedList = selectedList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_student;
    }

    @Override
    protected void initView(DialogSelectStudentBinding dataBinding) {
        dataBinding.studentList.setLayoutManager(new LinearLayoutManager(activity));

        studentSelectAdapter = new StudentSelectAdapter(activity, selectedList, new StudentSelectAdapter.Callback() {
            @Override
            public void onChange(List<Student> list) {
                // Header counts the current selection, e.g. 3 chosen students give 已选学员3人; a null
                // list counts as 0.
                int num=0;
                if(list!=null){
                    num=list.size();
                }
                dataBinding.secondTitle.setText("已选学员" + num + "人");
            }
        });
        dataBinding.studentList.setAdapter(studentSelectAdapter);
        studentsObserver = new Observer<RowData<Student>>() {
            @Override
            public void onChanged(RowData<Student> students) {
                studentSelectAdapter.setNewInstance(students.getRows());
            }
        };
        // Same header computed from the preselected list, so the count is right before any change
        // arrives.
        int num = 0;
        if (selectedList != null) {
            num = selectedList.size();
        }
        dataBinding.secondTitle.setText("已选学员" + num + "人");
        // Issued before onStart attaches the observer; LiveData delivers its latest value to an
        // observer when it becomes active, so an early response still reaches the list.
        dataModel.listStudents(schoolId, classesId);
        dataBinding.setView(this);
    }

    public void ok() {
        if (callback != null) {
            // Sends the adapter's selection together with the class id this dialog was built for.
            callback.onSelect(classesId, studentSelectAdapter.getSelectedList());
        }
        dismiss();
    }

    @Override
    public void close() {
        cancel();
    }

    /**
     * The list follows the students data only while the dialog shows (onCreate, and so
     * initView, runs before the first onStart).
     */
    @Override
    protected void onStart() {
        super.onStart();
        dataModel.studentsData.observe(activity, studentsObserver);
    }

    @Override
    protected void onStop() {
        // Detaching before super.onStop stops updates while hidden, and pairing with onStart keeps
        // one registration per show.
        dataModel.studentsData.removeObserver(studentsObserver);
        super.onStop();
    }

    public interface Callback {
        default void onSelect(String classesId, List<Student> selected) {
        }

        ;
    }
}
