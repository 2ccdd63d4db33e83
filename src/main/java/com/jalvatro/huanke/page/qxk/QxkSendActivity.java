/*
 * Sells a card to a student of a school. A caller launches it with start, passing the school, the
 * operator user and optionally a preselected student as intent extras that initView reads back.
 * Two selection dialogs report the chosen card type and student through callbacks that store them
 * in fields and call showTip to refresh the info panel. send checks both choices and asks QxkModel
 * to sell. The saleStatus observer then closes the screen on success or shows the error message.
 */
package com.jalvatro.huanke.page.qxk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.CardInfo;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.databinding.ActivityQxkSendBinding;
import com.jalvatro.huanke.dialog.content.QxkCardSelectDialog;
import com.jalvatro.huanke.dialog.content.QxkStudentSelectDialog;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 售卡
 */
@AndroidEntryPoint
public class QxkSendActivity extends Hilt_QxkSendActivity {

    private School school;
    private User user;
    private Student student;
    private QxkModel model;
    private AppToast toast;
    private CardInfo cardInfo;
    private QxkCardSelectDialog cardSelectDialog;
    private QxkStudentSelectDialog studentSelectDialog;
    /**
     * Shared by every showTip call to render the projected expiry date as year/month/day.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Set when a sale request goes out and cleared by the saleStatus observer on code 0 or 1, so
     * repeated taps before the result send nothing.
     */
    private boolean isSend = false;

    /**
     * The extra keys must match those read in initView; this overload leaves student unset, so the
     * user picks both the card type and the student on screen.
     */
    public static void start(Context context, School school, User user) {
        Intent intent = new Intent(context, QxkSendActivity.class);
        intent.putExtra("school", school);
        intent.putExtra("user", user);
        context.startActivity(intent);
    }

    /**
     * Preselects the student, which initView pushes into the student dialog and onto the student
     * label.
     */
    public static void start(Context context, School school, User user, Student student) {
        Intent intent = new Intent(context, QxkSendActivity.class);
        intent.putExtra("school", school);
        intent.putExtra("user", user);
        intent.putExtra("student", student);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qxk_send;
    }

    @Override
    protected void initView(ActivityQxkSendBinding dataBinding) {
        // School and user are dereferenced below without a null check, so both extras are
        // required; student may be absent.
        school = (School) getIntent().getSerializableExtra("school");
        user = (User) getIntent().getSerializableExtra("user");
        student = (Student) getIntent().getSerializableExtra("student");
        toast = new AppToast(activity);
        model = getModel(QxkModel.class);
        dataBinding.userName.setText(user.getUsername());
        dataBinding.schoolName.setText(school.getTitle());
        cardSelectDialog = new QxkCardSelectDialog(activity, model, new QxkCardSelectDialog.Callback() {
            @Override
            public void onChoose(CardInfo data) {
                // 选中的卡类型
                cardInfo = data;
                if (data != null) {
                    // Shows the name with the remaining count, then reruns showTip because the tip
                    // depends on both the card and the student.
                    dataBinding.type.setText(data.getName() + " （剩余" + data.getCurrent_num() + "张）");
                    dataBinding.type.setTextColor(0xff333333);
                    showTip();
                }
            }
        });
        studentSelectDialog = new QxkStudentSelectDialog(activity, model, new QxkStudentSelectDialog.Callback() {
            @Override
            public void onChoose(Student data) {
                // 选中的学员
                student = data;
                if (data != null) {
                    dataBinding.student.setText(data.getUsername());
                    dataBinding.student.setTextColor(0xff333333);
                    showTip();
                }
            }
        });
        // showTip is not run here, because no card type is chosen yet and showTip hides the panel
        // without one.
        if (student != null) {
            // 已先选择学员
            studentSelectDialog.setSelected(student);
            dataBinding.student.setText(student.getUsername());
            dataBinding.student.setTextColor(0xff333333);
        }
        model.saleStatus.observe(this, new Observer<Status>() {
            @Override
            public void onChanged(Status status) {
                // Only codes 0 and 1 are handled; any other code leaves isSend set.
                switch (status.getCode()) {
                    case 0://成功
                        isSend = false;
                        toast.tip("售卡成功");
                        finish();
                        break;
                    case 1://失败
                        // Clearing the flag lets the user send again after a failure.
                        isSend = false;
                        toast.tip(status.getMessage());
                        break;
                }
            }
        });
        dataBinding.setHandler(this);
    }

    /**
     * Picks one of three panel states. It shows a warning when the chosen card has fewer than one
     * left, a projected membership expiry when a student is also chosen, or hides the panel
     * otherwise. Stock is checked first, so the low-stock warning wins even with a student picked.
     */
    private void showTip() {
        if (cardInfo != null) {
            if (CommonUtil.getInt(cardInfo.getCurrent_num()) < 1) {
                // 库存数量不足提示
                dataBinding.info.setBackgroundColor(warnBgColor);
                dataBinding.infoText.setTextColor(warnTextColor);
                dataBinding.infoIcon.setImageResource(R.drawable.ic_warn_qxk);
                dataBinding.infoText.setText("机构“" + cardInfo.getName() + "”数量不足");
                dataBinding.info.setVisibility(View.VISIBLE);
            } else if (student != null) {
                // 到期时间提示
                dataBinding.info.setBackgroundColor(infoBgColor);
                dataBinding.infoText.setTextColor(infoTextColor);
                dataBinding.infoIcon.setImageResource(R.drawable.ic_info_qxk);
                Date now = new Date();
                // Converts milliseconds to seconds, the unit of the student's expiry time.
                long time = now.getTime() / 1000;
                long expiredTime = CommonUtil.getLong(student.getActive_expired_time());
                // Card days turned into seconds, e.g. 30 days gives 2,592,000.
                int days = CommonUtil.getInt(cardInfo.getDays()) * 24 * 60 * 60;
                long date;
                // An expired student is extended from now and an active one from the current
                // expiry. With an expiry of 1,700,000,000 still ahead and a 30-day card, date
                // becomes 1,702,592,000.
                if (expiredTime < time) {
                    // 过期学员
                    date = time + days;
                } else {
                    // 未过期
                    date = expiredTime + days;
                }
                // 提示文字
                Date preDate = new Date(date * 1000);
                // The seconds value was scaled back to milliseconds for Date and is shown in the
                // yyyy/MM/dd pattern.
                dataBinding.infoText.setText("预计：“" + student.getUsername() + "”的\"会员到期\"延至" +
                        format.format(preDate) +
                        "\n发卡后提醒学员在24小时内激活，超时未激活琴学卡将返回至发卡老师账户");
                dataBinding.info.setVisibility(View.VISIBLE);
            } else {
                dataBinding.info.setVisibility(View.GONE);
            }
        } else {
            dataBinding.info.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while school is null; otherwise it passes the school id to the student dialog.
     */
    public void chooseStudent() {
        if (school != null) {
            studentSelectDialog.show(school.getId());
        }
    }

    /**
     * Does nothing while school is null; otherwise it passes the school id to the card dialog.
     */
    public void chooseQxkType() {
        if (school != null) {
            cardSelectDialog.show(school.getId());
        }
    }

    /**
     * The card type is checked before the student, so with neither chosen only the card prompt
     * appears. A null school sends nothing and shows no message, and isSend allows one request per
     * pending result.
     */
    public void send() {
        if (cardInfo == null) {
            toast.tip("请选择卡类型");
            return;
        }
        if (student == null) {
            toast.tip("请选择学员");
            return;
        }
        if (school != null && !isSend) {
            model.sale(school.getId(), cardInfo.getValue(), student.getUid());
            isSend = true;
        }
    }

    /**
     * Opaque ARGB colors for the two panel styles in showTip: info for the expiry projection, warn
     * for low stock.
     */
    private static int infoBgColor = 0xfffffcec;//信息
    private static int infoTextColor = 0xfff0ab57;
    private static int warnBgColor = 0xffffefef;//警告
    private static int warnTextColor = 0xffff6868;
}
