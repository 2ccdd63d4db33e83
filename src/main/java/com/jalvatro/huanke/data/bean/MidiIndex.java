/*
 * Lombok data holder for the Midi index: album rows for positions and gatherings, Midi rows, a
 * school and an editing-forbidden code.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import lombok.Data;

@Data
public class MidiIndex{
    public MidiIndex() {
    }

    private RowData<MidiAlbum> position;
    private RowData<MidiAlbum> midi_gather;
    private RowData<Midi> midis;
    private School school;
    private String forbidden;//是否禁止编辑（0:未禁止,禁止原因:1.总店长禁止 2.店长权限内禁止   默认为0）
}
