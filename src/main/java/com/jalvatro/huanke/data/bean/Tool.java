package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * A home-page tool entry: action "metronome" opens the beat tool, "url" opens url in a web page.
 */
@Data
public class Tool {
    private String action;
    private String label;
    private String url;
    private String icon;
}
