/*
 * Holds one homework item as string fields, with its poster, files, and courseware and MIDI
 * collections; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SchoolWork implements Serializable {
    private String id;
    private String title;
    private String description;
    /**
     * Counts are held as strings, so parse them before any arithmetic; serializing also needs
     * every non-null nested object to be serializable.
     */
    private String student_num;
    private String homework_return_num;
    private String homework_discuss_num;
    private String homework_pass_num;
    private String return_total;
    private String school_id;
    private String uid;
    private String inputtime;
    private String status;
    private String is_delete;
    private User user;
    private List<FileInfo> files;
    private RowData<Courseware> coursewares;
    private RowData<Midi> midis;
}
