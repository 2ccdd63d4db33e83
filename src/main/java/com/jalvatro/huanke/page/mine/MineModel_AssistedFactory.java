/*
 * Creates MineModel instances for Hilt: the two services come from injected providers, and the
 * caller supplies the SavedStateHandle on each call to create.
 */
package com.jalvatro.huanke.page.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.api.MineService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MineModel_AssistedFactory implements ViewModelAssistedFactory<MineModel> {
  private final Provider<CommonService> commonService;

  private final Provider<MineService> mineService;

  @Inject
  MineModel_AssistedFactory(Provider<CommonService> commonService,
      Provider<MineService> mineService) {
    this.commonService = commonService;
    this.mineService = mineService;
  }

  @Override
  public MineModel create(SavedStateHandle arg0) {
    // The providers are read on every create, so each new MineModel gets whatever instance each
    // provider hands out at that moment.
    return new MineModel(arg0, commonService.get(), mineService.get());
  }
}
