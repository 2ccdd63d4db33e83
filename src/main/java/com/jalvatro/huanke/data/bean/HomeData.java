/*
 * Lombok data holder that groups the home page's gallery, positions, rows of recommended content
 * and tools.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import java.util.List;

import lombok.Data;

@Data
public class HomeData {
    private List<Gallary> gallery;
    private List<Position> positions;
    private List<RowData<Content>> recommend;

    /**
     * Lombok does not generate tap accessors, because this hand-written pair already exists.
     */
    public List<Tool> getTap() {
        return tap;
    }

    public void setTap(List<Tool> tap) {
        this.tap = tap;
    }

    private List<Tool> tap;
}
