/*
 * Declares the injection entry point that supplies SmsCodeActivity's dependencies.
 */
package com.jalvatro.huanke.page.account;

public interface SmsCodeActivity_GeneratedInjector {
    void injectSmsCodeActivity(SmsCodeActivity smsCodeActivity);
}
