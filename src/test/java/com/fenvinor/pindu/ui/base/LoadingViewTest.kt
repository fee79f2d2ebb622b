/*
 * Shows a LoadingView on a Robolectric activity and checks that it becomes the latest dialog with
 * the loading string in tv_load_dialog, then that setLoadingMsg changes that same TextView's text
 * in place.
 */
package com.fenvinor.pindu.ui.base

import android.app.Activity
import android.widget.TextView
import com.fenvinor.pindu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingViewTest {
    @Test
    fun showsDialogAndItsMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loading = LoadingView(activity)
        loading.show()
        assertTrue(loading.isShowing)
        assertEquals(loading, ShadowDialog.getLatestDialog())
        val message = loading.findViewById<TextView>(R.id.tv_load_dialog)
        assertEquals(activity.getString(R.string.loading), "${message.text}")

        // message is not looked up again, so setLoadingMsg must change the text of the view found
        // before.
        loading.setLoadingMsg("正在同步")
        assertEquals("正在同步", "${message.text}")
    }
}
