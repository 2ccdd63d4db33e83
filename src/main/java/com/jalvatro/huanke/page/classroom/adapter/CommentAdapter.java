/*
 * Renders a discussion thread. Each Discuss item is drawn with a student or a teacher layout and
 * shows its author, post time and one of four content kinds; tapping it opens a matching viewer.
 * Type "0" is text and "1" an image shown in ImagePreviewDialog. Type "2" is a sound played by
 * SoundPlayerDialog from the content string, and "3" a video opened in VideoPlayerActivity from
 * the content string. Both dialogs are created once per adapter and reused for every tap.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Discuss;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.dialog.common.SoundPlayerDialog;
import com.jalvatro.huanke.page.player.VideoPlayerActivity;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends BaseMultiItemQuickAdapter<Discuss, BaseViewHolder> {
    private final ImagePreviewDialog imagePreviewDialog;
    private final SoundPlayerDialog soundPlayerDialog;
    private final BaseActivity activity;
    /**
     * Shared by every row; it formats with the device's default time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CommentAdapter(BaseActivity activity) {
        // Item type 0 uses the student layout and 1 the teacher layout. BaseMultiItemQuickAdapter
        // picks between them from the item type each Discuss reports, which is separate from the
        // content type read below.
        addItemType(0, R.layout.adapter_comment_student);
        addItemType(1, R.layout.adapter_comment_teacher);

        this.imagePreviewDialog = new ImagePreviewDialog(activity);
        this.soundPlayerDialog = new SoundPlayerDialog(activity);
        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Discuss data = getData().get(position);
                // Switches on the content type string. A text item ("0") does nothing on tap, and
                // any unlisted value is ignored.
                switch (data.getType()) {
                    case "0":
                        break;
                    case "1":
                        List<ImageInfo> imgs = new ArrayList<>();
                        ImageInfo info = new ImageInfo();
                        // Only the thumb URL is previewed, as a one-image list opened at index 0.
                        info.setUrl(data.getThumb());
                        imgs.add(info);
                        imagePreviewDialog.show(imgs, 0);
                        break;
                    case "2":
                        soundPlayerDialog.show(data.getContent());
                        break;
                    case "3":
                        VideoPlayerActivity.start(activity, data.getContent());
                        break;
                }
            }
        });

        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        setEmptyView(specialStatusView);
    }

    @Override
    protected void convert(BaseViewHolder holder, Discuss discuss) {
        User user = discuss.getUser();
        if (user != null) {
            ImageLoadUtil.load(holder.getView(R.id.avatar), user.getAvatar(), R.drawable.default_avatar);
            holder.setText(R.id.user_name, user.getUsername());
        }

        // inputtime is read as seconds and scaled to milliseconds, so "60" becomes 60000 ms.
        // Long.valueOf throws NumberFormatException on text that is not a number.
        long time = Long.valueOf(discuss.getInputtime()) * 1000;
        Date date = new Date(time);
        holder.setText(R.id.time, dateFormat.format(date));

        // At most one content view stays visible: each is hidden unless the type matches it, and
        // an unknown type hides all four.
        holder.setGone(R.id.text_discuss, !"0".equals(discuss.getType()));
        holder.setGone(R.id.img_discuss, !"1".equals(discuss.getType()));
        holder.setGone(R.id.sound_discuss, !"2".equals(discuss.getType()));
        holder.setGone(R.id.video_discuss, !"3".equals(discuss.getType()));

        switch (discuss.getType()) {
            case "0":
                holder.setText(R.id.text_discuss_content, discuss.getContent());
                break;
            case "1":
                ImageLoadUtil.load(holder.getView(R.id.img_discuss), discuss.getThumb(), R.drawable.default_img_square);
                break;
            // Sound ("2") binds nothing here. For video, the duration is set only when available,
            // so otherwise the duration text is cleared.
            case "3":
                if (CommonUtil.isAvailable(discuss.getDuration())) {
                    holder.setText(R.id.duration, CommonUtil.toDuration(discuss.getDuration()));
                } else {
                    holder.setText(R.id.duration, "");
                }
                ImageLoadUtil.load(holder.getView(R.id.thumb), discuss.getThumb(), R.drawable.default_img_square);
                break;
        }
    }
}
