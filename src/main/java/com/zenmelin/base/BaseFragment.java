/*
 * Sets up every fragment: onCreateView inflates the layout without attaching it, binds views to
 * it, then runs the three hooks before returning the view. It tracks at most one loading dialog
 * and dismisses it when the view is destroyed. It starts activities from the host activity.
 */
package com.zenmelin.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every tab and page: inflates initContentView(), binds its views, then runs initComponent(),
 * initData() and addListener(). It is the item click listener its subclasses pass as this.
 */
public abstract class BaseFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * The fragment's view, set before initComponent() so subclasses can find their views in it.
     */
    protected View rootView;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    protected abstract int initContentView();

    protected abstract void initComponent();

    protected abstract void initData();

    protected abstract void addListener();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        rootView = inflater.inflate(initContentView(), container, false);
        // Bound against rootView, not the activity, so only this fragment's views are looked up.
        unbinder = ButterKnife.bind(this, rootView);
        initComponent();
        initData();
        addListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a loading dialog that is still showing before the view goes away, then clears
        // the bindings.
        cancelLoading();
        unbinder.unbind();
    }

    /**
     * Does nothing by default; a subclass overrides it when it passes this as a list's item click
     * listener.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public void showLoading(Context context) {
        // Dismisses any earlier dialog first, so only one is ever shown and tracked.
        cancelLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
    }

    public void cancelLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Reset even when the dialog was already hidden, so calling this a second time does
        // nothing.
        loadingDialog = null;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // getActivity() returns null when the fragment is not attached, so call this only while it
        // is attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
