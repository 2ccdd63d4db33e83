/*
 * Opens the shared dialogs over the main screen of user 2 and checks what each one shows and hands
 * back. The tests cover the sound player's timing, the action and value choosers' callbacks, the
 * loading overlay and the text dialog. Callbacks add to plain lists, so assertions count exactly
 * what was delivered. Timed behaviour is stepped with idleFor on Robolectric's clock, against a
 * media player that has been given the clip's length.
 */
package com.jalvatro.huanke.page.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.backend.Store;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.databinding.DialogSoundPlayerBinding;
import com.jalvatro.huanke.dialog.bean.Action;
import com.jalvatro.huanke.dialog.bean.ActionItem;
import com.jalvatro.huanke.dialog.bean.Type;
import com.jalvatro.huanke.dialog.bean.ValueItem;
import com.jalvatro.huanke.dialog.common.ActionChooseDialog;
import com.jalvatro.huanke.dialog.common.LoadingDialog;
import com.jalvatro.huanke.dialog.common.SoundPlayerDialog;
import com.jalvatro.huanke.dialog.common.TextDialog;
import com.jalvatro.huanke.dialog.common.ValueChooseDialog;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The common dialogs, each opened over the app's main screen as their callers open them. */
public class DialogsTest extends AppTest {

    private BaseActivity<?> startIndex() {
        // The dialogs need a live activity as owner. User 2 is signed in first so startApp lands
        // on the main screen.
        signIn("2");
        return (BaseActivity<?>) startApp();
    }

    private static ValueItem<String> value(String title, Type type) {
        // Title and value are the same string, so a picked item can be checked by either.
        ValueItem<String> item = new ValueItem<>();
        item.setTitle(title);
        item.setType(type);
        item.setValue(title);
        return item;
    }

    @Test
    public void theSoundPlayerPlaysAUrlCountsSecondsReplaysAndStopsWhenClosed() {
        BaseActivity<?> index = startIndex();
        // The clip URL is built from the store's media_url. Robolectric can prepare it only
        // because it is registered below with a length of 3000 ms.
        String url = Store.text(backend.store().root(), "media_url") + "media/midi/demo-1.wav";
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url), new MediaInfo(3000, 0));
        SoundPlayerDialog dialog = new SoundPlayerDialog(index);
        dialog.show(url);
        // After 2100 ms the clip is still playing: the icon shows, the replay button is hidden and
        // the counter reads whole seconds, 2.
        idleFor(Duration.ofMillis(2100));
        DialogSoundPlayerBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, binding.playIcon.getVisibility());
        assertEquals(View.GONE, binding.playBtn.getVisibility());
        assertEquals("2秒", binding.duration.getText().toString());

        // At 3100 ms the 3000 ms clip has ended, so the replay button is back, and tapping it
        // plays again.
        idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, binding.playBtn.getVisibility());
        binding.playBtn.performClick();
        idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, binding.playIcon.getVisibility());

        // Closing stops playback and resets the counter to 0.
        dialog.close();
        idleFor(Duration.ofMillis(100));
        assertEquals("0秒", binding.duration.getText().toString());
    }

    @Test
    public void anActionChooserHandsOverThePickedActionAndCloses() {
        BaseActivity<?> index = startIndex();
        List<ActionItem> picked = new ArrayList<>();
        List<ActionItem> items = List.of(ActionItem.camera(), ActionItem.album());
        ActionChooseDialog dialog = new ActionChooseDialog(index, items, picked::add);
        dialog.show();
        // Row 1 is the album action. The choice is passed on and the dialog closes itself.
        itemView(dialog.findViewById(R.id.list), 1).performClick();
        assertEquals(Action.album, picked.get(0).getAction());
        assertFalse(dialog.isShowing());

        dialog.show();
        // The close button hands nothing over, so the list still holds one pick.
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, picked.size());
    }

    @Test
    public void aValueChooserMarksTheChoiceAndOffersToCancelItOnceMade() {
        BaseActivity<?> index = startIndex();
        ValueItem<String> easy = value("初级", Type.value);
        ValueItem<String> hard = value("高级", Type.value);
        ValueItem<String> none = value("不限", Type.cancel);
        List<ValueItem<String>> items = new ArrayList<>(List.of(easy, hard));
        List<ValueItem<String>> picked = new ArrayList<>();
        ValueChooseDialog<String> dialog = new ValueChooseDialog<>(index, picked::add, items, "难度");
        // The cancel item is kept apart from the list, and easy is the preselected choice.
        dialog.setCancelItem(none);
        dialog.setDefaultValue(easy);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.list);
        assertEquals("难度", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The preselected row is drawn in the highlight colour. With no choice made yet, only the
        // two values are listed.
        assertEquals(0xFFC0956F, ((TextView) itemView(list, 0).findViewById(R.id.item)).getCurrentTextColor());
        assertEquals(2, list.getAdapter().getItemCount());

        itemView(list, 1).performClick();
        assertSame(hard, picked.get(0));
        assertFalse(dialog.isShowing());
        dialog.show();
        // Once hard has been picked, the cancel item joins as a third row, and hard (row 1) takes
        // the highlight.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(0xFFC0956F, ((TextView) itemView(list, 1).findViewById(R.id.item)).getCurrentTextColor());
        itemView(list, 2).performClick();
        assertSame(none, picked.get(1));
        // The caller's list still holds two items, so the cancel row exists only in the dialog.
        assertEquals(2, items.size());
    }

    @Test
    public void theLoadingOverlayStaysUntilDismissed() {
        LoadingDialog loading = new LoadingDialog(startIndex());
        loading.show();
        // Back does not close the overlay; only dismiss does.
        loading.onBackPressed();
        assertTrue(loading.isShowing());
        loading.dismiss();
        assertFalse(loading.isShowing());
    }

    @Test
    public void aTextDialogShowsItsTitleAndTheGivenTextUntilClosed() {
        TextDialog dialog = new TextDialog(startIndex(), "作业要求");
        dialog.show("练习第三段，注意节奏");
        assertEquals("作业要求", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("练习第三段，注意节奏", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
    }
}
