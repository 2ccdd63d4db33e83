/*
 * Holds one receive record as strings, including school card and school ids, num, remark and
 * inputtime, plus source and destination Teacher objects; Lombok @Data generates its members.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class QxkReceiveInfo {
    private String destination_uid;
    private String id;
    private String inputtime;
    private String num;
    private String remark;
    private String school_card_id;
    private String school_card_name;
    private String school_id;
    private String source_uid;
    private String type;
    /**
     * The Teacher fields are set separately from destination_uid and source_uid, and nothing here
     * keeps them in step.
     */
    private Teacher destination;
    private Teacher source;


}
