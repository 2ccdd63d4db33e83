/*
 * Mutable event holding one int count, zero by default, set through its Lombok setter.
 */
package com.jalvatro.huanke.event;

import lombok.Data;

@Data
public class SchoolInfoEvent {
    // 待审核数量
    private int waitingReviewNum;
}
