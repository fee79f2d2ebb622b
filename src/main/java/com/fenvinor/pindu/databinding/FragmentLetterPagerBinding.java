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

/**
 * Holds the views of fragment_letter_pager: one letter page's examples, memo and yb texts. All
 * three are required.
 */
public final class FragmentLetterPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPagerEg;

  @NonNull
  public final TextView tvPagerMemo;

  @NonNull
  public final TextView tvPagerYb;

  private FragmentLetterPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPagerEg,
      @NonNull TextView tvPagerMemo, @NonNull TextView tvPagerYb) {
    this.rootView = rootView;
    this.tvPagerEg = tvPagerEg;
    this.tvPagerMemo = tvPagerMemo;
    this.tvPagerYb = tvPagerYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fragment passes its container only for layout params; the fragment manager attaches the
    // view later.
    View root = inflater.inflate(R.layout.fragment_letter_pager, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetterPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one named in the error.
    missingId: {
      TextView tvPagerEg = ViewBindings.findChildViewById(rootView, R.id.tv_pager_eg);
      if (tvPagerEg == null) {
        id = R.id.tv_pager_eg;
        break missingId;
      }

      TextView tvPagerMemo = ViewBindings.findChildViewById(rootView, R.id.tv_pager_memo);
      if (tvPagerMemo == null) {
        id = R.id.tv_pager_memo;
        break missingId;
      }

      TextView tvPagerYb = ViewBindings.findChildViewById(rootView, R.id.tv_pager_yb);
      if (tvPagerYb == null) {
        id = R.id.tv_pager_yb;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentLetterPagerBinding((LinearLayout) rootView, tvPagerEg, tvPagerMemo,
          tvPagerYb);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
