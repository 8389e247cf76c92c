/*
 * Finds each required view in source and stores the five typed ones in MyInfoFragment's fields.
 * Every clickable view gets a debouncing listener that calls target.onClick with that view, so
 * onClick must tell entries apart by view id. Each clickable view is also kept in its own field
 * here, because unbind needs it to remove the listener. unbind must be called exactly once after
 * binding; it nulls target's fields, detaches every listener and drops the views.
 */
package com.zenmelin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.assistne.icondottextview.IconDotTextView;
import com.zenmelin.eduapp.R;

/**
 * Binds the profile tab's five views and sends the twenty entry clicks to onClick. unbind undoes
 * both.
 */
public class MyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private MyInfoFragment target;

  /**
   * This and the nineteen fields below hold the clickable views, one per id, only so unbind can
   * detach their listeners.
   */
  private View viewIvMyinfoHead;

  private View viewLlMyinfoInfo;

  private View viewTvMyinfoNikename;

  private View viewIvMyinfoSingnature;

  private View viewTvMyinfoSignature;

  private View viewIvMyinfoMessage;

  private View viewIvMyinfoCourse;

  private View viewTvMyinfoCourse;

  private View viewIvMyinfoDownload;

  private View viewTvMyinfoDownload;

  private View viewIvMyinfoLive;

  private View viewTvMyinfoLive;

  private View viewTvMyinfoSetting;

  private View viewLlMyinfoOrder;

  private View viewLlMyinfoWallet;

  private View viewLlMyinfoCollect;

  private View viewLlMyinfoStatistics;

  private View viewLlMyinfoRecord;

  private View viewLlMyinfoSuggest;

  private View viewBtnMyinfoLoginout;

  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method when the id
    // is absent from source, so a layout change that drops an id fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_myinfo_head, "field 'ivHead' and method 'onClick'");
    // castView throws if the view found is not an ImageView.
    target.ivHead = Utils.castView(view, R.id.iv_myinfo_head, "field 'ivHead'", ImageView.class);
    viewIvMyinfoHead = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has run
    // the current one, and this state is shared across all such listeners. A quick double tap, or
    // tapping two entries at once, therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter that the listener captures; every entry passes
        // its own view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // This row has no field on target; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_myinfo_info, "method 'onClick'");
    viewLlMyinfoInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname text is both a field and a click target; the same find, cast, store and listen
    // sequence repeats for each entry below.
    view = Utils.findRequiredView(source, R.id.tv_myinfo_nikename, "field 'tvNikeName' and method 'onClick'");
    target.tvNikeName = Utils.castView(view, R.id.tv_myinfo_nikename, "field 'tvNikeName'", TextView.class);
    viewTvMyinfoNikename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The signature icon and text are separate click targets, though only the text has a field.
    view = Utils.findRequiredView(source, R.id.iv_myinfo_singnature, "method 'onClick'");
    viewIvMyinfoSingnature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myinfo_signature, "field 'tvSignature' and method 'onClick'");
    target.tvSignature = Utils.castView(view, R.id.tv_myinfo_signature, "field 'tvSignature'", TextView.class);
    viewTvMyinfoSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to the library's IconDotTextView, so the layout must declare that type for this id.
    view = Utils.findRequiredView(source, R.id.iv_myinfo_message, "field 'iconDotTextView' and method 'onClick'");
    target.iconDotTextView = Utils.castView(view, R.id.iv_myinfo_message, "field 'iconDotTextView'", IconDotTextView.class);
    viewIvMyinfoMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The course, download and live entries each bind an image id and a text id to the same
    // handler, so both parts of an entry react to a tap.
    view = Utils.findRequiredView(source, R.id.iv_myinfo_course, "method 'onClick'");
    viewIvMyinfoCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myinfo_course, "method 'onClick'");
    viewTvMyinfoCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myinfo_download, "method 'onClick'");
    viewIvMyinfoDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myinfo_download, "method 'onClick'");
    viewTvMyinfoDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myinfo_live, "method 'onClick'");
    viewIvMyinfoLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myinfo_live, "method 'onClick'");
    viewTvMyinfoLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The settings entry binds only its text.
    view = Utils.findRequiredView(source, R.id.tv_myinfo_setting, "method 'onClick'");
    viewTvMyinfoSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order, wallet, collect, statistics, record and suggest rows are clickable containers
    // without fields.
    view = Utils.findRequiredView(source, R.id.ll_myinfo_order, "method 'onClick'");
    viewLlMyinfoOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinfo_wallet, "method 'onClick'");
    viewLlMyinfoWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinfo_collect, "method 'onClick'");
    viewLlMyinfoCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinfo_statistics, "method 'onClick'");
    viewLlMyinfoStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinfo_record, "method 'onClick'");
    viewLlMyinfoRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinfo_suggest, "method 'onClick'");
    viewLlMyinfoSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout button is both a typed field and a click target.
    view = Utils.findRequiredView(source, R.id.btn_myinfo_loginout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_myinfo_loginout, "field 'btnLogout'", Button.class);
    viewBtnMyinfoLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoFragment target = this.target;
    // target is read into a local first so it can still be cleared below after the field is
    // nulled; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These five match the fields the constructor set.
    target.ivHead = null;
    target.tvNikeName = null;
    target.tvSignature = null;
    target.iconDotTextView = null;
    target.btnLogout = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep an
    // anonymous listener that holds the fragment.
    viewIvMyinfoHead.setOnClickListener(null);
    viewIvMyinfoHead = null;
    viewLlMyinfoInfo.setOnClickListener(null);
    viewLlMyinfoInfo = null;
    viewTvMyinfoNikename.setOnClickListener(null);
    viewTvMyinfoNikename = null;
    viewIvMyinfoSingnature.setOnClickListener(null);
    viewIvMyinfoSingnature = null;
    viewTvMyinfoSignature.setOnClickListener(null);
    viewTvMyinfoSignature = null;
    viewIvMyinfoMessage.setOnClickListener(null);
    viewIvMyinfoMessage = null;
    viewIvMyinfoCourse.setOnClickListener(null);
    viewIvMyinfoCourse = null;
    viewTvMyinfoCourse.setOnClickListener(null);
    viewTvMyinfoCourse = null;
    viewIvMyinfoDownload.setOnClickListener(null);
    viewIvMyinfoDownload = null;
    viewTvMyinfoDownload.setOnClickListener(null);
    viewTvMyinfoDownload = null;
    viewIvMyinfoLive.setOnClickListener(null);
    viewIvMyinfoLive = null;
    viewTvMyinfoLive.setOnClickListener(null);
    viewTvMyinfoLive = null;
    viewTvMyinfoSetting.setOnClickListener(null);
    viewTvMyinfoSetting = null;
    viewLlMyinfoOrder.setOnClickListener(null);
    viewLlMyinfoOrder = null;
    viewLlMyinfoWallet.setOnClickListener(null);
    viewLlMyinfoWallet = null;
    viewLlMyinfoCollect.setOnClickListener(null);
    viewLlMyinfoCollect = null;
    viewLlMyinfoStatistics.setOnClickListener(null);
    viewLlMyinfoStatistics = null;
    viewLlMyinfoRecord.setOnClickListener(null);
    viewLlMyinfoRecord = null;
    viewLlMyinfoSuggest.setOnClickListener(null);
    viewLlMyinfoSuggest = null;
    // This is the last of the twenty; after it, none of the twenty views points to a listener from
    // this binding.
    viewBtnMyinfoLoginout.setOnClickListener(null);
    viewBtnMyinfoLoginout = null;
  }
}
