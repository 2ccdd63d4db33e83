/*
 * Models one row of an action list: icon resource, title, Action and an optional typed payload.
 * itemType tells the MultiItemEntity adapter which row layout to use. Lombok generates the
 * accessors, equals/hashCode and toString. Static factories build a divider row and the two
 * photo-source rows.
 */
package com.jalvatro.huanke.dialog.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class ActionItem<T> implements MultiItemEntity {
    private int iconResId;
    private String title;
    private Action action;

    /**
     * 0 is the ordinary row type, and divider() uses 2.
     */
    private int itemType = 0;
    private T data;

    private boolean hasContent = true;

    private boolean is_buy = false;

    public ActionItem(int iconResId, String title){
        this.iconResId = iconResId;
        this.title = title;
    }

    public ActionItem(int iconResId, String title, Action action){
        this.iconResId = iconResId;
        this.title = title;
        this.action = action;
    }

    public ActionItem(int iconResId, String title, Action action,int itemType){
        this.iconResId = iconResId;
        this.title = title;
        this.action = action;
        this.itemType = itemType;
    }

    /**
     * Without an icon argument, iconResId stays 0.
     */
    public ActionItem(String title, Action action){
        this.title = title;
        this.action = action;
    }


    /**
     * A divider has no title or action, so only its type 2 matters to the adapter.
     */
    public static ActionItem divider(){
        ActionItem item = new ActionItem();
        item.setItemType(2);
        return item;
    }

    public static ActionItem camera(){
        return new ActionItem("拍照",Action.camera);
    }

    public static ActionItem album(){
        return new ActionItem("从手机相册选择",Action.album);
    }

}
