/*
 * Runs greenDAO's tables on Robolectric's SQLite through the static DAO helpers: UserDao holds one
 * current user, SearchHistoryDao holds distinct search words with a keyword filter, and
 * MidiRecentlyDao holds recent MIDIs per user, newest first. Each test relies on setUp having
 * initialised GreenDaoHelper with the application first.
 */
package com.jalvatro.huanke.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.sdk.greendao.GreenDaoHelper;
import com.jalvatro.huanke.sdk.greendao.dao.MidiRecentlyDao;
import com.jalvatro.huanke.sdk.greendao.dao.SearchHistoryDao;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The greenDAO tables on Robolectric's SQLite: the stored user, search history and recent MIDIs. */
@RunWith(RobolectricTestRunner.class)
public class GreenDaoTest {

    @Before
    public void setUp() {
        // Runs before each test so the DAO calls below have a session to work with.
        GreenDaoHelper.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savingAUserReplacesTheStoredOne() {
        assertNull(UserDao.getCurrentUser());
        User first = new User();
        first.setUid("1");
        first.setUsername("Li");
        first.setAuth("a1");
        first.setRole("2");
        UserDao.save(first);
        User second = new User();
        second.setUid("2");
        second.setAuth("a2");
        // The second save replaces the first, so the table keeps one row with uid "2"; the User's
        // auth is read back as the entity's token.
        UserDao.save(second);

        UserEntity stored = UserDao.getCurrentUser();
        assertEquals("2", stored.getUid());
        assertEquals("a2", stored.getToken());
        assertEquals(1, GreenDaoHelper.getInstance().getDaoSession().getUserEntityDao().count());
        stored.setUname("Wang");
        UserDao.update(stored);
        // Clearing the session's identity cache makes the next read come from the database, so the
        // update is checked as stored, not as the cached object.
        GreenDaoHelper.getInstance().getDaoSession().clear();
        assertEquals("Wang", UserDao.getCurrentUser().getUname());
        UserDao.delete("2");
        assertNull(UserDao.getCurrentUser());
    }

    @Test
    public void searchHistoryFiltersByKeywordAndDeletes() {
        SearchHistoryDao.add("琵琶");
        SearchHistoryDao.add("古筝入门");
        // The repeated word is stored once, so three adds give 2 rows.
        SearchHistoryDao.add("古筝入门");
        assertEquals(2, SearchHistoryDao.list(null).size());
        // The keyword "古筝" finds the stored word that contains it.
        assertEquals("古筝入门", SearchHistoryDao.list("古筝").get(0).getWord());
        SearchHistoryDao.del("琵琶");
        // After the delete, the empty string lists the one remaining row, so both null and "" act
        // as no filter.
        assertEquals(1, SearchHistoryDao.list("").size());
        SearchHistoryDao.clear();
        assertEquals(0, SearchHistoryDao.list(null).size());
    }

    @Test
    public void recentMidisAreNewestFirstPerUserAndTrimmedToTheTop() throws Exception {
        for (int i = 1; i <= 3; i++) {
            Midi midi = new Midi();
            midi.setId(String.valueOf(i));
            MidiRecentlyDao.save(midi, "u1");
            // The 2 ms pause gives the three saves different save times, so the newest-first order
            // 3, 2, 1 is fixed.
            Thread.sleep(2);
        }
        Midi other = new Midi();
        other.setId("9");
        // A save under "u2" must not appear in the list for "u1".
        MidiRecentlyDao.save(other, "u2");

        List<String> ids = new ArrayList<>();
        for (Midi m : MidiRecentlyDao.listTop(2, "u1")) ids.add(m.getId());
        assertEquals(List.of("3", "2"), ids);
        // Three saves for "u1" but only 2 rows after listTop(2, "u1"): its list is kept to the top
        // entries, while the single "u2" save stays separate.
        assertEquals(2, MidiRecentlyDao.listTop(10, "u1").size());
        assertEquals(1, MidiRecentlyDao.listTop(10, "u2").size());
    }
}
