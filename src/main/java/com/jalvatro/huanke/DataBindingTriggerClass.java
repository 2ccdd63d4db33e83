package com.jalvatro.huanke;

/**
 * <b>Don't delete!</b>
 * <p>
 * DataBinding handle
 */

public class DataBindingTriggerClass {
}
