package com.fenvinor.pindu

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import com.huawei.hms.analytics.HiAnalyticsTools
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.util.IapClientHelper
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.fenvinor.pindu.databinding.ActivityWebBinding
import com.fenvinor.pindu.model.Config
import com.fenvinor.pindu.ui.base.BaseActivity
import com.fenvinor.pindu.util.SharedPrefUtil
import com.fenvinor.pindu.util.TtsUtil
import com.fenvinor.pindu.util.formatString
import com.fenvinor.pindu.util.showLongToast
import com.fenvinor.pindu.util.showToast
import com.fenvinor.pindu.util.toJson
import com.fenvinor.pindu.util.toLocalDateTimeFromMilli
import com.fenvinor.pindu.webcall.JsAndroid
import com.fenvinor.pindu.webcall.JsAudio
import com.fenvinor.pindu.webcall.JsDao
import java.io.IOException
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.util.Locale
import org.json.JSONException

/**
 * The WebView, the single media player and the purchase flow are shared between the page-facing
 * callbacks and the lifecycle methods.
 */
class WebActivity : BaseActivity() {
    private val TAG = "WebActivity"
    private lateinit var binding: ActivityWebBinding
    /**
     * Stays null until initWebView assigns it, and every later use goes through a null check or a
     * safe call.
     */
    var mWebView: WebView? = null
    private lateinit var mTextToSpeech: TextToSpeech
    var mTtsUtil: TtsUtil? = null
    /**
     * Holds at most one player at a time: play releases the previous one before creating a new
     * one.
     */
    var mMediaPlayer: MediaPlayer? = null
    private var mHiAnalyticsInstance: HiAnalyticsInstance? = null
    /**
     * Written by UpdateCallBack just before checkUpdatePop reads it to build the update dialog.
     */
    var mApkUpgradeInfo: ApkUpgradeInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        mTtsUtil = TtsUtil()
        // Initialisation is asynchronous, so the listener runs after the constructor returns and
        // mTextToSpeech is already assigned when it calls setLanguage; missing or unsupported US
        // English data only shows a toast.
        mTextToSpeech = TextToSpeech(this, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = mTextToSpeech.setLanguage(Locale.US)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(this@WebActivity, "数据丢失或不支持", Toast.LENGTH_SHORT).show()
                    return@OnInitListener
                }
            } else {
                Log.d(TAG, "tts.onInit status:$status")
            }
        })
        // The loading indicator is closed later by onPageFinished or by the page through the
        // android bridge.
        loadingShow()
        initHuaWei()
        initWebView()
    }

    fun initWebView() {
        mWebView = binding.webView
        if (null != mWebView) {
            mWebView?.getSettings()?.setJavaScriptEnabled(true)
            mWebView?.getSettings()?.setJavaScriptCanOpenWindowsAutomatically(true)
            Log.d(TAG, "ua=" + mWebView!!.getSettings().getUserAgentString())
            // Replaces the whole default user agent logged on the line above rather than appending
            // to it.
            mWebView?.getSettings()?.setUserAgentString("app-android-pindu")
            Log.d(TAG, "onCreate: Build.FINGERPRINT=" + Build.FINGERPRINT)
            // Every load bypasses the cache, so changes to the bundled pages show on the next load
            // or reload.
            mWebView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Each object becomes a global the page can call by the given name; JsAndroid's two
            // callbacks are posted with runOnUiThread because methods called from JavaScript run
            // on a WebView background thread, not the UI thread.
            mWebView!!.addJavascriptInterface(JsDao(this), "dao")
            mWebView!!.addJavascriptInterface(JsAudio(this), "audio")
            mWebView!!.addJavascriptInterface(
                JsAndroid(this,
                    { runOnUiThread { loadingShow() } },
                    { runOnUiThread { loadingClose() } }),
                "android"
            )
            mWebView?.setWebChromeClient(WebChromeClient())
            mWebView?.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    loadingClose()
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Log.d(TAG, "shouldOverrideUrlLoading")
                    //拦截url,然后判断
                    val uri = Uri.parse(url)
                    Log.d(TAG, "uri.getScheme()=" + uri.scheme)
                    return if (uri.scheme == "js" || uri.scheme == "file") {
                        Log.d(TAG, "uri.getAuthority()=" + uri.authority)
                        if (uri.authority == "webview") {
                            Log.d(TAG, "js调用了Android的方法")
                            val name = uri.getQueryParameter("name")
                            Log.d(TAG, "name: $name")
                            play(name!!)
                            true
                        } else {
                            super.shouldOverrideUrlLoading(view, url)
                        }
                    } else super.shouldOverrideUrlLoading(view, url)
                }
            })
            // The start page loads from the app's assets, and relative audio names in play resolve
            // under the same www/html folder.
            mWebView?.loadUrl("file:///android_asset/www/html/index.html")
        }
    }

    // 按键Back事件回传
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the WebView history; only when no page is left does the default
        // handling close the activity.
        Log.d(TAG, "onKeyDown: $keyCode")
        // 按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView?.canGoBack() == true) {
            mWebView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: " + mWebView?.url)
        val context: Context = this
        // Both flags are set elsewhere and removed right after use, so each triggers one reload or
        // one purchase check per time it is set; reload runs before the check.
        if (SharedPrefUtil.getBoolean(context, "reload")) {
            mWebView?.reload()
            SharedPrefUtil.remove(context, "reload")
        }
        if (SharedPrefUtil.getBoolean(context, "checkVip")) {
            buyConfirm()
            SharedPrefUtil.remove(context, "checkVip")
        }
    }

    override fun onDestroy() {
        // The WebView is detached from its parent and stopped before destroy, and the player and
        // speech engine are released after it, before super.onDestroy.
        var parent = mWebView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(mWebView)
        }
        mWebView?.stopLoading()
        mWebView?.settings?.javaScriptEnabled = false
        mWebView?.clearHistory()
        mWebView?.clearView()
        mWebView?.removeAllViews()
        mWebView?.destroy()
        if (mMediaPlayer?.isPlaying == true) {
            mMediaPlayer?.stop()
        }
        mMediaPlayer?.release()
        mMediaPlayer = null
        mTextToSpeech.shutdown()
        super.onDestroy()
    }

    /**
     * Time of the last accepted play call in milliseconds; 0 means none yet.
     */
    var mLastTime: Long = 0
    protected fun play(name: String) {
        // Example: taps at 1000 and 1150 ms differ by 150, which is under 200, so the second is
        // rejected; a tap at 1250 is accepted, because rejected taps do not update mLastTime.
        if (mLastTime > 0 && System.currentTimeMillis() - mLastTime < 200) {
            Toast.makeText(this, "操作太快了", Toast.LENGTH_SHORT).show()
            return
        }
        mLastTime = System.currentTimeMillis()
        Log.d(TAG, "play $name")
        // Example: name "apple" opens assets/www/html/audio/danci/apple.mp3; if the asset cannot
        // be opened, openFd throws an IOException that is only logged below.
        val fileName = "www/html/audio/danci/$name.mp3"
        Log.d(TAG, "fileName= $fileName")
        try {
            mMediaPlayer?.release()
            mMediaPlayer = MediaPlayer()
            val fd = assets.openFd(fileName)
            mMediaPlayer?.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            fd.close()
            mMediaPlayer?.prepare()
            mMediaPlayer?.start()
            // Returning false from the error listener makes MediaPlayer also call the completion
            // listener after replay has run.
            mMediaPlayer?.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
                Log.e(
                    TAG,
                    "play: error isPlaying= " + mp.isPlaying + " " + what + " " + extra
                )
                replay(name)
                false
            })
            // The identity check keeps a newer player created by a later play call from being
            // cleared when an older one completes.
            mMediaPlayer?.setOnCompletionListener(MediaPlayer.OnCompletionListener { mp ->
                mp.release()
                // 已释放的播放器不能再调用isPlaying
                if (mMediaPlayer === mp) mMediaPlayer = null
            })
        } catch (e: IOException) {
            Log.d(TAG, "play: error", e)
        }
    }

    /**
     * A player that is still playing is rewound to the start, not recreated; otherwise play runs
     * again and is subject to its 200 ms limit.
     */
    protected fun replay(name: String) {
        if (mMediaPlayer?.isPlaying == true) {
            mMediaPlayer?.seekTo(0)
            Toast.makeText(this, "重新播放", Toast.LENGTH_SHORT).show()
        } else {
            play(name)
        }
    }

    //查询IAP环境可用性
    fun buyCheck() {
        // Success only logs the carrier id. On failure, only status 60050 (no logged-in account)
        // acts: it starts the login resolution, whose result comes back to onActivityResult under
        // REQ_CODE_LOGIN.
        Iap.getIapClient(this).isEnvReady
            .addOnSuccessListener { result -> // 查询成功，用户所在国家/地区支持IAP，可以继续执行创建订单的步骤
                Log.d(TAG, "initData: isEnvReady result=$result")
                val carrierId = result.carrierId
                Log.d(TAG, "initData: isEnvReady result carrierid=$carrierId")
            }.addOnFailureListener { e ->
                Log.e(TAG, "initData: " + e.message, e)
                if (e is IapApiException) { // 发生错误
// 提示用户账号未登录或者IAP不可用
                    val returnCode = e.status
                    Log.e(TAG, "initData: fail status=$returnCode", e)
                    when (returnCode.statusCode) {
                        60050 -> // The phone no longer has a logged-in account. Ask the user to log in before they can complete the subsequent client operations.
                            if (returnCode.hasResolution()) {
                                try {
                                    returnCode.startResolutionForResult(this, Config.REQ_CODE_LOGIN)
                                } catch (exp: IntentSender.SendIntentException) {
                                }
                            }
                        else -> {
                        }
                    }
                } else { // 未知错误
                    Log.e(TAG, "initData: 未知错误")
                }
            }
    }

    /**
     * Requests a subscription purchase of Config.GOODS_ID_VIP; on success the returned status's
     * resolution opens the payment page, whose result reaches onActivityResult under REQ_CODE_BUY,
     * and a failure shows its message in a toast.
     */
    @JavascriptInterface
    fun buy() {
        val req = PurchaseIntentReq()
        req.productId = Config.GOODS_ID_VIP
        // 起始时的商品类型必须为“订阅”类型
        req.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        // 开发者页面中的开发者自定义参数
        req.developerPayload = "test"
        Iap.getIapClient(this).createPurchaseIntent(req)
            .addOnSuccessListener { result ->
                // 调用成功，执行后续操作
                // 获取支付拉取页面的状态
                val status = result.status
                showToast("创建订单的结果 $status")
                Log.d(TAG, "onCreate: 创建订单的结果 $status")
                if (status.hasResolution()) {
                    try {
                        // 拉起IAP页面进行支付
                        status.startResolutionForResult(this, Config.REQ_CODE_BUY)
                    } catch (exp: IntentSender.SendIntentException) {
                    }
                }
            }
            .addOnFailureListener { e ->
                Log.e(TAG, "buy: " + e.message, e)
                showToast("启动支付失败，原因：" + e.message)
                if (e is IapApiException) {
                    val returnCode = e.status
                    when (e.statusCode) {
                        else -> {

                        }
                    }
                }
            }
    }


    /**
     * @param inAppPurchaseDataStr  支付结果，json字符串
     * @param inAppPurchaseDataSignature  对支付结果使用私钥产生的加密摘要
     */
    private fun deliverProduct(inAppPurchaseDataStr: String, inAppPurchaseDataSignature: String) {
        Log.d(TAG, "deliverProduct: $inAppPurchaseDataStr")
        if (TextUtils.isEmpty(inAppPurchaseDataStr) || TextUtils.isEmpty(
                inAppPurchaseDataSignature
            )
        ) {
            showLongToast("puchase data is error")
            return
        }
        try {
            val inAppPurchaseData = InAppPurchaseData(inAppPurchaseDataStr)
            Log.d(
                TAG,
                "purchaseTime: " + inAppPurchaseData.purchaseTime
                    .toLocalDateTimeFromMilli().formatString()
            )
            Log.d(
                TAG,
                "expirationDate: " + inAppPurchaseData.expirationDate + " " +
                        inAppPurchaseData.expirationDate.toLocalDateTimeFromMilli()
                            .formatString()
            )
            val userRepository = MyApp.appInstance.repository
            // A valid subscription stores VIP 1, expiring one year after purchaseTime whatever
            // expirationDate says. Otherwise it stores 0 with an expiry 30 days before now.
            val i = when (inAppPurchaseData.isSubValid) {
                true -> {
                    //订阅有效期是1年
                    val vipExpire = inAppPurchaseData.purchaseTime
                        .toLocalDateTimeFromMilli().plusYears(1)
                    userRepository?.userUpdateVip(1, vipExpire.formatString())
                }
                false -> {
                    //标记为非vip
                    val vipExpire = LocalDateTime.now().minusDays(30)
                    userRepository?.userUpdateVip(0, vipExpire.formatString())
                }
            }
            // The page reloads only when the update returns a positive value; a null repository
            // gives null and skips the reload.
            if (i != null && i > 0) {
                mWebView?.reload()
            }
        } catch (e: JSONException) {
            Log.e(TAG, "delivery:" + e.message)
        }

    }

    /**
     * 查询订阅支付情况
     */
    private fun buyConfirm() {
        val ownedPurchasesReq = OwnedPurchasesReq()
        // 请设置为 IapClient.PriceType.IN_APP_SUBSCRIPTION
        ownedPurchasesReq.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        // Reads owned subscriptions. Data entries and signatures are paired by the same index, and
        // each entry that parses and reports isSubValid is passed to deliverProduct.
        Iap.getIapClient(this).obtainOwnedPurchases(ownedPurchasesReq)
            .addOnSuccessListener { result -> // 获取持有的订阅信息成功
                if (result == null || result.inAppPurchaseDataList == null) {
                    return@addOnSuccessListener
                }
                // Walks indices 0 to size-1: with size 3, j becomes 1, 2, then 3, which passes
                // size-1 and ends the loop; an empty list never enters it.
                var j = 0
                val size = result.inAppPurchaseDataList.size
                var i = 0
                while (i < size) {
                    j = i + 1
                    val inAppPurchaseData = result.inAppPurchaseDataList.get(i)
                    val purchasePayload = result.inAppSignature.get(i)
                    try {
                        val purchaseData: InAppPurchaseData = InAppPurchaseData(inAppPurchaseData)
                        // 判断购买状态是否为已购买状态
                        purchaseData.purchaseState
                        if (purchaseData.isSubValid) {
                            // 对已支付订单进行发货
                            deliverProduct(inAppPurchaseData, purchasePayload)
                        }
                    } catch (e: JSONException) {
                    }
                    i = j
                    if (j > size - 1) {
                        break
                    }
                }
            }
            .addOnFailureListener { e -> // 获取持有的订阅信息失败
                if (e is IapApiException) {
                    val returnCode = e.status
                    when (e.statusCode) {
                        else -> {
                        }
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            TAG,
            "onActivityResult: requestCode= $requestCode resultCode= $resultCode data= $data"
        )
        when (requestCode) {
            // Code 0 needs no action; 60054 means the account's region is unsupported, and every
            // other code is treated as a cancelled login.
            Config.REQ_CODE_LOGIN -> {
                val returnCode = IapClientHelper.parseRespCodeFromIntent(data)
                Log.i(TAG, "onActivityResult, returnCode: $returnCode")
                when (returnCode) {
                    0 -> {}
                    60054 -> { // 当前帐号所在国家或地区不支持
                        Log.e(TAG, "This is unavailable in your country/region.")
                        showLongToast("所在区域不支持")
                    }
                    else -> {
                        Log.e(TAG, "user cancel login")
                        showLongToast("登录已取消")
                    }
                }
            }
            // A null Intent cannot be parsed, so it stops with a toast.
            Config.REQ_CODE_BUY -> {
                if (data == null) {
                    showToast("data is null")
                    Log.e("onActivityResult", "data is null")
                    return
                }
                val purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(
                    data
                )
                Log.d(
                    TAG,
                    "onActivityResult: 支付结果returnCode= " + purchaseResultInfo.returnCode
                )
                Log.d(TAG, "onActivityResult: 支付结果数据= " + purchaseResultInfo.toJson())
                // 60000 is a cancelled order. -1 and 60051 re-read owned purchases through
                // buyConfirm, so a subscription the user already holds still updates VIP status. 0
                // delivers the returned purchase at once.
                when (purchaseResultInfo.returnCode) {
                    60000 -> {
                        showToast("订单已取消")
                    }
                    -1, 60051 -> {
                        //已购商品不能重复购买
                        buyConfirm()
                    }
                    0 -> {
                        //支付成功
                        val inAppPurchaseData = purchaseResultInfo.inAppPurchaseData
                        val inAppPurchaseDataSignature = purchaseResultInfo.inAppDataSignature
                        showToast("支付完成")
                        deliverProduct(inAppPurchaseData, inAppPurchaseDataSignature)
                    }
                    else -> {
                        showToast("未知错误")
                    }
                }
            }
            else -> {}
        }
    }

    // 初始化华为API和统计
    fun initHuaWei() {
        // The Analytics instance is kept in a field. JOS init runs before checkUpdate, which opens
        // the update client.
        HiAnalyticsTools.enableLog()
        // 生成Analytics Kit实例
        mHiAnalyticsInstance = HiAnalytics.getInstance(this)
        //init JOS APPS API
        val client = JosApps.getJosAppsClient(this)
        client.init()
        Log.i(TAG, "initHuaWei: success")

        //检查app应用更新
        checkUpdate()
    }

    // 升级代码模板
    fun checkUpdate() {
        val appUpdateClient = JosApps.getAppUpdateClient(this)
        // The callback gets the activity, but holds it only through a weak reference.
        appUpdateClient.checkAppUpdate(this, UpdateCallBack(this))
    }

    /**
     * Shows the dialog for whatever mApkUpgradeInfo holds at call time; UpdateCallBack always
     * passes false, so the update can be dismissed.
     */
    fun checkUpdatePop(forceUpdate: Boolean) {
        val appUpdateClient = JosApps.getAppUpdateClient(this)
        appUpdateClient.showUpdateDialog(this, mApkUpgradeInfo, forceUpdate)
        Log.i(TAG, "checkUpdatePop success")
    }

    /**
     * The weak reference lets a late update result arrive without keeping a destroyed activity
     * alive; if it has been collected, the update info is ignored.
     */
    private class UpdateCallBack(apiActivity: WebActivity) : CheckUpdateCallBack {
        private val TAG = UpdateCallBack::class.java.simpleName
        private val weakWebActivity: WeakReference<WebActivity>
        override fun onUpdateInfo(intent: Intent) {
            val webActivity = weakWebActivity.get()
            // -200 and -400 are only defaults used when the extras are absent; status, code and
            // message are just logged.
            val status = intent.getIntExtra("status", -200)
            val rtnCode = intent.getIntExtra("failcause", -400)
            val rtnMessage = intent.getStringExtra("failreason")
            val info = intent.getSerializableExtra("updatesdk_update_info")
            // The dialog opens only when the update info is present and the activity still exists.
            // The log below runs in every case, including when an update was found.
            if (info is ApkUpgradeInfo && webActivity != null) {
                Log.d(TAG, "onUpdateInfo: There is a new update")

                //更新ApkUpgradeInfo，弹出升级弹框
                webActivity.mApkUpgradeInfo = info
                webActivity.checkUpdatePop(false)
            }
            //没有更新或有错误时查看状态码
            Log.e(
                TAG,
                "onUpdateInfo:  status: $status, rtnCode: $rtnCode, rtnMessage: $rtnMessage"
            )
        }

        /**
         * The three store callbacks below only log their code and change no state.
         */
        override fun onMarketInstallInfo(code: Intent?) {
            Log.e(TAG, "onMarketInstallInfo: 安装信息 $code")
        }

        override fun onMarketStoreError(code: Int) { //获取更新失败
            Log.e(TAG, "onMarketStoreError: 商店错误 $code")
        }

        override fun onUpdateStoreError(code: Int) { //apk 更新失败
            Log.e(TAG, "onUpdateStoreError: 更新错误 $code")
        }

        init {
            weakWebActivity = WeakReference(apiActivity)
        }
    }
}
