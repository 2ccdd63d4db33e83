/*
 * Stores per-user choices and metronome settings in one private SharedPreferences file. The
 * school, site and ACL values are each kept as a single JSON object string keyed by uid. Every
 * setter reads that string, parses it with Gson, puts the one entry and writes the whole map back,
 * so entries for other uids survive. The three metronome integers are stored directly, with
 * defaults on read and range checks on write. All writes go through one shared Editor and are
 * committed synchronously.
 */
package com.jalvatro.huanke.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvatro.huanke.data.bean.School;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultDataSP {

    public static final String spName = "DefaultDataSP";

    /**
     * Each of these keys holds a whole JSON object mapping uid to a value, not a single value.
     */
    private static final String fMyAcls = "my_acls";
    private static final String fMyCurrentSchool = "my_current_school";
    private static final String fMySite = "my_site";

    /**
     * These metronome keys are public, while the per-user keys above are private to this class.
     */
    public static final String spFiled_beat_beat = "beat";

    public static final String spFiled_beat_noteIndex = "noteIndex";

    public static final String spFiled_beat_speed = "speed";

    private final SharedPreferences sp;
    /**
     * Created once from sp and reused by every setter below; each write ends with commit(), which
     * writes before returning.
     */
    private final SharedPreferences.Editor editor;

    public DefaultDataSP(Context context) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    private Map<String, School> getSchools() {
        Map<String, School> schools = null;
        // A null default means a never-written key gives a null map here, not an empty one, which
        // is why callers check for null.
        String s = sp.getString(fMyCurrentSchool, null);
        if(s != null) {
            // The TypeToken carries the generic Map type so Gson builds School values rather than
            // untyped maps.
            schools = new Gson().fromJson(s, new TypeToken<Map<String, School>>(){}.getType());
        }
        return schools;
    }

    /**
     * Returns null when nothing is stored or when this uid has no entry.
     */
    public School getMyCurrentSchool(String uid) {
        School school = null;
        Map<String, School> schools = getSchools();
        if(schools != null && schools.size() > 0) {
            school = schools.get(uid);
        }
        return school;
    }

    public void setMyCurrentSchool(String uid, School cSchool) {
        // A null uid or school returns without touching the stored data.
        if(uid != null && cSchool != null) {
            Map<String, School> schools = getSchools();
            // On the first save there is no stored map yet, so a fresh one is started.
            if(schools == null) {
                schools = new HashMap<>();
            }
            schools.put(uid, cSchool);
            editor.putString(fMyCurrentSchool, new Gson().toJson(schools));
            editor.commit();
        }
    }

    public String getMySite(String uid) {
        // The "{}" default parses to an empty map, so with no stored data the size check below
        // returns null.
        String sStr = sp.getString(fMySite, "{}");
        Map<String, String> sites = new Gson().fromJson(sStr, new TypeToken<Map<String, String>>(){}.getType());
        if(sites != null && sites.size() > 0) {
            return sites.get(uid);
        }
        return null;
    }

    /**
     * Unlike setMyCurrentSchool there is no null check; the uid's entry is simply replaced.
     */
    public void setMySite(String uid, String siteStr) {
        String sStr = sp.getString(fMySite, "{}");
        Map<String, String> sites = new Gson().fromJson(sStr, new TypeToken<Map<String, String>>(){}.getType());
        if(sites == null) {
            sites = new HashMap<>();
        }
        sites.put(uid, siteStr);
        editor.putString(fMySite, new Gson().toJson(sites));
        editor.commit();
    }

    public List<String> getMyAcls(String uid) {
        String aclsJson = sp.getString(fMyAcls, "{}");
        Map<String, List<String>> aclsMap = new Gson().fromJson(aclsJson, new TypeToken<Map<String, List<String>>>(){}.getType());
        if(aclsMap != null && aclsMap.size() > 0) {
            return aclsMap.get(uid);
        }
        return null;
    }

    public void setMyAcls(String uid, List<String> acls) {
        String aclsJson = sp.getString(fMyAcls, "{}");
        Map<String, List<String>> aclsMap = new Gson().fromJson(aclsJson, new TypeToken<Map<String, List<String>>>(){}.getType());
        if(aclsMap == null) {
            aclsMap = new HashMap<>();
        }
        aclsMap.put(uid, acls);
        editor.putString(fMyAcls, new Gson().toJson(aclsMap));
        editor.commit();
    }

    public int beatSpeed() {
        // Used until updateBeatSpeed has stored a value.
        int defaultSpeed = 120;
        return sp.getInt(spFiled_beat_speed, defaultSpeed);
    }

    public void updateBeatSpeed(int speed) {
        // Speeds outside 10..360 are dropped silently, so the stored value stays in that range.
        if (speed >= 10 && speed <= 360) {
            editor.putInt(spFiled_beat_speed, speed);
            editor.commit();
        }
    }

    public int beatNoteIndex() {
        // CandSView shows the denominator as 2^noteIndex, so the default 2 shows as 4.
        int defaultNoteIndex = 2;
        return sp.getInt(spFiled_beat_noteIndex, defaultNoteIndex);
    }

    public void updateBeatNoteIndex(int noteIndex) {
        // Same 0..5 range that CandSView enforces on taps.
        if (noteIndex >= 0 && noteIndex <= 5) {
            editor.putInt(spFiled_beat_noteIndex, noteIndex);
            editor.commit();
        }
    }

    public int beatBeat() {
        int defaultBeat = 4;
        return sp.getInt(spFiled_beat_beat, defaultBeat);
    }

    public void updateBeatBeat(int beat) {
        // Same 1..16 range that CandSView enforces on taps.
        if (beat >= 1 && beat <= 16) {
            editor.putInt(spFiled_beat_beat, beat);
            editor.commit();
        }
    }
}
