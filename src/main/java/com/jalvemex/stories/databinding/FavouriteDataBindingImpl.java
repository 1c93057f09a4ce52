/*
 * Concrete binding for item_favourite that copies a Story's fields into its views. setStory stores
 * the Story, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings runs later from the requested rebind. It takes and clears the flags under the
 * lock, and if either bit was set it reads the Story and writes the author, image, name and view
 * count. A null Story leaves every text null and the view count at 0.
 */
package com.jalvemex.stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FavouriteDataBindingImpl extends FavouriteDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-mapped views; all five are located by their binding tags into slots 0 to
        // 4.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the Story changed, and bit 0x2 means a full invalidation. The initial -1 sets
     * every bit, so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public FavouriteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views, with slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavouriteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is reset to null once mapping is done.
        this.author.setTag(null);
        this.imageView.setTag(null);
        this.name.setTag(null);
        this.productContainer.setTag(null);
        this.views.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        else {
            // Unknown ids return false, so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.jalvemex.stories.data.Story Story) {
        // The Story is stored before the flag is set, so the pass that follows reads the new
        // value.
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the story property id, the same one setVariable checks, and observers of this
        // binding are told it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. A setStory arriving during the pass
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvemex.stories.data.Story story = mStory;
        java.lang.String storyAuthor = null;
        java.lang.String storyImg = null;
        java.lang.String storyName = null;
        java.lang.Long storyViews = null;
        long safeUnboxStoryViews = 0;

        // The mask 0x3 covers both bits. For example, after only setStory the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the views update. After invalidateAll, 0x2 & 0x3 = 0x2 does the
        // same.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a Story, all four locals keep their null defaults, and safeUnbox turns
                // the null view count into 0.
                if (story != null) {
                    // read story.author
                    storyAuthor = story.getAuthor();
                    // read story.name
                    storyName = story.getName();
                    // read story.views
                    storyViews = story.getViews();
                    // read story.img
                    storyImg = story.getImg();
                }


                // read safeUnbox(story.views)
                safeUnboxStoryViews = androidx.databinding.ViewDataBinding.safeUnbox(storyViews);
        }
        // CustomBindingAdapter's loadImage receives the image string, and its setViews receives
        // the primitive view count rather than the boxed Long.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, storyAuthor);
            com.jalvemex.stories.binding_adapter.CustomBindingAdapter.loadImage(this.imageView, storyImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, storyName);
            com.jalvemex.stories.binding_adapter.CustomBindingAdapter.setViews(this.views, safeUnboxStoryViews);
        }
    }
}
