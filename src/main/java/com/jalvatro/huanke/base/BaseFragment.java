package com.jalvatro.huanke.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the tab and page fragments: inflates getLayoutId() as a data-binding layout and hands
 * the binding to initView. Fragments register on EventBus themselves, so this class does not.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /** The hosting screen; every host of these fragments is a BaseActivity. */
    protected BaseActivity<?> activity;
    protected B dataBinding;

    protected abstract int getLayoutId();

    protected abstract void initView(B dataBinding);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (BaseActivity<?>) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView(dataBinding);
        return dataBinding.getRoot();
    }

    /**
     * The view model of this fragment, made by the fragment's default factory (the Hilt factory
     * on injected fragments).
     */
    protected <T extends ViewModel> T getModel(Class<T> modelClass) {
        return new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(modelClass);
    }
}
