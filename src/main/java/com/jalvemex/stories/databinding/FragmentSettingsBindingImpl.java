/*
 * Links the settings layout's LinearLayout root and four buttons to fields and accepts a view
 * model without binding it to any view. mapBindings fills five slots from the id table. The
 * private constructor forwards the buttons in the superclass's parameter order and keeps slot 0 as
 * the root. invalidateAll, hasPendingBindings and executeBindings share one dirty long under this
 * object's lock, and executeBindings only clears it.
 */
package com.jalvemex.stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvemex.stories.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the buttons take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rate_button, 1);
        sViewsWithIds.put(R.id.share_button, 2);
        sViewsWithIds.put(R.id.connect_button, 3);
        sViewsWithIds.put(R.id.term_of_use_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the rate, share, connect and term-of-use buttons at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], the connect button, goes first because the superclass lists its buttons in
        // field order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after the root's lookup tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 settingsFragmentViewModel (read by no expression), 0x2 rebind everything.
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
        // 1 is the id of the "settingsFragmentViewModel" variable
        if (1 == variableId) {
            setSettingsFragmentViewModel((com.jalvemex.stories.settings.SettingsFragmentViewModel) variable);
        }
        else {
            // Ids other than 1 return false, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsFragmentViewModel(@Nullable com.jalvemex.stories.settings.SettingsFragmentViewModel SettingsFragmentViewModel) {
        // Stores only; no dirty bit, notification or rebind follows.
        this.mSettingsFragmentViewModel = SettingsFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
