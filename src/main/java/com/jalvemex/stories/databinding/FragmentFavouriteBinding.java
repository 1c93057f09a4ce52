/*
 * Declares the favourites screen binding: public references to the list, the two progress bars,
 * the empty-state text and the image, plus a bindable viewModel whose setter the subclass supplies
 * and whose getter returns the stored value.
 */
package com.jalvemex.stories.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvemex.stories.favourite.FavouriteViewModel;

/** Binding for R.layout.fragment_favourite. */
public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyDataParent;

  @NonNull
  public final ImageView favouriteImg;

  @NonNull
  public final RecyclerView favouriteRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  /**
   * Null until setViewModel runs, and getViewModel returns whatever was stored last.
   */
  @Bindable
  protected FavouriteViewModel mViewModel;

  /**
   * The views are passed by position, so two ProgressBar arguments swapped by the subclass would
   * still compile but would put each bar in the other's field.
   */
  protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyDataParent, ImageView favouriteImg, RecyclerView favouriteRecyclerview,
      ProgressBar progressBar, ProgressBar progressBarLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataParent = emptyDataParent;
    this.favouriteImg = favouriteImg;
    this.favouriteRecyclerview = favouriteRecyclerview;
    this.progressBar = progressBar;
    this.progressBarLoadMore = progressBarLoadMore;
  }

  public abstract void setViewModel(@Nullable FavouriteViewModel viewModel);

  @Nullable
  public FavouriteViewModel getViewModel() {
    return mViewModel;
  }
}
