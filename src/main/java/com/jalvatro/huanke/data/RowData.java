package com.jalvatro.huanke.data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of a list reply: rows holds this page, total the count over all pages.
 */
@Data
public class RowData<T> implements Serializable {
    private int total;
    private List<T> rows;
}
