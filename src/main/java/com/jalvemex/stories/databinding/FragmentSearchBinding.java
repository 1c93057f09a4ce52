/*
 * Declares the search screen's binding type: six non-null view references and a bindable
 * SearchViewModel. A subclass passes the views to the protected constructor and implements
 * setViewModel; getViewModel returns the last value stored, or null before any call.
 */
package com.jalvemex.stories.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvemex.stories.search.SearchViewModel;

/** Binding for R.layout.fragment_search. */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyDataParent;

  @NonNull
  public final ImageView noSearchImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final SearchView searchView;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyDataParent, ImageView noSearchImg, ProgressBar progressBar,
      ProgressBar progressBarLoadMore, RecyclerView searchRecyclerview, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataParent = emptyDataParent;
    this.noSearchImg = noSearchImg;
    this.progressBar = progressBar;
    this.progressBarLoadMore = progressBarLoadMore;
    this.searchRecyclerview = searchRecyclerview;
    this.searchView = searchView;
  }

  /**
   * The implementing class only stores the value, without scheduling any view update.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }
}
