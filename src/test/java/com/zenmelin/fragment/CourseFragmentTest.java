/*
 * Opens the course tab of the main screen and checks that its search control starts the search
 * screen. It then taps the three filter tabs in turn and checks that only the chosen tab has the
 * main text colour and a selected arrow image.
 */
package com.zenmelin.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zenmelin.AppTestCase;
import com.zenmelin.eduapp.MainActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.eduapp.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CourseFragmentTest extends AppTestCase {

    @Test
    public void searchOpensTheSearchScreenAndTheTappedFilterTabIsChosen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = controller.get();
        click(a, R.id.course_button);
        click(a, R.id.course_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        int[] tabs = {R.id.subject_layout, R.id.teacher_layout, R.id.sort_layout};
        int[] texts = {R.id.subject_text, R.id.teacher_text, R.id.sort_text};
        int[] images = {R.id.subject_image, R.id.teacher_image, R.id.sort_image};
        // The order 1, 2, 0 moves the choice away from the first tab and back, so each tab must
        // also lose its highlight when another one is chosen.
        for (int chosen : new int[]{1, 2, 0}) {
            click(a, tabs[chosen]);
            for (int i = 0; i < 3; i++) {
                int color = ContextCompat.getColor(a, i == chosen ? R.color.color_main : R.color.color_67);
                assertEquals(color, ((TextView) a.findViewById(texts[i])).getCurrentTextColor());
                assertEquals(i == chosen, a.findViewById(images[i]).isSelected());
            }
        }
        // Destroyed here because this class has no @After hook.
        controller.destroy();
    }}
