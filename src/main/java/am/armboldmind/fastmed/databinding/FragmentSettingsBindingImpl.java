/*
 * Concrete settings binding that maps the layout into six slots and forwards the fragment variable
 * and a title string into the included toolbar binding. setFragment and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the mask and clears it,
 * then pushes only the values whose bits are set before running the toolbar's own pass. Bit 0
 * marks a toolbar change, bit 1 the fragment, and bit 2 a full invalidation.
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

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 5 the
        // ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout_container_from_fragment"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout_container_from_fragment});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the private constructor; for example, slot 2
        // becomes fragmentSettingsNotificationsLayout.
        sViewsWithIds.put(R.id.fragment_settings_notifications_layout, 2);
        sViewsWithIds.put(R.id.fragment_settings_notifications, 3);
        sViewsWithIds.put(R.id.fragment_settings_pin_code, 4);
        sViewsWithIds.put(R.id.fragment_settings_languages, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBinding) bindings[1]
            );
        // The root has no field in the parent class, so it is kept here and used only to clear its
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2. The next pass sees 0x4, which matches both masks in
                // executeBindings, so both the fragment and the title are pushed.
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
        // Id 1 is the same id that setFragment reports through notifyPropertyChanged. Any other id
        // is rejected by returning false.
        if (1 == variableId) {
            setFragment((am.armboldmind.fastmed.view.activity.BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable am.armboldmind.fastmed.view.activity.BaseFragment Fragment) {
        // The value is stored before the flag is raised, so a pass triggered by this call reads
        // the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass rather than binding immediately, so repeated sets before the next frame
        // result in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle as this one.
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
    private boolean onChangeLayoutToolbar(ToolbarLayoutContainerFromFragmentBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change in the toolbar binding sets bit 0. That bit keeps
                        // hasPendingBindings true until the next pass clears the mask.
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
            // The copy and the clear happen under the lock, so values set while the pass runs land
            // in a fresh mask and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        am.armboldmind.fastmed.view.activity.BaseFragment fragment = mFragment;
        // 0x6 covers both the fragment bit and the full bit. After setFragment the mask is 0x2,
        // and 0x2 & 0x6 = 0x2, so the fragment is pushed, while 0x2 & 0x4 = 0 skips the title.
        if ((dirtyFlags & 0x6L) != 0) {
            layoutToolbar.setFragment(fragment);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is loaded only on a full invalidation, because it comes from a fixed
            // string resource rather than from a variable.
            layoutToolbar.setTitle(getRoot().getResources().getString(R.string.settings));
        }
        // Runs the toolbar's pass now, so the values just set on it reach its views in this same
        // frame.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * The start value has all bits set, and the constructor's invalidateAll replaces it with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
