/*
 * Gives typed access to the intro layout's root LinearLayout and its info TextView. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up the child by ID and
 * throws a NullPointerException naming any ID it cannot find.
 */
package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinor.pindu.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainScreen;

  @NonNull
  public final TextView tvInfo;

  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainScreen,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.mainScreen = mainScreen;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is the view bind needs; the parent still supplies layout params. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The root doubles as mainScreen, so both fields hold the same view. A root that is not a
    // LinearLayout fails this cast with a ClassCastException.
    LinearLayout mainScreen = (LinearLayout) rootView;

    TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
    if (tvInfo == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_info);
      // For example, a tree without tv_info reports a resource name of the form
      // "package:id/tv_info".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityIntroBinding((LinearLayout) rootView, mainScreen, tvInfo);
  }
}
