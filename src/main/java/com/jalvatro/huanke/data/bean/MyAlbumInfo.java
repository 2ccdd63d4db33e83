package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * The user's own recordings: zhengqus is their count as text, url their page.
 */
@Data
public class MyAlbumInfo {
    private String zhengqus;
    private String url;
}
