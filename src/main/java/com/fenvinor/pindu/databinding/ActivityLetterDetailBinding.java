/*
 * Binds the letter-detail layout, a CoordinatorLayout holding a title TextView, a TabLayout and a
 * ViewPager, to typed fields. inflate builds the tree and defers to bind, which resolves the three
 * children in a fixed order. Only a complete set yields an instance; otherwise one exception names
 * the first ID that was absent.
 */
package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenvinor.pindu.R;

public final class ActivityLetterDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLetterDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView tabTitle, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // is done separately only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_letter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and jumps past the return, so a single error path serves
    // every child. Checks run tab_title, tabs, view_pager. If tabs and view_pager are both absent,
    // id ends as R.id.tabs and view_pager is never searched.
    missingId: {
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

      return new ActivityLetterDetailBinding((CoordinatorLayout) rootView, tabTitle, tabs,
          viewPager);
    }
    // Reached only through a break, so id is always assigned here. getResourceName turns it into a
    // readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
