/*
 * Runs an action given a Context and a typed payload.
 */
package com.jalvatro.huanke.dialog.bean;

import android.content.Context;

public interface ActionListener<T> {
    void doAction(Context context, T data);
}
