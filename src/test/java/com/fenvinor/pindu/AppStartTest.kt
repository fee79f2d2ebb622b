/*
 * Launches each launcher activity the manifest declares under Robolectric with native graphics,
 * gathers the visible texts of its window and writes a PNG of that window. The launcher intent is
 * resolved through the package manager, and the two expected entries, MainActivity then
 * WebActivity, are checked before any of them starts. Each entry is then built from a copy of that
 * intent aimed at its class. The main looper is drained, and the decor view is both walked for
 * texts and drawn to a bitmap.
 */
package com.fenvinor.pindu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does: every launcher entry of the manifest, each printed with the
 * texts its first screen shows and drawn to target/screens/<Activity>.png. The README's start
 * command runs this class alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherEntriesStartAndShowTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName)
        // Entries come back as fully qualified class names, which is why Class.forName can load
        // each one below.
        val entries = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(listOf(MainActivity::class.java.name, WebActivity::class.java.name), entries)
        for (name in entries) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            val activity = Robolectric.buildActivity(type, Intent(launcher).setClassName(app, name))
                .setup().get()
            // Idling the main looper runs posted work such as page loads and fragment commits
            // before the view tree is read.
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            println("== ${type.simpleName}: ${activity.title}")
            println(texts.joinToString(" | "))
            // createBitmap rejects a zero width or height, so this relies on setup() having
            // already measured and laid out the window.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/screens/${type.simpleName}.png").apply { parentFile!!.mkdirs() }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: ${png.absolutePath}")
            assertTrue(texts.size > 1)
        }
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // Hidden views are skipped with their whole subtree, since isShown is false for anything
        // under an invisible parent.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        // Robolectric's WebView draws nothing, so the page it loaded stands for what it shows.
        if (view is WebView) texts.add("page ${view.url}")
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
