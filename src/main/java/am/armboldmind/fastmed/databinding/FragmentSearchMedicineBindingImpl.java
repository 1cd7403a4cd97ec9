/*
 * Concrete binding for the search layout: it finds the views by slot index, wires up the toolbar
 * and the error stub, and schedules bind passes driven by a bit mask of dirty flags. The public
 * constructor maps the view tree into a five-slot array and passes the slots to the base
 * constructor. It then marks everything dirty, so the first frame runs executeBindings. That pass
 * has no variables of its own: it forwards execution to the toolbar binding and, once the stub is
 * inflated, to the error-stub binding.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.BR;
import am.armboldmind.fastmed.R;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class FragmentSearchMedicineBindingImpl extends FragmentSearchMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the included toolbar, and 2 to 4 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits directly under slot 0, the root, and fills slot 1.
        sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout_container_from_fragment"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout_container_from_fragment});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot. The casts in the private constructor make slot 2 the
        // ProgressBar, slot 3 the RecyclerView and slot 4 the error ViewStub.
        sViewsWithIds.put(2131296409, 2);
        sViewsWithIds.put(2131296410, 3);
        sViewsWithIds.put(2131296408, 4);
    }

    public FragmentSearchMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is the only observed field, and
        // onFieldChange handles it as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding) bindings[1]
            );
        // Removes the layout tag that mapBindings read to locate this view.
        this.activitySearchCoordinatorLayout.setTag(null);
        // Lets the stub, once it is inflated, attach its own binding to this one.
        this.activitySearchMedicineErrorLayout.setContainingBinding(this);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation flag. It replaces the all-ones start value
                // of mDirtyFlags rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        // Schedules a pass rather than binding at once, so several invalidations before the next
        // frame cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the toolbar counts; the stub binding is not
            // checked.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, and the id is reported as set whatever its
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarLayoutContainerFromFragmentBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0 records a change in the toolbar binding. It keeps
                        // hasPendingBindings true until executeBindings clears the mask.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because both steps below run on every pass
            // regardless of which bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        // getBinding stays null until the stub is inflated, so the error layout is only bound
        // after that.
        if (this.activitySearchMedicineErrorLayout.getBinding() != null) {
            executeBindingsOn(activitySearchMedicineErrorLayout.getBinding());
        }
    }
    /**
     * The start value has every bit set, and the constructor's invalidateAll overwrites it with
     * 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
