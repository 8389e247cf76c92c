// Stand-in for the IconDotTextView library (com.assistne.icondottextview, not served by any
// registry): a container whose top right corner holds a red dot TextView with a count. The icon
// is what the layout gives it (background or child views).
package com.assistne.icondottextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IconDotTextView extends FrameLayout {

    private TextView dotView;

    public IconDotTextView(Context context) {
        super(context);
        init(context);
    }

    public IconDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        dotView = new TextView(context);
        dotView.setBackground(dot);
        dotView.setTextColor(Color.WHITE);
        dotView.setTextSize(10);
        dotView.setGravity(Gravity.CENTER);
        dotView.setVisibility(GONE);
        addView(dotView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setDotVisibility(boolean visible) {
        dotView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDotText(int count) {
        dotView.setText(String.valueOf(count));
    }
}
