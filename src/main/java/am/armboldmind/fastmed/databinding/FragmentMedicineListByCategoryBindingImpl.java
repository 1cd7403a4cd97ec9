/*
 * Implements the list-by-category binding: it resolves views into numbered slots, then applies
 * variable changes lazily through a bit mask of dirty flags. Each setter stores the value, sets
 * its bit under the lock and requests a rebind. executeBindings later takes and clears the mask,
 * sets the title text when needed, and installs the back click listener on a full invalidation.
 * Clicks on imageView18 arrive in _internalCallbackOnClick, which asks the current fragment's
 * activity to handle back. A nested binding inside the error stub is refreshed whenever one
 * exists.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class FragmentMedicineListByCategoryBindingImpl extends FragmentMedicineListByCategoryBinding implements am.armboldmind.fastmed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here
        // because those views carry binding tags rather than ids, which is why the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.image_filter_by_name, 4);
        sViewsWithIds.put(R.id.relativeLayout2, 5);
        sViewsWithIds.put(R.id.medicine_list_by_category_page_recyclerView, 6);
        sViewsWithIds.put(R.id.medicine_list_by_category_page_loading, 7);
        sViewsWithIds.put(R.id.medicine_list_by_category_page_error_layout, 8);
    }
    /**
     * A single reusable listener; its id 1 comes back as sourceId, which the click handler ignores
     * since no other callback exists.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMedicineListByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 through 8 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMedicineListByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are bound, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the untagged-by-id views, so the tags no
        // longer hold binding markers.
        this.activityMedicineListByCategoryCoordinatorLayout.setTag(null);
        this.imageView18.setTag(null);
        // Lets the stub's binding, once inflated, be tied to this one as its container.
        this.medicineListByCategoryPageErrorLayout.setContainingBinding(this);
        this.textView4.setTag(null);
        // Stores this binding on the root so it can later be recovered from that view.
        setRootTag(root);
        mCallback1 = new am.armboldmind.fastmed.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass installs the click listener and
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x4 alone covers all work. For example, with
                // a mask of 0x4, both 0x4 & 0x4 and 0x4 & 0x6 are non-zero, so the listener and
                // the text are both applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reflects only this binding's own flags, not any pending work in the error stub's
            // nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 6 are the same ids the setters report through notifyPropertyChanged; a value of
        // the wrong type throws ClassCastException in the cast.
        if (1 == variableId) {
            setFragment((am.armboldmind.fastmed.view.activity.BaseFragment) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable am.armboldmind.fastmed.view.activity.BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No check in executeBindings tests 0x1, so changing the fragment triggers a rebind
            // pass but updates no view; the click handler reads the field at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask but not 0x4, so the next pass resets the text
            // without reinstalling the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the text set below uses a single consistent value even if setTitle runs
        // concurrently.
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView18.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, title);
        }
        // The stub may not be inflated yet, in which case it has no binding to execute.
        if (medicineListByCategoryPageErrorLayout.getBinding() != null) {
            executeBindingsOn(medicineListByCategoryPageErrorLayout.getBinding());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        am.armboldmind.fastmed.view.activity.BaseFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            FragmentActivity fragmentActivity = fragment.getActivity();
            // getActivity returns null while the fragment is not attached to an activity; the
            // click is then ignored.
            if (fragmentActivity != null) {
                fragmentActivity.onBackPressed();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
