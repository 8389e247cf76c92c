/*
 * Keeps one controller per activity in a static field. showFragment builds a single transaction
 * that hides every fragment made so far, then adds the requested one on first use or shows it
 * again, and commits.
 */
package com.zenmelin.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one of the main screen's five tab fragments in the container and hides the others. Each
 * fragment is made the first time it is shown: 0 home, 1 courses, 2 live, 3 teachers, 4 my.
 */
public class FragmentController {

    private static FragmentController controller;

    private final FragmentActivity activity;
    private final int containerId;
    private final Fragment[] fragments = new Fragment[5];

    private FragmentController(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public static FragmentController getInstance(FragmentActivity activity, int containerId) {
        // A call with the same activity returns the existing controller and ignores a new
        // containerId; a different activity gets a fresh, empty fragments array.
        if (controller == null || controller.activity != activity) {
            controller = new FragmentController(activity, containerId);
        }
        return controller;
    }

    public void showFragment(int position) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // position must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException here,
        // before newFragment is reached.
        if (fragments[position] == null) {
            fragments[position] = newFragment(position);
            ft.add(containerId, fragments[position]);
        } else {
            ft.show(fragments[position]);
        }
        // commitAllowingStateLoss still commits after the activity has saved its state, but then
        // this change is lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    private Fragment newFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new CourseFragment();
            case 4:
                return new MyInfoFragment();
            default:
                Fragment fragment = new TabFragment();
                Bundle bundle = new Bundle();
                // Position 2 gets the title 直播 (live); 3 is the only other position that reaches
                // here and gets 名师 (teachers).
                bundle.putString("title", position == 2 ? "直播" : "名师");
                fragment.setArguments(bundle);
                return fragment;
        }
    }
}
