/*
 * Declares the reading screen's binding type: twelve non-null view references and two bindable
 * variables, a Story and a ReadViewModel. A subclass supplies the views through the protected
 * constructor and implements the two abstract setters. The getters return whatever the last setter
 * stored, or null before any call.
 */
package com.jalvemex.stories.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvemex.stories.data.Story;
import com.jalvemex.stories.details.read.ReadViewModel;

/** Binding for R.layout.fragment_read. */
public abstract class FragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton pausePlay;

  @NonNull
  public final ProgressBar progressTts;

  @NonNull
  public final Button replayButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button sizeButton;

  @NonNull
  public final SeekBar speechRate;

  @NonNull
  public final TextView storyText;

  /**
   * Holds the story whose name, author and text the implementing class writes into three of the
   * text views; null until setStory is called.
   */
  @Bindable
  protected Story mStory;

  /**
   * Set through setViewModel and null until then; no view update reads it.
   */
  @Bindable
  protected ReadViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount is passed up to
   * ViewDataBinding unchanged.
   */
  protected FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, Button backButton, Group group, ConstraintLayout mainLayout, TextView name,
      ImageButton pausePlay, ProgressBar progressTts, Button replayButton, Button shareButton,
      Button sizeButton, SeekBar speechRate, TextView storyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.backButton = backButton;
    this.group = group;
    this.mainLayout = mainLayout;
    this.name = name;
    this.pausePlay = pausePlay;
    this.progressTts = progressTts;
    this.replayButton = replayButton;
    this.shareButton = shareButton;
    this.sizeButton = sizeButton;
    this.speechRate = speechRate;
    this.storyText = storyText;
  }

  /**
   * The implementing class stores the value, marks it dirty and schedules a rebind that rewrites
   * the texts.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  /**
   * The implementing class only stores the value.
   */
  public abstract void setViewModel(@Nullable ReadViewModel viewModel);

  @Nullable
  public ReadViewModel getViewModel() {
    return mViewModel;
  }
}
