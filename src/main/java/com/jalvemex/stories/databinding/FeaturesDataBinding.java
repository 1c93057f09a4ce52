/*
 * Binding class for the item_featured layout, which shows one Story through author, name and
 * view-count text, an image and a containing ConstraintLayout. mStory holds the bound Story.
 * setStory is abstract here, and the concrete binding is expected to store the Story and schedule
 * a rebind that writes its fields into the views. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.item_featured. The overloads without a component argument use
 * DataBindingUtil's default.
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

public abstract class FeaturesDataBinding extends ViewDataBinding {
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

  /**
   * The views are assigned once from those the concrete binding located; _localFieldCount is the
   * number of observed fields.
   */
  protected FeaturesDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView imageView, TextView name, ConstraintLayout productContainer,
      TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.imageView = imageView;
    this.name = name;
    this.productContainer = productContainer;
    this.views = views;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static FeaturesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesDataBinding>inflateInternal(inflater, R.layout.item_featured, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturesDataBinding>inflateInternal(inflater, R.layout.item_featured, null, false, component);
  }

  @Nullable
  public static FeaturesDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FeaturesDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view before the
    // cast.
    return (FeaturesDataBinding)bind(component, view, R.layout.item_featured);
  }
}
