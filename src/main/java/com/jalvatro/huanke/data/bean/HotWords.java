/*
 * Lombok data holder for a list of hot-word strings.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class HotWords {
    private List<String> words;
}
