/*
 * Bundles a RowData of MidiAlbum, a School and a list of SchoolMidis into one holder; Lombok @Data
 * generates its accessors.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import java.util.List;

import lombok.Data;

@Data
public class MyMidis {
    private RowData<MidiAlbum> gathers;
    private School school;
    private List<SchoolMidis> parentlists;
}
