/*
 * Drives WebActivity through its web bridges, word-sound links, store purchases and the flags it
 * reads on resume. Top-level helpers, which AccountScreensTest also imports, play the outside
 * world: the store's receipt and result, the device's knowledge of how long an asset sounds, and
 * the cleanup that static database and purchase singletons need after each test. Each test starts
 * the activity as the launcher would and drains the main looper before asserting, so the page load
 * and posted work have run.
 */
package com.fenvinor.pindu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.fenvinor.pindu.db.entity.AccEntity
import com.fenvinor.pindu.model.Config
import com.fenvinor.pindu.ui.LoginHuaWeiActivity
import com.fenvinor.pindu.util.SharedPrefUtil
import com.fenvinor.pindu.webcall.JsAndroid
import com.fenvinor.pindu.webcall.JsAudio
import com.fenvinor.pindu.webcall.JsDao
import com.google.gson.Gson
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.util.IapClientHelper
import com.roger.catloadinglibrary.CatLoadingView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Receipt JSON of the stand-in store, as a purchase or an owned purchase carries it. */
fun storeReceipt(purchaseTime: Long): String =
    Gson().toJson(mapOf("purchaseTime" to purchaseTime, "purchaseState" to 0, "isSubValid" to true))

/** Plays the store: answers the purchase page [started] with [returnCode] and, if given, [receipt]. */
fun Activity.answerStore(started: Intent, returnCode: Int, receipt: String? = null) {
    // The return code always travels as an extra, and a receipt and its signature are attached
    // only when one is given, as a finished purchase has.
    val data = Intent().putExtra(IapClientHelper.EXTRA_RETURN_CODE, returnCode)
    if (receipt != null) data.putExtra(IapClientHelper.EXTRA_IN_APP_PURCHASE_DATA, receipt)
        .putExtra(IapClientHelper.EXTRA_IN_APP_DATA_SIGNATURE, "sig")
    // Every answer comes back as RESULT_OK, so the screen has to tell outcomes apart by the return
    // code extra alone.
    shadowOf(this).receiveResult(started, Activity.RESULT_OK, data)
}

/** Plays the device's part for the word sound [name]: it knows its asset bytes (by their offset in the apk). */
fun registerWordSound(context: Context, name: String, duration: Int = 500) {
    // ShadowMediaPlayer keys media info by data source, and this transform builds that key from
    // the asset's offset. When the player later opens the same asset slice, it finds the duration
    // registered here.
    DataSource.setFileDescriptorTransform { _, offset -> "asset at $offset" }
    context.assets.openFd("www/html/audio/danci/$name.mp3").use { fd ->
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fd.fileDescriptor, fd.startOffset, fd.length),
            ShadowMediaPlayer.MediaInfo(duration, 0))
    }
}

/** The database outlives a test (its singletons are static): drop the accounts and owned purchases a test made. */
fun clearAccountsAndOwnedPurchases() {
    MyApp.appInstance.database!!.openHelper.writableDatabase.execSQL("DELETE FROM acc")
    IapClient.OWNED_PURCHASE_DATA.clear()
    IapClient.OWNED_PURCHASE_SIGNATURES.clear()
}

/** Saves a logged-in account named [name], not VIP. */
fun addLoggedInAccount(name: String) {
    val repository = MyApp.appInstance.repository!!
    // Gson sets only the named fields and leaves the rest null or zero, which is enough for a
    // logged-in row.
    repository.userAdd(Gson().fromJson("""{"userId":"1","username":"$name","openId":"$name","islogin":1}""", AccEntity::class.java))
    // Puts the logged-in account back to not VIP with an empty end date.
    repository.userUpdateVip(0, "")
}

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = MyApp.appInstance.repository!!

    // 2023-11-14 22:13:20 UTC, i.e. 2023-11-15 06:13:20 at UTC+8.
    private val purchaseTime = 1700000000000L

    @After
    fun cleanUp() = clearAccountsAndOwnedPurchases()

    private fun start(): WebActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, WebActivity::class.java)
        // setup() runs create, start and resume, so resume-time work has already happened when
        // start returns.
        return Robolectric.buildActivity(WebActivity::class.java, launcher).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun WebActivity.loading() = supportFragmentManager.fragments.filterIsInstance<CatLoadingView>()

    @Test
    fun loadsPageWithBridgesAndClosesLoadingWhenFinished() {
        val web = start()
        val view = web.findViewById<WebView>(R.id.web_view)
        val shadow = shadowOf(view)
        assertEquals("file:///android_asset/www/html/index.html", shadow.lastLoadedUrl)
        assertTrue(shadow.getJavascriptInterface("dao") is JsDao)
        assertTrue(shadow.getJavascriptInterface("audio") is JsAudio)
        assertTrue(shadow.getJavascriptInterface("android") is JsAndroid)
        // The page asks for loading again: still one, and it closes when the page has finished.
        (shadow.getJavascriptInterface("android") as JsAndroid).loadingShow()
        shadowOf(Looper.getMainLooper()).idle()
        // Asking a second time still leaves a single loading fragment, so loadingShow does not
        // stack dialogs.
        assertEquals(1, web.loading().size)

        // onPageFinished is called by hand to end the load, and it must close the loading
        // fragment.
        shadow.webViewClient.onPageFinished(view, shadow.lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.loading().isEmpty())
        // A screen that never showed loading may close it.
        Robolectric.buildActivity(LoginHuaWeiActivity::class.java).setup().get().loadingClose()
    }

    @Test
    fun jsLinkPlaysTheWordAndOtherLinksLoad() {
        val web = start()
        registerWordSound(web, "cat")
        val view = web.findViewById<WebView>(R.id.web_view)
        val client = shadowOf(view).webViewClient

        assertTrue(client.shouldOverrideUrlLoading(view, "js://webview?name=cat"))
        assertTrue(web.mMediaPlayer!!.isPlaying)
        // A longer word played before cat ends goes on playing past cat's end.
        registerWordSound(web, "bag", 2000)
        web.mLastTime = 0
        client.shouldOverrideUrlLoading(view, "js://webview?name=bag")
        // 600 ms is past cat's 500 ms but within bag's 2000 ms, so a player that is still playing
        // means bag replaced cat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(web.mMediaPlayer!!.isPlaying)
        // Any other URL returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(view, "file:///android_asset/www/html/index.html#b"))
    }

    @Test
    fun purchaseResultsMakeVipOrToastCancel() {
        addLoggedInAccount("web-buyer")
        val web = start()
        val view = web.findViewById<WebView>(R.id.web_view)

        web.buy()
        val page = shadowOf(web).nextStartedActivityForResult
        assertEquals(IapClient.ACTION_PURCHASE, page.intent.action)
        assertEquals(Config.REQ_CODE_BUY, page.requestCode)
        // Return code 0 with a receipt makes the logged-in account VIP until one year after
        // purchaseTime, given in UTC+8 time, and reloads the page once.
        web.answerStore(page.intent, 0, storeReceipt(purchaseTime))
        val acc = repository.userGetLogin()!!
        assertEquals(1, acc.isvip)
        assertEquals("2024-11-15 06:13:20", acc.endDate)
        assertEquals(1, shadowOf(view).reloadInvocations)

        web.buy()
        // Return code 60000 without a receipt leads to the cancel toast.
        web.answerStore(shadowOf(web).nextStartedActivity, 60000)
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resumeReloadsAndChecksVipOnceForItsFlags() {
        addLoggedInAccount("web-owner")
        // The owned purchase is in place before start, so the VIP check run on resume finds it.
        IapClient.OWNED_PURCHASE_DATA.add(storeReceipt(purchaseTime))
        IapClient.OWNED_PURCHASE_SIGNATURES.add("sig")
        SharedPrefUtil.putBoolean(app, "reload", true)
        SharedPrefUtil.putBoolean(app, "checkVip", true)

        val web = start()
        assertEquals("2024-11-15 06:13:20", repository.userGetLogin()!!.endDate)
        // One reload for the flag, one after the owned purchase was delivered.
        assertEquals(2, shadowOf(web.findViewById<WebView>(R.id.web_view)).reloadInvocations)
        // Both flags are cleared after use, so a later resume neither reloads nor checks again.
        assertFalse(SharedPrefUtil.getBoolean(app, "reload"))
        assertFalse(SharedPrefUtil.getBoolean(app, "checkVip"))
    }
}
