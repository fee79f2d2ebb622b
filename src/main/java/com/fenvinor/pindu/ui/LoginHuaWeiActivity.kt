/*
 * Signs the user in with an HMS account ID token, stores the account as a local user record, then
 * closes the screen. A tap on the login button, allowed only once the agreement box is ticked,
 * tries a silent sign-in first. If that fails with an ApiException, the interactive sign-in intent
 * is launched and its result comes back through onActivityResult. Both routes end in
 * dealWithResultOfSignIn, which inserts or updates the user by openId, sets the "reload"
 * preference and finishes. Agreement links open in OnlineActivity, and onResume finishes the
 * screen whenever a "loginDone" preference flag is present.
 */
package com.fenvinor.pindu.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.View

import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.databinding.ActivityLoginHuaWeiBinding
import com.fenvinor.pindu.db.entity.AccEntity
import com.fenvinor.pindu.model.Config
import com.fenvinor.pindu.ui.base.BaseActivity
import com.fenvinor.pindu.util.JsonUtil
import com.fenvinor.pindu.util.SharedPrefUtil
import com.fenvinor.pindu.util.showLongToast

import java.nio.ByteBuffer
import java.util.UUID

class LoginHuaWeiActivity: BaseActivity() {

    private  val TAG = "LoginHuaWeiActivity"

    /**
     * onActivityResult handles only this request code; any other code falls into its empty else
     * branch.
     */
    private  val REQUEST_CODE_SIGN_IN = 1000  // 点击华为登录按钮后需要取回登录的请求码
    private lateinit var binding: ActivityLoginHuaWeiBinding
    /**
     * Kept as a field so the failure listener can ask the same service for its sign-in intent.
     */
    private var mAuthParam: AccountAuthParams? = null
    private var mAuthService: AccountAuthService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginHuaWeiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var agree="登录或注册即代表您已阅读并同意" +
                "<a href='${Config.BASE_URL}/agreement.html'>《用户协议》</a>" +
                "与<a href='${Config.BASE_URL}/privacy.html'>《隐私政策》</a>"
        // ClickableSpan taps only register when LinkMovementMethod is the TextView's movement
        // method, so this is set before the spans are attached.
        binding.tvAgreement.movementMethod= LinkMovementMethod.getInstance()
        binding.tvAgreement.text= getClickableHtml(agree)
        binding.cbAgreement.movementMethod= LinkMovementMethod.getInstance()
        binding.cbAgreement.text= getClickableHtml("已阅读并同意" +
                "<a href='${Config.BASE_URL}/agreement.html'>《用户协议》</a>" +
                "与<a href='${Config.BASE_URL}/privacy.html'>《隐私政策》</a>")
        binding.huaweiIdAuthButton.setOnClickListener {
            silentSignInByHwId()
        }

        binding.tvEmail.setOnClickListener {
            val intent = Intent(this, OnlineActivity::class.java)
            intent.setData(Uri.parse(Config.BASE_URL + "/auth/Login"))
            startActivity(intent)
        }
    }
    /* 发起华为ID的ID Token方式登录请求 */
    fun idTokenLogin() {
        // The loading indicator shown here is closed in onActivityResult, which runs when the
        // launched sign-in activity returns.
        loadingShow()
        // 配置帐号请求。
        val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setIdToken().createParams()
        // 通过配置好的帐号请求构造AccountAuthService
        val authService = AccountAuthManager.getService(this@LoginHuaWeiActivity, authParams)
        // 请求进行华为ID帐号登录鉴权
        startActivityForResult(authService.signInIntent, Config.REQUEST_SIGN_IN_LOGIN)
    }


    private fun silentSignInByHwId(){
        // Sign-in is refused until the agreement box is ticked; nothing is requested and no
        // loading indicator is shown.
        if (!binding.cbAgreement.isChecked){
            showLongToast("请先勾选同意《用户协议》和《隐私政策》")
            return
        }
        // Closed in onActivityResult on the interactive route; on silent success,
        // dealWithResultOfSignIn finishes the activity instead.
        loadingShow()
        val authParamsHelper = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setIdToken()
        // 帐号登录授权参数
        mAuthParam = authParamsHelper.createParams()
        // 调用getService接口
        mAuthService = AccountAuthManager.getService(this,mAuthParam)
        // silentSignIn returns a Task whose success and failure listeners run later, after this
        // method has returned.
        val task = mAuthService!!.silentSignIn()
        task.addOnSuccessListener(OnSuccessListener<AuthAccount>(){ authAccount ->
            dealWithResultOfSignIn(authAccount)
        })
        task.addOnFailureListener { e ->
            Log.e(TAG,"silentSignInByHwId: "+e.message,e)
            // Only ApiException failures fall back to the interactive sign-in page; other failures
            // are just logged.
            if (e is ApiException) {

                Thread {
                    // 用于失败时，通过获取AccountAuthService的intent拉起登录页面
                    startActivityForResult(mAuthService!!.signInIntent, REQUEST_CODE_SIGN_IN)
                }.start()
            }
        }
    }

    // 登录成功处理逻辑
    private fun dealWithResultOfSignIn(authAccount: AuthAccount) {
        // Logs only whether an ID token exists, masked as "***", never the token itself.
        Log.i(TAG,"idToken:${if (authAccount.idToken != null) "***" else null}")
        Log.d(TAG,"loginSync: $authAccount")
        // Starts from the account's JSON mapped onto AccEntity; the fields set below then override
        // whatever that mapping produced.
        var acc=JsonUtil.fromJson(authAccount.toJson(),AccEntity::class.java)
        var dao = MyApp.appInstance.repository
        acc.islogin=1
        acc.ext= authAccount.toJson()
        // Takes the first 8 bytes of the UUID's text form and reads them as a big-endian long. For
        // example, text starting "00000000" gives eight 0x30 bytes, which makes
        // 3472328296227680304. Hex digits and dashes are all ASCII below 0x80, so the value is
        // never negative.
        acc.userId=ByteBuffer.wrap(UUID.randomUUID().toString().toByteArray()).asLongBuffer().get().toString()
        acc.username=authAccount.openId
        acc.userType=1
        // The openId lookup decides between insert and update. If the repository is null, nothing
        // is stored, but the success toast and finish still happen.
        var local=dao?.userGetByOpenId(authAccount.openId)
        if (local==null){
            dao?.userAdd(acc)
            Log.d(TAG,"loginSync: userAdd= $acc")
        }else{
            // Copying the stored row's id makes userUpdate replace that row instead of adding a
            // second user with the same openId.
            acc.id=local.id
            dao?.userUpdate(acc)
            Log.d(TAG,"loginSync: userUpdate= $acc")
        }
        showLongToast("登录成功")
        SharedPrefUtil.putBoolean(this@LoginHuaWeiActivity, "reload", true)
        finish()
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request code, so the indicator from loadingShow is cleared whichever
        // request returned.
        loadingClose()
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> {
                Log.i(TAG,"onActivitResult of sigInInIntent, request code: " + REQUEST_CODE_SIGN_IN)
                val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
                if (authAccountTask.isSuccessful) {
                    // 登录成功
                    val authAccount = authAccountTask.result
                    dealWithResultOfSignIn(authAccount)
                    Log.i(TAG,"onActivitResult of sigInInIntent, request code: " + REQUEST_CODE_SIGN_IN)
                } else {
                    // Assumes every failed task carries an ApiException; the status code then
                    // selects the toast text.
                    val e = authAccountTask.exception as ApiException
                    Log.e(TAG,"登录失败 : ${e.statusCode}",e)
                    // Status codes not listed here get the generic failure message.
                    showLongToast(when (e.statusCode) {
                        2005 -> {
                            "网络错误"
                        }
                        2009 -> {
                            "请求华为帐号服务器失败"
                        }
                        2012 -> {
                            // 用户取消授权
                            "登录授权已取消"
                        }
                        2013 -> {
                            // 用户登录中
                            "正在登录中，请等待授权登录结果或取消授权登录"
                        }
                        else -> {
                            // 其他错误
                            "登录失败"
                        }
                    })
                }
            }
            else -> {}
        }
    }

    /**
     * Uses FROM_HTML_MODE_COMPACT from API 24 on and the legacy one-argument parse below that. The
     * result is copied into a SpannableStringBuilder so its URLSpans can be swapped for
     * ClickableSpans.
     */
    private fun getClickableHtml(html: String): CharSequence {
        var spannedHtml =
            Html.fromHtml(html)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedHtml = Html.fromHtml(
                html,
                Html.FROM_HTML_MODE_COMPACT
            )
        }
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        // The spans are fetched into an array before the loop, so removing and adding spans inside
        // it does not disturb the iteration.
        val urls =
            clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        for (span in urls) {
            setLinkClickable(clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder,
        urlSpan: URLSpan
    ) {
        // Start, end and flags are read before removeSpan, because a removed span no longer has a
        // position in the builder.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Log.i(TAG,"onClick: ${urlSpan.toString()}.url")

                // The link's own URL becomes the intent data, so OnlineActivity shows the page the
                // HTML pointed to.
                val intent = Intent(this@LoginHuaWeiActivity, OnlineActivity::class.java)
                intent.setData(Uri.parse(urlSpan.url))
                startActivity(intent)
            }
        }
        // The URLSpan goes, so a tap can only reach the in-app page.
        clickableHtmlBuilder.removeSpan(urlSpan)
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    //自定义UrlSpan，重写updateDrawState方法，去除下划线，并实现onClick，监听点击事件，打开新的页面
    class NoUnderLineSpan(context: Context,private val url: String) : URLSpan(url) {
        private val mContext= context
        /**
         * super applies the normal link colour; only the underline is then turned off.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            //不显示下划线
            ds.isUnderlineText = false
        }
        /**
         * Opens the link through the context passed at construction rather than the view that was
         * tapped.
         */
        override fun onClick(widget: View) {
            val intent = Intent(mContext, OnlineActivity::class.java)
            intent.setData(Uri.parse(url))
            mContext.startActivity(intent)
        }
    }
    /**
     * Empty input comes back unchanged. Links are rewritten only when fromHtml yields a
     * SpannableStringBuilder; otherwise the raw src, tags included, is returned without parsing.
     */
    fun setTextLink(context: Context, src: String):SpannableStringBuilder {
        return if (TextUtils.isEmpty(src)) SpannableStringBuilder(src) else {
            var sp=Html.fromHtml(src)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sp=Html.fromHtml(
                    src,
                    Html.FROM_HTML_MODE_COMPACT
                )
            }
            if (sp is SpannableStringBuilder) {
                val len=sp.length
                val spans = sp.getSpans(0, len, URLSpan::class.java)
                if (spans!=null && spans.isNotEmpty()){
                    for (span in spans){
                        val start = sp.getSpanStart(span)
                        val end = sp.getSpanEnd(span)
                        if (span != null) {
                            // The URL is captured before removeSpan, so the click handler still
                            // has it after the URLSpan is gone.
                            val url= span.url
                            sp.removeSpan(span)
                            sp.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val intent = Intent(MyApp.appContext, OnlineActivity::class.java)
                                    intent.setData(Uri.parse(url))
                                    // The intent is built with the application context but started
                                    // through this activity's startActivity.
                                    startActivity(intent)
                                }
                            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                sp
            } else {
                SpannableStringBuilder(src)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is removed before finishing, so it closes this screen once, not on every later
        // resume.
        if (SharedPrefUtil.getBoolean(this,"loginDone")) {
            SharedPrefUtil.remove(this, "loginDone")
            finish()
        }
    }
}
