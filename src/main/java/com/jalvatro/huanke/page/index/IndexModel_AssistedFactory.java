/*
 * Builds IndexModel for the ViewModel factory. It holds providers for the three services, and on
 * each create it takes instances from them and combines them with the SavedStateHandle passed in.
 */
package com.jalvatro.huanke.page.index;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.api.ContentService;
import com.jalvatro.huanke.api.MineService;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexModel_AssistedFactory implements ViewModelAssistedFactory<IndexModel> {
  private final Provider<CommonService> commonService;

  private final Provider<MineService> mineService;

  private final Provider<ContentService> contentService;

  @Inject
  IndexModel_AssistedFactory(Provider<CommonService> commonService,
      Provider<MineService> mineService, Provider<ContentService> contentService) {
    this.commonService = commonService;
    this.mineService = mineService;
    this.contentService = contentService;
  }

  @Override
  public IndexModel create(SavedStateHandle arg0) {
    // arg0 is the SavedStateHandle for this ViewModel. Each service is fetched from its provider
    // when create runs, not when the factory is built.
    return new IndexModel(arg0, commonService.get(), mineService.get(), contentService.get());
  }
}
