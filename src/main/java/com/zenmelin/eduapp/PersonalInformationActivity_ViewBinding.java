/*
 * Connects PersonalInformationActivity's layout to its view fields and click handlers. The
 * constructor looks up each view by resource id in the given hierarchy and stores it in the
 * activity. For ten clickable views it also keeps a private reference and attaches a debouncing
 * click listener. The head image calls changeUserHead, while the nine layout rows all feed one
 * onClick method that receives the clicked view. unbind reverses this by clearing every activity
 * field and detaching each listener, and it can succeed only once.
 */
package com.zenmelin.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a second call.
   */
  private PersonalInformationActivity target;

  /**
   * Private copies of each clickable view, kept apart from the activity's fields so unbind can
   * still remove the listeners after it has nulled those fields.
   */
  private View personalImageView;
  private View nickNameLayoutView;
  private View nameLayoutView;
  private View sexLayoutView;
  private View jianjieLayoutView;
  private View backLayoutView;
  private View changePasswordView;
  private View removeBindingLayoutView;
  private View bindingPhoneLayoutView;
  private View bindingEmailLayoutView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail.
   */
  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. findRequiredView throws when the id is missing from source, and
   * castView or findRequiredViewAsType throw when the view has another type, with the quoted field
   * and method names put into the error message. Each listener closure captures target, so the
   * activity stays reachable from its views until unbind detaches them.
   */
  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // One view serves both a field and a click handler, so it is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.personal_image, "field 'userHeadImage' and method 'changeUserHead'");
    target.userHeadImage = Utils.castView(view, R.id.personal_image, "field 'userHeadImage'", ImageView.class);
    personalImageView = view;
    // DebouncingOnClickListener drops repeated clicks fired in quick succession, so a double tap
    // does not start changeUserHead twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeUserHead();
      }
    });
    // Display-only text views are bound to fields with no listener, so unbind only has to null
    // them.
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
    target.userQianMing = Utils.findRequiredViewAsType(source, R.id.user_qianMing, "field 'userQianMing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickNameLayout, "field 'nickNameLayout' and method 'onClick'");
    target.nickNameLayout = Utils.castView(view, R.id.nickNameLayout, "field 'nickNameLayout'", LinearLayout.class);
    nickNameLayoutView = view;
    // All nine row listeners call the same onClick and pass the clicked view, so the activity must
    // tell the rows apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_layout, "field 'nameLayout' and method 'onClick'");
    target.nameLayout = Utils.castView(view, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onClick'");
    target.sexLayout = Utils.castView(view, R.id.sex_layout, "field 'sexLayout'", LinearLayout.class);
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianjie_layout, "field 'jianjieLayout' and method 'onClick'");
    target.jianjieLayout = Utils.castView(view, R.id.jianjie_layout, "field 'jianjieLayout'", LinearLayout.class);
    jianjieLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onClick'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", LinearLayout.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The title is display-only; each lookup stands alone, so its position between the clickable
    // rows does not affect the result.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove_binding_layout, "field 'removeBindingLayout' and method 'onClick'");
    target.removeBindingLayout = Utils.castView(view, R.id.remove_binding_layout, "field 'removeBindingLayout'", LinearLayout.class);
    removeBindingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The phone and email text views sit beside their clickable rows but take no clicks
    // themselves.
    target.bindingPhoneText = Utils.findRequiredViewAsType(source, R.id.binding_phone_text, "field 'bindingPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binding_phone_layout, "field 'bindingPhoneLayout' and method 'onClick'");
    target.bindingPhoneLayout = Utils.castView(view, R.id.binding_phone_layout, "field 'bindingPhoneLayout'", LinearLayout.class);
    bindingPhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bindingEmailText = Utils.findRequiredViewAsType(source, R.id.binding_email_text, "field 'bindingEmailText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binding_email_layout, "field 'bindingEmailLayout' and method 'onClick'");
    target.bindingEmailLayout = Utils.castView(view, R.id.binding_email_layout, "field 'bindingEmailLayout'", LinearLayout.class);
    bindingEmailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing this.target lets the rest of the method reach the
    // activity, while a repeated call already sees null and throws IllegalStateException.
    PersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the view hierarchy.
    target.userHeadImage = null;
    target.userNickname = null;
    target.userName = null;
    target.userSex = null;
    target.userQianMing = null;
    target.nickNameLayout = null;
    target.nameLayout = null;
    target.sexLayout = null;
    target.jianjieLayout = null;
    target.backLayout = null;
    target.changePassword = null;
    target.titleText = null;
    target.removeBindingLayout = null;
    target.bindingPhoneText = null;
    target.bindingPhoneLayout = null;
    target.bindingEmailText = null;
    target.bindingEmailLayout = null;

    // Listeners are cleared through the kept references, because the matching activity fields were
    // nulled above. Removing each listener also releases its closure over the activity.
    personalImageView.setOnClickListener(null);
    personalImageView = null;
    nickNameLayoutView.setOnClickListener(null);
    nickNameLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    jianjieLayoutView.setOnClickListener(null);
    jianjieLayoutView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    removeBindingLayoutView.setOnClickListener(null);
    removeBindingLayoutView = null;
    bindingPhoneLayoutView.setOnClickListener(null);
    bindingPhoneLayoutView = null;
    bindingEmailLayoutView.setOnClickListener(null);
    bindingEmailLayoutView = null;
  }
}
