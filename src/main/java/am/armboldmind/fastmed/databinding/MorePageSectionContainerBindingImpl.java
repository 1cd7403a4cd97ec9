/*
 * Implements the section container binding by tracking which bindable values changed in a bit mask
 * and applying only those to the views. Setting the title or image id stores the value, sets its
 * bit, notifies observers and requests a rebind. executeBindings later takes and clears the mask
 * under the object lock, then updates the image view through BindingUtil and the text view through
 * TextViewBindingAdapter. invalidateAll sets the third bit, which both update checks include, so
 * it forces a full refresh.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MorePageSectionContainerBindingImpl extends MorePageSectionContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageView322 is found by id; the other views are located by their binding tags. Its
        // slot 3 matches the cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView322, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public MorePageSectionContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the ConstraintLayout root, 1 and 3 the two image views,
        // 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MorePageSectionContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding tags used while mapping are cleared once the views are held in fields.
        this.imageView225.setTag(null);
        this.layoutProfile.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both the image and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ids 6 and 5 match the ids the setters pass to notifyPropertyChanged; any other
        // id returns false, so callers learn the variable was not taken.
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setSectionImageId((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setSectionImageId(@Nullable Integer SectionImageId) {
        this.mSectionImageId = SectionImageId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer sectionImageId = mSectionImageId;
        int sectionImageIdGetSafeUnboxInt0 = 0;

        // Example: after only setTitle the mask is 0x1, and 0x1 & 0x6 is 0, so the image is
        // skipped, while 0x1 & 0x5 is nonzero, so the text is set; after invalidateAll the mask
        // 0x4 passes both checks.
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null id into 0, so the image update always receives an int.
                sectionImageIdGetSafeUnboxInt0 = androidx.databinding.ViewDataBinding.safeUnbox(sectionImageId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            am.armboldmind.fastmed.shared.utils.BindingUtil.setVectorImageById(this.imageView225, sectionImageIdGetSafeUnboxInt0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): sectionImageId
        flag 2 (0x4L): null
    flag mapping end*/
}
