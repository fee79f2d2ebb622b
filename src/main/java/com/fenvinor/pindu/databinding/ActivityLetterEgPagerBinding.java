/*
 * Wraps the letter example pager layout: a ConstraintLayout root with one ViewPager under ID
 * vg_eg. inflate creates the tree and calls bind, which fails fast when the pager is missing and
 * otherwise returns the typed holder.
 */
package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvinor.pindu.R;

public final class ActivityLetterEgPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vgEg;

  private ActivityLetterEgPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vgEg) {
    this.rootView = rootView;
    this.vgEg = vgEg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterEgPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterEgPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true, the
    // caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_letter_eg_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterEgPagerBinding bind(@NonNull View rootView) {
    // A null here means the tree holds no view with this ID, so the exception message names vg_eg.
    // A root that is not a ConstraintLayout instead fails the cast in the return.
    ViewPager vgEg = ViewBindings.findChildViewById(rootView, R.id.vg_eg);
    if (vgEg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.vg_eg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityLetterEgPagerBinding((ConstraintLayout) rootView, vgEg);
  }
}
