/*
 * Binds the fragment_first layout and its single button_first. Both inflate overloads inflate the
 * layout without attaching it and pass the root to bind. Bind looks the button up once and throws,
 * naming its resource id, if the button is absent.
 */
package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinor.pindu.R;

/**
 * Holds the views of fragment_first. Its only required child is button_first.
 */
public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonFirst;

  private FragmentFirstBinding(@NonNull FrameLayout rootView, @NonNull Button buttonFirst) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView when attachToParent is true, so a null parent with
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // A view with this id but not a Button throws ClassCastException, not the missing-view error.
    Button buttonFirst = ViewBindings.findChildViewById(rootView, R.id.button_first);
    if (buttonFirst == null) {
      // getResourceName gives the full name, so the message reads "Missing required view with ID:
      // " followed by a name of the form package:id/button_first.
      String missingId =
          rootView.getResources().getResourceName(R.id.button_first);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new FragmentFirstBinding((FrameLayout) rootView, buttonFirst);
  }
}
