/*
 * Serializable Lombok holder whose fields mirror Discuss's type, content and thumb.
 */
package com.jalvatro.huanke.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class FileInfo implements Serializable {
    private String type;
    private String content;
    private String thumb;
}
