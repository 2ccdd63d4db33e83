/*
 * Declares the typed binding for the video player layout: one non-null StyledPlayerView field and
 * one bindable VideoPlayerActivity variable. The static inflate and bind methods resolve
 * R.layout.activity_video_player and hand it to ViewDataBinding, which returns the binding built
 * for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers set the handler through the abstract setHandler,
 * and the concrete binding records it in mHandler.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.player.VideoPlayerActivity;

/**
 * Binding for activity_video_player: the player view and a close button that calls
 * handler.close().
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Supplied by the concrete binding from its mapped views, so it is non-null once construction
   * finishes.
   */
  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Null until setHandler is called; read back by getHandler and by the click code of the concrete
   * binding.
   */
  @Bindable
  protected VideoPlayerActivity mHandler;

  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setHandler(@Nullable VideoPlayerActivity handler);

  @Nullable
  public VideoPlayerActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view comes back detached
    // and the caller has to add it itself.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which holds only for a view inflated from activity_video_player.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
