package com.zenmelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenmelin.eduapp.R;
import com.zenmelin.eduapp.StartActvity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the start command's run (start.sh). It starts the app from its launcher as Android
 * would, lets its clock run with real time and prints each screen that opens: a first start, the
 * guide's control, then a later start.
 */
public class AppStart extends AppTestCase {

    private long startedAt;

    @Test
    public void run() throws Exception {
        System.out.println("== first start ==");
        Activity guide = follow(new Intent(RuntimeEnvironment.getApplication(), StartActvity.class), 5);
        System.out.println("   tap 立即体验");
        guide.findViewById(R.id.guide_start).performClick();
        follow(null, 1);
        System.out.println("== later start ==");
        follow(new Intent(RuntimeEnvironment.getApplication(), StartActvity.class), 8);
    }

    /**
     * Opens the screen of intent (if any), then for the given seconds opens and prints each screen
     * the app starts. Returns the last screen.
     */
    private Activity follow(Intent intent, int seconds) throws InterruptedException {
        startedAt = System.currentTimeMillis();
        Activity last = intent == null ? null : open(intent);
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                last = open(next);
            }
        }
        return last;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            TextView title = activity.findViewById(R.id.title_text);
            TextView time = activity.findViewById(R.id.tv_time);
            System.out.printf("[%4.1fs] %s%s%s%n", (System.currentTimeMillis() - startedAt) / 1000.0, screen.getSimpleName(),
                    title == null ? "" : " \"" + title.getText() + "\"", intent.getExtras() == null ? "" : " " + intent.getExtras());
            if (time != null) {
                System.out.println("        countdown starts, " + time.getText());
            }
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
