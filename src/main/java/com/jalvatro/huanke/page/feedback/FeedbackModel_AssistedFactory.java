/*
 * Creates FeedbackModel instances for the ViewModel machinery. The SavedStateHandle is supplied
 * with each creation. The service and OssUtil are drawn from their providers each time create
 * runs, so each model gets whatever those providers return at that moment.
 */
package com.jalvatro.huanke.page.feedback;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.sdk.oss.OssUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FeedbackModel_AssistedFactory implements ViewModelAssistedFactory<FeedbackModel> {
  private final Provider<CommonService> commonService;

  private final Provider<OssUtil> ossUtil;

  @Inject
  FeedbackModel_AssistedFactory(Provider<CommonService> commonService,
      Provider<OssUtil> ossUtil) {
    this.commonService = commonService;
    this.ossUtil = ossUtil;
  }

  @Override
  public FeedbackModel create(SavedStateHandle handle) {
    return new FeedbackModel(handle, commonService.get(), ossUtil.get());
  }
}
