package com.jalvatro.huanke.config;

/**
 * Where the app's server lives. The host root of the HTTP API ends in "/" and is a setting: the system
 * property huanke.api.url, this machine's port 8090 unless it is set.
 */
public class ConfigInfo {

    public static String apiUrl() {
        return System.getProperty("huanke.api.url", "http://127.0.0.1:8090/");
    }

    /**
     * The object store uploads go to, the bucket's own domain (scheme, host and port, no trailing "/"): the
     * system property huanke.oss.endpoint, this machine's port 8091 unless it is set.
     */
    public static String ossEndpoint() {
        return System.getProperty("huanke.oss.endpoint", "http://127.0.0.1:8091");
    }

    /**
     * Host root, ending in "/", of the slide-check page (content/page/afs.html) the sign-in dialogs show: the
     * system property huanke.slideauth.url, the API host unless it is set (the backend replacement serves it).
     */
    public static String slideAuthUrl() {
        return System.getProperty("huanke.slideauth.url", apiUrl());
    }

    public static final String DOWNLOAD_URL = apiUrl() + "app/download/huanke.html";

    public static final String DOWNLOAD_GUZHENG_APP_URL = apiUrl() + "app/download/guzheng.html";
}
