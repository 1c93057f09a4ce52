/*
 * Binding class for the item_favourite layout, which shows one Story. The views are author, name
 * and view-count text, an image, and the surrounding container. mStory holds the bound Story.
 * setStory is left to FavouriteDataBindingImpl, which stores the Story and schedules a rebind that
 * copies its fields into the views. Every inflate and bind overload resolves to ViewDataBinding
 * with R.layout.item_favourite. The overloads without a component argument use DataBindingUtil's
 * default.
 */
package com.jalvemex.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvemex.stories.R;
import com.jalvemex.stories.data.Story;

public abstract class FavouriteDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView views;

  @Bindable
  protected Story mStory;

  protected FavouriteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView imageView, TextView name, ConstraintLayout productContainer,
      TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.imageView = imageView;
    this.name = name;
    this.productContainer = productContainer;
    this.views = views;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so the views update
   * after the next bindings pass rather than immediately.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static FavouriteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavouriteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouriteDataBinding>inflateInternal(inflater, R.layout.item_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavouriteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavouriteDataBinding>inflateInternal(inflater, R.layout.item_favourite, null, false, component);
  }

  @Nullable
  public static FavouriteDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FavouriteDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavouriteDataBinding)bind(component, view, R.layout.item_favourite);
  }
}
