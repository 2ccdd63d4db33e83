/*
 * Binding base for the activity_feedback layout. Each static inflate and bind entry point passes
 * R.layout.activity_feedback, with either the default component or an explicit one, to
 * ViewDataBinding's inflateInternal or bind, and the resulting binding is cast to this type. The
 * constructor receives the three views from the inflated tree, and the concrete subclass owns
 * mHandler.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.feedback.FeedbackActivity;

/**
 * Holds the views of activity_feedback that the screen reads: the contact and content fields and
 * the image grid. The subclass sends the back and save clicks to mHandler.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contact;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView images;

  /**
   * Change this only through setHandler, which marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected FeedbackActivity mHandler;

  /**
   * The three views are assigned once here and are final, so the screen can read them right after
   * inflation.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contact, EditText content, RecyclerView images) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.content = content;
    this.images = images;
  }

  public abstract void setHandler(@Nullable FeedbackActivity handler);

  @Nullable
  public FeedbackActivity getHandler() {
    // Returns the last value given to setHandler, or null before any call.
    return mHandler;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is the form callers are meant to use instead of
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for view, which should be the root
    // of an activity_feedback layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
