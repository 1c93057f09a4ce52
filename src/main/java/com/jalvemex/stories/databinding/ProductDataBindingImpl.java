/*
 * Fills one product item's views from a Story: setStory stores it, sets dirty bit 0x1 and requests
 * a rebind, and executeBindings reads author, img, name and views and hands them to text and image
 * adapters. All five views, the root included, are located by tag, so the id table is null and
 * mapBindings fills five slots. Dirty bits live in one long guarded by this object's lock, shared
 * by invalidateAll, hasPendingBindings, setStory and executeBindings.
 */
package com.jalvemex.stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductDataBindingImpl extends ProductDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five views are found by their tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ProductDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the author text, 1 the image, 2 the name, 0 the root container and 4 the view
        // count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags from all five views once they are held in fields.
        this.author.setTag(null);
        this.imageView.setTag(null);
        this.name.setTag(null);
        this.productContainer.setTag(null);
        this.views.setTag(null);
        setRootTag(root);
        // Sets the rebind-everything bit so the first pass writes every view even before setStory
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the story bit and 0x2 the rebind-everything bit.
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.jalvemex.stories.data.Story Story) {
        // Stored before the bit is set so the pass it triggers sees this story.
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.story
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
            // Copy and clear under the lock, then update views outside it; a setStory during the
            // pass leaves a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvemex.stories.data.Story story = mStory;
        java.lang.String storyAuthor = null;
        java.lang.String storyImg = null;
        java.lang.String storyName = null;
        java.lang.Long storyViews = null;
        long safeUnboxStoryViews = 0;

        // Mask 0x3 covers both bits: 0x1 after setStory and 0x2 after invalidateAll each give a
        // nonzero result when masked.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null story leaves every value at its default.
                if (story != null) {
                    // read story.author
                    storyAuthor = story.getAuthor();
                    // read story.img
                    storyImg = story.getImg();
                    // read story.name
                    storyName = story.getName();
                    // read story.views
                    storyViews = story.getViews();
                }


                // read safeUnbox(story.views)
                safeUnboxStoryViews = androidx.databinding.ViewDataBinding.safeUnbox(storyViews);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, storyAuthor);
            // Passes the img string, null when the story is null, to the app's loadImage adapter.
            com.jalvemex.stories.binding_adapter.CustomBindingAdapter.loadImage(this.imageView, storyImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, storyName);
            // For a null story, storyViews stays null and safeUnbox turns it into 0, so setViews
            // receives 0 rather than failing on unboxing.
            com.jalvemex.stories.binding_adapter.CustomBindingAdapter.setViews(this.views, safeUnboxStoryViews);
        }
    }
}
