/*
 * Connects the inflated more-screen view tree to its three bindable inputs and nine nested section
 * bindings. Each setter and each child-change callback only sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings reads and clears that mask under the object lock and then updates only
 * the parts whose bits are set: section icons from the fragment, fixed titles from resources,
 * guest-dependent visibility, and the notification badge. It ends with a pass over every nested
 * binding. invalidateAll marks the constant bit, which every update block also tests, and cascades
 * to all children, so one call refreshes everything.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.shared.utils.BindingUtil;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding whose lock is the instance itself, guarding mDirtyFlags. The views are touched
 * only inside executeBindings.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    /**
     * Describes the included layouts for mapBindings. Nine copies of one section layout are nested
     * in view slot 1 and land in binding slots 4 to 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 13 to 19. Slots 0 to 3 belong to views found by tag rather
     * than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 20, the same total number of slots that mapBindings fills in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The three parallel arrays must stay the same length. Tag name, slot index and layout id
        // at position k describe one include, so slot 4 is the first section container.
        sIncludes.setIncludes(1, 
            new String[] {"more_page_section_container", "more_page_section_container", "more_page_section_container", "more_page_section_container", "more_page_section_container", "more_page_section_container", "more_page_section_container", "more_page_section_container", "more_page_section_container"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.more_page_section_container, R.layout.more_page_section_container, R.layout.more_page_section_container, R.layout.more_page_section_container, R.layout.more_page_section_container, R.layout.more_page_section_container, R.layout.more_page_section_container, R.layout.more_page_section_container, R.layout.more_page_section_container});
        // An id listed here gets the slot given beside it, for example R.id.textView3 ends up in
        // bindings[17] and becomes textView3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.layout_notifications, 15);
        sViewsWithIds.put(R.id.imageView225, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.imageView322, 18);
        sViewsWithIds.put(R.id.fragment_more_frame_layout, 19);
    }
    /**
     * The LinearLayout in slot 1 that holds all nine included sections.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * FrameLayout in slot 2 whose visibility follows whether the notification count is above zero.
     */
    @NonNull
    private final FrameLayout mboundView2;

    /**
     * mapBindings walks the root's tree once and returns an array of 20 entries, which the private
     * constructor casts into fields by slot.
     */
    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, one per nested binding, and it matches
        // cases 0 to 8 in onFieldChange. The slot order here must match the superclass parameter
        // order, not the order of the slots.
        super(bindingComponent, root, 9
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (MorePageSectionContainerBinding) bindings[8]
            , (MorePageSectionContainerBinding) bindings[6]
            , (MorePageSectionContainerBinding) bindings[5]
            , (ConstraintLayout) bindings[15]
            , (MorePageSectionContainerBinding) bindings[10]
            , (MorePageSectionContainerBinding) bindings[4]
            , (MorePageSectionContainerBinding) bindings[7]
            , (MorePageSectionContainerBinding) bindings[12]
            , (MorePageSectionContainerBinding) bindings[11]
            , (MorePageSectionContainerBinding) bindings[9]
            , (NestedScrollView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            );
        // Slots 1 and 2 have no id, so they are kept only in these private fields.
        this.mboundView1 = (LinearLayout) bindings[1];
        // The tag that let mapBindings find the view is cleared once the field holds it, leaving
        // the view's tag free.
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        this.textNotificationsCount.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Without this first invalidation nothing would be drawn until a setter ran. It also
        // overrides the all-ones initial value of mDirtyFlags with the single constant bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 12 is set, yet every block in executeBindings tests a mask that
                // contains it. For example 0x1200 & 0x1000 is not zero, so fragment icons, counts,
                // visibility and titles all run.
                mDirtyFlags = 0x1000L;
        }
        // Each nested binding is invalidated too, so their own bindings are refreshed in the same
        // pass.
        layoutProfile.invalidateAll();
        layoutNotes.invalidateAll();
        layoutFavorites.invalidateAll();
        layoutSettings.invalidateAll();
        layoutContactUs.invalidateAll();
        layoutTermsAndConditions.invalidateAll();
        layoutPrivacyPolicy.invalidateAll();
        layoutSignOut.invalidateAll();
        layoutSignIn.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations can be
        // merged.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the nine nested bindings still has work. The own mask
     * is read under the lock, and children are checked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutNotes.hasPendingBindings()) {
            return true;
        }
        if (layoutFavorites.hasPendingBindings()) {
            return true;
        }
        if (layoutSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutContactUs.hasPendingBindings()) {
            return true;
        }
        if (layoutTermsAndConditions.hasPendingBindings()) {
            return true;
        }
        if (layoutPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (layoutSignOut.hasPendingBindings()) {
            return true;
        }
        if (layoutSignIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter. Ids 1, 4 and 2 are the same ids that the setters
     * pass to notifyPropertyChanged. Casting a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((BaseFragment) variable);
        }
        else if (4 == variableId) {
            setNotificationsCount((Integer) variable);
        }
        else if (2 == variableId) {
            setIsGuest((Boolean) variable);
        }
        else {
            // Unknown ids are not an error. Returning false lets the caller tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like the other two setters: stores the value, sets its own dirty bit (0x200 here), tells
     * observers of property 1, then requests a rebind. The field is written before the lock, and
     * the bit is set under it.
     */
    public void setFragment(@Nullable BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        // Only requests a rebind. The views change later, when executeBindings runs.
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which drives the badge visibility and text. Null is allowed and ends up
     * hiding the badge.
     */
    public void setNotificationsCount(@Nullable Integer NotificationsCount) {
        this.mNotificationsCount = NotificationsCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which controls which of the four account-related sections are visible.
     */
    public void setIsGuest(@Nullable Boolean IsGuest) {
        this.mIsGuest = IsGuest;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to every nested binding, so any lifecycle-aware observers in them
     * follow this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfile.setLifecycleOwner(lifecycleOwner);
        layoutNotes.setLifecycleOwner(lifecycleOwner);
        layoutFavorites.setLifecycleOwner(lifecycleOwner);
        layoutSettings.setLifecycleOwner(lifecycleOwner);
        layoutContactUs.setLifecycleOwner(lifecycleOwner);
        layoutTermsAndConditions.setLifecycleOwner(lifecycleOwner);
        layoutPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        layoutSignOut.setLifecycleOwner(lifecycleOwner);
        layoutSignIn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index of the nested binding that changed, from 0 to 8. A true result
     * tells the base class the change matters and it should schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSettings((MorePageSectionContainerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTermsAndConditions((MorePageSectionContainerBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSignIn((MorePageSectionContainerBinding) object, fieldId);
            case 3 :
                return onChangeLayoutProfile((MorePageSectionContainerBinding) object, fieldId);
            case 4 :
                return onChangeLayoutContactUs((MorePageSectionContainerBinding) object, fieldId);
            case 5 :
                return onChangeLayoutSignOut((MorePageSectionContainerBinding) object, fieldId);
            case 6 :
                return onChangeLayoutNotes((MorePageSectionContainerBinding) object, fieldId);
            case 7 :
                return onChangeLayoutFavorites((MorePageSectionContainerBinding) object, fieldId);
            case 8 :
                return onChangeLayoutPrivacyPolicy((MorePageSectionContainerBinding) object, fieldId);
        }
        // Any other index is ignored and triggers no rebind.
        return false;
    }
    /**
     * Reacts only when fieldId is 0, the id for a change to the object as a whole. Other property
     * ids return false. Bits 0x1 to 0x100 are not tested alone in executeBindings. They only keep
     * hasPendingBindings true until the next pass, which runs executeBindingsOn on every child.
     */
    private boolean onChangeLayoutSettings(MorePageSectionContainerBinding LayoutSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTermsAndConditions(MorePageSectionContainerBinding LayoutTermsAndConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSignIn(MorePageSectionContainerBinding LayoutSignIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProfile(MorePageSectionContainerBinding LayoutProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContactUs(MorePageSectionContainerBinding LayoutContactUs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSignOut(MorePageSectionContainerBinding LayoutSignOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNotes(MorePageSectionContainerBinding LayoutNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFavorites(MorePageSectionContainerBinding LayoutFavorites, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPrivacyPolicy(MorePageSectionContainerBinding LayoutPrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and clears it inside one lock, so a setter that runs during binding sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMNotificationsCount = 0;
        String javaLangStringMNotificationsCounttoString = null;
        int methodPrivacyPolicy = 0;
        int methodSignOut = 0;
        BaseFragment fragment = mFragment;
        Integer notificationsCount = mNotificationsCount;
        int methodNotes = 0;
        Boolean isGuest = mIsGuest;
        boolean notIsGuest = false;
        boolean safeUnboxIsGuest = false;
        int methodTermsAndConditions = 0;
        int methodSettings = 0;
        int methodProfile = 0;
        int methodContactUs = 0;
        boolean fragmentMNotificationsCountInt0 = false;
        int methodFavorites = 0;

        // The fragment bit or the constant bit loads the nine icon ids. If fragment is null, every
        // id stays 0.
        if ((dirtyFlags & 0x1200L) != 0) {


                // Each icon is looked up through the fragment's getDrawableIdByName, so icons
                // follow whichever fragment was set last.
                if (fragment != null) {
                    // read fragment.getDrawableIdByName("nav_icon_privacy_policy")
                    methodPrivacyPolicy = fragment.getDrawableIdByName("nav_icon_privacy_policy");
                    // read fragment.getDrawableIdByName("nav_bar_sign_out")
                    methodSignOut = fragment.getDrawableIdByName("nav_bar_sign_out");
                    // read fragment.getDrawableIdByName("ic_note_green")
                    methodNotes = fragment.getDrawableIdByName("ic_note_green");
                    // read fragment.getDrawableIdByName("ic_favorites_green")
                    methodFavorites = fragment.getDrawableIdByName("ic_favorites_green");
                    // read fragment.getDrawableIdByName("nav_bar_settings")
                    methodSettings = fragment.getDrawableIdByName("nav_bar_settings");
                    // read fragment.getDrawableIdByName("user_icon")
                    methodProfile = fragment.getDrawableIdByName("user_icon");
                    // read fragment.getDrawableIdByName("nav_icon_terms_and_condition")
                    methodTermsAndConditions = fragment.getDrawableIdByName("nav_icon_terms_and_condition");
                    // read fragment.getDrawableIdByName("nav_bar_contact_us")
                    methodContactUs = fragment.getDrawableIdByName("nav_bar_contact_us");
                }
        }
        // safeUnbox turns a null Integer into 0. For example null gives 0, the badge is hidden,
        // and the text stays null. A value of 3 gives the text "3" and shows the badge.
        if ((dirtyFlags & 0x1400L) != 0) {



                // read safeUnbox(notificationsCount)
                androidxDatabindingViewDataBindingSafeUnboxMNotificationsCount = ViewDataBinding.safeUnbox(notificationsCount);


                // Avoids calling toString on null. The badge text is null when there is no count.
                if (notificationsCount != null) {
                    // read notificationsCount.toString()
                    javaLangStringMNotificationsCounttoString = notificationsCount.toString();
                }


                // read safeUnbox(notificationsCount) > 0
                fragmentMNotificationsCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxMNotificationsCount) > (0);
        }
        // safeUnbox turns a null isGuest into false, so a null flag is treated as a signed-in
        // user: favorites, profile and sign-out get true, and sign-in gets false.
        if ((dirtyFlags & 0x1800L) != 0) {



                // read safeUnbox(isGuest)
                safeUnboxIsGuest = ViewDataBinding.safeUnbox(isGuest);
                // read !safeUnbox(isGuest)
                notIsGuest = ViewDataBinding.safeUnbox(!safeUnboxIsGuest);
        }
        // Pushes the icon ids into the nested bindings through their setters. Each child then
        // marks itself dirty and applies the id in its own executeBindings.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.layoutContactUs.setSectionImageId(methodContactUs);
            this.layoutFavorites.setSectionImageId(methodFavorites);
            this.layoutNotes.setSectionImageId(methodNotes);
            this.layoutPrivacyPolicy.setSectionImageId(methodPrivacyPolicy);
            this.layoutProfile.setSectionImageId(methodProfile);
            this.layoutSettings.setSectionImageId(methodSettings);
            this.layoutSignIn.setSectionImageId(methodSignOut);
            this.layoutSignOut.setSectionImageId(methodSignOut);
            this.layoutTermsAndConditions.setSectionImageId(methodTermsAndConditions);
        }
        // Titles come from fixed string resources, so only the constant bit, set by invalidateAll,
        // reloads them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.layoutContactUs.setTitle(getRoot().getResources().getString(R.string.contact_us));
            this.layoutFavorites.setTitle(getRoot().getResources().getString(R.string.favorites));
            this.layoutNotes.setTitle(getRoot().getResources().getString(R.string.notes));
            this.layoutPrivacyPolicy.setTitle(getRoot().getResources().getString(R.string.privacy_policy));
            this.layoutProfile.setTitle(getRoot().getResources().getString(R.string.profile));
            this.layoutSettings.setTitle(getRoot().getResources().getString(R.string.settings));
            this.layoutSignIn.setTitle(getRoot().getResources().getString(R.string.sign_in));
            this.layoutSignOut.setTitle(getRoot().getResources().getString(R.string.sign_out));
            this.layoutTermsAndConditions.setTitle(getRoot().getResources().getString(R.string.terms_and_conditions));
        }
        // Each section root is passed to BindingUtil.visibleIf with its flag. Sign-in takes the
        // guest flag, and the other three take its negation, so the two groups always get opposite
        // flags.
        if ((dirtyFlags & 0x1800L) != 0) {

            BindingUtil.visibleIf(this.layoutFavorites.getRoot(), notIsGuest);
            BindingUtil.visibleIf(this.layoutProfile.getRoot(), notIsGuest);
            BindingUtil.visibleIf(this.layoutSignIn.getRoot(), safeUnboxIsGuest);
            BindingUtil.visibleIf(this.layoutSignOut.getRoot(), notIsGuest);
        }
        // Badge visibility and text are updated together, so they come from the same count.
        if ((dirtyFlags & 0x1400L) != 0) {

            BindingUtil.visibleIf(this.mboundView2, fragmentMNotificationsCountInt0);
            TextViewBindingAdapter.setText(this.textNotificationsCount, javaLangStringMNotificationsCounttoString);
        }
        // Runs last, after the parent has fed new values into each child, so that the children
        // apply those values in this same pass.
        executeBindingsOn(layoutProfile);
        executeBindingsOn(layoutNotes);
        executeBindingsOn(layoutFavorites);
        executeBindingsOn(layoutSettings);
        executeBindingsOn(layoutContactUs);
        executeBindingsOn(layoutTermsAndConditions);
        executeBindingsOn(layoutPrivacyPolicy);
        executeBindingsOn(layoutSignOut);
        executeBindingsOn(layoutSignIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSettings
        flag 1 (0x2L): layoutTermsAndConditions
        flag 2 (0x4L): layoutSignIn
        flag 3 (0x8L): layoutProfile
        flag 4 (0x10L): layoutContactUs
        flag 5 (0x20L): layoutSignOut
        flag 6 (0x40L): layoutNotes
        flag 7 (0x80L): layoutFavorites
        flag 8 (0x100L): layoutPrivacyPolicy
        flag 9 (0x200L): fragment
        flag 10 (0x400L): notificationsCount
        flag 11 (0x800L): isGuest
        flag 12 (0x1000L): null
    flag mapping end*/
}
