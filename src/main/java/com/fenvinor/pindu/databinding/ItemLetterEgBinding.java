package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinor.pindu.ui.widget.SolidTextView;
import com.fenvinor.pindu.R;

/**
 * Holds the views of item_letter_eg, one row of the example-word list. All four children are
 * required.
 */
public final class ItemLetterEgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWordName;

  @NonNull
  public final Button btnWordNameTwo;

  @NonNull
  public final SolidTextView tvLetterEgYb;

  @NonNull
  public final TextView tvLetterYb;

  private ItemLetterEgBinding(@NonNull LinearLayout rootView, @NonNull Button btnWordName,
      @NonNull Button btnWordNameTwo, @NonNull SolidTextView tvLetterEgYb,
      @NonNull TextView tvLetterYb) {
    this.rootView = rootView;
    this.btnWordName = btnWordName;
    this.btnWordNameTwo = btnWordNameTwo;
    this.tvLetterEgYb = tvLetterEgYb;
    this.tvLetterYb = tvLetterYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterEgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterEgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list row must not be attached here; the ListView adds the returned root itself.
    View root = inflater.inflate(R.layout.item_letter_eg, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterEgBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view stores its id and breaks to the shared throw.
    missingId: {
      Button btnWordName = ViewBindings.findChildViewById(rootView, R.id.btn_word_name);
      if (btnWordName == null) {
        id = R.id.btn_word_name;
        break missingId;
      }

      Button btnWordNameTwo = ViewBindings.findChildViewById(rootView, R.id.btn_word_name_two);
      if (btnWordNameTwo == null) {
        id = R.id.btn_word_name_two;
        break missingId;
      }

      // The app's own SolidTextView; a plain TextView with this id throws ClassCastException.
      SolidTextView tvLetterEgYb = ViewBindings.findChildViewById(rootView, R.id.tv_letter_eg_yb);
      if (tvLetterEgYb == null) {
        id = R.id.tv_letter_eg_yb;
        break missingId;
      }

      TextView tvLetterYb = ViewBindings.findChildViewById(rootView, R.id.tv_letter_yb);
      if (tvLetterYb == null) {
        id = R.id.tv_letter_yb;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemLetterEgBinding((LinearLayout) rootView, btnWordName, btnWordNameTwo,
          tvLetterEgYb, tvLetterYb);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
