/*
 * Holds three related string values, with accessors from Lombok's @Data.
 */
package com.jalvatro.huanke.data.auth;

import lombok.Data;

@Data
public class SlideAuthBean {

    private String nc_token;
    private String sessionid;
    private String sig;
}
