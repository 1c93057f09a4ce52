/*
 * Declares the binding type for the item_product layout: five non-null view references and a
 * bindable Story. The static inflate methods create both the views and their binding for
 * R.layout.item_product: the three-argument form uses DataBindingUtil's default component, the
 * deprecated four-argument form takes one directly, and both end in
 * ViewDataBinding.inflateInternal. A subclass implements setStory; getStory returns the last
 * stored story or null.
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

/** Binding for R.layout.item_product. */
public abstract class ProductDataBinding extends ViewDataBinding {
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

  /**
   * Source of the author, name, image and view-count values the implementing class writes into the
   * item views.
   */
  @Bindable
  protected Story mStory;

  protected ProductDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ProductDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDataBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }
}
