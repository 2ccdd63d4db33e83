/*
 * Shows a school's join state for the current user and offers the matching action. show(id) stores
 * the school id. The show listener then asks the model for the status, and the joinStatus observer
 * fills the header, stores the status code and School, and picks the texts, icon and button for
 * that code. doAction branches on the stored code: it requests a join, hands the School to
 * Callback, or shows a loading tip. A join result with code 0 closes the dialog, and dismissal
 * clears the stored state and the header.
 */
package com.jalvatro.huanke.dialog.content;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.JoinStatus;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.databinding.DialogJoinSchoolStatusBinding;
import com.jalvatro.huanke.dialog.model.JoinSchoolModel;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class JoinSchoolStatusDialog extends BaseDialog<DialogJoinSchoolStatusBinding> {

    private final BaseActivity activity;

    private final JoinSchoolModel joinSchoolModel;

    private final Callback callback;

    /**
     * School from the latest status, handed to Callback on a switch; it is null after dismiss.
     */
    private School school;

    /**
     * Set only by show(String); when it is null, the show listener sends no status request.
     */
    private String schoolId;

    /**
     * This holds the last status received. It is reset on dismiss, so after reopening,
     * doAction shows a loading tip until a new status arrives.
     */
    private int status;

    private AppToast appToast;

    public JoinSchoolStatusDialog(BaseActivity activity, JoinSchoolModel joinSchoolModel, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity=activity;
        this.joinSchoolModel=joinSchoolModel;
        this.callback=callback;
        this.appToast=new AppToast(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_school_status;
    }

    @Override
    protected void initView(@NonNull DialogJoinSchoolStatusBinding dataBinding) {

        joinSchoolModel.joinStatus.observe(activity, new Observer<JoinStatus>() {
            @Override
            public void onChanged(JoinStatus joinStatus) {
                if(joinStatus!=null){

                    // Code and school are stored in fields so doAction can act on the most recent
                    // status without a new request.
                    JoinSchoolStatusDialog.this.status =joinStatus.getStatus();
                    JoinSchoolStatusDialog.this.school=joinStatus.getSchool();

                    School school = joinStatus.getSchool();
                    if(school!=null){
                        dataBinding.comTitle.setText(school.getTitle());
                        if(CommonUtil.isAvailable(school.getThumb())){
                            ImageLoadUtil.load(dataBinding.thumb,school.getThumb(),R.drawable.default_img_square);
                        }

                        // Each present part is followed by '.', e.g. province A, city B, no county
                        // and address C give "A.B.C".
                        StringBuilder addressBuilder=new StringBuilder();
                        if(CommonUtil.isAvailable(school.getProvince())){
                            addressBuilder.append(school.getProvince()+".");
                        }
                        if(CommonUtil.isAvailable(school.getCity())){
                            addressBuilder.append(school.getCity()+".");
                        }
                        if(CommonUtil.isAvailable(school.getCounty())){
                            addressBuilder.append(school.getCounty()+".");
                        }
                        addressBuilder.append(school.getAddress());
                        dataBinding.comDesc.setText(addressBuilder.toString());
                    }

                    // Codes handled are 0 (waiting for review), -1 (rejected, with a resend
                    // offered), 1 (not yet applied) and 99 (already a member, with a switch
                    // offered). Any other code leaves the views as they were.
                    switch (joinStatus.getStatus()){
                        case 0:
                            dataBinding.statusTitle.setText("等待验证");
                            dataBinding.statusDesc.setText("已经发出申请，等待对方验证通过");
                            dataBinding.statusIc.setImageResource(R.drawable.ic_join_status_wait);
                            dataBinding.joinStatus.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the button's space while waiting.
                            dataBinding.actionBut.setVisibility(View.INVISIBLE);
                            break;
                        case -1:
                            dataBinding.statusTitle.setText("验证失败");
                            dataBinding.statusDesc.setText("未通过机构验证，如有问题可联系机构");
                            dataBinding.statusIc.setImageResource(R.drawable.ic_join_status_fail);
                            dataBinding.joinStatus.setVisibility(View.VISIBLE);
                            dataBinding.actionBtnText.setText("重新发送申请");
                            dataBinding.actionBut.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            // Code 1 has no status block; the button alone offers to apply.
                            dataBinding.joinStatus.setVisibility(View.GONE);
                            dataBinding.actionBtnText.setText("申请加入");
                            dataBinding.actionBut.setVisibility(View.VISIBLE);
                            break;
                        case 99:
                            dataBinding.statusTitle.setText("已经加入机构");
                            dataBinding.statusDesc.setText("已经加入机构");
                            dataBinding.statusIc.setImageResource(R.drawable.ic_join_status_ok);
                            dataBinding.joinStatus.setVisibility(View.VISIBLE);
                            dataBinding.actionBtnText.setText("切换机构");
                            dataBinding.actionBut.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });

        joinSchoolModel.joinResult.observe(activity, new Observer<Status>() {
            @Override
            public void onChanged(Status status) {
                // Code 0 means the join request went through, so the dialog shows a tip and
                // closes. Code 1 shows the status message and keeps the dialog open. Other codes
                // are ignored.
                if(status.getCode()== 0){
                    appToast.tip("申请成功");
                    dismiss();
                }else if(status.getCode()==1){
                    appToast.tip(status.getMessage());
                }
            }
        });

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // With no id, no request is made and the views stay in their cleared state.
                if(schoolId!=null){
                    joinSchoolModel.joinStatus(schoolId);
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The header, the kept status and school and the action button are reset here. The
                // status texts are overwritten when the next status arrives.
                status=Integer.MIN_VALUE;
                school=null;
                dataBinding.actionBut.setVisibility(View.INVISIBLE);
                dataBinding.joinStatus.setVisibility(View.GONE);
                dataBinding.comTitle.setText("");
                dataBinding.comDesc.setText("");
                dataBinding.thumb.setImageResource(R.drawable.default_img_square);
            }
        });

        dataBinding.setView(this);
    }

    public void show(String id){
        this.schoolId=id;
        // Showing the dialog fires the show listener, which reads schoolId, so the id is stored
        // first.
        super.show();
    }

    public void doAction(){
        switch (status){
            // While waiting for review there is nothing to do, because the request has already
            // been sent.
            case 0:

                break;
            case -1:
            // Rejected and not-yet-applied share one path: both send a join request for schoolId,
            // and the outcome returns through the joinResult observer.
            case 1:
                joinSchoolModel.join(schoolId);
                break;
            case 99:
                // A school is handed over only when one was stored, but the dialog closes either
                // way.
                if(callback!=null && school!=null){
                    callback.onSwitch(school);
                }
                dismiss();
                break;
            default:
                appToast.tip("机构数据加载中...");
                break;
        }
    }

    public interface Callback{
        void onSwitch(School school);
    }
}
