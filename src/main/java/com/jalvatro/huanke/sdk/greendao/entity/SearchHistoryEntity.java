package com.jalvatro.huanke.sdk.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One search word; the word is the key.
 */
@Entity
public class SearchHistoryEntity {
    @Id
    private String word;
    private long updateTime;

    @Generated(hash = 1481335413)
    public SearchHistoryEntity() {
    }

    @Generated(hash = 1913183307)
    public SearchHistoryEntity(String word, long updateTime) {
        this.word = word;
        this.updateTime = updateTime;
    }

    public String getWord() {
        return this.word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
