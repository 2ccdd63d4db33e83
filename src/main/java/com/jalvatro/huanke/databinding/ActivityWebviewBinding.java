/*
 * Declares the typed binding for the web view layout, exposing four non-null views and one
 * bindable WebviewActivity variable. The four views are the web content, a progress bar, the title
 * text and the top bar. The inflate and bind methods pass R.layout.activity_webview to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given. The
 * variable is set through the abstract setView and read through getView.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.webview.WebviewActivity;

/**
 * Binding for activity_webview: the top bar with its title, the load progress bar and the web
 * content. The back, close and more buttons call the bound WebviewActivity.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * A WebView from com.tencent.smtt.sdk rather than android.webkit, so code using this field works
   * with that library's API.
   */
  @NonNull
  public final WebView content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Null until setView is called; the concrete binding reads it when a top-bar button is tapped.
   */
  @Bindable
  protected WebviewActivity mView;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView content, ProgressBar progress, TextView title, RelativeLayout topBar) {
    // The four views are passed in by the concrete binding from its mapped array; this class does
    // not look them up.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progress = progress;
    this.title = title;
    this.topBar = topBar;
  }

  public abstract void setView(@Nullable WebviewActivity view);

  @Nullable
  public WebviewActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached and the caller adds it.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
