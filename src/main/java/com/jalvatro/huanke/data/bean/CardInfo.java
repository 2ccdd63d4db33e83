/*
 * Holds six string fields for one card, with Lombok @Data generating accessors, equals and
 * hashCode.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class CardInfo {

    private String value;
    private String label;
    private String name;
    /**
     * Numeric-looking values such as days and the counts are strings, so callers must parse them
     * before doing arithmetic.
     */
    private String days;
    private String sale_num;
    private String current_num;
}
