/*
 * Binds the phone profile screen, made of a root layout and an included toolbar. invalidateAll
 * writes the full-rebind flag 0x2, invalidates the toolbar and requests a rebind. onFieldChange
 * sets 0x1 when the toolbar reports a whole-object change. executeBindings takes and clears the
 * flags, sets the toolbar title from a string resource only when 0x2 is set, and runs the
 * toolbar's bindings on every pass.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.BR;
import am.armboldmind.fastmed.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentProfilePhoneBindingImpl extends FragmentProfilePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout_container_from_fragment"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout_container_from_fragment});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentProfilePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, the root and the toolbar include; sViewsWithIds is null
        // because no view is needed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, which onFieldChange knows as local field
        // 0.
        super(bindingComponent, root, 1
            , (ToolbarLayoutContainerFromFragmentBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag stores this binding on the root so a
        // later bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which the full rebind makes redundant.
                mDirtyFlags = 0x2L;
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
        // A pending toolbar rebind also counts, even with this binding's flags at zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarLayoutContainerFromFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarLayoutContainerFromFragmentBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets 0x1; other ids return false. executeBindings does
            // not test 0x1.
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
            // Copying and clearing together under the lock keeps a mid-pass change for the next
            // pass. Example: after construction the snapshot is 0x2, so the title is set; a lone
            // toolbar change gives 0x1, 0x1 & 0x2 is 0, and only the toolbar's bindings run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is fixed, so only a full rebind sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            layoutToolbar.setTitle(getRoot().getResources().getString(R.string.hint_phone));
        }
        executeBindingsOn(layoutToolbar);
    }
    /**
     * The constructor's call to invalidateAll replaces this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
