/*
 * Lombok data holder for one node of a value/label tree, with nested children and a selection
 * flag.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class Major {
    private String value;
    private String label;
    private List<Major> children;
    /**
     * Lombok names this boolean's accessors isSelected() and setSelected().
     */
    private boolean isSelected =false;
}
