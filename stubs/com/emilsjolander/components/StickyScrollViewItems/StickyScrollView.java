// Replacement for StickyScrollView of the StickyScrollViewItems library, which no registry serves:
// a plain ScrollView (the app only scrolls it).
package com.emilsjolander.components.StickyScrollViewItems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {
    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
