/*
 * Drives a single VIP subscription purchase through the Huawei in-app purchase client, and grants
 * VIP status locally once a valid subscription is seen. On creation it checks that the billing
 * environment is ready, and a successful check immediately creates a purchase intent. That
 * intent's checkout screen reports back through onActivityResult. A successful payment goes
 * straight to deliverProduct, while a failed or already-owned result re-reads the owned
 * subscriptions in buyConfirm and delivers each one that is still valid. All IAP calls are
 * asynchronous tasks, and the request codes from Config tie each launched screen to its branch in
 * onActivityResult.
 */
package com.fenvinor.pindu.ui

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseResultInfo
import com.huawei.hms.iap.util.IapClientHelper
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.databinding.ActivityVipBinding
import com.fenvinor.pindu.model.Config
import com.fenvinor.pindu.model.GoodsType
import com.fenvinor.pindu.util.formatString
import com.fenvinor.pindu.util.showLongToast
import com.fenvinor.pindu.util.showToast
import com.fenvinor.pindu.util.toJson
import com.fenvinor.pindu.util.JsonUtil
import java.time.LocalDateTime
import org.json.JSONException

/**
 * Keeps the view binding as its only mutable state and obtains a client with Iap.getIapClient on
 * each call instead of storing one.
 */
class VipActivity : AppCompatActivity() {
    private val TAG = "VipActivity"
        private lateinit var binding: ActivityVipBinding;

    /**
     * The binding is inflated and set as content before isBillingSupported runs, because that
     * check's success path calls buy, and later result handling touches binding buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.root)
        // Starts the readiness check at once, so opening the screen begins a purchase attempt
        // without any button press.
        isBillingSupported()
        binding.btnGoods.setOnClickListener {
            getVipGoods()
        }
        binding.btnBuy.setOnClickListener{
            buy()
        }

        // The query button lists owned subscription receipts for logging only; unlike buyConfirm,
        // it decodes each one but grants nothing.
        binding.btnQuery.setOnClickListener {
            val ownedPurchasesReq = OwnedPurchasesReq()
            // The price type comes from the ordinal of the app's own GoodsType entry, whereas
            // buyConfirm passes IapClient.PriceType.IN_APP_SUBSCRIPTION directly.
            ownedPurchasesReq.priceType = GoodsType.GOODS_TYPE_SUBSCRIBE.ordinal
            Iap.getIapClient(this).obtainOwnedPurchases(ownedPurchasesReq)
                .addOnSuccessListener{result ->
                    showToast("查询结果 "+result)
                    Log.d(TAG, "onCreate: 查询结果= "+result)

                    // The result or its receipt list can be null, and in that case the loop is
                    // skipped.
                    if (result != null && result.inAppPurchaseDataList != null) {
                        Log.d(TAG, "onCreate: 查询结果商品数量= "+ result.inAppPurchaseDataList.size)
                        val items: List<String> = result.inAppPurchaseDataList;
                        val signatures: List<String> = result.inAppSignature

                        Log.d(TAG, "onCreate: 商品列表= "+result.inAppPurchaseDataList.toJson())

                        // Receipts and signatures are paired by position, so with two receipts,
                        // index 0 goes with the first signature and index 1 with the second.
                        for (i in items.indices) {
                            val receipt = items[i]
                            val signature: String = signatures[i]
                            try {
                                // A receipt that is not valid JSON throws JSONException and is
                                // passed over, and the loop continues with the next index.
                                val data = InAppPurchaseData(receipt)

                                val purchaseState = data.purchaseState
                                val isSub = data.isSubValid
                                Log.d(TAG, "onCreate: 商品= "+data.toJson())
                            } catch (e: JSONException) {
                            }
                        }
                    }

                }
                .addOnFailureListener{ e ->
                    showToast("查询结果失败 "+e.message)
                    Log.d(TAG, "onCreate: 查询结果失败= "+e.message,e)
                    if (e is IapApiException) {
                        val returnCode = e.status
                        val errMsg = e.statusCode
                    }
                }
        }
    }

    /**
     * Asks the store for the details of the single VIP product id as a subscription; on success it
     * logs and reveals the buy button, so fetching goods is what makes btnBuy visible.
     */
    fun getVipGoods() {
        Log.d(TAG, "onCreate: 查询商品")
        val productIds: MutableList<String> = ArrayList()
        productIds.add(Config.GOODS_ID_VIP)
        val productInfoReq = ProductInfoReq()
        productInfoReq.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        productInfoReq.productIds = productIds
        Iap.getIapClient(this).obtainProductInfo(productInfoReq)
            .addOnSuccessListener{result ->
                Log.d(TAG, "onCreate: 获取商品信息成功 returnCode= "+result.returnCode)
                val productInfoList = result.productInfoList
                // The count and JSON logged here describe the requested id list, which holds
                // exactly one id.
                Log.d(TAG, "onCreate: 商品数量= "+productIds.size)
                Log.d(TAG, "onCreate: "+ JsonUtil.toJson(productIds))
                showToast("商品获取完成")
                binding.btnBuy.visibility = View.VISIBLE;
            }
            .addOnFailureListener { e ->
                Log.d(TAG, "onCreate: 获取商品信息失败 "+e.message, e)
                if (e is IapApiException) {
                    val returnCode = e.statusCode
                }
            }
    }

    /**
     * Checks whether the device and account can pay through the store. A ready environment chains
     * straight into buy. A not-logged-in failure with a resolution opens the account login screen
     * under REQ_CODE_LOGIN, and onActivityResult handles its outcome.
     */
    private fun isBillingSupported() {
        val task =
            Iap.getIapClient(this@VipActivity).isEnvReady
        task.addOnSuccessListener { result ->
            Log.d(TAG, "initData: isEnvReady result=$result")
            val carrierId = result.carrierId
            Log.d(TAG, "initData: isEnvReady result carrierid=$carrierId")
            buy();
        }.addOnFailureListener { e ->
            Log.e(TAG, "initData: " + e.message, e)
            if (e is IapApiException) {
                val status = e.status

                Log.e(TAG, "initData: fail status=$status", e)
                // Only the not-logged-in status is resolved here; any other IapApiException status
                // is logged and leaves the screen as it is.
                if (status.statusCode == OrderStatusCode.ORDER_HWID_NOT_LOGIN) {
                    if (status.hasResolution()) {
                        try {
                            // 未登录AppGallery账号时拉起登录页面
                            status.startResolutionForResult(this@VipActivity, Config.REQ_CODE_LOGIN)
                        } catch (exp: IntentSender.SendIntentException) {
                        }
                    }
                }
            } else {
                Log.e(TAG, "initData: 未知错误")

            }
        }
    }
    /**
     * Creates a purchase intent for the VIP subscription. When the returned status carries a
     * resolution, it launches the store checkout under REQ_CODE_BUY, so the payment outcome
     * arrives in onActivityResult.
     */
    fun buy() {
        val req = PurchaseIntentReq()
        req.productId = Config.GOODS_ID_VIP
        req.priceType =IapClient.PriceType.IN_APP_SUBSCRIPTION
        // The developer payload is a fixed string attached to every order this method creates.
        req.developerPayload = "test"
        val mClient = Iap.getIapClient(this)
        val task =
            mClient.createPurchaseIntent(req)
        task.addOnSuccessListener { result ->
            val status = result.status
            showToast("创建订单的结果 "+status)
            Log.d(TAG, "onCreate: 创建订单的结果 "+status)
            // Without a resolution the checkout cannot be started, so the task ends after the
            // toast and log.
            if (status.hasResolution()) {
                try {
                    status.startResolutionForResult(
                        this@VipActivity,
                        Config.REQ_CODE_BUY
                    )
                } catch (exp: IntentSender.SendIntentException) {
                }
            }
        }.addOnFailureListener { e ->
            Log.e(TAG, "buy: " + e.message, e)
            showToast("启动支付失败，原因：" + e.message)
            if (e is IapApiException) {
                val returnCode = e.status
                val errMsg = e.statusCode
            }
        }
    }
    /**
     * Grants VIP locally from one purchase receipt. Empty data or an empty signature stops with a
     * toast, and an unparsable receipt is only logged. A receipt whose subscription is valid sets
     * VIP to 1, with an expiry one year from the current local time as formatted by formatString.
     */
    private fun deliverProduct(
        inAppPurchaseDataStr: String,
        inAppPurchaseDataSignature: String
    ) {
        if (TextUtils.isEmpty(inAppPurchaseDataStr) || TextUtils.isEmpty(
                inAppPurchaseDataSignature
            )
        ) {
            showLongToast("puchase data is error")
            return
        }

        try {
            val inAppPurchaseData = InAppPurchaseData(inAppPurchaseDataStr)
            // Receipts for subscriptions that are not valid change nothing.
            if (inAppPurchaseData.isSubValid) {
                // If the repository is null, the update is skipped and no message is shown.
                MyApp.appInstance.repository?.let {
                    it.userUpdateVip(1,
                        LocalDateTime.now().plusYears(1).formatString()
                    )
                }

            }
        } catch (e: JSONException) {
            Log.e(TAG, "delivery:" + e.message)
        }
    }
    /**
     * Used when checkout reports failure or an already-owned product. It reads the owned
     * subscriptions and passes every valid receipt with its signature to deliverProduct, so each
     * valid one triggers its own VIP update.
     */
    private fun buyConfirm() {
        val ownedPurchasesReq = OwnedPurchasesReq()
        ownedPurchasesReq.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        Iap.getIapClient(this).obtainOwnedPurchases(ownedPurchasesReq)
            .addOnSuccessListener{result ->
                if (result != null && result.inAppPurchaseDataList != null) {
                    val items: List<String> = result.inAppPurchaseDataList;
                    val signatures: List<String> = result.inAppSignature

                    for (i in items.indices) {
                        val receipt = items[i]
                        val signature: String = signatures[i]
                        try {
                            val data = InAppPurchaseData(receipt)

                            val purchaseState = data.purchaseState
                            val isSub = data.isSubValid
                            if (isSub) {
                                // Initiate product delivery.
                                this.deliverProduct(receipt, signature);
                            }
                        } catch (e: JSONException) {
                        }
                    }
                }
            }
            .addOnFailureListener { e ->
                if (e is IapApiException) {
                    val returnCode = e.status
                    val errMsg = e.statusCode
                }
            }
    }
     /**
      * Routes results from the two screens this activity launches. The early returns keep a login
      * result from reaching the purchase branch, and other request codes end after logging.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: requestCode= "+requestCode+" resultCode= "+resultCode+" data= "+data)
        if (requestCode == Config.REQ_CODE_LOGIN) {
            val returnCode = IapClientHelper.parseRespCodeFromIntent(data)
            Log.i(TAG, "onActivityResult, returnCode: $returnCode")
            // After a successful login nothing more runs here; a purchase then starts from the buy
            // button.
            if (returnCode == OrderStatusCode.ORDER_STATE_SUCCESS) {
                // 登录成功
            } else if (returnCode == OrderStatusCode.ORDER_ACCOUNT_AREA_NOT_SUPPORTED) {
                Log.e(TAG, "This is unavailable in your country/region.")
                showLongToast("所在区域不支持")
            } else {
                Log.e(TAG, "user cancel login")
                showLongToast("登录已取消")
            }
            return
        }
        if (requestCode == Config.REQ_CODE_BUY) {
            // A null intent from checkout ends handling before the query button is shown or any
            // result is parsed.
            if (data == null) {
                showToast("data is null")
                Log.e("onActivityResult", "data is null")
                return
            }

            // The query button is revealed for any non-null checkout result, whatever its return
            // code.
            binding.btnQuery.visibility =View.VISIBLE
            val purchaseResultInfo: PurchaseResultInfo =
                Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data)
            Log.d(TAG, "onActivityResult: 支付结果returnCode= "+purchaseResultInfo.returnCode)
            Log.d(TAG, "onActivityResult: 支付结果数据= "+purchaseResultInfo.toJson())
            // Success delivers directly from the returned receipt, while failure and already-owned
            // both fall back to reading owned purchases, so an owned valid subscription is still
            // delivered.
            when (purchaseResultInfo.returnCode) {
                OrderStatusCode.ORDER_STATE_SUCCESS -> {
                    val purchaseData = purchaseResultInfo.inAppPurchaseData
                    val purchaseDataSignature =
                        purchaseResultInfo.inAppDataSignature
                    showToast("支付完成")
                    this.deliverProduct(purchaseData, purchaseDataSignature)

                }
                OrderStatusCode.ORDER_STATE_CANCEL -> {
                    // User cancel payment.
                    showToast("订单已取消")
                }
                OrderStatusCode.ORDER_STATE_FAILED, OrderStatusCode.ORDER_PRODUCT_OWNED ->
                    // Check owned purchases and deliver any that are still valid.
                    this@VipActivity.buyConfirm()

                else -> {
                    showToast("未知错误")
                }
            }
            return
        }
    }
}
