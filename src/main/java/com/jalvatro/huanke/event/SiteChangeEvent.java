/*
 * Event carrying one site string, set once in the constructor; a null value is not rejected.
 */
package com.jalvatro.huanke.event;

import lombok.Data;

@Data
public class SiteChangeEvent {
    private final String site;

    public SiteChangeEvent(String site) {
        this.site = site;
    }
}
