/*
 * Lombok data holder wrapping a single list of CardInfo entries.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class Cards {
    private List<CardInfo> cards;
}
