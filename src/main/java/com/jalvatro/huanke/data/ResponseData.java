package com.jalvatro.huanke.data;

import lombok.Data;

/**
 * Envelope of every API reply: error "0" means the request was accepted, any other code is a
 * failure described by msg. forbidden is only filled by the midi endpoints.
 */
@Data
public class ResponseData<T> {
    private String error;
    private String msg;
    private T data;
    private String forbidden;

    public boolean isSuccess() {
        return "0".equals(error);
    }
}
