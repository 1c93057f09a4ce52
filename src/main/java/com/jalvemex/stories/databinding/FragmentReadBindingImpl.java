/*
 * Fills the reading screen's views from a Story: setStory stores the story, marks bit 0x1 dirty
 * and requests a rebind, and executeBindings later reads the name, author and text into three text
 * views. The public constructor lets mapBindings collect 12 slots, the text views by tag and the
 * controls by id. The private constructor passes them to the superclass in its parameter order.
 * One long of dirty bits, guarded by this object's lock, links the setters, invalidateAll,
 * hasPendingBindings and executeBindings; the view model is stored but drives no view update.
 */
package com.jalvemex.stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvemex.stories.R;

public class FragmentReadBindingImpl extends FragmentReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by tag, the controls by id in slots 4 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.share_button, 5);
        sViewsWithIds.put(R.id.size_button, 6);
        sViewsWithIds.put(R.id.pause_play, 7);
        sViewsWithIds.put(R.id.replay_button, 8);
        sViewsWithIds.put(R.id.progress_tts, 9);
        sViewsWithIds.put(R.id.speech_rate, 10);
        sViewsWithIds.put(R.id.group, 11);
    }

    private long mDirtyFlags = -1L;

    public FragmentReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0, three tagged text views at 1 to 3 and eight id
        // views at 4 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the author text, 1 the name and 3 the story text; the root layout in slot 0
        // doubles as mainLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these four views.
        this.author.setTag(null);
        this.mainLayout.setTag(null);
        this.name.setTag(null);
        this.storyText.setTag(null);
        setRootTag(root);
        // Sets the rebind-everything bit so the first pass fills the texts even if setStory is
        // never called; with a null story they are set to null.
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
            setViewModel((com.jalvemex.stories.details.read.ReadViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.jalvemex.stories.data.Story Story) {
        // Stored before the dirty bit is set, so a pass triggered by this bit sees the new story.
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.story
        notifyPropertyChanged(2);
        // Schedules the pass that writes the texts, after notifyPropertyChanged has told listeners
        // of this binding that the story changed.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalvemex.stories.details.read.ReadViewModel ViewModel) {
        // Only stores the value: no dirty bit, notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock, then working outside it, means a
            // setStory during this pass sets a fresh bit and earns another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three texts come from the same story even if it is
        // replaced meanwhile.
        com.jalvemex.stories.data.Story story = mStory;
        java.lang.String storyName = null;
        java.lang.String storyAuthor = null;
        java.lang.String storyStory = null;

        // Mask 0x5 covers the story bit and the rebind-everything bit. After setStory the flags
        // are 0x1, and 0x1 & 0x5 is 1, so the texts update; flags of 0x2 alone would give 0 and
        // skip them.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null story leaves the three texts null.
                if (story != null) {
                    // read story.name
                    storyName = story.getName();
                    // read story.author
                    storyAuthor = story.getAuthor();
                    // read story.story
                    storyStory = story.getStory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, storyAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, storyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyText, storyStory);
        }
    }
}
