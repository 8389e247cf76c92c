// Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout, not served by any
// registry): a plain container for the list that layouts put in it; it has no pull gestures.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
