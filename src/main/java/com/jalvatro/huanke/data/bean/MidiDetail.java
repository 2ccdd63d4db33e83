/*
 * Lombok data holder for one Midi's detail: the row, its Score, a permission level and an
 * editing-forbidden code.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class MidiDetail{
    private Midi row;
    private Score pu;

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    private int permission;//到店长权限（买了默认为2）
    /**
     * Held as a String, so callers compare it against "0", "1" or "2" rather than against numbers.
     */
    private String forbidden;//是否禁止编辑（0:未禁止,禁止原因:1.总店长禁止 2.店长权限内禁止   默认为0）


}
