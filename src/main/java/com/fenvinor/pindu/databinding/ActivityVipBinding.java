/*
 * Wraps the activity_vip layout: both inflate overloads inflate it without attaching and hand the
 * root to bind. Bind looks up the buy, goods and query buttons by id, in that order. The caller
 * gets a binding whose three button fields are all non-null, or an exception naming the first id
 * that was not found.
 */
package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinor.pindu.R;

/**
 * Holds the views of activity_vip. All three buttons are required, including the two that start
 * out GONE.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnGoods;

  @NonNull
  public final Button btnQuery;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnGoods, @NonNull Button btnQuery) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnGoods = btnGoods;
    this.btnQuery = btnQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params for the root, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; only addView does, and only when attachToParent is
    // true, so a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // A GONE view is still in the tree, so visibility never makes a lookup fail.
    missingId: {
      // If both btn_goods and btn_query are absent, the error names only btn_goods, because the
      // first miss stops the lookups.
      Button btnBuy = ViewBindings.findChildViewById(rootView, R.id.btn_buy);
      if (btnBuy == null) {
        id = R.id.btn_buy;
        break missingId;
      }

      Button btnGoods = ViewBindings.findChildViewById(rootView, R.id.btn_goods);
      if (btnGoods == null) {
        id = R.id.btn_goods;
        break missingId;
      }

      Button btnQuery = ViewBindings.findChildViewById(rootView, R.id.btn_query);
      if (btnQuery == null) {
        id = R.id.btn_query;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityVipBinding((LinearLayout) rootView, btnBuy, btnGoods, btnQuery);
    }
    // The message carries the full resource name, in the form package:id/btn_buy, rather than the
    // raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
