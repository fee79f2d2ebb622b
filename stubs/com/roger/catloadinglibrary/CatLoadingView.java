// Stand-in for the cat loading library's CatLoadingView: a dialog showing a progress indicator.
package com.roger.catloadinglibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

public class CatLoadingView extends DialogFragment {
  public void setClickCancelAble(boolean cancelable) {
    setCancelable(cancelable);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return new ProgressBar(inflater.getContext());
  }

  /**
   * Dismisses without failing after the state was saved; a view never shown (or whose activity
   * is gone) has no fragment manager, and then there is nothing to dismiss.
   */
  @Override
  @SuppressWarnings("deprecation")
  public void dismiss() {
    if (getFragmentManager() != null) {
      dismissAllowingStateLoss();
    }
  }
}
