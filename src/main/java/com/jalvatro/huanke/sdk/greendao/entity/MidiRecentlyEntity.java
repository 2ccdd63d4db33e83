package com.jalvatro.huanke.sdk.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A MIDI the user opened lately, kept as JSON; the MIDI's id is the key.
 */
@Entity
public class MidiRecentlyEntity {
    @Id
    private String id;
    private String uid;
    private long updateTime;
    private String content;

    @Generated(hash = 1150296405)
    public MidiRecentlyEntity() {
    }

    @Generated(hash = 1632419546)
    public MidiRecentlyEntity(String id, String uid, long updateTime, String content) {
        this.id = id;
        this.uid = uid;
        this.updateTime = updateTime;
        this.content = content;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
