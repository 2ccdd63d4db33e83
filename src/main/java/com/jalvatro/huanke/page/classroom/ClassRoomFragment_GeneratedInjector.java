/*
 * Declares an entry point in the fragment component whose single method injects dependencies into
 * a ClassRoomFragment instance.
 */
package com.jalvatro.huanke.page.classroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClassRoomFragment.class
)
public interface ClassRoomFragment_GeneratedInjector {
  void injectClassRoomFragment(ClassRoomFragment unsafeCastUncheckedToClassRoomFragment);
}
