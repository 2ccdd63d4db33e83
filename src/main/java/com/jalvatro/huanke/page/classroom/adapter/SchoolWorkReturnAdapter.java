/*
 * Renders each returned homework submission as a card. It shows the student, the submit time, a
 * grid of up to three media tiles, the teacher's reply if any, the discussion count and reply
 * status, and the score with a pass or fail badge. The grid is a nested ReturnResAdapter: video
 * tiles come first and MIDI tiles fill any free slots. Tapping a card opens the return's detail
 * page, and tapping the reply media block previews an image reply in a dialog. An empty
 * placeholder shows when there are no returns.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Discuss;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.data.bean.ReturnMidi;
import com.jalvatro.huanke.data.bean.ReturnRes;
import com.jalvatro.huanke.data.bean.SchoolWorkReturn;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.data.bean.VideoInfo;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class SchoolWorkReturnAdapter extends BaseQuickAdapter<SchoolWorkReturn, BaseViewHolder> {
    private final BaseActivity activity;
    /**
     * Passed to the detail page together with the tapped return's id.
     */
    private final String schoolId;
    public SchoolWorkReturnAdapter(BaseActivity activity, String schoolId) {
        super(R.layout.adapter_school_work_return);
        this.activity = activity;
        this.schoolId = schoolId;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SchoolWorkReturn item = getData().get(position);
                ReturnDetailActivity.start(activity, schoolId, item.getId());
            }
        });
        // Registers the reply media block for child clicks, so the child listener below gets its
        // taps separately from the whole-card click.
        addChildClickViewIds(R.id.replay_media);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolWorkReturn item = getData().get(position);
                switch (view.getId()){
                    case R.id.replay_media:
                        Discuss discuss = item.getDiscuss_content();
                        // only image replies can be previewed here
                        if(discuss != null && "1".equals(discuss.getType())){
                            // The preview dialog takes a list and a start index, so the single
                            // reply image is wrapped in a one-element list and opened at index 0.
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setUrl(discuss.getThumb());
                            List<ImageInfo> list = new ArrayList<>();
                            list.add(imageInfo);
                            new ImagePreviewDialog(activity).show(list, 0);
                        }
                        break;
                }
            }
        });
        SpecialStatusView specialStatus = new SpecialStatusView(activity);
        specialStatus.setType(0);
        setEmptyView(specialStatus);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolWorkReturn item) {
        Student student = item.getStudent();
        if(student != null){
            baseViewHolder.setText(R.id.user_name, student.getUsername());
            ImageLoadUtil.load(baseViewHolder.getView(R.id.avatar), student.getAvatar(), R.drawable.default_avatar);
        }

        baseViewHolder.setText(R.id.return_time,item.getInputtime()+" 提交还课");
        RecyclerView videoList = baseViewHolder.getView(R.id.video_list);
        // A three-column grid. The tile spacing decoration is added only once, because a recycled
        // card keeps its RecyclerView and its decorations.
        videoList.setLayoutManager(new GridLayoutManager(activity, 3));
        if(videoList.getItemDecorationCount() == 0){
            videoList.addItemDecoration(new PicItemDecoration(activity, 3, 10, false));
        }
        List<ReturnRes> returnList = new ArrayList<>();
        // A new inner adapter is built on each bind, so the tiles and their clicks come from this
        // card's own data.
        ReturnResAdapter adapter = new ReturnResAdapter(activity);
        videoList.setAdapter(adapter);
        if(item.getVideos() != null){
            // Every video is visited, but only the first three become tiles, and the MIDI pass
            // then fills whatever slots remain. With 2 videos and 4 MIDI pieces the grid holds 2
            // video tiles and 1 MIDI tile; with 5 videos it holds 3 video tiles and no MIDI.
            for(int i = 0; i<item.getVideos().size(); i++){
                if(i < 3){
                    ReturnRes returnRes = new ReturnRes();
                    returnRes.setItemType(0);
                    // The cast expects the videos list to hold VideoInfo objects; type 0 makes
                    // ReturnResAdapter use the video layout.
                    returnRes.setVideoInfo((VideoInfo) item.getVideos().get(i));
                    returnList.add(returnRes);
                }
            }
        }
        if(returnList.size() < 3){
            if(item.getMidi_creation_lists() != null){
                for(int i = 0; i<item.getMidi_creation_lists().size(); i++){
                    // The size check runs again on each pass, because every added tile uses up one
                    // of the three slots.
                    if(returnList.size() < 3){
                        ReturnRes returnRes = new ReturnRes();
                        returnRes.setItemType(1);
                        returnRes.setMidi((ReturnMidi) item.getMidi_creation_lists().get(i));
                        returnList.add(returnRes);
                    }
                }
            }
        }
        adapter.setNewInstance(returnList);
        //处理回复
        baseViewHolder.setGone(R.id.discuss_content, item.getDiscuss_content() == null);
        // When a reply is present, type "0" shows its text and hides the media block. Any other
        // type hides the text and shows the media block, labelled by type: "1" image, "2" voice,
        // "3" video.
        if(item.getDiscuss_content() != null){
            Discuss discuss = item.getDiscuss_content();
            // The teacher name is blanked first, so a recycled card does not show an earlier
            // reply's teacher when this reply has no user.
            baseViewHolder.setText(R.id.teacher_name, "");
            baseViewHolder.setText(R.id.replay_time, discuss.getInputtime()+" 发表评论");
            baseViewHolder.setGone(R.id.replay_text, !"0".equals(discuss.getType()));
            baseViewHolder.setGone(R.id.replay_media, "0".equals(discuss.getType()));
            TextView mediaTitle = baseViewHolder.getView(R.id.media_title);
            switch (discuss.getType()){
                case "0":
                    baseViewHolder.setText(R.id.replay_text, discuss.getContent());
                    break;
                case "1":
                    mediaTitle.setText("查看图片]");
                    mediaTitle.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(R.drawable.ic_label_img), null, null, null);
                    break;
                case "2":
                    mediaTitle.setText("查看语音]");
                    mediaTitle.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(R.drawable.ic_label_sound), null, null, null);
                    break;
                case "3":
                    mediaTitle.setText("查看视频]");
                    mediaTitle.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(R.drawable.ic_label_video), null, null, null);
                    break;
            }
            User user = discuss.getUser();
            if(user != null){
                baseViewHolder.setText(R.id.teacher_name, user.getUsername());
            }
        }
        baseViewHolder.setText(R.id.chat_num, "讨论（"+item.getDiscuss_num()+"）");
        TextView discussStatus = baseViewHolder.getView(R.id.discuss_status);
        // Discussion status "1" shows the replied badge, "2" shows the not-replied badge, and any
        // other value hides the label.
        if("1".equals(item.getDiscuss_status())){
            discussStatus.setText("已回复");
            discussStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getDrawable(R.drawable.ic_label_replyed), null);
            discussStatus.setVisibility(View.VISIBLE);
        }else if("2".equals(item.getDiscuss_status())){
            discussStatus.setText("未回复");
            discussStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getDrawable(R.drawable.ic_label_no_reply), null);
            discussStatus.setVisibility(View.VISIBLE);
        }else {
            discussStatus.setVisibility(View.GONE);
        }
        //处理成绩
        ImageView statusImg = baseViewHolder.getView(R.id.status_img);
        // A score that getInt reads as above zero counts as scored: it shows with the 分 suffix,
        // and status "1" or "0" picks the pass or fail badge, while any other status shows "--"
        // with no badge. Any other score shows 未评分 (not scored) with its own badge and hides the
        // score.
        if(CommonUtil.getInt(item.getScore()) > 0){
            baseViewHolder.setText(R.id.score, item.getScore()+"分");
            baseViewHolder.getView(R.id.score).setVisibility(View.VISIBLE);
            if("1".equals(item.getStatus())){
                baseViewHolder.setText(R.id.status_text, "已通过");
                statusImg.setImageResource(R.drawable.img_line_ok);
                statusImg.setVisibility(View.VISIBLE);
            }else if("0".equals(item.getStatus())){
                baseViewHolder.setText(R.id.status_text, "未通过");
                statusImg.setImageResource(R.drawable.img_line_fail);
                statusImg.setVisibility(View.VISIBLE);
            }else {
                baseViewHolder.setText(R.id.status_text, "--");
                statusImg.setVisibility(View.GONE);
            }
        }else {
            baseViewHolder.setText(R.id.status_text, "未评分");
            statusImg.setImageResource(R.drawable.img_line_no_score);
            statusImg.setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.score).setVisibility(View.GONE);
        }
    }
}
