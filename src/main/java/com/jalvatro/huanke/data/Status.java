package com.jalvatro.huanke.data;

import lombok.Data;

/**
 * Outcome of an operation for the screens: code 0 succeeded, 1 failed with message.
 */
@Data
public class Status<T> {
    private int code;
    private String message;
    private T data;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static <T> Status<T> success() {
        return new Status<>(0, null);
    }

    public static <T> Status<T> failed() {
        return new Status<>(1, null);
    }

    public static <T> Status<T> failed(String message) {
        return new Status<>(1, message);
    }
}
