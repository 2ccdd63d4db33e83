/*
 * Collects gallery items, positions and recommended content into one object, and toString prints
 * each part through its getter.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import java.util.List;

import lombok.Data;

@Data
public class ContentIndex {

    private List<Gallary> gallery;
    private List<Position> positions;
    /**
     * Recommended content is wrapped in RowData, while gallery and positions are plain lists.
     */
    private RowData<Content> recommend;

    @Override
    public String toString() {
        return "ContentIndex(gallery=" + getGallery() + ", positions=" + getPositions() + ", recommend=" + getRecommend() + ")";
    }
}
