package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import lombok.Data;

/**
 * A school with its MIDI albums. active_status as in School.
 */
@Data
public class SchoolMidis {
    private String id;
    private String title;
    private RowData<MidiAlbum> gathers;
    private String active_status;
}
