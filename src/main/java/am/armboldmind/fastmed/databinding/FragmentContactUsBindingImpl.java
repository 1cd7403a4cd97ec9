/*
 * Binds the contact-us layout. A static table maps view ids and the one included toolbar layout to
 * slots in a twelve-entry array, and the constructor casts those slots into the superclass's typed
 * fields. The single bindable variable, fragment, and change events from the toolbar binding set
 * bits in mDirtyFlags while holding a lock on this object. executeBindings takes and clears those
 * bits, pushes the fragment and a fixed string resource into the toolbar binding, then runs the
 * toolbar's bindings. Invalidation, lifecycle owner and pending-binding checks are all passed on
 * to the toolbar binding as well.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.BR;
import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    /**
     * Tells mapBindings which slot the inflated include fills. Its size must match the count of 12
     * that the constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include, slots 2 to 11 the views with the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument, 0, places the include under the root view. The three arrays pair the
        // include's tag name with slot 1 and with the layout it inflates.
        sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout_container_from_fragment"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout_container_from_fragment});
        // Keys are view ids and values are their slots in the bindings array. The slots must stay
        // clear of 0, the root, and 1, the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.fragment_contact_us_top_text, 3);
        sViewsWithIds.put(R.id.fragment_contact_us_phone_icon, 4);
        sViewsWithIds.put(R.id.sd, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.fragment_contact_us_facebook_icon, 7);
        sViewsWithIds.put(R.id.fragment_contact_us_instagram_icon, 8);
        sViewsWithIds.put(R.id.fragment_contact_us_skype_icon, 9);
        sViewsWithIds.put(R.id.fragment_contact_us_vk_icon, 10);
        sViewsWithIds.put(R.id.fragment_contact_us_ok_icon, 11);
    }
    /**
     * The root view, held in slot 0 and kept so that its tag can be cleared once mapping is done.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 12-slot array using sIncludes and sViewsWithIds,
     * then hands that array to the private constructor.
     */
    public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the toolbar binding is observed, at
        // local id 0. The casts follow the superclass constructor's parameter order rather than
        // slot order, so slot 7 is passed first.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (ToolbarLayoutContainerFromFragmentBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both the toolbar's fragment
        // and its title.
        invalidateAll();
    }

    /**
     * Assigns 0x4L instead of OR-ing it in. Because 0x4L & 0x6L is nonzero, the next pass rebinds
     * both the fragment and the title. The toolbar is invalidated too, so its own bindings run
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * The lock is released before the toolbar binding is asked, so the two checks are not atomic
     * together.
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
     * Only variable id 1 is accepted, and it goes through setFragment so the dirty bits and
     * notifications follow. Any other id returns false. A value that is not a BaseFragment throws
     * ClassCastException; null passes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The toolbar sees the new value only when executeBindings runs. Example: with clean flags
     * this leaves 0x2L, so the next pass pushes the fragment but skips the title, since 0x2L &
     * 0x4L is 0.
     */
    @Override
    public void setFragment(@Nullable BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The toolbar binding is given the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding that the superclass registered. Any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarLayoutContainerFromFragmentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1L and returns true, which lets a rebind follow.
     * Bit 0x1L is outside both the 0x6L and 0x4L masks, so on its own it leads only to
     * executeBindingsOn for the toolbar.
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
        // The flags are copied and zeroed under the lock, so a bit set while the pass runs is kept
        // for a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFragment is read after the lock is released. A fragment set in the meantime is used
        // now, and its bit still causes another pass.
        BaseFragment fragment = mFragment;
        // 0x6L is the fragment bit 0x2L plus the full-rebind bit 0x4L.
        if ((dirtyFlags & 0x6L) != 0) {
            layoutToolbar.setFragment(fragment);
        }
        // The title is fixed, so only a full rebind sets it.
        if ((dirtyFlags & 0x4L) != 0) {
            layoutToolbar.setTitle(getRoot().getResources().getString(R.string.contact_us));
        }
        // Runs the toolbar's pending bindings now, inside this pass.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * The constructor's call to invalidateAll replaces this with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
