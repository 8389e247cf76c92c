/*
 * Connects an ExamActivity's fields to views found by resource id under a root view, and hooks
 * eight clickable views to one shared handler, onViewClicked(View). Lookups go through
 * ButterKnife's Utils, which throw if a required view is missing or has the wrong type. The
 * constructor must finish before the activity uses these fields. unbind() undoes it once, nulling
 * every bound field and removing each listener through the saved view references.
 */
package com.zenmelin.Exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;

public class ExamActivity_ViewBinding implements Unbinder {
    private ExamActivity target;

    /**
     * Each of these eight fields keeps one view that was given a click listener, so unbind() can
     * still reach it after the activity's fields are nulled.
     */
    private View view2131230813;
    private View view2131231564;
    private View view2131231298;
    private View view2131231583;
    private View view2131231603;
    private View view2131231097;
    private View view2131230929;
    private View view2131231284;

    @UiThread
    public ExamActivity_ViewBinding(ExamActivity target) {
        // The root is the window decor view, so this overload works only after the content view is
        // set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamActivity_ViewBinding(final ExamActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once as a plain View, cast into the
        // activity's typed field, saved for unbind(), then given a listener.
        View view;
        target.sideMenu = Utils.findRequiredViewAsType(source, R.id.side_menu, "field 'sideMenu'", ImageView.class);
        target.classification = Utils.findRequiredViewAsType(source, R.id.classification, "field 'classification'", ListView.class);
        target.setImage = Utils.findRequiredViewAsType(source, R.id.set_image, "field 'setImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.assessment_layout, "field 'assessment' and method 'onViewClicked'");
        target.assessment = Utils.castView(view, R.id.assessment_layout, "field 'assessment'", LinearLayout.class);
        view2131230813 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the first one, so a quick double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here calls the same method with the clicked view, so the activity
                // has to branch on that view, for example its id, to know which one was tapped.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_layout, "field 'record' and method 'onViewClicked'");
        target.record = Utils.castView(view, R.id.record_layout, "field 'record'", LinearLayout.class);
        view2131231564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
        view2131231298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'onViewClicked'");
        target.rightLayout = Utils.castView(view, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
        view2131231583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain lookup with no listener, so it needs no saved view and is only nulled along with
        // the other fields.
        target.shequ_text = Utils.findRequiredViewAsType(source, R.id.right_layout_tv, "field 'shequ_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.school_layout, "field 'school_layout' and method 'onViewClicked'");
        target.school_layout = Utils.castView(view, R.id.school_layout, "field 'school_layout'", LinearLayout.class);
        view2131231603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.school_text = Utils.findRequiredViewAsType(source, R.id.school_text, "field 'school_text'", TextView.class);
        target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'onViewClicked'");
        target.errorLayout = Utils.castView(view, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
        view2131231097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collection_layout, "field 'collectionLayout' and method 'onViewClicked'");
        target.collectionLayout = Utils.castView(view, R.id.collection_layout, "field 'collectionLayout'", LinearLayout.class);
        view2131230929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the other clickable views this one is cast to TextView, so changing its type in
        // the layout makes castView throw.
        view = Utils.findRequiredView(source, R.id.last_time_text, "field 'lastTimeText' and method 'onViewClicked'");
        target.lastTimeText = Utils.castView(view, R.id.last_time_text, "field 'lastTimeText'", TextView.class);
        view2131231284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.head_exal = Utils.findRequiredViewAsType(source, R.id.head_exal, "field 'head_exal'", LinearLayout.class);
        // The type check passes only if the view under exam_drawerlayout is a support-library
        // DrawerLayout or a subclass of it.
        target.exam_DrawerLayout = Utils.findRequiredViewAsType(source, R.id.exam_drawerlayout, "field 'exam_DrawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamActivity target = this.target;
        // A null target means unbind already ran, and a second call throws here instead of
        // touching views that were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sideMenu = null;
        target.classification = null;
        target.setImage = null;
        target.assessment = null;
        target.record = null;
        target.leftLayout = null;
        target.rightLayout = null;
        target.shequ_text = null;
        target.school_layout = null;
        target.school_text = null;
        target.leftText = null;
        target.errorLayout = null;
        target.collectionLayout = null;
        target.lastTimeText = null;
        target.head_exal = null;
        target.exam_DrawerLayout = null;

        // Each listener's inner class holds the activity, so detaching it stops a view that
        // outlives the binding from keeping the activity reachable.
        view2131230813.setOnClickListener(null);
        view2131230813 = null;
        view2131231564.setOnClickListener(null);
        view2131231564 = null;
        view2131231298.setOnClickListener(null);
        view2131231298 = null;
        view2131231583.setOnClickListener(null);
        view2131231583 = null;
        view2131231603.setOnClickListener(null);
        view2131231603 = null;
        view2131231097.setOnClickListener(null);
        view2131231097 = null;
        view2131230929.setOnClickListener(null);
        view2131230929 = null;
        view2131231284.setOnClickListener(null);
        view2131231284 = null;
    }
}
