/*
 * Lets the user listen to one MIDI item and its optional demonstration recording, with score
 * details and page images below. MidiModel.midiDetail loads the item for the intent's id and the
 * current school. Its observer fills the views, checks permission, and prepares or starts each
 * player according to autoPlayType. Each SoundPlayer reports status, position and length through
 * LiveData, which drive a play button, a seek bar and a countdown label. Starting one player
 * resets the other first. The record button either opens an expiry page or moves on to recording,
 * and both paths close this screen.
 */
package com.jalvatro.huanke.page.midi;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.MidiDetail;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.Score;
import com.jalvatro.huanke.databinding.ActivityMidiAuditionBinding;
import com.jalvatro.huanke.event.MidiSelectEvent;
import com.jalvatro.huanke.page.midi.adapter.ScoreImageMidiAdapter;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.player.SoundPlayer;
import com.jalvatro.huanke.sdk.greendao.dao.MidiRecentlyDao;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

public class MidiAuditionActivity extends Hilt_MidiAuditionActivity {

    private String id;
    private SoundPlayer midiPlayer;
    private SoundPlayer examplePlayer;
    private DefaultDataSP sp;
    /**
     * Row from the last detail result. It stays null until the result arrives, and until then both
     * play buttons and the record button do nothing.
     */
    private Midi myMidi;
    /**
     * Flag from the detail result. The value "1" makes the record button open the expiry page
     * instead of recording.
     */
    private String forbidden;
    /*
     0,只准备音频，不自动播放
     1,自动播放src
     2,自动播放demonstration
     */
    private int autoPlayType = 0;
    /**
     * Length from midiPlayer's duration LiveData. It stays 0 until that LiveData reports, which
     * keeps the countdown label from updating.
     */
    private long midiTotal = 0L;
    /**
     * Length from examplePlayer's duration LiveData, with the same role as midiTotal.
     */
    private long exampleTotal = 0L;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MidiAuditionActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Variant that also passes autoPlayType. The other start omits it, so initView falls back to 0
     * and only prepares the audio.
     */
    public static void start(Context context, String id, int autoPlayType) {
        Intent intent = new Intent(context, MidiAuditionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("autoPlayType", autoPlayType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_midi_audition;
    }

    @Override
    protected void initView(ActivityMidiAuditionBinding dataBinding) {

        id = getIntent().getStringExtra("id");
        autoPlayType = getIntent().getIntExtra("autoPlayType", 0);
        setStatusBarColor(R.color.white);
        midiPlayer = SoundPlayer.getInstance(activity);
        examplePlayer = SoundPlayer.getInstance(activity);


        dataBinding.imageList.setLayoutManager(new LinearLayoutManager(activity));

        ScoreImageMidiAdapter adapter = new ScoreImageMidiAdapter(activity);
        dataBinding.imageList.setAdapter(adapter);


        sp = new DefaultDataSP(activity);


        MidiModel model = getModel(MidiModel.class);
        model.midiDetailData.observe(this, new Observer<MidiDetail>() {
            @Override
            public void onChanged(MidiDetail midiDetail) {
                if (midiDetail != null) {

                    myMidi = midiDetail.getRow();
                    forbidden = midiDetail.getForbidden();
                    if (myMidi != null) {
                        dataBinding.title.setText("试听·" + myMidi.getTitle());
                    }

                    // Permission -1 hides the record button and content behind the no-permission
                    // panel. The player setup below still runs whatever the permission is.
                    if (midiDetail.getPermission() == -1) {
                        dataBinding.noPermissionPanel.setVisibility(View.VISIBLE);
                        dataBinding.toRecorde.setVisibility(View.GONE);
                        dataBinding.content.setVisibility(View.GONE);
                    } else {
                        dataBinding.noPermissionPanel.setVisibility(View.GONE);
                        dataBinding.toRecorde.setVisibility(View.VISIBLE);
                        dataBinding.content.setVisibility(View.VISIBLE);

                    }


                    // The demonstration row and its progress bar appear only when the row has a
                    // demonstration source that CommonUtil.isAvailable accepts.
                    if (myMidi != null && CommonUtil.isAvailable(myMidi.getDemonstration())) {
                        dataBinding.exampleInfo.setVisibility(View.VISIBLE);
                        dataBinding.exampleProgress.setVisibility(View.VISIBLE);
                        dataBinding.exampleDuration.setText(CommonUtil.toDuration(myMidi.getDemonstration_duration()));
                    } else {
                        dataBinding.exampleInfo.setVisibility(View.GONE);
                        dataBinding.exampleProgress.setVisibility(View.GONE);
                    }
                    // The label first shows the item's stated source length. The countdown
                    // observer replaces it once position updates arrive.
                    if (myMidi != null) {
                        dataBinding.midiDuration.setText(CommonUtil.toDuration(myMidi.getSrc_duration()));
                    }

                    // With autoPlayType 0 the source is only prepared, and with 1 it plays at
                    // once. With 2 the source player is left untouched here.
                    if (myMidi != null && CommonUtil.isAvailable(myMidi.getSrc())) {
                        if (autoPlayType == 0) {
                            midiPlayer.prepare(myMidi.getSrc());
                        } else if (autoPlayType == 1) {
                            midiPlayer.play(myMidi.getSrc());
                        }
                    }
                    // Mirrors the source case: 0 prepares, 2 plays, and 1 leaves the demonstration
                    // player untouched. At most one of the two recordings therefore starts on its
                    // own.
                    if (myMidi != null && CommonUtil.isAvailable(myMidi.getDemonstration())) {
                        if (autoPlayType == 0) {
                            examplePlayer.prepare(myMidi.getDemonstration());
                        } else if (autoPlayType == 2) {
                            examplePlayer.play(myMidi.getDemonstration());
                        }
                    }


                    if (midiDetail.getPu() != null) {
                        dataBinding.scoreInfo.setVisibility(View.VISIBLE);
                        dataBinding.titleScore.setVisibility(View.VISIBLE);
                        Score score = midiDetail.getPu();
                        dataBinding.scoreTitle.setText(score.getTitle());
                        // Siteid values "1", "2" and "3" set the instrument label and the source
                        // note. Any other value leaves both texts as they were.
                        switch (score.getSiteid()) {
                            case "1":
                                dataBinding.scoreLabelText.setText("古筝");
                                dataBinding.note.setText("内容由中国古筝网提供");
                                break;
                            case "2":
                                dataBinding.scoreLabelText.setText("钢琴");
                                dataBinding.note.setText("内容由环球钢琴网提供");
                                break;
                            case "3":
                                dataBinding.scoreLabelText.setText("古琴");
                                dataBinding.note.setText("内容由国琴网提供");
                                break;
                        }
                        // Falls back to a placeholder author when the score has no usable name.
                        dataBinding.author.setText(CommonUtil.isAvailable(score.getZhengren()) ? score.getZhengren() : "未知");
                        // The difficulty rating appears only when CommonUtil.getInt gives a value
                        // above 0. Zero or below hides both the rating bar and its label.
                        int nanDu = CommonUtil.getInt(score.getNandu());
                        if (nanDu > 0) {
                            dataBinding.nanDu.setRating(nanDu);
                            dataBinding.nanDu.setVisibility(View.VISIBLE);
                            dataBinding.nanDuLabel.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.nanDu.setVisibility(View.GONE);
                            dataBinding.nanDuLabel.setVisibility(View.GONE);
                        }
                        if (score.getPicture() != null) {
                            adapter.setNewInstance(score.getPicture());
                        }

                    } else {
                        dataBinding.scoreInfo.setVisibility(View.GONE);
                        dataBinding.titleScore.setVisibility(View.GONE);
                    }
                }
            }
        });


        // Only STATUS_STARTED counts as playing. Every other status shows the idle button state
        // and icon. The selected flag set here is what the click listener reads.
        midiPlayer.getPlayStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer v) {
                if (v == SoundPlayer.STATUS_STARTED) {
                    dataBinding.midiPlayBtn.setSelected(true);
                    dataBinding.midiIcon.setImageResource(R.drawable.ic_midi_g);
                } else {
                    dataBinding.midiPlayBtn.setSelected(false);
                    dataBinding.midiIcon.setImageResource(R.drawable.ic_midi_b);
                }
            }
        });
        midiPlayer.getCurrentDuration().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer v) {
                dataBinding.midiProgress.setProgress(v);
                // The label counts down the remaining length, divided by 1000 and rounded up. It
                // updates only once the total is known and the position has not passed it. For
                // example, a total of 65000 and a position of 3200 give 61.8, which is shown as
                // 62.
                if (midiTotal > 0 && midiTotal >= v) {
                    double capTime = (midiTotal - v) / 1000.0;
                    int val = (int) Math.ceil(capTime);
                    dataBinding.midiDuration.setText(CommonUtil.toDuration(val+""));
                }
            }
        });
        midiPlayer.getDuration().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer v) {
                // A new length resets the bar to 0 and sets its maximum, so seek bar positions map
                // directly to player positions.
                dataBinding.midiProgress.setProgress(0);
                dataBinding.midiProgress.setMax(v);
                midiTotal = (long) v;
            }
        });

        examplePlayer.getPlayStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer v) {
                if (v == SoundPlayer.STATUS_STARTED) {
                    dataBinding.examplePlayBtn.setSelected(true);
                    dataBinding.exampleIcon.setImageResource(R.drawable.ic_midi_g);
                } else {
                    dataBinding.examplePlayBtn.setSelected(false);
                    dataBinding.exampleIcon.setImageResource(R.drawable.ic_midi_b);
                }
            }
        });
        examplePlayer.getCurrentDuration().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer v) {
                dataBinding.exampleProgress.setProgress(v);
                // Same countdown as the source player. For example, a total of 30000 and a
                // position of 29500 give 0.5, which is shown as 1.
                if (exampleTotal > 0 && exampleTotal >= v) {
                    double capTime = (exampleTotal - v) / 1000.0;
                    int val = (int) Math.ceil(capTime);
                    dataBinding.exampleDuration.setText(CommonUtil.toDuration(val+""));
                }
            }
        });
        examplePlayer.getDuration().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer v) {
                dataBinding.exampleProgress.setProgress(0);
                dataBinding.exampleProgress.setMax(v);
                exampleTotal = (long) v;
            }
        });

        dataBinding.midiPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state, set by the status observer, decides whether a press pauses
                // or starts.
                boolean start = v.isSelected();
                if (start) {
                    midiPlayer.pause();
                } else {
                    if (myMidi != null) {
                        // The demonstration player is reset before the source starts, so the two
                        // never play together.
                        examplePlayer.reset();
                        midiPlayer.start();
                    }
                }
            }
        });
        dataBinding.examplePlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean start = v.isSelected();
                if (start) {
                    examplePlayer.pause();
                } else {
                    if (myMidi != null) {
                        // Mirror of the source button: the source player is reset before the
                        // demonstration starts.
                        midiPlayer.reset();
                        examplePlayer.start();
                    }
                }
            }
        });


        dataBinding.midiProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by the position observer also fires this
                // callback and is ignored here, so it never feeds back into the player.
                if (fromUser) {
                    midiPlayer.seek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dataBinding.exampleProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same rule as the source bar: only user drags reach the demonstration player.
                if (fromUser) {
                    examplePlayer.seek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        dataBinding.toRecorde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myMidi != null) {
                    // Forbidden "1" opens the expiry page for the current school only when both a
                    // user and a school are present. The screen closes either way.
                    if("1".equals(forbidden)){
                        //机构已过期
                        if(currentUser!=null){
                            School school = sp.getMyCurrentSchool(currentUser.getUid());
                            if(school!=null){
                                WebviewActivity.start(activity,"机构已过期","/member/index/forbidden.html"+"?school_id="+school.getId());
                            }
                        }
                        finish();

                    }else{
                        // Opens recording for this item, then posts status 1 so subscribed screens
                        // such as the album and index screens close. It then saves the item as
                        // recently used for the current user and closes.
                        MidiRecordeActivity.start(activity, myMidi.getId());
                        EventBus.getDefault().post(new MidiSelectEvent(1));
                        UserEntity userEntity = UserDao.getCurrentUser();
                        MidiRecentlyDao.save(myMidi, userEntity.getUid());
                        finish();
                    }
                }
            }
        });

        dataBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The school id stays null when no current school is stored, and midiDetail receives it as
        // null.
        String schoolId = null;

        School school = sp.getMyCurrentSchool(currentUser.getUid());
        if(school!=null){
            schoolId = school.getId();
        }

        // The detail request goes out last, after every observer and listener is in place.
        model.midiDetail(schoolId, id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to both players after the activity's own onResume.
        midiPlayer.onResume();
        examplePlayer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to both players, so audio does not keep playing behind another
        // screen.
        midiPlayer.onPause();
        examplePlayer.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys both players when the screen goes away.
        midiPlayer.destroy();
        examplePlayer.destroy();
    }
}
