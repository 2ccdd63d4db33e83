/*
 * Lombok data holder for one image and its upload state, typed for a multi-item list adapter
 * through itemType.
 */
package com.jalvatro.huanke.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class ImageInfo implements MultiItemEntity {

    private String url;
    private String path;
    private String ossUrl;
    private double uploadProgress=0;
    private int status=0;  //0-开始,1-进行中，2-成功,-1失败
    private int index;
    private int itemType = 0;

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Formats the 0–1 fraction as a percent with two decimals, using the default locale, e.g.
     * 0.4567 gives "45.67%".
     */
    public String getUploadProgressText(){
        return String.format("%.2f",uploadProgress*100)+"%";
    }
}
