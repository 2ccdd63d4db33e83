package com.jalvatro.huanke.config;

/**
 * Where the app's server lives. The host root of the HTTP API ends in "/" and is a setting: the system
 * property huanke.api.url, this machine's port 8090 unless it is set.
 */
public class ConfigInfo {

    public static String apiUrl() {
        return System.getProperty("huanke.api.url", "http://127.0.0.1:8090/");
    }

    public static final String DOWNLOAD_URL = apiUrl() + "app/download/huanke.html";

    public static final String DOWNLOAD_GUZHENG_APP_URL = apiUrl() + "app/download/guzheng.html";
}
