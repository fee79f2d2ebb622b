/*
 * Wraps an inflated fragment_letter_detail tree in typed fields, so callers need not repeat
 * findViewById calls. Both inflate overloads inflate without attaching, add the root to the parent
 * if asked, and then hand it to bind, which does all the checking. bind searches the tree for the
 * five ids in a fixed order and stops at the first one that is absent. Only when all five are
 * present does it cast the root and build the binding, so a returned binding never holds a null
 * field.
 */
package com.fenvinor.pindu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.fenvinor.pindu.R;

/**
 * Holds the views of fragment_letter_detail: the video area with its controller, and the bottom
 * area with the section label. All five children are required.
 */
public final class FragmentLetterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final UniversalVideoView videoViewExt;

  private FragmentLetterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull UniversalMediaController mediaController,
      @NonNull TextView sectionLabel, @NonNull FrameLayout videoLayout,
      @NonNull UniversalVideoView videoViewExt) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mediaController = mediaController;
    this.sectionLabel = sectionLabel;
    this.videoLayout = videoLayout;
    this.videoViewExt = videoViewExt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching, if asked for, happens once, just below.
    View root = inflater.inflate(R.layout.fragment_letter_detail, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetterDetailBinding bind(@NonNull View rootView) {
    // Assigned only just before each break, so the code after the labelled block always has a
    // defined id to report.
    int id;
    // Lookups search the whole tree, so views nested inside video_layout are found from the root.
    missingId: {
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        id = R.id.bottom_layout;
        break missingId;
      }

      // The variable's type sets the lookup's result type, so a view with this id of another class
      // fails with ClassCastException, not the missing-view error.
      UniversalMediaController mediaController = ViewBindings.findChildViewById(rootView, R.id.media_controller);
      if (mediaController == null) {
        id = R.id.media_controller;
        break missingId;
      }

      TextView sectionLabel = ViewBindings.findChildViewById(rootView, R.id.section_label);
      if (sectionLabel == null) {
        id = R.id.section_label;
        break missingId;
      }

      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, R.id.video_layout);
      if (videoLayout == null) {
        id = R.id.video_layout;
        break missingId;
      }

      UniversalVideoView videoViewExt = ViewBindings.findChildViewById(rootView, R.id.video_view_ext);
      if (videoViewExt == null) {
        id = R.id.video_view_ext;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentLetterDetailBinding((LinearLayout) rootView, bottomLayout,
          mediaController, sectionLabel, videoLayout, videoViewExt);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with bottom_layout and media_controller present but section_label absent, id is
    // R.id.section_label, video_layout and video_view_ext are never searched, and the message
    // names section_label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
