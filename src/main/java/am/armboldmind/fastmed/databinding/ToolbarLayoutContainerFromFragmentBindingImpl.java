/*
 * Implements the toolbar binding: it sets the title text and turns the image view into a back
 * button that calls onBackPressed on the bound fragment's activity. Each setter sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and clears all
 * bits at once and updates only the views the bits cover. The click listener is created once in
 * the constructor and attached during the first full binding pass.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.generated.callback.OnClickListener;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

public class ToolbarLayoutContainerFromFragmentBindingImpl extends ToolbarLayoutContainerFromFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final View.OnClickListener mCallback2;

    public ToolbarLayoutContainerFromFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into an array indexed by slot; both
        // lookup tables are null, so no included layouts or extra ID'd views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutContainerFromFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, slot 1 the image and slot 2 the text; the 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Tags used to locate the views are cleared once the views are mapped.
        this.imageView18.setTag(null);
        this.layoutToolbar.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick, which ignores it because this is the
        // only callback.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full pass; executeBindings attaches the listener for it, and the
                // title mask 0x5 includes it, so the text is set too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: title, 1: fragment
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setFragment((BaseFragment) variable);
        }
        else {
            // False tells the caller that neither variable id matched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title; it is set under the lock because executeBindings reads and
            // clears the same field under that lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings; the fragment is read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        BaseFragment fragment = mFragment;

        // Only a full pass attaches the listener; later title or fragment changes leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView18.setOnClickListener(mCallback2);
        }
        // Mask 0x5 is title (0x1) or full pass (0x4). For example, after setTitle alone dirtyFlags
        // is 0x1, and 0x1 & 0x5 is nonzero, so the text updates while the listener step is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        BaseFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        // True when a fragment is bound; with no fragment the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // getActivity returns null while the fragment is not attached, and the click is then
            // ignored.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
