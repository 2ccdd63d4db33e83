package com.jalvatro.huanke.player;

/**
 * Player-independent states published by AppPlayer. ready comes before started.
 */
public enum PlayStatus {
    preparing, //准备中
    ready, //就绪
    started, //开始
    pause, //暂停
    end, //结束
    error//错误
}
