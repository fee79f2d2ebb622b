/*
 * Exposes methods to a WebView page through @JavascriptInterface. The page uses them to open the
 * login, VIP and online screens, save the logged-in account, show toasts and start a subscription
 * purchase. The optional callBefore and callComplete hooks wrap the purchase so the host can show
 * and hide a loading state, and loadingShow runs callBefore alone. Bridge calls do not arrive on
 * the main thread, so openUrl and loginSync post part of their work to the context's main looper.
 * Login state reaches the rest of the app through the repository and the checkVip, loginDone and
 * reload preference flags.
 */
package com.fenvinor.pindu.webcall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.webkit.JavascriptInterface
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.support.api.client.Status
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.DataRepository
import com.fenvinor.pindu.db.entity.AccEntity
import com.fenvinor.pindu.model.Config
import com.fenvinor.pindu.model.GoodsType
import com.fenvinor.pindu.ui.LoginHuaWeiActivity
import com.fenvinor.pindu.ui.OnlineActivity
import com.fenvinor.pindu.ui.VipActivity
import com.fenvinor.pindu.util.JsonUtil
import com.fenvinor.pindu.util.SharedPrefUtil
import com.fenvinor.pindu.util.showLongToast as extShowLongToast
import com.fenvinor.pindu.util.showToast as extShowToast

class JsAndroid(context: Context, callBefore: Runnable? = null, callComplete: Runnable? = null) {
    private val TAG = JsAndroid::class.simpleName
    /**
     * buyVip casts this to Activity to start the checkout, so purchases need an Activity context.
     */
    private lateinit var mContext: Context
    private  var mCallbefore: Runnable? = null
    private  var mCallComplete: Runnable? = null

    init {
        mContext = context
        mCallbefore = callBefore
        mCallComplete = callComplete
    }


    @JavascriptInterface
    fun openUrl(url: String) {
        Log.d(TAG, "openUrl: $url")
        // Starting the activity from the main looper keeps it off the bridge thread.
        Handler(mContext.mainLooper).post(Runnable {
            val next = Intent(MyApp.appContext, LoginHuaWeiActivity::class.java)
            // The page-supplied URL goes to the login screen as the intent's data.
            next.data = Uri.parse(url)
            mContext.startActivity(next)
        })
    }

    @JavascriptInterface
    fun openVip() {
        val next = Intent(MyApp.appContext, VipActivity::class.java)
        mContext.startActivity(next)
    }

    @JavascriptInterface
    fun loginSync(userJson: String) {
        // 保存登录用户
        Log.d(TAG, "loginSync: $userJson")
        // username must be present, because the lookup below asserts it non-null and throws
        // otherwise.
        val user: AccEntity = JsonUtil.fromJson(userJson, AccEntity::class.java)
        val dataRepository: DataRepository? = MyApp.appInstance.repository

        user.islogin = 1
        user.displayName = user.username

        // This is an upsert by username. A new name inserts a row, and an existing name keeps its
        // stored id so the update overwrites that row instead of adding a duplicate. With a null
        // repository nothing is saved, but the flags are still set.
        val byName: AccEntity? = dataRepository?.userGetByName(user.username!!)
        if (byName == null) {
            dataRepository?.userAdd(user)
            Log.d(TAG, "loginSync: userAdd= $user")
        } else {
            user.id = byName.id
            dataRepository?.userUpdate(user)
            Log.d(TAG, "loginSync: userUpdate= $user")
        }
        Handler(mContext.mainLooper).post(Runnable {
            SharedPrefUtil.putBoolean(mContext, "checkVip", true)
            SharedPrefUtil.putBoolean(mContext, "loginDone", true)
        })
    }

    @JavascriptInterface
    fun close(reload: Int = 0) {
        val next = Intent(MyApp.appContext, OnlineActivity::class.java)
        // CLEAR_TOP brings an existing OnlineActivity forward and closes the activities above it,
        // and the intent carries exit=true.
        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        next.putExtra("exit", true)
        mContext.startActivity(next)
        if (reload > 0) SharedPrefUtil.putBoolean(mContext, "reload", true)
    }

    @JavascriptInterface
    fun buyVip(userId: Int) {
        // This shows the loading state, so every path out of this method must reach mCallComplete
        // to hide it again.
        mCallbefore?.run()

        val req = PurchaseIntentReq()
        req.productId = Config.GOODS_ID_VIP
        // The enum's ordinal is used as the price type, so GoodsType's declaration order must
        // match the numeric types the purchase client expects.
        req.priceType = GoodsType.GOODS_TYPE_SUBSCRIBE.ordinal
        // The user id travels with the order as its developer payload.
        req.developerPayload = userId.toString()

        val mClient: IapClient? = Iap.getIapClient(mContext)
        if (mClient == null) {
            extShowLongToast("支付客户端实例化失败，请稍后重试")
            mCallComplete?.run()
            return
        }

        // 发送支付请求。
        val task = mClient.createPurchaseIntent(req)
        task.addOnSuccessListener { result ->
            // 获取创建订单的结果。
            val status: Status = result.status
            Log.d(TAG, "创建订单的结果 status= $status")
            extShowToast("创建订单成功")
            // hasResolution means the client needs its own checkout screen, which is started for
            // result with REQ_CODE_BUY so the outcome comes back to the activity under that code.
            if (status.hasResolution()) {
                try {
                    status.startResolutionForResult(mContext as Activity, Config.REQ_CODE_BUY)
                } catch (exp: IntentSender.SendIntentException) {
                }
            }
        }.addOnFailureListener { e ->
            Log.e(TAG, "启动支付失败，原因：: " + e.message, e)
            extShowToast("启动支付失败")
            if (e is IapApiException) {
                val returnCode: Status = e.status
                val errorCode: Int = e.statusCode
            }
        }.addOnCompleteListener {
            // Runs after either success or failure, pairing with the callBefore call at the start.
            mCallComplete?.run()
        }
    }

    @JavascriptInterface
    fun showToast(msg: String) {
        extShowToast(msg)
    }

    @JavascriptInterface
    fun showLongToast(msg: String) {
        extShowLongToast(msg)
    }

    @JavascriptInterface
    fun loadingShow() {
        // Only shows the loading state; this class has no matching bridge call to hide it.
        mCallbefore?.run()
    }

}
