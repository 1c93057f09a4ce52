/*
 * Builds the NavDirections for leaving the search screen: one to the details screen carrying a
 * story, and one to the notification screen with no arguments. They have the same shape as the
 * home screen's directions. So the details screen gets its story under the same "story" key
 * whichever screen it is reached from, and DetailsFragmentArgs.fromBundle reads it there.
 */
package com.jalvemex.stories.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalvemex.stories.R;
import com.jalvemex.stories.data.Story;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions that leave SearchFragment. Only the static methods are used, and the class
 * cannot be instantiated.
 */
public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  /**
   * The constructor rejects null here, so a missing story shows up before navigate is called, not
   * later when the details screen reads its arguments.
   */
  public static ActionSearchFragmentToDetailsFragment actionSearchFragmentToDetailsFragment(
      Story story) {
    return new ActionSearchFragmentToDetailsFragment(story);
  }

  public static NavDirections actionSearchFragmentToNotificationFragment() {
    // Only the search screen's own action id is passed, so the notification screen receives an
    // empty arguments Bundle.
    return new ActionOnlyNavDirections(R.id.action_searchFragment_to_notificationFragment);
  }

  /**
   * Direction to the details screen, carrying the one required "story" argument.
   */
  public static class ActionSearchFragmentToDetailsFragment implements NavDirections {
    /**
     * The constructor is the only writer to this map, and it stores the one "story" entry that
     * getArguments copies out.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchFragmentToDetailsFragment(Story story) {
      if (story == null) {
        throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("story", story);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("story")) {
        Story story = (Story) arguments.get("story");
        // Story is Parcelable, so the first branch is the one taken.
        if (Parcelable.class.isAssignableFrom(Story.class) || story == null) {
          __result.putParcelable("story", Parcelable.class.cast(story));
        } else if (Serializable.class.isAssignableFrom(Story.class)) {
          __result.putSerializable("story", Serializable.class.cast(story));
        } else {
          throw new UnsupportedOperationException(Story.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each call returns a newly built Bundle, so changes a caller makes to it do not carry over
      // to the next navigation.
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController resolves this id against the current destination; if it cannot resolve the
      // id, navigate throws IllegalArgumentException.
      return R.id.action_searchFragment_to_detailsFragment;
    }
  }
}
