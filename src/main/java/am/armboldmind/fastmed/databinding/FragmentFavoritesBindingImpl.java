/*
 * Binds the favorites layout, which takes no variables. Its only dirty state is a full-rebind bit
 * and a bit raised by changes in the toolbar binding. Construction maps six slots, wraps the error
 * ViewStub in a proxy tied back to this binding, then invalidates everything. Each executeBindings
 * pass clears the flags and, on a full rebind, sets the toolbar title from a string resource. It
 * then runs the toolbar's bindings and, once the stub is inflated, the error stub's bindings.
 * Lifecycle owner and invalidation calls are passed on to the toolbar binding.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.BR;
import am.armboldmind.fastmed.R;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the toolbar include, 2 to 5 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout_container_from_fragment"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout_container_from_fragment});
        // Maps view ids to slots 2 to 5 of the bindings array that the constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_favorites_loading, 2);
        sViewsWithIds.put(R.id.fragment_favorites_no_favorites_layout, 3);
        sViewsWithIds.put(R.id.fragment_favorites_recyclerView, 4);
        sViewsWithIds.put(R.id.fragment_favorites_error_layout, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array in a single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar at id 0. Slot 5 holds the raw ViewStub,
        // which is wrapped here so it can be inflated later.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[5])
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding) bindings[1]
            );
        // Gives the proxy this binding as the parent of whatever binding it creates when the stub
        // inflates.
        this.fragmentFavoritesErrorLayout.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2L, so the first pass loads the title.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2L, the only bit executeBindings tests, and passes the
     * invalidation on to the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding's own flags are nonzero or the toolbar binding reports work.
     */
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

    /**
     * No variables are declared, so the id and value are ignored and every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object toolbar change sets 0x1L. executeBindings tests only 0x2L, so such a change
     * reruns just the toolbar's and the stub's bindings.
     */
    private boolean onChangeLayoutToolbar(ToolbarLayoutContainerFromFragmentBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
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
        // The flags are swapped out under the lock, so bits set during the pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is reloaded only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            layoutToolbar.setTitle(getRoot().getResources().getString(R.string.favorites));
        }
        executeBindingsOn(layoutToolbar);
        // The stub's binding is null until the stub is inflated.
        if (this.fragmentFavoritesErrorLayout.getBinding() != null) {
            executeBindingsOn(this.fragmentFavoritesErrorLayout.getBinding());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
