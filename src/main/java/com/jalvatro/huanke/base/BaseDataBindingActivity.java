package com.jalvatro.huanke.base;

import androidx.databinding.ViewDataBinding;

/**
 * The name under which the screens that are not injected extend the base screen; it behaves as
 * BaseActivity, so its screens can be handed to dialogs and adapters that take a BaseActivity.
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends BaseActivity<B> {
}
