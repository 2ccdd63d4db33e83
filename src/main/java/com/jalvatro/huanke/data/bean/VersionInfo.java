package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * Result of a version check: status is the envelope error code, version null when up to date.
 */
@Data
public class VersionInfo {
    private String status;
    private Version version;
}
