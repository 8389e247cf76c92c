/*
 * Checks the replay screen and its HTTP helper. The first test starts PlaybackNativeActivity with
 * a token, an id and a title, and expects the title to be shown and the live service's failure to
 * be toasted. The second test runs a local HttpServer that echoes the method and body, and checks
 * that HttpRequest posts the form and calls its listener on the main thread.
 */
package com.zenmelin.live.huantuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenmelin.AppTestCase;
import com.zenmelin.eduapp.R;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PlaybackNativeActivityTest extends AppTestCase {

    @Test
    public void showsTheTitleAndTheReplayFailure() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaybackNativeActivity.class)
                .putExtra("token", "t1").putExtra("id", "101").putExtra("title", "第一课回放");
        PlaybackNativeActivity activity = Robolectric.buildActivity(PlaybackNativeActivity.class, intent).setup().get();
        assertEquals("第一课回放", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("无法连接直播服务: 直播服务不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replayLoginPostsTheFormAndAnswersOnTheMainThread() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            // Echoing the method and body lets one string confirm both that POST was used and the
            // exact form that was sent.
            byte[] answer = (exchange.getRequestMethod() + " " + body).getBytes("UTF-8");
            // The length is the byte count of the UTF-8 answer, so the client reads the full body.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Written from the listener: slot 0 holds the response or error text, and slot 1 records
        // whether the callback ran on the main looper.
        final String[] answer = new String[2];
        try {
            new HttpRequest().sendRequestWithPost("http://127.0.0.1:" + server.getAddress().getPort() + "/login",
                    "id=101&type=5", new HttpRequest.IHttpRequestListener() {
                        @Override
                        public void onRequestCompleted(String responseStr) {
                            answer[0] = responseStr;
                            answer[1] = String.valueOf(Looper.myLooper() == Looper.getMainLooper());
                        }

                        @Override
                        public void onIOError(String errorStr) {
                            answer[0] = errorStr;
                        }
                    });
            // An I/O error also fills slot 0, so the wait ends on failure too and the assertion
            // below shows the error text.
            waitUntil(() -> answer[0] != null);
        } finally {
            // Stopped in finally so a failed wait does not leave the port bound.
            server.stop(0);
        }
        assertEquals("POST id=101&type=5", answer[0]);
        assertEquals("true", answer[1]);
    }
}
