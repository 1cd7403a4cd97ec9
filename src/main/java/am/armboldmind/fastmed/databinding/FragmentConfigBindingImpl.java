/*
 * Concrete binding for fragment_config that records changed inputs in a bit mask and applies only
 * those to the included toolbar. Setters store a value, set its dirty bit and request a rebind.
 * executeBindings later takes and clears the mask under the lock, forwards title and fragment to
 * the toolbar binding, then runs pending work for the toolbar and any inflated stub binding.
 * invalidateAll sets a bit that forces every value through.
 */
package am.armboldmind.fastmed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfigBindingImpl extends FragmentConfigBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root at 0, the included toolbar at 1, and the five views listed
        // below at 2 through 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_container_from_fragment"},
            new int[] {1},
            new int[] {am.armboldmind.fastmed.R.layout.toolbar_layout_container_from_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(am.armboldmind.fastmed.R.id.nestedScrollView, 2);
        sViewsWithIds.put(am.armboldmind.fastmed.R.id.text_title, 3);
        sViewsWithIds.put(am.armboldmind.fastmed.R.id.text_description, 4);
        sViewsWithIds.put(am.armboldmind.fastmed.R.id.fragment_config_loading, 5);
        sViewsWithIds.put(am.armboldmind.fastmed.R.id.fragment_config_error_layout, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of seven slots using the include and ID tables
        // above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.ProgressBar) bindings[5]
            , (am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Gives the stub proxy this binding as its container, so a binding created for the stub's
        // inflated layout can be reached through getBinding in executeBindings.
        this.fragmentConfigErrorLayout.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because flag 3 alone selects both the title
                // branch and the fragment branch in executeBindings.
                mDirtyFlags = 0x8L;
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
        // These IDs match those the setters pass to notifyPropertyChanged; an unknown ID leaves
        // everything unchanged and returns false.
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

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable am.armboldmind.fastmed.view.activity.BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
                return onChangeLayoutToolbar((am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding LayoutToolbar, int fieldId) {
        // Only a change reported for _all marks flag 0; other field IDs return false and leave the
        // mask as it is.
        if (fieldId == am.armboldmind.fastmed.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask in one synchronized step means a setter that runs
        // afterwards sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        am.armboldmind.fastmed.view.activity.BaseFragment fragment = mFragment;
        // 0xc is flags 2 and 3. For example, after only setTitle the mask is 0x2: 0x2 & 0xc is 0,
        // so the fragment is not re-sent, while 0x2 & 0xa is 2, so the title is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutToolbar.setFragment(fragment);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        // The toolbar's own pending work runs on every pass, even when neither of its inputs
        // changed.
        executeBindingsOn(layoutToolbar);
        // getBinding stays null until the stub is inflated with a bound layout, so this step is
        // skipped before then.
        if (this.fragmentConfigErrorLayout.getBinding() != null) {
            executeBindingsOn(this.fragmentConfigErrorLayout.getBinding());
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): Title
        flag 2 (0x4L): Fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
