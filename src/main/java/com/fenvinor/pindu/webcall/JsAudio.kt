/*
 * Plays mp3 clips bundled under www/html/audio/<dir>/<name>.mp3 when the web page asks. A single
 * MediaPlayer field holds the current clip, and each play releases it and builds a new one, so at
 * most one clip sounds at a time. replay restarts a clip that is still playing, or otherwise calls
 * play from the default directory. Playback errors also go through replay.
 */
package com.fenvinor.pindu.webcall

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import java.io.IOException

class JsAudio(context: Context) {

    private val TAG = JsAudio::class.simpleName

    private var mContext: Context? = context

    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Set at the start of each play call and used only for logging.
     */
    private var mLastTime: Long = 0

    /**
     * 播放词语音/英文
     *
     * @param name 词 / englishIndex
     * @param dir  audio 目录
     */
    @JavascriptInterface
    fun play(name: String, dir: String = "danci") {
        mLastTime = System.currentTimeMillis()
        Log.d(TAG, "play " + name + " mLastTime= " + mLastTime)
        val fileName = "www/html/audio/$dir/$name.mp3"
        Log.d(TAG, "fileName= $fileName")
        try {
            // Releasing the old player first stops any clip still sounding.
            mMediaPlayer?.release()
            mMediaPlayer = MediaPlayer()
            // A missing or compressed asset makes openFd throw an IOException, which the catch
            // below handles by dropping the player.
            val assetFileDescriptor: AssetFileDescriptor = mContext!!.assets.openFd(fileName)
            mMediaPlayer?.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
            assetFileDescriptor.close()
            mMediaPlayer?.prepare()
            mMediaPlayer?.start()
            // On an error the player is not playing, so replay calls play(name) again with the
            // default danci directory, whatever dir was used first.
            mMediaPlayer?.setOnErrorListener { mp, what, extra ->
                replay(name)
                false
            }
            // The finished player is released; a released player can't be asked isPlaying.
            mMediaPlayer?.setOnCompletionListener { mp ->
                mp.reset()
                mp.release()
                // The field is cleared only if it still points at this player, so a newer player
                // started in the meantime is kept.
                if (mMediaPlayer === mp) mMediaPlayer = null
            }
        } catch (e: IOException) {
            Log.d(TAG, "play: error " + e.message, e)
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }

    @JavascriptInterface
    fun replay(name: String) {
        // A null or finished player counts as not playing, so the clip is loaded again through
        // play.
        if (mMediaPlayer?.isPlaying == true) {
            mMediaPlayer?.seekTo(0)
            Toast.makeText(mContext, "重新播放", Toast.LENGTH_SHORT).show()
        } else {
            play(name)
        }
    }

}
