/*
 * Fills the details screen from a Story in eight views: image, name, author, views, ratings, read
 * time, language and plot. setStory marks bit 0x1 and requests a rebind. When the story bit or the
 * rebind-all bit is set, executeBindings copies and clears the flags, reads all eight fields and
 * writes them. setViewModel only stores the model: no expression reads it, and it triggers no
 * pass. The three buttons reach callers through the superclass fields.
 */
package com.jalvemex.stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvemex.stories.R;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are found by tag, the buttons by id in slots 9 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons have ids rather than binding tags, so mapBindings puts them in slots 9 to
        // 11, which the constructor casts to Button, ImageButton and Button.
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.favourite_button, 10);
        sViewsWithIds.put(R.id.read_story_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root in 0, the eight bound views in 1 to 8 and the three buttons in
        // 9 to 11. The count and the casts below must agree, or mapBindings would not provide the
        // views the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        // Each bound view is cast from its slot and then has its tag cleared, because the tag was
        // needed only to locate it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 story, 0x2 viewModel (read by no expression), 0x4 rebind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setStory.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "story" variable
        if (2 == variableId) {
            setStory((com.jalvemex.stories.data.Story) variable);
        }
        // 3 is the id of the "viewModel" variable
        else if (3 == variableId) {
            setViewModel((com.jalvemex.stories.details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.jalvemex.stories.data.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.story
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, so assigning a view model alone starts no pass.
     * Since no expression reads it, no view depends on it.
     */
    public void setViewModel(@Nullable com.jalvemex.stories.details.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setStory made during the pass set a new
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvemex.stories.data.Story story = mStory;
        java.lang.String storyImg = null;
        java.lang.String storyName = null;
        java.lang.String storyAuthor = null;
        java.lang.Long storyViews = null;
        long safeUnboxStoryViews = 0;
        java.lang.Double storyRatings = null;
        java.lang.String stringValueOfStoryRatings = null;
        java.lang.String storyReadTime = null;
        java.lang.String storyLanguage = null;
        java.lang.String storyPlot = null;

        // 0x5 is the story bit 0x1 plus the rebind-all bit 0x4. The unused viewModel bit 0x2 is
        // left out, and 0x2 & 0x5 = 0 in any case.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null story leaves the texts null, views 0 and ratings 0.0.
                if (story != null) {
                    // read story.img
                    storyImg = story.getImg();
                    // read story.name
                    storyName = story.getName();
                    // read story.author
                    storyAuthor = story.getAuthor();
                    // read story.views
                    storyViews = story.getViews();
                    // read story.ratings
                    storyRatings = story.getRatings();
                    // read story.readTime
                    storyReadTime = story.getReadTime();
                    // read story.language
                    storyLanguage = story.getLanguage();
                    // read story.plot
                    storyPlot = story.getPlot();
                }


                // read safeUnbox(story.views)
                safeUnboxStoryViews = androidx.databinding.ViewDataBinding.safeUnbox(storyViews);
                // read String.valueOf(safeUnbox(story.ratings))
                stringValueOfStoryRatings = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(storyRatings));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.jalvemex.stories.binding_adapter.CustomBindingAdapter.loadImage(this.mboundView1, storyImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, storyAuthor);
            // A null view count reaches setViews as 0 through safeUnbox.
            com.jalvemex.stories.binding_adapter.CustomBindingAdapter.setViews(this.mboundView4, safeUnboxStoryViews);
            // The text is String.valueOf of a double, so a rating of 4 shows as "4.0", 4.5 as
            // "4.5", and a missing rating as "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfStoryRatings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, storyReadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, storyLanguage);
            // Like the other texts, the plot is passed as read, null when there is no story.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, storyPlot);
        }
    }
}
