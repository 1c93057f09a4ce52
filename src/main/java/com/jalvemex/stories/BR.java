package com.jalvemex.stories;

/**
 * Ids of the layout variables, in the order the data binding compiler gives them: 0 is _all and
 * the variables follow alphabetically.
 */
public class BR {
  public static final int _all = 0;

  public static final int settingsFragmentViewModel = 1;

  public static final int story = 2;

  public static final int viewModel = 3;
}
