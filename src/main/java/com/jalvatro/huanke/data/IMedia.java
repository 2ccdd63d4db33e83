package com.jalvatro.huanke.data;

/**
 * Something the player can queue: an id and the address it plays from.
 */
public interface IMedia {
    String getId();

    String getUrl();
}
