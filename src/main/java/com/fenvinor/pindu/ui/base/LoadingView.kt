/*
 * A cancelable dialog that inflates R.layout.dialog_loading in onCreate and lets callers replace
 * the text of its tv_load_dialog view. setLoadingMsg does nothing until onCreate has found that
 * view.
 */
package com.fenvinor.pindu.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.fenvinor.pindu.R

/**
 * 自定义Loading
 */
class LoadingView(context: Context) : Dialog(context) {
    private val TAG = "LoadingView"
    private var mContext: Context = context
    private var mTvMsg: TextView? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(getContext())
    }

    private fun init(context: Context) {
        // The back key dismisses the dialog, but taps outside it do not.
        super.setCancelable(true)
        super.setCanceledOnTouchOutside(false)
        super.setContentView(R.layout.dialog_loading)
        mTvMsg = findViewById<TextView>(R.id.tv_load_dialog)
    }

    fun setLoadingMsg(msg: String?) {
        if (mTvMsg != null) {
            mTvMsg!!.text = msg
        }
    }
}
