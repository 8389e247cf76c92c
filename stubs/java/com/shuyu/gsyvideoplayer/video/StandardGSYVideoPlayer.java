// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served by any registry):
// the player view, built in code: the picture on a SurfaceView, a top bar with the back button
// and the title, and a bottom bar with the fullscreen button. Subclasses add their own controls
// to topContainer or bottomContainer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

/**
 * Unlike the library's standard player, which inflates its layout from XML, this one builds its
 * views in code and has only the surface, a back button, a title and a fullscreen button, with no
 * start button, progress bar or time labels.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    protected SurfaceView surfaceView;
    protected LinearLayout topContainer;
    protected ImageView backButton;
    protected TextView titleTextView;
    protected LinearLayout bottomContainer;
    protected ImageView fullscreenButton;
    //是否开启滑动手势，本替代品不处理手势
    protected boolean isTouchWiget;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        // The picture goes on a SurfaceView, while the library renders on a TextureView by
        // default.
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        topContainer = new LinearLayout(context);
        topContainer.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        topContainer.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        topContainer.addView(titleTextView);
        addView(topContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomContainer = new LinearLayout(context);
        bottomContainer.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        bottomContainer.addView(fullscreenButton);
        addView(bottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        titleTextView.setText(title);
        return super.setUp(url, cacheWithPlay, title);
    }

    /**
     * Plays on the picture's surface when it already exists, else once it is created.
     */
    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        SurfaceHolder holder = surfaceView.getHolder();
        Surface surface = holder.getSurface();
        if (mediaPlayer != null && surface != null && surface.isValid()) {
            mediaPlayer.setDisplay(holder);
        }
    }
}
