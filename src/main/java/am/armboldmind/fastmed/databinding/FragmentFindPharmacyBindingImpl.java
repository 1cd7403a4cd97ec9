/*
 * Binds the find-pharmacy fragment layout to a BaseFragment variable and to an included toolbar
 * binding, passing the fragment and a title string into that toolbar. The static tables tell
 * mapBindings which slot of a 7-slot bindings array each view lands in, and the private
 * constructor hands those slots to the superclass. Changes are recorded as bits in mDirtyFlags
 * under a lock on this. executeBindings takes and clears those bits, does only the work they
 * select, then runs the pending bindings of the include and of the error stub once it is inflated.
 * setFragment and invalidateAll only mark bits and request a rebind; the views change on the next
 * executeBindings.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

public class FragmentFindPharmacyBindingImpl extends FragmentFindPharmacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the array length given to mapBindings; the one include found under
        // root slot 0 is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_container_from_fragment"},
            new int[] {1},
            new int[] {am.armboldmind.fastmed.R.layout.toolbar_layout_container_from_fragment});
        // Maps view ids to slots 2 through 6 of the bindings array; the constructor casts those
        // slots in turn to the progress bar, relative layout, tab layout, view pager and view
        // stub.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296326, 2);
        sViewsWithIds.put(2131296325, 3);
        sViewsWithIds.put(2131296328, 4);
        sViewsWithIds.put(2131296327, 5);
        sViewsWithIds.put(2131296324, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated root once and fills the 7-slot array that the private
     * constructor unpacks by fixed index.
     */
    public FragmentFindPharmacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFindPharmacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that one field is the include, handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , new ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding) bindings[1]
            );
        // Ties the stub's later-inflated binding to this one so executeBindings can drive it.
        this.activityFindPharmacyErrorLayout.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; mDirtyFlags becomes 0x4 so the title is read and both
        // include setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x4 and the 0x6 tests
                // in executeBindings, so nothing else is needed for a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well so its own bindings also rerun.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or the include has its own pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false. A non-BaseFragment value for
        // id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setFragment((BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed; the 0x6 mask in executeBindings picks it up.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 1, the same id setVariable accepts, so observers of this binding see
        // the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes on the same lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding Include, int fieldId) {
        // Only field id 0 of the include marks bit 0x1 and reports a change, which makes the
        // superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String findPharmacyTitle = null;
        BaseFragment fragment = mFragment;

        // The title is loaded only on a full invalidation. Example: after setFragment alone the
        // flags are 0x2, so the title stays null, but the 0x4 test before setTitle also fails, so
        // that null is never pushed.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/find_pharmacy
                findPharmacyTitle = getRoot().getResources().getString(R.string.find_pharmacy);
        }
        // 0x6 covers a fragment change (0x2) and a full invalidation (0x4); for example 0x2 & 0x6
        // = 0x2, which is not zero.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setFragment(fragment);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.include.setTitle(findPharmacyTitle);
        }
        // Runs the include's pending bindings now, in the same pass as this binding.
        executeBindingsOn(include);
        // The stub has a binding only after it is inflated; until then it is skipped.
        if (activityFindPharmacyErrorLayout.getBinding() != null) {
            executeBindingsOn(activityFindPharmacyErrorLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
