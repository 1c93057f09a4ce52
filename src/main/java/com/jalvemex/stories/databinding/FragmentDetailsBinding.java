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

/**
 * Binding for R.layout.fragment_details. The story variable fills the image, name, author, views,
 * ratings, read time, language and plot views, which have no fields; the fields are the three
 * buttons the fragment wires up.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageButton favouriteButton;

  @NonNull
  public final Button readStoryButton;

  /**
   * Only setStory updates this and schedules a rebind.
   */
  @Bindable
  protected Story mStory;

  /**
   * Held for the layout; no expression reads it.
   */
  @Bindable
  protected DetailsViewModel mViewModel;

  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, ImageButton favouriteButton, Button readStoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.favouriteButton = favouriteButton;
    this.readStoryButton = readStoryButton;
  }

  /**
   * Marks the story dirty and requests a rebind. A null story blanks the texts and shows views 0
   * and ratings 0.0.
   */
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
