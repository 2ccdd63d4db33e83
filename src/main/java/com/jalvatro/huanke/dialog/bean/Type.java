/*
 * Two-value marker that separates a value entry from a cancel entry.
 */
package com.jalvatro.huanke.dialog.bean;

public enum  Type {
    value,
    cancel
}
