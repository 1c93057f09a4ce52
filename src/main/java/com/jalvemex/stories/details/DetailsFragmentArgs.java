package com.jalvemex.stories.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.jalvemex.stories.data.Story;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed wrapper around the single required "story" navigation argument. navArgs() builds it
 * through fromBundle, found by reflection.
 */
public class DetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DetailsFragmentArgs fromBundle(Bundle bundle) {
    DetailsFragmentArgs __result = new DetailsFragmentArgs();
    // The class loader must be set before bundle.get, so that the Story value can be rebuilt with
    // the app's own classes.
    bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("story")) {
      if (Parcelable.class.isAssignableFrom(Story.class) || Serializable.class.isAssignableFrom(Story.class)) {
        Story story = (Story) bundle.get("story");
        if (story == null) {
          throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("story", story);
      } else {
        throw new UnsupportedOperationException(Story.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists, so every action into the details screen must supply a story.
      throw new IllegalArgumentException("Required argument \"story\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Story getStory() {
    return (Story) arguments.get("story");
  }
}
