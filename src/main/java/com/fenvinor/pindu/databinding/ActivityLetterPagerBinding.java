/*
 * Holds typed references to the letter pager screen: app bar, previous and next buttons, a
 * LinearLayout container, a title TextView, tabs and a ViewPager under a ConstraintLayout root.
 * inflate produces the tree and delegates to bind, which looks up all seven children by ID in
 * declaration order. An instance exists only when every one is found, so the public fields are
 * never null.
 */
package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenvinor.pindu.R;

public final class ActivityLetterPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLetterPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext, @NonNull Button btnPrev,
      @NonNull LinearLayout frameLayout, @NonNull TextView tabTitle, @NonNull TabLayout tabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.frameLayout = frameLayout;
    this.tabTitle = tabTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent.
    // addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_letter_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the field order shown. The first null stores its ID and breaks out, skipping
    // every later search. For example, if btn_prev is absent, appBarLayout and btnNext were found,
    // id becomes R.id.btn_prev, and frameLayout through viewPager are never looked up.
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        id = R.id.appBarLayout;
        break missingId;
      }

      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        id = R.id.btn_next;
        break missingId;
      }

      Button btnPrev = ViewBindings.findChildViewById(rootView, R.id.btn_prev);
      if (btnPrev == null) {
        id = R.id.btn_prev;
        break missingId;
      }

      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        id = R.id.frameLayout;
        break missingId;
      }

      TextView tabTitle = ViewBindings.findChildViewById(rootView, R.id.tab_title);
      if (tabTitle == null) {
        id = R.id.tab_title;
        break missingId;
      }

      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // Only reached after all seven lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityLetterPagerBinding((ConstraintLayout) rootView, appBarLayout, btnNext,
          btnPrev, frameLayout, tabTitle, tabs, viewPager);
    }
    // Any break leaves id set, so this reports exactly one missing view even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
