/*
 * Represents one entry of a multi-type list, holding MIDI data and video info plus an item type
 * that a multi-item adapter reads through getItemType to choose how the entry is displayed.
 */
package com.jalvatro.huanke.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description: 多类型列表项，包含MIDI或视频信息
 */
public class ReturnRes implements MultiItemEntity {
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Defaults to 0 until setItemType is called.
     */
    private int itemType=0;

    public ReturnMidi getMidi() {
        return midi;
    }

    public void setMidi(ReturnMidi midi) {
        this.midi = midi;
    }

    private ReturnMidi midi;

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    private VideoInfo videoInfo;
}
