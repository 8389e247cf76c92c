/*
 * Extends the standard GSY player with three text controls for size, clarity and speed. Both
 * constructors create them and place them in the player's bottom container, and each setter
 * toggles one of them between VISIBLE and GONE.
 */
package com.zenmelin.course.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The course player: the standard player with three switch controls in its bottom bar (screen
 * size, clarity channel, speed), each shown or hidden by its setter.
 */
public class SpeedVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Assigned by initSwitches in both constructors, so the setters can use these fields on any
     * instance built through the constructors shown.
     */
    private TextView switchSize;
    private TextView chanel;
    private TextView typeSwitch;

    public SpeedVideoPlayer(Context context) {
        super(context);
        initSwitches(context);
    }

    public SpeedVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSwitches(context);
    }

    /**
     * Runs after super(...) because addSwitch reads bottomContainer, which the base player's
     * constructor prepares. Each control goes in at index 0, so the bar ends up as speed, clarity,
     * size, then the bar's earlier children.
     */
    private void initSwitches(Context context) {
        switchSize = addSwitch(context, "比例");
        chanel = addSwitch(context, "标清");
        typeSwitch = addSwitch(context, "1.0X");
    }

    private TextView addSwitch(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        // setPadding takes raw pixels, so this gap does not scale with screen density.
        textView.setPadding(16, 0, 16, 0);
        bottomContainer.addView(textView, 0);
        return textView;
    }

    //是否显示比例切换
    public void setHasSwitchSize(boolean hasSwitchSize) {
        // GONE rather than INVISIBLE, so a hidden control takes no room in the bar.
        switchSize.setVisibility(hasSwitchSize ? View.VISIBLE : View.GONE);
    }

    //是否显示清晰度切换
    public void setHasChanel(boolean hasChanel) {
        chanel.setVisibility(hasChanel ? View.VISIBLE : View.GONE);
    }

    //是否显示播放速度切换
    public void setHasTypeSWitch(boolean hasTypeSWitch) {
        typeSwitch.setVisibility(hasTypeSWitch ? View.VISIBLE : View.GONE);
    }
}
