/*
 * Checks that clicking ExamActivity's left_layout leaves the activity finishing.
 */
package com.zenmelin.Exam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenmelin.AppTestCase;
import com.zenmelin.eduapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExamActivityTest extends AppTestCase {

    @Test
    public void leftLayoutClosesTheQuestionBank() {
        ExamActivity a = Robolectric.buildActivity(ExamActivity.class).setup().get();
        a.findViewById(R.id.left_layout).performClick();
        // Runs anything the click posted before checking isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
