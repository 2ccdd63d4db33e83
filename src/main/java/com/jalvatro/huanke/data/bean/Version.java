package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * A newer app version: force "1" means the update cannot be skipped, apk is the download url.
 */
@Data
public class Version {
    private String force;
    private String description;
    private String apk;
}
