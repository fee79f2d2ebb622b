// Stand-in for the universal video view's UniversalMediaController: holds a fullscreen button that
// toggles fullscreen and tells the video view's callback.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * Only a fullscreen button is built here, unlike the library's controller, which also shows
 * play/pause, a seek bar and times.
 */
public class UniversalMediaController extends FrameLayout {
  UniversalVideoView mVideoView;
  private final ImageButton mFullscreenButton;
  private boolean mFullscreen;

  public UniversalMediaController(Context context, AttributeSet attrs) {
    super(context, attrs);
    mFullscreenButton = new ImageButton(context);
    mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
    mFullscreenButton.setOnClickListener(view -> toggleFullscreen());
    addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
  }

  public ImageButton getFullscreenButton() {
    return mFullscreenButton;
  }

  public void toggleFullscreen() {
    mFullscreen = !mFullscreen;
    if (mVideoView != null && mVideoView.mCallback != null) {
      mVideoView.mCallback.onScaleChange(mFullscreen);
    }
  }
}
