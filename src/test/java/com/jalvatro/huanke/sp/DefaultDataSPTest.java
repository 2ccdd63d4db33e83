/*
 * Checks DefaultDataSP: values stored per uid stay apart and are read back by a new instance, and
 * the beat setters store only values within their ranges.
 */
package com.jalvatro.huanke.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalvatro.huanke.data.bean.School;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Per-uid school, site and ACL maps, and the beat settings' ranges. */
@RunWith(RobolectricTestRunner.class)
public class DefaultDataSPTest {

    @Test
    public void perUidEntriesDoNotOverwriteEachOther() {
        DefaultDataSP sp = new DefaultDataSP(RuntimeEnvironment.getApplication());
        assertNull(sp.getMyCurrentSchool("1"));
        assertNull(sp.getMySite("1"));
        School a = new School();
        a.setId("10");
        School b = new School();
        b.setId("20");
        sp.setMyCurrentSchool("1", a);
        sp.setMyCurrentSchool("2", b);
        sp.setMySite("1", "guzheng");
        sp.setMySite("2", "gangqin");
        sp.setMyAcls("1", List.of("post_homework"));

        // A second instance reads what the first wrote, so the values persist beyond the object
        // that set them.
        DefaultDataSP again = new DefaultDataSP(RuntimeEnvironment.getApplication());
        assertEquals("10", again.getMyCurrentSchool("1").getId());
        assertEquals("20", again.getMyCurrentSchool("2").getId());
        assertEquals("guzheng", again.getMySite("1"));
        assertEquals("gangqin", again.getMySite("2"));
        assertEquals(List.of("post_homework"), again.getMyAcls("1"));
        // Only uid "1" was given ACLs, so uid "2" reads null rather than an empty list.
        assertNull(again.getMyAcls("2"));
    }

    @Test
    public void beatSettingsKeepOnlyValuesInRange() {
        DefaultDataSP sp = new DefaultDataSP(RuntimeEnvironment.getApplication());
        assertEquals(120, sp.beatSpeed());
        // Both 361 and 9 are rejected, so the default 120 stays; 360 is then accepted, making it
        // an allowed top value.
        sp.updateBeatSpeed(361);
        sp.updateBeatSpeed(9);
        assertEquals(120, sp.beatSpeed());
        sp.updateBeatSpeed(360);
        // 16 beats and note index 0 are stored, as the asserts below show.
        sp.updateBeatBeat(17);
        sp.updateBeatBeat(16);
        sp.updateBeatNoteIndex(6);
        sp.updateBeatNoteIndex(0);
        assertEquals(360, sp.beatSpeed());
        assertEquals(16, sp.beatBeat());
        assertEquals(0, sp.beatNoteIndex());
    }
}
