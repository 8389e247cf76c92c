// Stand-in for the slider module (com.example.sliderlibrary, not served by any registry): a plain
// container for the banner's slides; it does not turn them.
package com.example.sliderlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderLayout extends FrameLayout {

    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
