/*
 * Connects the registration screen's views to fields of a RegistrPhoneEmailActivity and sends
 * clicks from five of them to its onViewClicked method, and unbind undoes all of it. The
 * constructor looks up each view by id under a source view and casts it to the field's type. For
 * each clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind can run only once. It clears target, nulls every field it set,
 * then detaches the five listeners through the kept views.
 */
package com.zenmelin.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegistrPhoneEmailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RegistrPhoneEmailActivity target;

  /**
   * These five fields keep the clickable views in constructor order (back_layout, goto_login,
   * get_obtain_phonecode, agreementText, registerText), so unbind can reach them after the
   * activity's own fields are nulled.
   */
  private View view2131230850;

  private View view2131231157;

  private View view2131231152;

  private View view2131230785;

  private View view2131231570;

  @UiThread
  public RegistrPhoneEmailActivity_ViewBinding(RegistrPhoneEmailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrPhoneEmailActivity_ViewBinding(final RegistrPhoneEmailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when the id is
    // not found.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    // castView fails if the view is not a LinearLayout, so the field type must match the layout.
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131230850 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same method, so the activity must tell them apart by
        // the view it is given, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no extra reference to them
    // is kept.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goto_login, "field 'gotoLogin' and method 'onViewClicked'");
    target.gotoLogin = Utils.castView(view, R.id.goto_login, "field 'gotoLogin'", LinearLayout.class);
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.moblieCodeEdit = Utils.findRequiredViewAsType(source, R.id.moblieCode_edit, "field 'moblieCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_obtain_phonecode, "field 'getObtainPhonecode' and method 'onViewClicked'");
    target.getObtainPhonecode = Utils.castView(view, R.id.get_obtain_phonecode, "field 'getObtainPhonecode'", TextView.class);
    view2131231152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moblieCodeLayout = Utils.findRequiredViewAsType(source, R.id.moblieCodeLayout, "field 'moblieCodeLayout'", LinearLayout.class);
    // No cast is made here, so phoneCodeLine can be any kind of View.
    target.phoneCodeLine = Utils.findRequiredView(source, R.id.phone_code_line, "field 'phoneCodeLine'");
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.emailCodeEdit = Utils.findRequiredViewAsType(source, R.id.emailCode_edit, "field 'emailCodeEdit'", EditText.class);
    // Unlike get_obtain_phonecode, no click listener is attached to this view here.
    target.getObtainEmailcode = Utils.findRequiredViewAsType(source, R.id.get_obtain_emailcode, "field 'getObtainEmailcode'", TextView.class);
    target.emailCodeLayout = Utils.findRequiredViewAsType(source, R.id.emailCodeLayout, "field 'emailCodeLayout'", LinearLayout.class);
    target.emailCodeLine = Utils.findRequiredView(source, R.id.email_code_line, "field 'emailCodeLine'");
    target.passWordEdit = Utils.findRequiredViewAsType(source, R.id.passWord_edit, "field 'passWordEdit'", EditText.class);
    target.confirmPassWordEdit = Utils.findRequiredViewAsType(source, R.id.confirm_passWord_edit, "field 'confirmPassWordEdit'", EditText.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.errorMessageLayout = Utils.findRequiredViewAsType(source, R.id.errorMessage_layout, "field 'errorMessageLayout'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.agreementText, "field 'agreementText' and method 'onViewClicked'");
    target.agreementText = Utils.castView(view, R.id.agreementText, "field 'agreementText'", TextView.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerText, "field 'registerText' and method 'onViewClicked'");
    target.registerText = Utils.castView(view, R.id.registerText, "field 'registerText'", TextView.class);
    view2131231570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrPhoneEmailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.titleText = null;
    target.gotoLogin = null;
    target.phoneEdit = null;
    target.moblieCodeEdit = null;
    target.getObtainPhonecode = null;
    target.moblieCodeLayout = null;
    target.phoneCodeLine = null;
    target.emailEdit = null;
    target.emailCodeEdit = null;
    target.getObtainEmailcode = null;
    target.emailCodeLayout = null;
    target.emailCodeLine = null;
    target.passWordEdit = null;
    target.confirmPassWordEdit = null;
    target.errorMessage = null;
    target.errorMessageLayout = null;
    target.checkBox = null;
    target.agreementText = null;
    target.registerText = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable. They are detached through the kept fields because the activity's fields are
    // already null.
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131231570.setOnClickListener(null);
    view2131231570 = null;
  }
}
