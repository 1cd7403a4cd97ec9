/*
 * Implements the prescription screen binding by locating the root, an included toolbar binding and
 * twelve id-tagged views once, in a single mapBindings pass, and passing them to the abstract
 * parent. The pending work is tracked in mDirtyFlags: setFragment sets bit 0x1, and invalidateAll
 * replaces the flags with 0x2. executeBindings reads and clears those flags under the lock,
 * forwards the fragment and a fixed prescription title to the toolbar binding, then runs the
 * toolbar's bindings and, if the stub has been inflated, the error layout's bindings.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrescriptionBindingImpl extends FragmentPrescriptionBinding  {

    /**
     * Describes the root layout's include: the toolbar layout occupies slot 1. The size of 14 must
     * match the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_container_from_fragment"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout_container_from_fragment});
        // Maps view ids to slots 2 through 13. Each slot must agree with the cast at the same
        // index in the private constructor, or construction fails with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_prescription_loading, 2);
        sViewsWithIds.put(R.id.activity_prescription_image_layout, 3);
        sViewsWithIds.put(R.id.activity_prescription_image, 4);
        sViewsWithIds.put(R.id.activity_prescription_prescription_name, 5);
        sViewsWithIds.put(R.id.activity_prescription_prescription_phone_number, 6);
        sViewsWithIds.put(R.id.activity_prescription_send_to_transcription_button_layout, 7);
        sViewsWithIds.put(R.id.activity_prescription_send_to_transcription_button, 8);
        sViewsWithIds.put(R.id.activity_prescription_send_to_transcription_button_progressBar, 9);
        sViewsWithIds.put(R.id.activity_prescription_no_prescription_layout, 10);
        sViewsWithIds.put(R.id.activity_prescription_recyclerView, 11);
        sViewsWithIds.put(R.id.activity_prescription_add_button, 12);
        sViewsWithIds.put(R.id.activity_prescription_error_layout, 13);
    }
    // included toolbar layout
    @NonNull
    private final ToolbarLayoutContainerFromFragmentBinding mboundView0;

    /**
     * mapBindings walks the root hierarchy once and returns a 14-element array indexed by the
     * slots defined in the static tables.
     */
    public FragmentPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root and slot 13 is the raw ViewStub. Slot 1, the toolbar binding, is taken up
     * after super returns.
     */
    private FragmentPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            );
        // Clears the tag that mapping read from the root layout. setRootTag below then stores this
        // binding on the root.
        this.activityPrescriptionCoordinatorLayout.setTag(null);
        // Makes this binding the parent of the stub's binding once the stub inflates.
        this.activityPrescriptionErrorLayout.setContainingBinding(this);
        this.mboundView0 = (ToolbarLayoutContainerFromFragmentBinding) bindings[1];
        // Registers the toolbar binding as a child, so pending-binding checks and lifecycle
        // handling can reach it.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Ensures the first binding pass writes both the title and the fragment to the toolbar.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2 instead of OR-ing. For example, 0x2 & 0x3 is nonzero, so the
     * fragment is forwarded, and 0x2 & 0x2 is nonzero, so the title is reloaded.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included toolbar still has
     * its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Only variable id 1, the fragment, is recognized. Any other id returns false, telling the
     * caller this layout has no such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((am.armboldmind.fastmed.view.activity.BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1. On the next pass, 0x1 & 0x3 forwards the fragment, but 0x1 & 0x2 is zero,
     * so the title string is not reloaded.
     */
    public void setFragment(@Nullable am.armboldmind.fastmed.view.activity.BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the toolbar, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false because no observable fields are tracked, which matches the local field count
     * of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running meanwhile sets a
        // fresh bit and schedules another pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        am.armboldmind.fastmed.view.activity.BaseFragment fragment = mFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setFragment(fragment);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title comes from the prescription string resource, not from a variable, so it is
            // written only after invalidation.
            mboundView0.setTitle(getRoot().getResources().getString(R.string.prescription));
        }
        // Runs the toolbar's pending bindings now, within this pass, instead of waiting for a
        // separate frame.
        executeBindingsOn(mboundView0);
        // getBinding is null until the error stub is inflated, so its bindings run only after
        // that.
        if (this.activityPrescriptionErrorLayout.getBinding() != null) {
            executeBindingsOn(this.activityPrescriptionErrorLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
