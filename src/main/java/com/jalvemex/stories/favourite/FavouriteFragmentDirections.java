/*
 * Builds the navigation actions that leave the favourites screen. One goes to a details screen and
 * carries a required story; the other goes to a notification screen and carries no arguments. The
 * details action keeps the story in a private map and turns it into a Bundle only when
 * getArguments is called. Its equals, hashCode and toString include both the story and the action
 * id.
 */
package com.jalvemex.stories.favourite;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalvemex.stories.R;
import com.jalvemex.stories.data.Story;

import java.io.Serializable;
import java.util.HashMap;

public class FavouriteFragmentDirections {
  private FavouriteFragmentDirections() {
  }

  public static ActionFavouriteFragmentToDetailsFragment actionFavouriteFragmentToDetailsFragment(
      Story story) {
    return new ActionFavouriteFragmentToDetailsFragment(story);
  }

  public static NavDirections actionFavouriteFragmentToNotificationFragment() {
    // ActionOnlyNavDirections carries only the destination id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_favouriteFragment_to_notificationFragment);
  }

  public static class ActionFavouriteFragmentToDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so this action can only be built through actionFavouriteFragmentToDetailsFragment,
     * and both paths reject a null story.
     */
    private ActionFavouriteFragmentToDetailsFragment(Story story) {
        if (story == null) {
            throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("story", story);
    }

    @SuppressWarnings("unchecked")
    public ActionFavouriteFragmentToDetailsFragment setStory(Story story) {
      if (story == null) {
        throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("story", story);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("story")) {
        Story story = (Story) arguments.get("story");
        // A null story would also take the Parcelable branch because Class.cast(null) returns
        // null. A Story that is only Serializable goes to putSerializable instead.
        if (Parcelable.class.isAssignableFrom(Story.class) || story == null) {
          __result.putParcelable("story", Parcelable.class.cast(story));
        } else if (Serializable.class.isAssignableFrom(Story.class)) {
          __result.putSerializable("story", Serializable.class.cast(story));
        } else {
          throw new UnsupportedOperationException(Story.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public Story getStory() {
      return (Story) arguments.get("story");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFavouriteFragmentToDetailsFragment that = (ActionFavouriteFragmentToDetailsFragment) object;
      // A missing key and a key mapped to null are treated as different.
      if (arguments.containsKey("story") != that.arguments.containsKey("story")) {
        return false;
      }
      if (getStory() != null ? !getStory().equals(that.getStory()) : that.getStory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getStory() != null ? getStory().hashCode() : 0);
      // Combines both fields: the result is 31 times (31 plus the story hash), plus the action id,
      // and a null story adds 0.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionFavouriteFragmentToDetailsFragment(actionId=" + getActionId() + "){"
          + "story=" + getStory()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class, so every instance reports the same destination action.
      return R.id.action_favouriteFragment_to_detailsFragment;
    }
  }
}
