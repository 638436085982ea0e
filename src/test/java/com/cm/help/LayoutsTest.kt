/*
 * Inflates every layout file under a themed AppCompatActivity and reports the names and errors of
 * all layouts that throw.
 */
package com.cm.help

import android.view.LayoutInflater
import android.widget.FrameLayout
import java.io.File
import androidx.appcompat.app.AppCompatActivity
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LayoutsTest : AppTestBase() {
    /** Every layout that a screen or an adapter uses inflates with the app's theme: ids, view classes, attributes. */
    @Test
    fun everyLayoutInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // Lists src/main/res/layout relative to the working directory; if the directory is
        // missing, list() returns null and the !! throws.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        val failed = layouts.mapNotNull { name ->
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            // A parent with attachToRoot false lets layout params resolve without adding the view.
            // A name with no resource gives id 0 and fails here.
            runCatching { LayoutInflater.from(activity).inflate(id, FrameLayout(activity), false) }
                .exceptionOrNull()?.let { "$name: $it" }
        }
        assertTrue(layouts.size > 80)
        // Comparing with the joined text puts every failure into one assertion message.
        assertEquals("", failed.joinToString("\n"))
    }
}
