/*
 * Lombok holder grouping a User, a School and a list of CardInfo.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class QxkIndexData {
    private User user;
    private School school;
    private List<CardInfo> cards;
}
