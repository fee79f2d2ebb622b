/*
 * Exposes the login screen's views as typed fields: an agreement CheckBox, the HMS
 * HuaweiIdAuthButton, an image, and three TextViews on a ConstraintLayout root. inflate creates
 * the tree and passes it to bind, which resolves the six children by ID in a fixed order. bind
 * either returns a complete holder or throws one NullPointerException naming the first missing ID.
 */
package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;
import com.fenvinor.pindu.R;

public final class ActivityLoginHuaWeiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final HuaweiIdAuthButton huaweiIdAuthButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEmail;

  private ActivityLoginHuaWeiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull HuaweiIdAuthButton huaweiIdAuthButton,
      @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView tvAgreement,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.huaweiIdAuthButton = huaweiIdAuthButton;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.tvAgreement = tvAgreement;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHuaWeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHuaWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent. The optional addView
    // below then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_hua_wei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHuaWeiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the six lookups one shared failure path. Order is cb_agreement,
    // huaweiIdAuthButton, imageView, textView2, tv_agreement, tv_email. If both textView2 and
    // tv_email are absent, id is R.id.textView2 and the later lookups never run.
    missingId: {
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, R.id.cb_agreement);
      if (cbAgreement == null) {
        id = R.id.cb_agreement;
        break missingId;
      }

      // The generic lookup's result is assigned straight to the HMS button type. A view with this
      // ID of another class would fail with ClassCastException, not the missing-view error.
      HuaweiIdAuthButton huaweiIdAuthButton = ViewBindings.findChildViewById(rootView, R.id.huaweiIdAuthButton);
      if (huaweiIdAuthButton == null) {
        id = R.id.huaweiIdAuthButton;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }

      TextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
      if (tvAgreement == null) {
        id = R.id.tv_agreement;
        break missingId;
      }

      TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
      if (tvEmail == null) {
        id = R.id.tv_email;
        break missingId;
      }

      // Reached only when all six children were found, so no field of the instance is null.
      return new ActivityLoginHuaWeiBinding((ConstraintLayout) rootView, cbAgreement,
          huaweiIdAuthButton, imageView, textView2, tvAgreement, tvEmail);
    }
    // id is always set by the break that led here. The message reads "Missing required view with
    // ID: " followed by the "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
