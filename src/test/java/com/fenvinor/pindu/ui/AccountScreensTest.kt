/*
 * Tests the sign-in, VIP and online screens by pressing their controls and answering the pages
 * they start. Sign-in goes through signIn, which waits for the page that a background thread
 * starts and returns the screen once its result is delivered. Purchases reuse answerStore and
 * storeReceipt from WebActivityTest. The @After step wipes accounts and owned purchases, since the
 * database and the static purchase lists outlive each test.
 */
package com.fenvinor.pindu.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.R
import com.fenvinor.pindu.addLoggedInAccount
import com.fenvinor.pindu.answerStore
import com.fenvinor.pindu.clearAccountsAndOwnedPurchases
import com.fenvinor.pindu.model.Config
import com.fenvinor.pindu.storeReceipt
import com.fenvinor.pindu.util.SharedPrefUtil
import com.fenvinor.pindu.webcall.JsAndroid
import com.huawei.hms.iap.IapClient
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = MyApp.appInstance.repository!!

    @After
    fun cleanUp() = clearAccountsAndOwnedPurchases()

    /**
     * setup() takes the activity through create, start and resume, so anything started on launch
     * is already recorded by the shadow.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Ticks the box, taps sign-in and answers the sign-in page with [account] (null: cancelled). */
    private fun signIn(account: AuthAccount?): LoginHuaWeiActivity {
        val login = start(LoginHuaWeiActivity::class.java)
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.findViewById<View>(R.id.huaweiIdAuthButton).performClick()
        // The page is started from a background thread.
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(login).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        val page = shadowOf(login).nextStartedActivityForResult
        assertEquals(AccountAuthService.SIGN_IN_ACTION, page.intent.action)
        assertEquals(1000, page.requestCode)
        val data = Intent()
        // An answer with no account extra is read as a cancelled sign-in.
        if (account != null) data.putExtra(AccountAuthManager.EXTRA_AUTH_ACCOUNT, account)
        shadowOf(login).receiveResult(page.intent, Activity.RESULT_OK, data)
        return login
    }

    @Test
    fun signInNeedsTheTickedBoxAndSavesTheAccountOnce() {
        val unticked = start(LoginHuaWeiActivity::class.java)
        unticked.findViewById<View>(R.id.huaweiIdAuthButton).performClick()
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        // Without the ticked box only the toast shows, and no page is started.
        assertNull(shadowOf(unticked).nextStartedActivity)

        val login = signIn(AuthAccount("open-7", "union-7", "Ann", "token", null))
        val saved = repository.userGetByOpenId("open-7")!!
        assertEquals(listOf(1, "open-7", "Ann"), listOf(saved.islogin, saved.username, saved.displayName))
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // Signing in sets the reload flag that WebActivity reads on resume.
        assertTrue(SharedPrefUtil.getBoolean(app, "reload"))
        assertTrue(login.isFinishing)

        signIn(AuthAccount("open-7", "union-7", "Ann B", "token", null))
        val updated = repository.userGetByOpenId("open-7")!!
        // A second sign-in with the same openId updates the saved row in place, keeping its id,
        // rather than adding another.
        assertEquals(saved.id, updated.id)
        assertEquals("Ann B", updated.displayName)
    }

    @Test
    fun cancelledSignInShowsItsToast() {
        val login = signIn(null)
        assertEquals("登录授权已取消", ShadowToast.getTextOfLatestToast())
        // After a cancel the screen stays open for another try.
        assertFalse(login.isFinishing)
    }

    @Test
    fun emailAndAgreementLinksOpenOnlinePagesAndLoginDoneCloses() {
        val login = start(LoginHuaWeiActivity::class.java)
        val agreement = login.findViewById<TextView>(R.id.tv_agreement)
        val text = agreement.text as Spanned
        // Each clickable span of the agreement text starts one activity, so clicking them in turn
        // and taking each started intent gives one intent per span.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(agreement)
            shadowOf(login).nextStartedActivity
        }
        assertTrue(opened.all { it.component?.className == OnlineActivity::class.java.name })
        assertEquals(listOf("agreement", "privacy").map { "${Config.BASE_URL}/$it.html" },
            opened.map { it.dataString }.sorted())

        login.findViewById<View>(R.id.tv_email).performClick()
        val online = shadowOf(login).nextStartedActivity
        assertEquals(OnlineActivity::class.java.name, online.component?.className)
        assertEquals(Config.BASE_URL + "/auth/Login", online.dataString)

        SharedPrefUtil.putBoolean(app, "loginDone", true)
        // With loginDone set, the screen finishes at once and clears the flag, so the next start
        // shows the screen again.
        assertTrue(start(LoginHuaWeiActivity::class.java).isFinishing)
        assertFalse(SharedPrefUtil.getBoolean(app, "loginDone"))
    }

    @Test
    fun vipStartBuysAndGoodsShowTheBuyButton() {
        val vip = start(VipActivity::class.java)
        // VipActivity starts a purchase as soon as it opens, before any button is pressed.
        val page = shadowOf(vip).nextStartedActivityForResult
        assertEquals(IapClient.ACTION_PURCHASE, page.intent.action)
        assertEquals(Config.REQ_CODE_BUY, page.requestCode)
        val buy = vip.findViewById<View>(R.id.btn_buy)
        assertEquals(View.GONE, buy.visibility)
        vip.findViewById<View>(R.id.btn_goods).performClick()
        // The goods button reveals the buy button, which starts hidden.
        assertEquals(View.VISIBLE, buy.visibility)
    }

    @Test
    fun vipPurchaseResultsAreHandled() {
        addLoggedInAccount("vip-buyer")
        val vip = start(VipActivity::class.java)
        fun buyPage(): Intent {
            vip.findViewById<View>(R.id.btn_buy).performClick()
            return shadowOf(vip).nextStartedActivity
        }
        // The expected value is one year from today in LocalDate's ISO form, which must match the
        // start of the stored end date string.
        val yearOn = LocalDate.now().plusYears(1).toString()

        vip.answerStore(buyPage(), 0, storeReceipt(System.currentTimeMillis()))
        assertTrue(repository.userGetLogin()!!.endDate!!.startsWith(yearOn))
        assertEquals(1, repository.userGetLogin()!!.isvip)

        vip.answerStore(buyPage(), 60000)
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast())

        // Already owned: the owned purchases are queried and the valid one delivered.
        repository.userUpdateVip(0, "")
        IapClient.OWNED_PURCHASE_DATA.add(storeReceipt(System.currentTimeMillis()))
        IapClient.OWNED_PURCHASE_SIGNATURES.add("sig")
        // The VIP state was reset just above, so isvip 1 afterwards can only come from the owned
        // receipt.
        vip.answerStore(buyPage(), 60051)
        assertEquals(1, repository.userGetLogin()!!.isvip)

        vip.answerStore(buyPage(), 1)
        // A return code the screen handles in no other way, 1 here, gives its fallback toast.
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlineLoadsItsDataUrlWithBridgeAndExitCloses() {
        val url = Config.BASE_URL + "/auth/Login"
        val online = start(OnlineActivity::class.java, Intent(app, OnlineActivity::class.java).setData(Uri.parse(url)))
        val page = shadowOf(online.findViewById<WebView>(R.id.web_view))
        assertEquals(url, page.lastLoadedUrl)
        assertTrue(page.getJavascriptInterface("android") is JsAndroid)

        val exit = Intent(app, OnlineActivity::class.java).putExtra("exit", true)
        // The exit extra makes the screen finish in onCreate before it inflates its layout or
        // loads anything.
        assertTrue(start(OnlineActivity::class.java, exit).isFinishing)
    }
}
