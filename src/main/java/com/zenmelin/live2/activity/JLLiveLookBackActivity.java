/*
 * Shows a live-lesson replay page in an embedded web view. The URL comes from the launching
 * intent's "wacthBackUrl" extra and AgentWeb loads it into the container layout, filling it. The
 * back layout closes the screen.
 */
package com.zenmelin.live2.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.zenmelin.base.BaseActivity;
import com.zenmelin.eduapp.R;

public class JLLiveLookBackActivity extends BaseActivity {

  @BindView(R.id.contener)
  LinearLayout contener;
  @BindView(R.id.title_text)
  TextView titleText;
  @BindView(R.id.back_layout)
  LinearLayout backLayout;
  AgentWeb agentWeb;

  @Override
  protected int initContentView() {
    return R.layout.activity_jllive_look_back;
  }

  @Override
  protected void initComponent() {
    titleText.setText("直播回看");
  }

  @Override
  protected void initData() {
    // The launching intent must carry extras, because getExtras returns null when there are none
    // and the call on it would then fail.
    String wacthBackUrl = getIntent().getExtras().getString("wacthBackUrl");
    agentWeb = AgentWeb.with(this)
        .setAgentWebParent(contener, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        .useDefaultIndicator()
        .defaultProgressBarColor()
        .createAgentWeb()
        .ready()
        .go(wacthBackUrl);
  }

  @Override
  protected void addListener() {

  }

  /**
   * Only the back layout is bound here, so this handler needs no view argument and simply finishes
   * the activity.
   */
  @OnClick(R.id.back_layout)
  public void onViewClicked() {
    finish();
  }
}
