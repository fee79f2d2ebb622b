/*
 * Checks the letter screens against the repository: the main grid of letter buttons, the pager of
 * a letter's pages, the list of its example words and the detail screen with its video. Each
 * screen is started with a "letter" extra as its caller would start it. The main looper is then
 * drained so that pages, lists and views are filled. Expected values come from the same repository
 * the screens use, so the tests follow the shipped content rather than fixed strings.
 */
package com.fenvinor.pindu.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.ListView
import android.widget.TextView
import com.fenvinor.pindu.MainActivity
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.R
import com.google.android.material.tabs.TabLayout
import com.universalvideoview.UniversalMediaController
import com.universalvideoview.UniversalVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LetterScreensTest {
    private val repository get() = MyApp.appInstance.repository!!

    /** Starts [cls] with the intent its caller builds, and lets its pages load. */
    private fun <T : Activity> start(cls: Class<T>, letter: String): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("letter", letter)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun mainShowsEveryLetterAndOpensItsPager() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // The vowel and consonant grids together hold all the letter buttons, and their sorted
        // texts must be exactly a to z, once each.
        val buttons = listOf(R.id.gl_vowel, R.id.gl_consonant).flatMap { id ->
            val grid = main.findViewById<GridLayout>(id)
            (0 until grid.childCount).map { grid.getChildAt(it) as Button }
        }
        assertEquals(('a'..'z').map { "$it" }, buttons.map { "${it.text}" }.sorted())
        // Every button's text is a letter the database knows.
        buttons.forEach { assertTrue(repository.findByName("${it.text}")!!.isNotEmpty()) }

        // Tapping e and then k each starts LetterPagerActivity carrying exactly the tapped letter.
        for (letter in listOf("e", "k")) {
            buttons.first { "${it.text}" == letter }.performClick()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(LetterPagerActivity::class.java.name, started.component?.className)
            assertEquals(letter, started.getStringExtra("letter"))
        }
    }

    @Test
    fun letterPagerShowsPagesAndOpensExamples() {
        // An upper-case extra still finds the letter, since the lookup ignores case.
        for ((extra, letter) in listOf("a" to "a", "m" to "m", "A" to "a")) {
            val pager = start(LetterPagerActivity::class.java, extra)
            // Pages are ordered by their sort field, the same order the tabs show.
            val pages = repository.findByName(letter)!!.sortedBy { it.sort }
            val tabs = pager.findViewById<TabLayout>(R.id.tabs)
            assertEquals(pages.map { it.yb }, (0 until tabs.tabCount).map { "${tabs.getTabAt(it)!!.text}" })
            // The title pairs the upper- and lower-case letter, e.g. "Aa" for a, even when the
            // extra was "A".
            assertEquals(letter.uppercase() + letter, pager.text(R.id.tab_title))
            assertEquals(pages[0].memo, pager.text(R.id.tv_pager_memo))
            assertEquals(pages[0].yb, pager.text(R.id.tv_pager_yb))
            // The examples show one per line, which is the '|'-joined eg field split apart.
            assertEquals(pages[0].eg!!.split("|"), pager.text(R.id.tv_pager_eg).lines())
            // The first page has no previous page, so its button is gone.
            assertEquals(View.GONE, pager.findViewById<View>(R.id.btn_prev).visibility)

            pager.findViewById<Button>(R.id.btn_next).performClick()
            val started = shadowOf(pager).nextStartedActivity
            assertEquals(LetterEgPagerActivity::class.java.name, started.component?.className)
            // The example screen gets the extra as given, so "A" stays "A" and is not the letter
            // the lookup found.
            assertEquals(extra, started.getStringExtra("letter"))
        }
    }

    @Test
    fun letterEgPagerListsExampleWords() {
        for (letter in listOf("a", "m")) {
            val screen = start(LetterEgPagerActivity::class.java, letter)
            val examples = repository.findByLetter(letter)!!
            // More than one example means the row checks below cover a list, not a single row.
            assertTrue(examples.size > 1)
            assertEquals(letter, "${screen.title}")
            val list = screen.findViewById<ListView>(R.id.lv_letter_eg)
            // Rows are built straight from the adapter, so the check does not depend on which rows
            // the ListView laid out.
            val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            fun column(id: Int) = rows.map { "${it.findViewById<TextView>(id).text}" }
            assertEquals(examples.map { it.wordName }, column(R.id.btn_word_name))
            assertEquals(examples.map { it.letterYb }, column(R.id.tv_letter_yb))
            // The yb badge shows its text on a blue shape.
            val badge = rows[0].findViewById<TextView>(R.id.tv_letter_eg_yb)
            assertEquals(examples[0].letterYb, "${badge.text}")
            assertEquals(Color.BLUE, (badge.background as GradientDrawable).color!!.defaultColor)
        }
    }

    @Test
    fun letterDetailShowsLabelVideoAndHidesBottomInFullscreen() {
        for (letter in listOf("b", "o")) {
            val detail = start(LetterDetailActivity::class.java, letter)
            val page = repository.findByName(letter)!![0]
            assertEquals(page.eg, detail.text(R.id.section_label))
            // The page's video is the letter's raw resource, and that resource opens.
            val video = detail.findViewById<UniversalVideoView>(R.id.video_view_ext)
            val uri = Uri.parse(shadowOf(video).videoURIString)
            assertEquals("android.resource://${detail.packageName}/raw/${page.name}", "$uri")
            val id = detail.resources.getIdentifier(uri.lastPathSegment, "raw", detail.packageName)
            // Resolving the last segment back to an id and opening it checks that the resource
            // really ships with content.
            detail.resources.openRawResourceFd(id).use { assertTrue(it.length > 0) }
            val bottom = detail.findViewById<View>(R.id.bottom_layout)
            val controller = detail.findViewById<UniversalMediaController>(R.id.media_controller)
            val fullscreen = controller.fullscreenButton
            fullscreen.performClick()
            assertEquals(View.GONE, bottom.visibility)
            fullscreen.performClick()
            assertEquals(View.VISIBLE, bottom.visibility)
            // After leaving fullscreen, the video area still has a positive height, so returning
            // did not collapse it.
            assertTrue(detail.findViewById<View>(R.id.video_layout).layoutParams.height > 0)
        }
    }
}
