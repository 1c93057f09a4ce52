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
        // No ids are mapped. The five views are found by their binding tags, with the root
        // ConstraintLayout in slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FavouriteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: productContainer 0, imageView 1, name 2, author 3, views 4.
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
        // The binding tags are cleared once the views are resolved.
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
                // 0x2 means rebind everything and 0x1 means the story changed. executeBindings
                // tests both with the mask 0x3.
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
        this.mStory = Story;
        synchronized(this) {
            // Sets the story bit; the rebind then redraws all four views.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the story id, the same one checked in setVariable.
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
            // Copied and cleared under the lock, so a setStory that arrives during the bind sets a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvemex.stories.data.Story story = mStory;
        java.lang.String strStoryAuthor = null;
        java.lang.String strStoryImg = null;
        java.lang.String strStoryName = null;
        java.lang.Long strStoryViewsGetSa = null;
        long strStoryViewsGetSa1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null story every value stays null.
                if (story != null) {
                    // read story.author
                    strStoryAuthor = story.getAuthor();
                    // read story.name
                    strStoryName = story.getName();
                    // read story.views
                    strStoryViewsGetSa = story.getViews();
                    // read story.img
                    strStoryImg = story.getImg();
                }


                // read safeUnbox(story.views)
                strStoryViewsGetSa1 = androidx.databinding.ViewDataBinding.safeUnbox(strStoryViewsGetSa);
        }
        // Either a story change (0x1) or invalidateAll (0x2) reapplies every view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, strStoryAuthor);
            com.jalvemex.stories.binding_adapter.CustomBindingAdapter.loadImage(this.imageView, strStoryImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, strStoryName);
            com.jalvemex.stories.binding_adapter.CustomBindingAdapter.setViews(this.views, strStoryViewsGetSa1);
        }
    }
}
