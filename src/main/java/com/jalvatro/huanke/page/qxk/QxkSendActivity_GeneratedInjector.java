/*
 * Hilt entry point installed in the activity component, declaring the method that injects
 * dependencies into QxkSendActivity.
 */
package com.jalvatro.huanke.page.qxk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = QxkSendActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QxkSendActivity_GeneratedInjector {
  void injectQxkSendActivity(QxkSendActivity qxkSendActivity);
}
