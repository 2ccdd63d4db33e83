/*
 * Keeps paging state as three strings (offset, ids and nextids), all held as unparsed text.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class Paging {
    private String offset;
    private String ids;
    private String nextids;


}
