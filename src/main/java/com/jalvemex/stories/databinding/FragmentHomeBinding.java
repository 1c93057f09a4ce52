/*
 * Exposes the home screen's four RecyclerViews and six ProgressBars as final fields. The bars come
 * in main and load-more pairs for the recommended, top-rated and views lists, and the featured
 * list has no bar. There are no bindable variables, so callers use this binding only to reach
 * these views.
 */
package com.jalvemex.stories.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for R.layout.fragment_home. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarRecommended;

  @NonNull
  public final ProgressBar progressBarRecommendedLoadMore;

  @NonNull
  public final ProgressBar progressBarTopRated;

  @NonNull
  public final ProgressBar progressBarTopRatedLoadMore;

  @NonNull
  public final ProgressBar progressBarViews;

  @NonNull
  public final ProgressBar progressBarViewsLoadMore;

  @NonNull
  public final RecyclerView storiesByFeaturedRecyclerView;

  @NonNull
  public final RecyclerView storiesByRatingsRecyclerView;

  @NonNull
  public final RecyclerView storiesByRecommendedRecyclerView;

  @NonNull
  public final RecyclerView storiesByViewsRecyclerView;

  /**
   * The parameters follow the alphabetical order of the field names and are assigned by position.
   * Two views of the same type passed in swapped order would compile but would land in the wrong
   * fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarRecommended, ProgressBar progressBarRecommendedLoadMore,
      ProgressBar progressBarTopRated, ProgressBar progressBarTopRatedLoadMore,
      ProgressBar progressBarViews, ProgressBar progressBarViewsLoadMore,
      RecyclerView storiesByFeaturedRecyclerView, RecyclerView storiesByRatingsRecyclerView,
      RecyclerView storiesByRecommendedRecyclerView, RecyclerView storiesByViewsRecyclerView) {
    // The local field count is handed to ViewDataBinding before the ten view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarRecommended = progressBarRecommended;
    this.progressBarRecommendedLoadMore = progressBarRecommendedLoadMore;
    this.progressBarTopRated = progressBarTopRated;
    this.progressBarTopRatedLoadMore = progressBarTopRatedLoadMore;
    this.progressBarViews = progressBarViews;
    this.progressBarViewsLoadMore = progressBarViewsLoadMore;
    this.storiesByFeaturedRecyclerView = storiesByFeaturedRecyclerView;
    this.storiesByRatingsRecyclerView = storiesByRatingsRecyclerView;
    this.storiesByRecommendedRecyclerView = storiesByRecommendedRecyclerView;
    this.storiesByViewsRecyclerView = storiesByViewsRecyclerView;
  }
}
