/*
 * Declares the details screen binding: public references to the back, favourite and read-story
 * buttons, plus bindable story and viewModel variables whose setters the subclass supplies while
 * the getters here read the stored fields.
 */
package com.jalvemex.stories.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvemex.stories.data.Story;
import com.jalvemex.stories.details.DetailsViewModel;

/** Binding for R.layout.fragment_details. */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageButton favouriteButton;

  @NonNull
  public final Button readStoryButton;

  /**
   * getStory reads this field, and only the subclass's setStory writes it, so it stays null until
   * a story is set.
   */
  @Bindable
  protected Story mStory;

  @Bindable
  protected DetailsViewModel mViewModel;

  /**
   * The buttons arrive already found by the subclass from its mapped views. The local field count
   * is passed on to ViewDataBinding unchanged.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, ImageButton favouriteButton, Button readStoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.favouriteButton = favouriteButton;
    this.readStoryButton = readStoryButton;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    return mViewModel;
  }
}
