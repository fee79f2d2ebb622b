package com.fenvinor.pindu.ui.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.roger.catloadinglibrary.CatLoadingView

abstract class BaseActivity : AppCompatActivity() {
    private lateinit var mLoadingView: CatLoadingView
    private var mContext: Context? = null

    //如果当前界面需要侧滑返回，设置为true，默认是开启的
    protected open fun swipeBackEnable() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 显示Loading
     */
    fun loadingShow() {
        // A new view replaces the field on every call, so the one shown before is closed first.
        loadingClose()
        mLoadingView = CatLoadingView()
        //点击取消
        mLoadingView.setClickCancelAble(false)
        mLoadingView.show(supportFragmentManager, "")
    }

    /**
     * 关闭Loading
     */
    fun loadingClose() {
        // Before any loadingShow there is nothing to close.
        if (::mLoadingView.isInitialized) mLoadingView.dismiss()
    }
}
