/*
 * Binds an ErrorPracticeListActivity's fields to views found by resource id under a root view, and
 * routes clicks on the left layout to the activity's no-argument onViewClicked(). The constructor
 * runs on the UI thread once the layout exists. unbind() later clears every field and detaches the
 * listener so the view no longer reaches the activity.
 */
package com.zenmelin.Exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;

public class ErrorPracticeListActivity_ViewBinding implements Unbinder {
    private ErrorPracticeListActivity target;

    /**
     * Holds the clickable view so unbind() can remove its listener after the activity's own field
     * has already been nulled.
     */
    private View view2131231298;

    @UiThread
    public ErrorPracticeListActivity_ViewBinding(ErrorPracticeListActivity target) {
        // The root is the window decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorPracticeListActivity_ViewBinding(final ErrorPracticeListActivity target, View source) {
        this.target = target;

        View view;
        target.sideMenu = Utils.findRequiredViewAsType(source, R.id.side_menu, "field 'sideMenu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
        view2131231298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, com.just.library.R.id.title, "field 'title'", TextView.class);
        target.errorList = Utils.findRequiredViewAsType(source, R.id.errorList, "field 'errorList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorPracticeListActivity target = this.target;
        // The target doubles as the bound flag, so a second unbind() call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sideMenu = null;
        target.leftLayout = null;
        target.title = null;
        target.errorList = null;

        view2131231298.setOnClickListener(null);
        view2131231298 = null;
    }
}
