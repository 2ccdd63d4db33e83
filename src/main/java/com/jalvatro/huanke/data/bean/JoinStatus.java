package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * Desction:通过学校id查询加入该校的状态
 */
@Data
public class JoinStatus {

    private School school;
    /**
     * An int with no initializer, so it reads 0 (not submitted) when never set.
     */
    private int status ;//0 未提交 1待审核 2已通过
}
