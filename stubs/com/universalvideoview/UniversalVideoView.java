// Stand-in for the universal video view's UniversalVideoView: Android's VideoView plays, and the
// callback hears of start, pause and buffering (with the player) and of the controller's
// fullscreen toggle.
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {
  VideoViewCallback mCallback;
  private MediaPlayer mMediaPlayer;

  public interface VideoViewCallback {
    void onScaleChange(boolean isFullscreen);

    void onPause(MediaPlayer mediaPlayer);

    void onStart(MediaPlayer mediaPlayer);

    void onBufferingStart(MediaPlayer mediaPlayer);

    void onBufferingEnd(MediaPlayer mediaPlayer);
  }

  public UniversalVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnPreparedListener(mediaPlayer -> mMediaPlayer = mediaPlayer);
    setOnInfoListener((mediaPlayer, what, extra) -> {
      if (mCallback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
        mCallback.onBufferingStart(mediaPlayer);
      } else if (mCallback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
        mCallback.onBufferingEnd(mediaPlayer);
      }
      return false;
    });
  }

  public void setMediaController(UniversalMediaController controller) {
    controller.mVideoView = this;
  }

  public void setVideoViewCallback(VideoViewCallback callback) {
    mCallback = callback;
  }

  /** Before the video is prepared this only asks VideoView to start once it is. */
  @Override
  public void start() {
    super.start();
    if (mCallback != null && mMediaPlayer != null) {
      mCallback.onStart(mMediaPlayer);
    }
  }

  @Override
  public void pause() {
    super.pause();
    if (mCallback != null && mMediaPlayer != null) {
      mCallback.onPause(mMediaPlayer);
    }
  }
}
