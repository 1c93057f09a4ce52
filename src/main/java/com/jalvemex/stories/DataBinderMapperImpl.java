/*
 * Turns a layout resource id and its inflated root view into the binding object for each of the
 * app's ten data-binding layouts, and answers the reverse lookups the data binding library asks of
 * a mapper. getDataBinder first turns the resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the expected string before it
 * builds the binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id back into its name through
 * InnerBrLookup. The four tables and the switch must name the same layouts and tags.
 */
package com.jalvemex.stories;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvemex.stories.databinding.ActivityMainBindingImpl;
import com.jalvemex.stories.databinding.FavouriteDataBindingImpl;
import com.jalvemex.stories.databinding.FeaturesDataBindingImpl;
import com.jalvemex.stories.databinding.FragmentDetailsBindingImpl;
import com.jalvemex.stories.databinding.FragmentFavouriteBindingImpl;
import com.jalvemex.stories.databinding.FragmentHomeBindingImpl;
import com.jalvemex.stories.databinding.FragmentReadBindingImpl;
import com.jalvemex.stories.databinding.FragmentSearchBindingImpl;
import com.jalvemex.stories.databinding.FragmentSettingsBindingImpl;
import com.jalvemex.stories.databinding.ProductDataBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates the binding of each data-binding layout of the app from its inflated root, whose tag
 * "layout/NAME_0" names the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads "greater than 0" as "one of this app's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTDETAILS = 2;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTREAD = 5;

  private static final int LAYOUT_FRAGMENTSEARCH = 6;

  private static final int LAYOUT_FRAGMENTSETTINGS = 7;

  private static final int LAYOUT_ITEMFAVOURITE = 8;

  private static final int LAYOUT_ITEMFEATURED = 9;

  private static final int LAYOUT_ITEMPRODUCT = 10;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above, with room for the ten
   * entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.item_favourite, LAYOUT_ITEMFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.item_featured, LAYOUT_ITEMFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvemex.stories.R.layout.item_product, LAYOUT_ITEMPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0, so the test fails and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The cases below compare the tag against a fixed string, so a root without a tag is
        // refused here, even when its layout id matched.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. For example, a fragment_home root
      // tagged "layout/fragment_home_0" yields a FragmentHomeBindingImpl, and any other tag throws
      // an IllegalArgumentException that names the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREAD: {
          if ("layout/fragment_read_0".equals(tag)) {
            return new FragmentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // The three item layouts map to classes whose names differ from the layout names:
        // item_favourite to FavouriteDataBindingImpl, item_featured to FeaturesDataBindingImpl and
        // item_product to ProductDataBindingImpl.
        case  LAYOUT_ITEMFAVOURITE: {
          if ("layout/item_favourite_0".equals(tag)) {
            return new FavouriteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURED: {
          if ("layout/item_featured_0".equals(tag)) {
            return new FeaturesDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ProductDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id outside the table, because the local constants 1 to 10 each have a
    // case that either returns or throws.
    return null;
  }

  /**
   * Only merge layouts have several roots, and the app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same answer, 0, as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_read_0" gives R.layout.fragment_read. The null check turns an
    // unknown tag into 0 instead of failing when the Integer is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3, so an unknown variable id yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has one entry, the base adapters' mapper, so its layouts and adapters are merged
    // with this mapper's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is built only the first time convertBrIdToString
   * runs, not when the mapper class loads. The ids must stay equal to the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "settingsFragmentViewModel");
      sKeys.put(2, "story");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares, so a layout added or renamed
   * must change this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_main_0", com.jalvemex.stories.R.layout.activity_main);
      sKeys.put("layout/fragment_details_0", com.jalvemex.stories.R.layout.fragment_details);
      sKeys.put("layout/fragment_favourite_0", com.jalvemex.stories.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_home_0", com.jalvemex.stories.R.layout.fragment_home);
      sKeys.put("layout/fragment_read_0", com.jalvemex.stories.R.layout.fragment_read);
      sKeys.put("layout/fragment_search_0", com.jalvemex.stories.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", com.jalvemex.stories.R.layout.fragment_settings);
      sKeys.put("layout/item_favourite_0", com.jalvemex.stories.R.layout.item_favourite);
      sKeys.put("layout/item_featured_0", com.jalvemex.stories.R.layout.item_featured);
      sKeys.put("layout/item_product_0", com.jalvemex.stories.R.layout.item_product);
    }
  }
}
