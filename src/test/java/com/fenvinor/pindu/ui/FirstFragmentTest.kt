/*
 * Checks that FirstFragment's button moves nav_graph from its first destination to its second. A
 * NavHostFragment built from the graph is added to a plain FragmentActivity and made the primary
 * navigation fragment. The click is then followed by draining the main looper before the new
 * destination is read.
 */
package com.fenvinor.pindu.ui

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.fenvinor.pindu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstFragmentTest {
    @Test
    fun buttonNavigatesToSecondDestination() {
        // Nothing in the app hosts nav_graph, so the test activity plays the host.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.nav_graph)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        assertEquals(R.id.FirstFragment, host.navController.currentDestination?.id)

        activity.findViewById<Button>(R.id.button_first).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.SecondFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SecondFragment)
    }
}
