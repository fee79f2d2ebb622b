package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvinor.pindu.R;

/**
 * Holds the views of fragment_letter_eg_pager, whose only view is the lv_letter_eg list itself.
 */
public final class FragmentLetterEgPagerBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView lvLetterEg;

  private FragmentLetterEgPagerBinding(@NonNull ListView rootView, @NonNull ListView lvLetterEg) {
    this.rootView = rootView;
    this.lvLetterEg = lvLetterEg;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetterEgPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetterEgPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_letter_eg_pager, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetterEgPagerBinding bind(@NonNull View rootView) {
    // The root is lv_letter_eg, so there is nothing to look up. A root that is not a ListView
    // fails here with ClassCastException.
    ListView lvLetterEg = (ListView) rootView;

    return new FragmentLetterEgPagerBinding((ListView) rootView, lvLetterEg);
  }
}
