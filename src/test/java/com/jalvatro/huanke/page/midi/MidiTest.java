/*
 * Walks the MIDI practice screens through the real activities against the test backend. Each test
 * signs in as a user, edits backend.store() records beforehand where a case needs it, and follows
 * the app from screen to screen with next(...). openMidiHome and openRecommendedAlbum are the
 * shared entry paths: Mine tab, MIDI home, library, album. The list helpers rows, clickRow,
 * clickChild and indexOf all cast the RecyclerView's adapter to BaseQuickAdapter. Each wait goes
 * through until, which advances the main looper 50 ms per check so async loads, players and timers
 * make progress. Media durations, storage stats and the audio permission are set before the
 * screens that use them are opened.
 */
package com.jalvatro.huanke.page.midi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.Discuss;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.SchoolWorkReturn;
import com.jalvatro.huanke.databinding.ActivityHomeworkMidiListBinding;
import com.jalvatro.huanke.databinding.ActivityIndexBinding;
import com.jalvatro.huanke.backend.Store;
import com.jalvatro.huanke.databinding.ActivityMidiAlbumBinding;
import com.jalvatro.huanke.databinding.ActivityMidiAuditionBinding;
import com.jalvatro.huanke.databinding.ActivityMidiRecordeBinding;
import com.jalvatro.huanke.databinding.ActivityMidiSaveSuccessBinding;
import com.jalvatro.huanke.databinding.ActivityMidiIndexBinding;
import com.jalvatro.huanke.databinding.ActivityMidiSelectBinding;
import com.jalvatro.huanke.databinding.ActivitySchoolMidiAllBinding;
import com.jalvatro.huanke.databinding.ActivityReturnDetailBinding;
import com.jalvatro.huanke.databinding.ActivitySchoolMidiListBinding;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.databinding.FragmentMyStudentReturnBinding;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.dialog.common.SoundPlayerDialog;
import com.jalvatro.huanke.dialog.content.MidiUploadDialog;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment;
import com.jalvatro.huanke.page.classroom.schoolwork.MySchoolWorkActivity;
import com.jalvatro.huanke.page.classroom.schoolwork.MyStudentReturnFragment;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.mine.MineFragment;
import com.jalvatro.huanke.sp.DefaultDataSP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** MIDI practice from the Mine tab: the library of the current school, albums, audition, recording. */
public class MidiTest extends AppTest {

    @Test
    public void aTeacherBrowsesHisSchoolsLibraryAndSwitchesToHisTrialSchool() {
        signIn("1");
        MidiIndexActivity home = openMidiHome();
        ActivityMidiIndexBinding homeBinding = binding(home);
        // Recording before any MIDI is chosen only shows a toast, and the screen stays put, so
        // select is clicked next on the same home.
        homeBinding.recorde.performClick();
        assertEquals("请先选择MIDI音乐", ShadowToast.getTextOfLatestToast());
        homeBinding.select.performClick();

        MidiSelectActivity library = next(home);
        ActivityMidiSelectBinding b = binding(library);
        // The school list loads asynchronously, so the other lists are checked only once its two
        // rows are in.
        until(() -> rows(b.schoolMidiList) == 2);
        assertEquals(2, rows(b.recommendList));
        assertEquals(View.VISIBLE, b.schoolMidiMore.getVisibility());
        assertEquals(View.GONE, b.schoolStatus.getVisibility());
        assertEquals(View.GONE, b.homeworkMidiList.getVisibility());

        // The second row of the switch dialog is the trial school. After it is picked, the status
        // shows the trial label and the more link hides. The choice is stored for user 1 as school
        // id 2.
        b.switchSchoolBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow(dialog.findViewById(R.id.school_list), 1);
        until(() -> "试用".contentEquals(b.schoolStatus.getText()));
        assertEquals("古韵筝艺中心", b.schoolName.getText().toString());
        assertEquals(View.GONE, b.schoolMidiMore.getVisibility());
        assertEquals("2", new DefaultDataSP(library).getMyCurrentSchool("1").getId());
    }

    @Test
    public void aStudentPagesHisHomeworkMidisAndFindsTheOneHeUsedAmongTheRecent() {
        // Six homework MIDIs with ids 1 to 6 are attached to homework 1 before sign-in, so the
        // library's first load sees them.
        JsonArray midis = new JsonArray();
        for (int id = 1; id <= 6; id++) {
            JsonObject midi = new JsonObject();
            midi.addProperty("id", String.valueOf(id));
            midis.add(midi);
        }
        backend.store().find("homeworks", "id", "1").add("midis", midis);
        signIn("3");
        MidiIndexActivity home = openMidiHome();
        ActivityMidiIndexBinding homeBinding = binding(home);
        homeBinding.select.performClick();
        MidiSelectActivity library = next(home);
        ActivityMidiSelectBinding b = binding(library);
        // The library shows only five of the six and offers the more link; the full list on the
        // next page holds all six.
        until(() -> rows(b.homeworkMidiList) == 5);
        assertEquals(View.VISIBLE, b.homeworkMidiMore.getVisibility());
        assertEquals(View.GONE, b.switchSchoolBtn.getVisibility());
        // The recent list starts empty for this student and is checked again after a MIDI has been
        // used.
        assertEquals(0, rows(b.recentlyList));

        library.moreHomeworkMidi();
        HomeworkMidiListActivity homework = next(library);
        ActivityHomeworkMidiListBinding hb = binding(homework);
        until(() -> rows(hb.homeworkMidiList) == 6);
        // The test expects autoLoadMore to start nothing here, since six rows are the whole list.
        assertFalse(hb.refreshLayout.autoLoadMore());
        // Using the sixth row opens the recorder and, as the until below checks, finishes the
        // library and the MIDI home behind it.
        clickChild(hb.homeworkMidiList, 5, R.id.use_btn);
        assertEquals(MidiRecordeActivity.class.getName(), shadowOf(homework).getNextStartedActivity().getComponent().getClassName());
        until(() -> library.isFinishing() && home.isFinishing());

        // A second trip to the library shows the used MIDI as its only recent row, read from the
        // adapter's data.
        MidiIndexActivity again = openMidiHome();
        ((ActivityMidiIndexBinding) binding(again)).select.performClick();
        ActivityMidiSelectBinding b2 = binding(next(again));
        assertEquals(1, rows(b2.recentlyList));
        assertEquals("车尔尼599 第1条", ((Midi) ((BaseQuickAdapter<?, ?>) b2.recentlyList.getAdapter()).getData().get(0)).getTitle());
    }

    @Test
    public void aManagerPagesTheAlbumsOfHisSchoolAndItsChildSchoolsAndOpensOne() {
        signIn("1");
        MidiIndexActivity home = openMidiHome();
        ((ActivityMidiIndexBinding) binding(home)).select.performClick();
        MidiSelectActivity library = next(home);
        ActivityMidiSelectBinding lb = binding(library);
        until(() -> rows(lb.schoolMidiList) == 2);
        library.moreSchoolMidi();

        SchoolMidiAllActivity all = next(library);
        ActivitySchoolMidiAllBinding b = binding(all);
        // Both lists on the all-schools page load on their own, so the wait covers the two
        // together. The count label then reports three albums for the manager's own school, more
        // than the two rows shown.
        until(() -> rows(b.mySchoolMidiList) == 2 && rows(b.childSchoolMidiList) == 2);
        assertEquals("(3)", b.mySchoolMidiCount.getText().toString());
        assertEquals(View.VISIBLE, b.mySchoolMidiMore.getVisibility());
        // On the child-school tab the first autoLoadMore starts a load that grows the list to
        // three. Load-more is then retried until the layout is neither loading nor starting
        // another page, which shows that three is the full count.
        b.tabBar.getTabAt(1).select();
        assertTrue(b.refreshLayout.autoLoadMore());
        until(() -> rows(b.childSchoolMidiList) == 3);
        until(() -> b.refreshLayout.autoLoadMore());
        until(() -> !b.refreshLayout.isLoading() && !b.refreshLayout.autoLoadMore());
        assertEquals(3, rows(b.childSchoolMidiList));

        // Opens the full album list of the manager's own school.
        all.moreMySchoolMidi();
        SchoolMidiListActivity list = next(all);
        ActivitySchoolMidiListBinding sb = binding(list);
        until(() -> rows(sb.albums) == 3);
        assertEquals("(3)", sb.schoolMidiCount.getText().toString());
        // The third album opens with its one MIDI and no no-permission panel.
        clickRow(sb.albums, 2);
        MidiAlbumActivity album = next(list);
        ActivityMidiAlbumBinding ab = binding(album);
        until(() -> rows(ab.list) == 1);
        assertEquals("琴韵练习曲", ab.title.getText().toString());
        assertEquals("琴韵音乐教室", ab.schoolName.getText().toString());
        assertEquals(View.GONE, ab.noPermissionPanel.getVisibility());

        // A refresh of the albums that cannot reach the server ends and keeps them.
        refreshWithoutServer(sb.refreshLayout);
        assertEquals(3, rows(sb.albums));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aStudentAuditionsTheTrackAndTheDemonstrationAndPagesTheScore() {
        // Every media source reports 1000 ms, which becomes the progress bar's max.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        signIn("3");
        MidiAlbumActivity album = openRecommendedAlbum(0);
        clickRow(((ActivityMidiAlbumBinding) binding(album)).list, 0);
        MidiAuditionActivity audition = next(album);
        ActivityMidiAuditionBinding b = binding(audition);
        until(() -> "试听·渔舟唱晚".contentEquals(b.title.getText()));
        assertEquals("古筝", b.scoreLabelText.getText().toString());
        assertEquals("娄树华", b.author.getText().toString());
        assertEquals(View.VISIBLE, b.nanDu.getVisibility());
        assertEquals(View.VISIBLE, b.exampleInfo.getVisibility());
        assertEquals(View.VISIBLE, b.toRecorde.getVisibility());

        // Starting the demonstration deselects the track, so only one plays at a time. The
        // demonstration's 1000 ms run then ends on its own and deselects its button.
        b.midiPlayBtn.performClick();
        until(() -> b.midiPlayBtn.isSelected() && b.midiProgress.getProgress() > 0);
        assertEquals(1000, b.midiProgress.getMax());
        b.examplePlayBtn.performClick();
        until(() -> b.examplePlayBtn.isSelected() && !b.midiPlayBtn.isSelected());
        until(() -> !b.examplePlayBtn.isSelected());

        // The first score image opens a preview paged as 1/2, so this score has two images.
        clickRow(b.imageList, 0);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview instanceof ImagePreviewDialog && preview.isShowing());
        assertEquals("1/2", ((TextView) preview.findViewById(R.id.page_num)).getText().toString());

        // Going to record starts the recorder and finishes both the audition and the album screen.
        b.toRecorde.performClick();
        assertEquals(MidiRecordeActivity.class.getName(), shadowOf(audition).getNextStartedActivity().getComponent().getClassName());
        assertTrue(audition.isFinishing() && album.isFinishing());
    }

    @Test
    public void aStudentRecordsOverTheDownloadedTrackUploadsAndSavesTheTakeAndListensToIt() throws IOException {
        // Registers stats for the cache directory so StatFs queries on it report 1000 blocks in
        // total, free and available.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getCacheDir(), 1000, 1000, 1000);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // Granted up front, so recording can start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signIn("3");
        MidiAlbumActivity album = openRecommendedAlbum(1);
        // The use button on the first row of the second recommended album goes straight to the
        // recorder, without the audition screen.
        clickChild(((ActivityMidiAlbumBinding) binding(album)).list, 0, R.id.use_btn);
        MidiRecordeActivity recorder = next(album);
        ActivityMidiRecordeBinding b = binding(recorder);
        until(() -> "点击开始录音".contentEquals(b.actionText.getText()));
        // By the time the ready prompt shows, the track sits in the cache as download/midi.wav,
        // and its exact size is checked.
        assertEquals(8044, new File(recorder.getCacheDir(), "download/midi.wav").length());

        // While recording, the status shows the recording label and re-select is selected; the
        // button reverts once the take completes.
        b.actionBtn.performClick();
        assertEquals("MIDI录音中", b.status.getText().toString());
        assertTrue(b.reSelectBtn.isSelected());
        until(() -> "录制完成".contentEquals(b.actionText.getText()));
        assertFalse(b.reSelectBtn.isSelected());
        // What the microphone gave (Robolectric's recorder writes nothing).
        Files.write(new File(recorder.getCacheDir(), "recorde/sound/midi/midi_recorde.wav").toPath(), new byte[2048]);

        b.recodeUpload.performClick();
        MidiUploadDialog upload = (MidiUploadDialog) ShadowDialog.getLatestDialog();
        // A save with an empty title only shows a toast. The success layout is awaited after the
        // title is typed, and the second save then finishes the recorder.
        upload.save();
        assertEquals("请填写录音作品标题", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.midi_title)).setText("我的小步舞曲");
        until(() -> upload.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        upload.save();
        until(recorder::isFinishing);
        assertEquals("上传作品成功", ShadowToast.getTextOfLatestToast());
        // The stored record ties the take to MIDI 3 with the typed title. Its src URL returns
        // exactly the 2048 bytes written above, so the file went up intact.
        JsonObject work = backend.store().list("midi_records").get(0).getAsJsonObject();
        assertEquals("3", Store.text(work, "midiid"));
        assertEquals("我的小步舞曲", Store.text(work, "title"));
        try (InputStream take = new URL(Store.text(work, "src")).openStream()) {
            assertEquals(2048, take.readAllBytes().length);
        }

        // The success page plays the take; its 1000 ms reported duration shows as one second.
        MidiSaveSuccessActivity saved = next(recorder);
        ActivityMidiSaveSuccessBinding sb = binding(saved);
        sb.toContent.performClick();
        until(() -> sb.playRecordeBtn.getVisibility() == View.VISIBLE);
        assertEquals("1秒", sb.recodeProgress.getText().toString());
    }

    @Test
    public void anExpiredSchoolHidesItsAlbumsAndHomeworkAndRecordingOpensTheExpiryPage() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // School 1 gets active_status 0 before sign-in. The library labels it expired and hides
        // its MIDI and homework lists, while recommendations stay usable.
        backend.store().find("schools", "id", "1").addProperty("active_status", "0");
        signIn("3");
        MidiIndexActivity home = openMidiHome();
        ((ActivityMidiIndexBinding) binding(home)).select.performClick();
        MidiSelectActivity library = next(home);
        ActivityMidiSelectBinding b = binding(library);
        until(() -> "已过期".contentEquals(b.schoolStatus.getText()));
        assertEquals(View.GONE, b.schoolMidiList.getVisibility());
        assertEquals(View.GONE, b.homeworkMidiList.getVisibility());

        clickRow(b.recommendList, 0);
        MidiAlbumActivity album = next(library);
        ActivityMidiAlbumBinding ab = binding(album);
        clickRow(ab.list, 0);
        MidiAuditionActivity audition = next(album);
        ActivityMidiAuditionBinding au = binding(audition);
        until(() -> "试听·渔舟唱晚".contentEquals(au.title.getText()));
        // Recording from the audition finishes it and starts a web page whose url carries the
        // school id.
        au.toRecorde.performClick();
        assertTrue(audition.isFinishing());
        assertEquals("/member/index/forbidden.html?school_id=1", shadowOf(audition).getNextStartedActivity().getStringExtra("url"));

        // The album's use button opens a recorder that finishes itself, with the same url and an
        // empty title.
        clickChild(ab.list, 0, R.id.use_btn);
        MidiRecordeActivity recorder = next(album);
        until(recorder::isFinishing);
        assertEquals("/member/index/forbidden.html?school_id=1", shadowOf(recorder).getNextStartedActivity().getStringExtra("url"));
        assertEquals("", ((ActivityMidiRecordeBinding) binding(recorder)).title.getText().toString());
    }

    @Test
    public void albumsAndMidisOfAnExpiredSchoolAreClosedToAStudentAndTheRecorderCloses() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // One homework MIDI with id 8 is attached to homework 1, and school 3 starts at status 2
        // so its albums load normally.
        JsonArray midis = new JsonArray();
        JsonObject midi = new JsonObject();
        midi.addProperty("id", "8");
        midis.add(midi);
        backend.store().find("homeworks", "id", "1").add("midis", midis);
        JsonObject school3 = backend.store().find("schools", "id", "3");
        school3.addProperty("active_status", "2");
        signIn("3");
        MidiIndexActivity home = openMidiHome();
        ((ActivityMidiIndexBinding) binding(home)).select.performClick();
        MidiSelectActivity library = next(home);
        ActivityMidiSelectBinding b = binding(library);
        until(() -> rows(b.homeworkMidiList) == 1);

        library.moreSchoolMidi();
        SchoolMidiAllActivity all = next(library);
        ActivitySchoolMidiAllBinding sb = binding(all);
        until(() -> rows(sb.childSchoolMidiList) == 2);
        sb.tabBar.getTabAt(1).select();
        clickRow(sb.childSchoolMidiList, 1);
        // School 3 turns expired only after its row has been clicked and just before its album
        // opens. That way the album page's own load sees the expiry and shows the no-permission
        // panel instead of the list.
        school3.addProperty("active_status", "0");
        RecyclerView albums = sb.childSchoolMidiList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.albums);
        clickRow(albums, 0);
        ActivityMidiAlbumBinding ab = binding(next(all));
        until(() -> ab.noPermissionPanel.getVisibility() == View.VISIBLE);
        assertEquals("晨曦钢琴启蒙", ab.title.getText().toString());
        assertEquals(View.GONE, ab.list.getVisibility());

        // The homework MIDI's audition shows the no-permission panel and hides the recording
        // entry.
        clickRow(b.homeworkMidiList, 0);
        ActivityMidiAuditionBinding au = binding(next(library));
        until(() -> au.noPermissionPanel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, au.toRecorde.getVisibility());
        assertEquals("试听·哈农 第1条", au.title.getText().toString());

        // Its use button opens a recorder that shows the no-access toast and finishes with an
        // empty title.
        clickChild(b.homeworkMidiList, 0, R.id.use_btn);
        MidiRecordeActivity recorder = next(library);
        until(recorder::isFinishing);
        assertEquals("无权访问", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((ActivityMidiRecordeBinding) binding(recorder)).title.getText().toString());
    }

    @Test
    public void savingTheTakeNeedsItsUploadAndShowsTheServersRefusalOrTheNetworkFailure() throws IOException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getCacheDir(), 1000, 1000, 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signIn("3");
        MidiAlbumActivity album = openRecommendedAlbum(0);
        clickChild(((ActivityMidiAlbumBinding) binding(album)).list, 1, R.id.use_btn);
        MidiRecordeActivity recorder = next(album);
        ActivityMidiRecordeBinding b = binding(recorder);
        until(() -> "点击开始录音".contentEquals(b.actionText.getText()));
        b.actionBtn.performClick();
        until(() -> "录制完成".contentEquals(b.actionText.getText()));
        Files.write(new File(recorder.getCacheDir(), "recorde/sound/midi/midi_recorde.wav").toPath(), new byte[2048]);
        b.recodeUpload.performClick();
        MidiUploadDialog upload = (MidiUploadDialog) ShadowDialog.getLatestDialog();
        ((EditText) upload.findViewById(R.id.midi_title)).setText("高山流水练习");
        until(() -> upload.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);

        // Revoking the user's auth in the store makes the server refuse the save, which shows the
        // sign-in toast.
        backend.store().find("users", "uid", "3").addProperty("auth", "revoked");
        upload.save();
        until(() -> "请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // With the backend stopped, the next save fails with the request-failed prefix.
        backend.stop();
        upload.save();
        // String.valueOf turns a missing toast into text, so startsWith cannot throw before the
        // first toast arrives.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请求服务器失败:"));
        // After reUpload, saving only asks for an upload first.
        upload.reUpload();
        upload.save();
        assertEquals("请先上传录音", ShadowToast.getTextOfLatestToast());
        // None of the three failed saves closes the recorder or stores a record.
        assertFalse(recorder.isFinishing());
        assertEquals(0, backend.store().list("midi_records").size());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTeacherPlaysAStudentsVoiceMessageInTheSoundPlayerAndReplaysIt() {
        // Every source reports 2500 ms, so the voice message outlasts two whole seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(2500, 0));
        signIn("1");
        IndexActivity index = (IndexActivity) startApp();
        ((ActivityIndexBinding) binding(index)).menu.setCurrentItem(2);
        until(() -> fragment(index, ClassRoomFragment.class) != null
                && ((FragmentClassRoomBinding) DataBindingUtil.getBinding(fragment(index, ClassRoomFragment.class).getView())).schoolWorkNum.length() > 0);
        fragment(index, ClassRoomFragment.class).myReturns();
        MySchoolWorkActivity work = next(index);
        until(() -> fragment(work, MyStudentReturnFragment.class) != null);
        RecyclerView returns = ((FragmentMyStudentReturnBinding) DataBindingUtil.getBinding(fragment(work, MyStudentReturnFragment.class).getView())).returnList;
        // Rows are found by their data, not by a fixed position: first the return with id 1, then
        // the first discussion of type 2, which opens the sound player.
        until(() -> indexOf(returns, r -> "1".equals(((SchoolWorkReturn) r).getId())) >= 0);
        clickRow(returns, indexOf(returns, r -> "1".equals(((SchoolWorkReturn) r).getId())));
        ActivityReturnDetailBinding detail = binding(next(work));
        until(() -> indexOf(detail.discussList, d -> "2".equals(((Discuss) d).getType())) >= 0);
        clickRow(detail.discussList, indexOf(detail.discussList, d -> "2".equals(((Discuss) d).getType())));

        SoundPlayerDialog player = (SoundPlayerDialog) ShadowDialog.getLatestDialog();
        View playing = player.findViewById(R.id.play_icon);
        TextView seconds = player.findViewById(R.id.duration);
        // The count shows one second while playing. The test expects 2 once the 2500 ms clip
        // stops.
        until(() -> playing.getVisibility() == View.VISIBLE && "1秒".contentEquals(seconds.getText()));
        until(() -> playing.getVisibility() == View.GONE);
        assertEquals("2秒", seconds.getText().toString());
        // play() restarts from zero. After dismiss, a second of idle time leaves the count at 0,
        // so the dismissed player no longer advances it.
        player.play();
        until(() -> playing.getVisibility() == View.VISIBLE && "0秒".contentEquals(seconds.getText()));
        player.dismiss();
        idleFor(Duration.ofSeconds(1));
        assertEquals("0秒", seconds.getText().toString());
    }

    /** The library's recommended album at that position. */
    private MidiAlbumActivity openRecommendedAlbum(int position) {
        // Waits for both recommended rows, so position must be 0 or 1.
        MidiIndexActivity home = openMidiHome();
        ((ActivityMidiIndexBinding) binding(home)).select.performClick();
        MidiSelectActivity library = next(home);
        ActivityMidiSelectBinding b = binding(library);
        until(() -> rows(b.recommendList) == 2);
        clickRow(b.recommendList, position);
        return next(library);
    }

    /** Index, Mine tab, its MIDI entry. */
    private MidiIndexActivity openMidiHome() {
        IndexActivity index = (IndexActivity) startApp();
        ((ActivityIndexBinding) binding(index)).menu.setCurrentItem(3);
        until(() -> mine(index) != null);
        mine(index).midiIndex();
        return next(index);
    }

    private static MineFragment mine(IndexActivity index) {
        return fragment(index, MineFragment.class);
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first fragment of that type among the activity's direct fragments, or null;
        // nested fragments are not searched.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** The position of the first row of a list's data that passes the test, -1 if none does. */
    private static int indexOf(RecyclerView list, Predicate<Object> test) {
        // Throws ClassCastException if the list's adapter is not a BaseQuickAdapter; rows has the
        // same requirement.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (test.test(data.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Rows of a list's adapter, not counting its empty view. */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    void clickRow(RecyclerView list, int position) {
        // Scrolling lets the RecyclerView bind the row, and until gives layout time so the holder
        // exists before the click.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    void clickChild(RecyclerView list, int position, int id) {
        // Unlike clickRow this does not scroll, so the row must already be within the laid-out
        // range.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Lets time pass on the main looper (animations, players) in steps until the condition holds. */
    void until(BooleanSupplier condition) {
        // Each check advances the looper 50 ms first, so the condition is never read before time
        // has moved; how long it keeps trying is up to waitFor.
        waitFor(() -> {
            idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
