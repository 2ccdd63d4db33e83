/*
 * Lombok data holder for the user's own page: the user and their album info.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class MineIndex {
    private User user;
    private MyAlbumInfo diantai;//此字段不存在 or =[]  则提示用户无权限
}
