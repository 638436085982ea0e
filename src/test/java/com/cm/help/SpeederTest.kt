/*
 * Exercises the speeder list and speeder help screens. These cover an info dialog on the first
 * open, a game spinner whose choice is kept in preferences, rows loaded from records under
 * Speeder/Monopoly_Go, and a confirm dialog in front of each outside link. speeder builds one such
 * record, and choose selects a spinner entry and then waits briefly so that the preference and row
 * checks see the result.
 */
package com.cm.help

import android.content.ClipboardManager
import android.widget.Spinner
import android.widget.TextView
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SpeederTest : AppTestBase() {
    private fun speeder(name: String, link: String) = mapOf("Activated" to 1, "Icon" to 7, "Game" to "Monopoly Go",
        "Link" to link, "Size" to "20 MB", "Name" to name, "Date" to "02.02.2025")

    private fun choose(position: Int) {
        (app.view("spinner") as Spinner).setSelection(position)
        app.wait(50)
    }

    @Test
    fun aGamesRowAsksThenOpensItsLinkAfterTheAd() {
        signedIn()
        db.child("Speeder/Monopoly_Go").setValue(mapOf("S1" to speeder("B Speeder", "https://helpsite.example/mg-b"),
            "S2" to speeder("A Speeder", "https://helpsite.example/mg-a")))
        // Confirming the first-open info dialog stores speederInfoText, which lets later opens
        // skip it, as the second test relies on.
        app.open(SpeederActivity::class.java).click("confirm_button").wait(100)
        assertTrue(prefs("Settings").getBoolean("speederInfoText", false))
        // Entry 6 is the game whose two records were stored above.
        choose(6)
        assertEquals(6, prefs("UserSpeederData").getInt("LoadUserSpeederSpinnerData", 0))
        val texts = app.texts()
        // S1 holds B and S2 holds A, yet A is listed first, so the rows are not kept in key order.
        assertTrue(texts.toString(), texts.indexOf("A Speeder") in 0 until texts.indexOf("B Speeder"))
        val before = app.outside.size
        // Cancelling the dialog must send nothing out, which is checked against the count taken
        // before.
        app.click("download").click("cancel_button").wait(100)
        assertEquals(before, app.outside.size)
        app.click("download")
        assertTrue(app.texts().contains(app.current.getString(R.string.redirecthomepage)))
        // Confirming opens the link of A, the first row.
        app.click("confirm_button").wait(50)
        assertEquals("https://helpsite.example/mg-a", app.outside.last().dataString)
    }

    @Test
    fun aGameWithoutSpeedersShowsTheNoticeAndTheChoiceIsKept() {
        signedIn()
        prefs("Settings").edit().putBoolean("speederInfoText", true).apply()
        // With the info flag set and entry 3 stored, the screen opens without the dialog and
        // restores entry 3. No records exist for that entry here, so the no-results card shows.
        prefs("UserSpeederData").edit().putInt("LoadUserSpeederSpinnerData", 3).apply()
        app.open(SpeederActivity::class.java).wait(50)
        assertEquals(null, app.dialog())
        assertEquals(3, (app.view("spinner") as Spinner).selectedItemPosition)
        assertTrue(app.view("cardviewnoresults").isShown)
        assertTrue(app.texts().contains("Lade Speeder nur aus bekannten Quellen."))
        // Entry 0 lists Speeder One even though no record was stored, leaves the refresh layout
        // enabled, and stores 0 as the choice.
        choose(0)
        assertTrue(app.texts().contains("Speeder One"))
        assertTrue(app.view("swipeRefreshLayout").isEnabled)
        assertEquals(0, prefs("UserSpeederData").getInt("LoadUserSpeederSpinnerData", -1))
    }

    @Test
    fun speederHelpShowsTheChosenTopicRemembersItAndCopiesItsText() {
        signedIn()
        app.open(SpeederHelpActivity::class.java)
        choose(3)
        val text = app.current.getString(R.string.speeder_help_category_text_4)
        assertEquals(text, (app.view("textmessage1") as TextView).text.toString())
        assertEquals(3, prefs("Speeder").getInt("LoadSpeederListSpinnerData", 0))
        // A long press copies the shown help text to the clipboard.
        app.longClick("textmessage1")
        assertEquals(text, app.current.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // Reopening the screen restores topic 3 from LoadSpeederListSpinnerData.
        app.open(SpeederHelpActivity::class.java)
        assertEquals(text, (app.view("textmessage1") as TextView).text.toString())
    }
}
