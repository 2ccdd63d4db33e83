/*
 * Fills the recording activity's injected OssUtil field: injectMembers takes one instance from the
 * provider held since construction and assigns it directly, which needs the field to be visible
 * from this package.
 */
package com.jalvatro.huanke.page.midi;

import com.jalvatro.huanke.sdk.oss.OssUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MidiRecordeActivity_MembersInjector implements MembersInjector<MidiRecordeActivity> {
  // Queried once per injectMembers call, so each activity gets whatever the provider returns at
  // that moment.
  private final Provider<OssUtil> ossUtilProvider;

  public MidiRecordeActivity_MembersInjector(Provider<OssUtil> ossUtilProvider) {
    this.ossUtilProvider = ossUtilProvider;
  }

  public static MembersInjector<MidiRecordeActivity> create(Provider<OssUtil> ossUtilProvider) {
    return new MidiRecordeActivity_MembersInjector(ossUtilProvider);
  }

  @Override
  public void injectMembers(MidiRecordeActivity instance) {
    injectOssUtil(instance, ossUtilProvider.get());
  }

  @InjectedFieldSignature("com.jalvatro.huanke.page.midi.MidiRecordeActivity.ossUtil")
  public static void injectOssUtil(MidiRecordeActivity instance, OssUtil ossUtil) {
    instance.ossUtil = ossUtil;
  }
}
