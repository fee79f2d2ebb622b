/*
 * Calls the JsAndroid and JsAudio bridges directly, with a plain Robolectric activity as the page.
 * It then checks the accounts in the repository, the SharedPrefUtil flags, the activities started
 * from the page, the order of the callbacks and the MediaPlayer state. Checks that rely on queued
 * main-thread work run only after the main looper is idled.
 */
package com.fenvinor.pindu.webcall

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.clearAccountsAndOwnedPurchases
import com.fenvinor.pindu.model.Config
import com.fenvinor.pindu.registerWordSound
import com.fenvinor.pindu.ui.LoginHuaWeiActivity
import com.fenvinor.pindu.ui.VipActivity
import com.fenvinor.pindu.util.SharedPrefUtil
import com.huawei.hms.iap.IapClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class BridgesTest {
    /**
     * A getter, so MyApp's repository is read at each use, and the !! fails the test if there is
     * none.
     */
    private val repository get() = MyApp.appInstance.repository!!
    // The page's activity, as WebActivity hands itself to the bridges.
    private val page = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun cleanUp() = clearAccountsAndOwnedPurchases()

    @Test
    fun loginSyncSavesOrUpdatesByUsernameAndSetsFlags() {
        val bridge = JsAndroid(page)
        bridge.loginSync("""{"username":"mail-5","userId":"5","isvip":0}""")
        val saved = repository.userGetByName("mail-5")!!
        assertEquals(listOf(1, "mail-5"), listOf(saved.islogin, saved.displayName))
        // The flags are checked only after the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SharedPrefUtil.getBoolean(page, "checkVip"))
        assertTrue(SharedPrefUtil.getBoolean(page, "loginDone"))

        // This call uses the same username with isvip 1. The id stays the same, so loginSync
        // updates the saved row rather than adding a second one.
        bridge.loginSync("""{"username":"mail-5","userId":"5","isvip":1}""")
        val updated = repository.userGetByName("mail-5")!!
        assertEquals(saved.id, updated.id)
        assertEquals(1, updated.isvip)
    }

    @Test
    fun openCallsStartLoginAndVip() {
        val bridge = JsAndroid(page)
        bridge.openUrl("${Config.BASE_URL}/auth/Login")
        shadowOf(Looper.getMainLooper()).idle()
        val login = shadowOf(page).nextStartedActivity
        assertEquals(LoginHuaWeiActivity::class.java.name, login.component?.className)
        // The login page gets the opened URL as its intent data.
        assertEquals("${Config.BASE_URL}/auth/Login", login.dataString)

        bridge.openVip()
        assertEquals(VipActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun buyVipStartsThePurchasePageAndLoadingShowRunsBefore() {
        val calls = mutableListOf<String>()
        // The two lambdas record, in order, the calls JsAndroid makes to its second and third
        // arguments.
        val bridge = JsAndroid(page, { calls.add("before") }, { calls.add("complete") })
        bridge.buyVip(5)
        // The stub IapClient's purchase status starts an ACTION_PURCHASE intent for a result on
        // the page.
        val purchase = shadowOf(page).nextStartedActivityForResult
        assertEquals(IapClient.ACTION_PURCHASE, purchase.intent.action)
        assertEquals(Config.REQ_CODE_BUY, purchase.requestCode)
        assertEquals(listOf("before", "complete"), calls)

        bridge.loadingShow()
        // loadingShow calls only the first callback, so the list ends with before.
        assertEquals("before", calls.last())
    }

    @Test
    fun audioPlaysAShippedWordAndReplaysAfterAMissingOne() {
        var player: MediaPlayer? = null
        // Players act as a device's do: a released one throws when asked.
        ShadowMediaPlayer.setCreateListener { created, _ ->
            player = created
            shadowOf(created).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        }
        registerWordSound(page, "cat")
        val audio = JsAudio(page)
        audio.play("cat", "danci")
        assertTrue(player!!.isPlaying)

        // A word with no sound comes in between, and replay of cat must still leave a player
        // playing.
        audio.play("nosuch", "danci")
        audio.replay("cat")
        assertTrue(player!!.isPlaying)
    }
}
