/*
 * Binds the main profile screen: a root layout, an included toolbar and a progress bar driven by
 * the isLoading variable. setIsLoading and setVariable record the new value with flag 0x2 and
 * request a rebind. invalidateAll sets the full-rebind flag 0x4 and invalidates the toolbar.
 * executeBindings snapshots and clears the flags, applies the unboxed isLoading to the progress
 * bar whenever 0x2 or 0x4 is set, and sets the toolbar title only on a full rebind. The toolbar's
 * changes arrive through onFieldChange as local field 0.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.BR;
import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.shared.utils.BindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include, slot 2 the progress bar bound to isLoading.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout_container_from_fragment"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout_container_from_fragment});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots. sViewsWithIds is null because no view here is needed by
        // id, only the root, the include and the bound progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarLayoutContainerFromFragmentBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar is kept as a field because executeBindings changes its visibility on
        // each relevant pass.
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass can reach the progress bar
        // and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2. The 0x4 bit alone makes executeBindings
                // reapply both the visibility and the title.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one this binding uses for isLoading, the same id setIsLoading reports. A
        // value that is not a Boolean throws ClassCastException, and null is stored as null. Every
        // other id returns false.
        if (3 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        // The value is stored before the flag is raised, so the rebind it triggers reads the new
        // value. Notification and rebind happen even when the value is unchanged.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarLayoutContainerFromFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarLayoutContainerFromFragmentBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object toolbar change sets 0x1; single-property ids return false.
            // executeBindings does not test 0x1, but it runs the toolbar's bindings every pass.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setIsLoading call after this point raises 0x2 again
        // and gets a pass of its own.
        Boolean isLoading = mIsLoading;
        boolean safeUnboxIsLoading = false;

        // 0x6 combines the isLoading flag 0x2 and the full-rebind flag 0x4. safeUnbox turns null
        // into false, so a null isLoading is applied the same as false. Example: after
        // setIsLoading(true) alone the snapshot is 0x2; 0x2 & 0x6 is 2, so visibility updates,
        // while 0x2 & 0x4 is 0, so the title is not reset.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(isLoading)
                safeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
                BindingUtil.visibleIf(this.mboundView2, safeUnboxIsLoading);
        }
        // The title is fixed, so only a full rebind sets it.
        if ((dirtyFlags & 0x4L) != 0) {
            layoutToolbar.setTitle(getRoot().getResources().getString(R.string.profile));
        }
        // The toolbar's bindings run after its title is set, so a fresh title is applied in the
        // same pass.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * The constructor's call to invalidateAll replaces this with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
