/*
 * Declares the settings screen's binding type: four non-null buttons and a bindable
 * SettingsFragmentViewModel, which a subclass sets through the abstract setter and the getter
 * returns, null until set.
 */
package com.jalvemex.stories.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvemex.stories.settings.SettingsFragmentViewModel;

/** Binding for R.layout.fragment_settings. */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button connectButton;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button termOfUseButton;

  @Bindable
  protected SettingsFragmentViewModel mSettingsFragmentViewModel;

  /**
   * The buttons arrive already found in the inflated layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectButton, Button rateButton, Button shareButton, Button termOfUseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
    this.termOfUseButton = termOfUseButton;
  }

  /**
   * The implementing class stores the value without scheduling a rebind.
   */
  public abstract void setSettingsFragmentViewModel(
      @Nullable SettingsFragmentViewModel settingsFragmentViewModel);

  @Nullable
  public SettingsFragmentViewModel getSettingsFragmentViewModel() {
    return mSettingsFragmentViewModel;
  }
}
