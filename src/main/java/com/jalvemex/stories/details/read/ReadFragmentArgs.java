/*
 * Carries the one required "story" argument of the read screen between an Android Bundle and a
 * typed object. fromBundle checks and copies the Bundle entry into a private map, and toBundle
 * writes it back as a Parcelable or Serializable value. Builder creates or copies an instance
 * without going through a Bundle. fromBundle, Builder(Story) and setStory all reject a null story,
 * so an instance made through them holds a non-null "story" entry.
 */
package com.jalvemex.stories.details.read;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.jalvemex.stories.data.Story;

import java.io.Serializable;
import java.util.HashMap;

public class ReadFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so every read casts the value back to Story.
   */
  private final HashMap arguments = new HashMap();

  private ReadFragmentArgs() {
  }

  private ReadFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReadFragmentArgs fromBundle(Bundle bundle) {
    ReadFragmentArgs __result = new ReadFragmentArgs();
    // Makes the bundle unmarshal Story with the app's class loader rather than the framework's,
    // which may not see app classes.
    bundle.setClassLoader(ReadFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("story")) {
      // The check looks at the Story class, not the value, so it gives the same answer on every
      // call.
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
      // A missing key and a null value both throw IllegalArgumentException, but with different
      // messages, so the message shows which case happened.
      throw new IllegalArgumentException("Required argument \"story\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Story getStory() {
    return (Story) arguments.get("story");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the map has no "story" key, an empty Bundle is returned.
    if (arguments.containsKey("story")) {
      Story story = (Story) arguments.get("story");
      // A null story also takes the Parcelable branch, because Class.cast(null) returns null and
      // the key is still written. A Story that is only Serializable falls through to
      // putSerializable.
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
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReadFragmentArgs that = (ReadFragmentArgs) object;
    // Key presence is compared before the values, so a missing key and a key mapped to null count
    // as different.
    if (arguments.containsKey("story") != that.arguments.containsKey("story")) {
      return false;
    }
    if (getStory() != null ? !getStory().equals(that.getStory()) : that.getStory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1, so a null story hashes to 31 and any other story hashes to 31 plus its own
    // hash.
    result = 31 * result + (getStory() != null ? getStory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReadFragmentArgs{"
        + "story=" + getStory()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(Story story) {
      if (story == null) {
        throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("story", story);
    }

    public Builder(ReadFragmentArgs original) {
      // Copies the map entries, so the builder shares the same Story object as the original.
      this.arguments.putAll(original.arguments);
    }

    public ReadFragmentArgs build() {
      // The private constructor copies the builder's map, so a later setStory on this builder does
      // not change an instance already built.
      ReadFragmentArgs result = new ReadFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setStory(Story story) {
      if (story == null) {
        throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("story", story);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Story getStory() {
      return (Story) arguments.get("story");
    }
  }
}
