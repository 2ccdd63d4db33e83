package com.jalvatro.huanke.dialog.bean;

import lombok.Data;

/**
 * One entry of a choice list: a titled value, or the cancel entry that clears the choice.
 */
@Data
public class ValueItem<T> {
    private String title;
    private Type type;
    private T value;
}
