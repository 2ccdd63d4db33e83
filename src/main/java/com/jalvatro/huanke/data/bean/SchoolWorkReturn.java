/*
 * Records one return for a homework, linked by school_homework_id, with score, star, status and
 * discussion fields, plus the student, teacher, videos and MIDI list; @Data supplies accessors and
 * equality.
 */
package com.jalvatro.huanke.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SchoolWorkReturn implements Serializable {
    private String id;
    private String school_class_id;
    private String school_homework_id;
    private String uid;
    private String teacher_uid;
    private String inputtime;
    private String score;
    private String star;
    private String status;
    private String updatetime;
    private String discuss_num;
    private String discuss_status;
    private String discuss_time;
    private Student student;
    private Teacher teacher;
    private List<VideoInfo> videos;
    private List<ReturnMidi> midi_creation_lists;
    /**
     * Unlike the discuss_* string fields above, the content is held as a single Discuss object.
     */
    private Discuss discuss_content;
}
