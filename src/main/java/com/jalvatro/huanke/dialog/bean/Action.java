/*
 * Names the actions an ActionItem can carry, so the code that handles a chosen item can tell which
 * entry was picked.
 */
package com.jalvatro.huanke.dialog.bean;

public enum Action {
    show_description,
    add_to_song_album,
    add_to_score_album,
    nothing,
    download_song,
    download_score,
    share,
    other_version,
    relative_song,
    relative_score,
    more,
    copy_link,
    feedback,

    comment,
    edit,
    delete,
    remove,


    camera,
    album,
    copy,
    
    share_to_qq,
    share_to_qzone,
    share_to_weixin,
    share_to_weixin_circle,
    share_to_sina,
}
