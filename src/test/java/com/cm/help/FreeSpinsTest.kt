/*
 * Exercises the free-spins list and its help screen against spin records and settings in the test
 * database. The list is checked for order and count, the per-device view counter, sharing, and
 * moderator deletion with confirmation. It is also checked for admin-triggered removal of entries
 * older than the configured age and the debug-mode removal of entries without a link. The help
 * screen is checked for how it shows the auto-delete age, and for what it falls back to when
 * auto-delete is off or the settings are incomplete.
 */
package com.cm.help

import android.content.Intent
import android.widget.TextView
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FreeSpinsTest : AppTestBase() {
    private val hour = 3_600_000L

    /**
     * Returns a key/record pair for the data map. Each record starts at 4 views and is stamped age
     * milliseconds before now, so age = 80 * hour makes an entry 80 hours old.
     */
    private fun spin(id: Int, name: String, age: Long = 0, link: String = "https://helpsite.example/spins/$id") =
        "ID_$id" to mapOf("Spin_ID" to id, "Spin_Link" to link, "Spin_Name" to name, "Spin_Image" to 1,
            "Spin_Views" to 4, "Spin_Timestamp" to System.currentTimeMillis() - age)

    /**
     * Writes the whole settings node, replacing any earlier one, with the age limit fixed at 72
     * hours (259_200_000 ms).
     */
    private fun settings(autoDelete: Int, views: Int = 1, debug: Int = 0) = db.child("Free_Spins/Free_Spins_Settings").setValue(mapOf(
        "Spins_Timestamp" to 72 * hour, "Spins_Automatic_Delete" to autoDelete, "Spins_Automatic_Views" to views, "Spins_Debug_Mode" to debug))

    /**
     * True when app.view finds the id without throwing.
     */
    private fun shown(id: String) = runCatching { app.view(id) }.isSuccess

    @Test
    fun linksListInOrderAndOpeningOneCountsItOnceAndMarksItCollected() {
        signedIn()
        db.child("Free_Spins/Free_Spins_Data").setValue(mapOf(spin(10, "Second"), spin(9, "First")))
        app.open(FreeSpinsActivity::class.java).wait(50)
        val texts = app.texts()
        assertTrue(texts.toString(), texts.indexOf("First") in 0 until texts.indexOf("Second"))
        assertTrue(texts.contains(app.current.getString(R.string.free_spin_avaiable, "2")))
        assertFalse(shown("delete_spin_link"))
        // Tapping the first row opens ID 9's link, raises its views from 4 to 5, stores the ID
        // under SpinLinkId9 and marks the row collected.
        app.click("spin_link").wait(50)
        assertEquals("https://helpsite.example/spins/9", app.outside.last().dataString)
        assertEquals(5L, (read("Free_Spins/Free_Spins_Data/ID_9/Spin_Views") as Number).toLong())
        assertEquals(9, prefs("Settings").getInt("SpinLinkId9", 0))
        assertEquals(app.current.getString(R.string.free_spin_collect), (app.view("spins_collected") as TextView).text)
        // a second open on this phone is not counted again
        app.click("spin_link").wait(50)
        assertEquals(5L, (read("Free_Spins/Free_Spins_Data/ID_9/Spin_Views") as Number).toLong())
        app.click("share_via_whatsapp")
        val share = app.outside.last()
        assertEquals(Intent.ACTION_SEND to "com.whatsapp", share.action to share.`package`)
        assertEquals("First\nhttps://helpsite.example/spins/9", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun moderatorDeletesALinkOnlyAfterConfirming() {
        signedIn("moderator")
        db.child("Free_Spins/Free_Spins_Data").setValue(mapOf(spin(1, "One"), spin(2, "Two")))
        app.open(FreeSpinsActivity::class.java).wait(50)
        // Cancelling must leave the record in place. Only the second, confirmed attempt removes
        // ID_1 and drops the count to 1.
        app.click("delete_spin_link").click("cancel_button")
        assertTrue(read("Free_Spins/Free_Spins_Data/ID_1") != null)
        app.click("delete_spin_link")
        assertTrue(app.texts().contains(app.current.getString(R.string.free_spin_alert_dialog_2)))
        app.click("confirm_button").wait(50)
        assertNull(read("Free_Spins/Free_Spins_Data/ID_1"))
        assertTrue(app.texts().contains(app.current.getString(R.string.free_spin_avaiable, "1")))
    }

    @Test
    fun oldLinksAreRemovedWhenAnAdminViewsTheList() {
        // Old is 80 hours old and New is 1 hour old, against the 72-hour limit. The first two
        // opens (auto-delete off, then a plain user) must keep Old; only the admin open with
        // auto-delete on removes it.
        db.child("Free_Spins/Free_Spins_Data").setValue(mapOf(spin(1, "Old", 80 * hour), spin(2, "New", hour)))
        settings(autoDelete = 0)
        signedIn("admin")
        app.open(FreeSpinsActivity::class.java).wait(50)
        assertTrue(read("Free_Spins/Free_Spins_Data/ID_1") != null)
        settings(autoDelete = 1, views = 0)
        signedIn("user")
        app.open(FreeSpinsActivity::class.java).wait(50)
        assertTrue(read("Free_Spins/Free_Spins_Data/ID_1") != null)
        // views switched off: the counter is hidden
        assertFalse(app.texts().any { it.startsWith(app.current.getString(R.string.free_spin_views, "")) })
        signedIn("admin")
        app.open(FreeSpinsActivity::class.java).wait(50)
        assertNull(read("Free_Spins/Free_Spins_Data/ID_1"))
        assertTrue(read("Free_Spins/Free_Spins_Data/ID_2") != null)
    }

    @Test
    fun anEntryWithoutLinkIsOfferedForDeletionInDebugMode() {
        // An entry with an empty link is not listed as a row. With debug mode on, an admin is
        // instead offered delete_node_link to remove it.
        db.child("Free_Spins/Free_Spins_Data").setValue(mapOf(spin(1, "Broken", link = "")))
        settings(autoDelete = 0, debug = 1)
        signedIn("admin")
        app.open(FreeSpinsActivity::class.java).wait(50)
        assertFalse(app.texts().contains("Broken"))
        app.click("delete_node_link").click("confirm_button").wait(50)
        assertNull(read("Free_Spins/Free_Spins_Data/ID_1"))
    }

    @Test
    fun helpShowsTheAutoDeleteAgeAndContactOpensTheTeam() {
        signedIn()
        // 5_400_000 ms is 1.5 hours, and the help text is expected to show 1, so the age is shown
        // in whole hours rounded down.
        db.child("Free_Spins/Free_Spins_Settings").updateChildren(mapOf("Spins_Automatic_Delete" to 1, "Spins_Timestamp" to 5_400_000L))
        app.open(FreeSpinsHelpActivity::class.java).wait(50)
        assertEquals(app.current.getString(R.string.spins_help_text_2, 1), (app.view("spinstimer") as TextView).text.toString())
        app.click("contactactivity")
        assertEquals(TeamActivity::class.java, app.current.javaClass)
    }

    @Test
    fun helpHidesTheTimerWhenAutoDeleteIsOffAndKeepsDefaultsForIncompleteSettings() {
        signedIn()
        app.open(FreeSpinsHelpActivity::class.java).wait(50)
        assertFalse(shown("spinstimer"))
        assertTrue(app.texts().contains(app.current.getString(R.string.spins_help_text_3)))
        // After the auto-delete field is removed, the timer is expected to reappear showing 72
        // hours.
        db.child("Free_Spins/Free_Spins_Settings/Spins_Automatic_Delete").removeValue()
        app.open(FreeSpinsHelpActivity::class.java).wait(50)
        assertEquals(app.current.getString(R.string.spins_help_text_2, 72), (app.view("spinstimer") as TextView).text.toString())
    }
}
