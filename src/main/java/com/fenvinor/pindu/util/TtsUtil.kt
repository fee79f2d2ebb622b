/*
 * Wraps an Android TextToSpeech engine that starts in the constructor using the app context.
 * Startup is asynchronous, so the init callback sets English, a lower pitch and a slower rate, and
 * sets isSuccess only if the language is usable. Until then, speakText quietly does nothing.
 * stopSpeak interrupts speech, and shutdown releases the engine for good.
 */
package com.fenvinor.pindu.util

import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Toast
import com.fenvinor.pindu.MyApp
import java.util.Locale

class TtsUtil {

    private val TAG = "TtsUtil"
    private lateinit var textToSpeech: TextToSpeech
    /**
     * Stays false until the init callback confirms English works, so speakText calls made before
     * startup finishes, or after a failed start, are skipped.
     */
    private var isSuccess: Boolean = false

    init {
        // The lambda runs later, once the engine has bound, which is why it can already read
        // textToSpeech even though the assignment is still in progress.
        textToSpeech = TextToSpeech(MyApp.appContext) { status ->

            if (status == TextToSpeech.SUCCESS) {
                // setLanguage returns a code instead of throwing, and only the missing-data and
                // not-supported codes count as failure below.
                val result = textToSpeech.setLanguage(Locale.ENGLISH)
                Log.d(TAG, "Locale.getAvailableLocales():" + Locale.getAvailableLocales().size)
                Log.d(TAG, "Locale.getDisplayLanguage():" + Locale.getDefault().displayLanguage)
                Log.d(TAG, "Locale.getDisplayName():" + Locale.getDefault().displayName)
                Log.d(TAG, "Locale.getCountry():" + Locale.getDefault().country)
                Log.d(TAG, "Locale.getDefault():" + Locale.getDefault())
                //判断是否转化成功
                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED)
                {
                    isSuccess = true

                    // 设置音调，值越大声音越尖（女生），值越小则变成男声
                    textToSpeech.setPitch(0.8f)
                    // 设置语速
                    textToSpeech.setSpeechRate(0.65f)
                }
                //如果不支持
                else {
                    Toast.makeText(
                        MyApp.appContext,
                        "数据丢失或不支持",
                        Toast.LENGTH_SHORT
                    ).show()
                    isSuccess = false
                }
            } else Log.d(TAG, "tts.onInit status:" + status)
        }
    }

    fun speakText(text: String?) {
        Log.d(TAG, "speakText: ")
        if (!isSuccess) {
            Log.d(TAG, "speakText: isSuccess= " + isSuccess)
            return
        }
        // QUEUE_FLUSH drops anything still queued or speaking, so each call replaces the previous
        // utterance instead of adding to it.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null)
    }

    fun stopSpeak() {
        textToSpeech.stop()
    }

    fun shutdown() {
        // Nothing recreates the engine afterwards, so speaking again needs a new TtsUtil.
        textToSpeech.shutdown()
    }

}
