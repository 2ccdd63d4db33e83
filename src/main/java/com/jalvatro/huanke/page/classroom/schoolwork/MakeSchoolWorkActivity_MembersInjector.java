/*
 * Fills the two utility fields of a MakeSchoolWorkActivity, ossUtil and cosUtil, from providers
 * held since construction. injectMembers asks each provider for an instance and hands it to the
 * matching static setter. Each setter writes straight to the activity's field, so those fields
 * must be reachable from this package.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import com.jalvatro.huanke.sdk.cos.CosUtil;
import com.jalvatro.huanke.sdk.oss.OssUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeSchoolWorkActivity_MembersInjector implements MembersInjector<MakeSchoolWorkActivity> {
  private final Provider<OssUtil> ossUtilProvider;

  private final Provider<CosUtil> cosUtilProvider;

  public MakeSchoolWorkActivity_MembersInjector(Provider<OssUtil> ossUtilProvider,
      Provider<CosUtil> cosUtilProvider) {
    this.ossUtilProvider = ossUtilProvider;
    this.cosUtilProvider = cosUtilProvider;
  }

  public static MembersInjector<MakeSchoolWorkActivity> create(Provider<OssUtil> ossUtilProvider,
      Provider<CosUtil> cosUtilProvider) {
    return new MakeSchoolWorkActivity_MembersInjector(ossUtilProvider, cosUtilProvider);
  }

  @Override
  public void injectMembers(MakeSchoolWorkActivity instance) {
    // Each call asks the provider afresh; whether that yields a new or shared object depends on
    // how the provider is bound.
    injectOssUtil(instance, ossUtilProvider.get());
    injectCosUtil(instance, cosUtilProvider.get());
  }

  public static void injectOssUtil(MakeSchoolWorkActivity instance, OssUtil ossUtil) {
    instance.ossUtil = ossUtil;
  }

  public static void injectCosUtil(MakeSchoolWorkActivity instance, CosUtil cosUtil) {
    instance.cosUtil = cosUtil;
  }
}
