package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinor.pindu.R;

/**
 * Holds the views of activity_main: the vowel and consonant letter grids. The letter buttons have
 * no ids, so they get no fields; callers walk the grids' children.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GridLayout glConsonant;

  @NonNull
  public final GridLayout glVowel;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull GridLayout glConsonant,
      @NonNull GridLayout glVowel) {
    this.rootView = rootView;
    this.glConsonant = glConsonant;
    this.glVowel = glVowel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The first grid that is absent stores its id and breaks to the shared throw.
    missingId: {
      GridLayout glConsonant = ViewBindings.findChildViewById(rootView, R.id.gl_consonant);
      if (glConsonant == null) {
        id = R.id.gl_consonant;
        break missingId;
      }

      GridLayout glVowel = ViewBindings.findChildViewById(rootView, R.id.gl_vowel);
      if (glVowel == null) {
        id = R.id.gl_vowel;
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new ActivityMainBinding((ScrollView) rootView, glConsonant, glVowel);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
