/*
 * Holds OSS signing fields as plain strings; Lombok @Data supplies getters, setters, equals,
 * hashCode and toString.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class OssSignInfo {
    private String accessid;
    private String callback;
    private String dir;
    private String expire;
    private String host;
    private String policy;
    private String signature;

}
