package com.jalvatro.huanke.data;

import lombok.Data;

/**
 * A loaded page together with the page, tab and order it was requested with.
 */
@Data
public class PageData<T> {
    private int page;
    private String tab;
    private int order;
    private T data;
}
