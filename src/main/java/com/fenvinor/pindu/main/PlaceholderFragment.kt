/*
 * Shows one letter's page, with a label and a bundled raw video. newInstance puts a section number
 * and a LetterEntity into the arguments, and onCreate copies both into a PageViewModel.
 * onCreateView observes the model's data to set the label from eg and to load the raw resource
 * named by name, which plays briefly and then pauses. The video callback switches the container
 * between full screen and a cached height, and hides bottomLayout while in full screen. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.fenvinor.pindu.main

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.fenvinor.pindu.databinding.FragmentLetterDetailBinding
import com.fenvinor.pindu.db.entity.LetterEntity
import com.universalvideoview.UniversalVideoView

class PlaceholderFragment : Fragment() {

  private lateinit var pageViewModel: PageViewModel
  private var _binding: FragmentLetterDetailBinding? = null
  private val TAG = "PlaceholderFragment"

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // ViewModelProvider(this) scopes the model to this fragment, and a missing section number
    // falls back to 1.
    pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
      setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
      setData(arguments?.getSerializable(ARG_SECTION_DATA) as LetterEntity)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    
    // Passes false for attaching, because the fragment manager adds the returned root itself.
    _binding = FragmentLetterDetailBinding.inflate(inflater, container, false)
    val root: View = binding.root

    val sectionView: TextView = binding.sectionLabel
    val videoLayout: FrameLayout = binding.videoLayout
    val bottomLayout: FrameLayout = binding.bottomLayout

    // Keeps a 720:405 ratio, e.g. a 720 px wide layout gives 405; the width is known once laid out.
    videoLayout.post { mCachedHeight = (videoLayout.width * 405f / 720f).toInt() }
    val mediaController = binding.mediaController
    val videoView = binding.videoViewExt
    videoView.setMediaController(mediaController)
    videoView.setVideoViewCallback(object : UniversalVideoView.VideoViewCallback {
      // Full screen stretches the container both ways and hides bottomLayout. Leaving full screen
      // restores the width and takes the height from mCachedHeight, which is still 0 if the posted
      // measurement has not run yet.
      override fun onScaleChange(isFullscreen: Boolean) {
        mIsFullscreen = isFullscreen
        if (isFullscreen) {
          val layoutParams = videoLayout.getLayoutParams()
          layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
          layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
          videoLayout.setLayoutParams(layoutParams)
          bottomLayout.setVisibility(View.GONE)
        } else {
          val layoutParams = videoLayout.getLayoutParams()
          layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
          layoutParams.height = mCachedHeight
          videoLayout.setLayoutParams(layoutParams)
          bottomLayout.setVisibility(View.VISIBLE)
        }
      }

      override fun onPause(mediaPlayer: MediaPlayer) { // Video pause
        Log.d(TAG, "onPause UniversalVideoView callback")
      }

      override fun onStart(mediaPlayer: MediaPlayer) { // Video start/resume to play
        Log.d(TAG, "onStart UniversalVideoView callback")
      }

      override fun onBufferingStart(mediaPlayer: MediaPlayer) { // steam start loading
        Log.d(TAG, "onBufferingStart UniversalVideoView callback")
      }

      override fun onBufferingEnd(mediaPlayer: MediaPlayer) {   // steam end loading
        Log.d(TAG, "onBufferingEnd UniversalVideoView callback")
      }
    })
    val packageName = this.activity!!.packageName
    // Observed with viewLifecycleOwner, so updates stop at onDestroyView, when binding is cleared.
    // Each letter it emits replaces the label and the video source.
    pageViewModel.data.observe(viewLifecycleOwner) {
      sectionView.text = it.eg
      val uri: Uri? = Uri.parse("android.resource://$packageName/raw/${it.name}")
      if (uri != null) {
        videoView.setVideoURI(uri);
        videoView.start()
        // Playback runs for 500 ms on the main looper and then pauses, so the video stays stopped
        // near its start.
        Handler(Looper.getMainLooper()).postDelayed({
          videoView.pause()
        }, 500)
      }

    }
    return root
  }


  override fun onStop() {
    super.onStop()
    Log.d(TAG, "onStop: ")
  }

  override fun onPause() {
    super.onPause()
    Log.d(TAG, "onPause: ")

  }

  /**
   * Updated only by onScaleChange and readable from outside the fragment.
   */
  var mIsFullscreen = false
  /**
   * Height in px of the video container when not in full screen, set once layout has run in
   * onCreateView.
   */
  private var mCachedHeight = 0
  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view hierarchy; binding throws after this until the next onCreateView.
    _binding = null
    Log.d(TAG, "onDestroyView: ")
  }

  companion object {
    /**
     * The fragment argument representing the section number for this
     * fragment.
     */
    private const val ARG_SECTION_NUMBER = "section_number"
    /**
     * Key for the Serializable LetterEntity. onCreate casts it back to a non-null type, so
     * newInstance must have set it.
     */
    private const val ARG_SECTION_DATA = "section_data"

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    @JvmStatic
    fun newInstance(sectionNumber: Int, data: LetterEntity): PlaceholderFragment {
      // The arguments bundle is kept when the fragment is recreated, and onCreate reads both
      // values back from it.
      return PlaceholderFragment().apply {
        arguments = Bundle().apply {
          putInt(ARG_SECTION_NUMBER, sectionNumber)
          putSerializable(ARG_SECTION_DATA, data)
        }
      }
    }
  }
}
