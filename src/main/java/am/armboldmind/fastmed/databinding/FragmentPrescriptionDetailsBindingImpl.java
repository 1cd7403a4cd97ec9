/*
 * Implements the details screen binding by mapping nine slots (the root, the included toolbar
 * binding at slot 1 and seven id-tagged views) in one pass and handing them to the abstract
 * parent. Three dirty bits are tracked: title 0x1, fragment 0x2, and 0x4 for full invalidation.
 * executeBindings reads and clears the bits under the lock, then uses masks to decide which values
 * to forward to the toolbar, so a setter updates only its own value unless everything was
 * invalidated. After forwarding, it runs the toolbar's bindings and the error layout's bindings
 * once that stub is inflated.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrescriptionDetailsBindingImpl extends FragmentPrescriptionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include occupies slot 1 of the root layout. The size of 9 matches the slot
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_container_from_fragment"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout_container_from_fragment});
        // Maps view ids to slots 2 through 8. These indices must agree with the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_prescription_details_loading, 2);
        sViewsWithIds.put(R.id.activity_prescription_nestedScrollView, 3);
        sViewsWithIds.put(R.id.activity_prescription_details_image_layout, 4);
        sViewsWithIds.put(R.id.activity_prescription_details_image, 5);
        sViewsWithIds.put(R.id.activity_prescription_details_image_loading, 6);
        sViewsWithIds.put(R.id.activity_prescription_details_recyclerView, 7);
        sViewsWithIds.put(R.id.activity_prescription_details_error_layout, 8);
    }
    // included toolbar layout
    @NonNull
    private final ToolbarLayoutContainerFromFragmentBinding mboundView0;

    /**
     * mapBindings traverses the root once and returns the nine resolved slots.
     */
    public FragmentPrescriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 8 holds the raw ViewStub, which is wrapped in a proxy here. Slot 1 is read after super
     * returns.
     */
    private FragmentPrescriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Clears the tag read during mapping. setRootTag then records this binding on the root
        // view.
        this.activityPrescriptionDetailsCoordinatorLayout.setTag(null);
        // Makes this binding the parent of the error stub's future binding.
        this.activityPrescriptionDetailsErrorLayout.setContainingBinding(this);
        this.mboundView0 = (ToolbarLayoutContainerFromFragmentBinding) bindings[1];
        // Registers the toolbar as a child binding, so pending checks and the lifecycle reach it.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass forwards both title and fragment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4. Because 0x4 is part of both the 0x6 and 0x5
                // masks, one invalidation refreshes both values.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's own bits is set or if the toolbar still
        // has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 6 maps to the title and id 1 to the fragment. Any other id returns false, meaning this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setFragment((am.armboldmind.fastmed.view.activity.BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. For example, a pass with flags 0x1 gives 0x1 & 0x5 nonzero, so the title is
     * forwarded, while 0x1 & 0x6 is zero, so the fragment is not.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. With flags 0x2, 0x2 & 0x6 forwards the fragment, and 0x2 & 0x5 is zero, so the
     * title is skipped.
     */
    @Override
    public void setFragment(@Nullable am.armboldmind.fastmed.view.activity.BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Gives the included toolbar the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false because this binding tracks no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a concurrent setter's bit survives
        // into the next scheduled pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so a pass may forward a value newer than
        // the flags it copied. A later pass then repeats that value.
        java.lang.String title = mTitle;
        am.armboldmind.fastmed.view.activity.BaseFragment fragment = mFragment;

        if ((dirtyFlags & 0x6L) != 0) {
            mboundView0.setFragment(fragment);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setTitle(title);
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(mboundView0);
        // The error stub's binding exists only after inflation, so this step is skipped before
        // then.
        if (this.activityPrescriptionDetailsErrorLayout.getBinding() != null) {
            executeBindingsOn(this.activityPrescriptionDetailsErrorLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
