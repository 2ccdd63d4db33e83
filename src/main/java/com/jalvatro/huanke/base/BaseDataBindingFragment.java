package com.jalvatro.huanke.base;

import androidx.databinding.ViewDataBinding;

/**
 * The name under which the pager fragments of the return and student screens extend the base
 * fragment; it behaves as BaseFragment, so they go into the same List of BaseFragment.
 */
public abstract class BaseDataBindingFragment<B extends ViewDataBinding> extends BaseFragment<B> {
}
