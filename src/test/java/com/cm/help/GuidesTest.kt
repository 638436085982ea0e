/*
 * Checks guide screens that mix built-in strings with texts from the test database. The tournament
 * screen swaps its explanation when the spinner choice changes. The tactic and quest pages are
 * reached through the card grid of MainActivity, opened with a SwitchActivity value. Long presses
 * copy a text to the clipboard.
 */
package com.cm.help

import android.content.ClipboardManager
import android.widget.Spinner
import android.widget.TextView
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GuidesTest : AppTestBase() {
    /**
     * Reads the first clip's text. With no clip, the ?. calls give null and toString turns it into
     * the string "null", so a comparison fails instead of throwing.
     */
    private fun clipboard() = app.current.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text.toString()

    private fun text(id: String) = (app.view(id) as TextView).text.toString()

    @Test
    fun tournamentShowsTheChosenEventsExplanation() {
        signedIn()
        app.open(TournamentActivity::class.java)
        assertEquals(app.current.getString(R.string.tournament_event_name_text_5), text("tournament_text_3"))
        (app.view("spinner") as Spinner).setSelection(3)
        app.settle()
        assertEquals(app.current.getString(R.string.tournament_event_name_text_3), text("tournament_text_3"))
    }

    @Test
    fun tacticGuideAndTopicsShowTheirTextsAndCopyOnLongPress() {
        signedIn()
        db.child("Tactic/Jewels/Jewels_Text_Data").setValue(mapOf(
            "Jewels_Title_Head_Text_DE" to "Juwelen-Event", "Jewels_Text_1_DE" to "Sammle rote Juwelen zuerst."))
        app.open(MainActivity::class.java, "SwitchActivity" to "MainTacticActivity").click("cardviewtactic1")
        assertEquals(TacticActivity::class.java, app.current.javaClass)
        app.longClick("tacticinformation")
        assertEquals(text("tacticinformation"), clipboard())
        app.back().click("cardviewtactic3").wait(50)
        // The regex strips markup tags from the raw jewels1 string to match the text the view
        // shows; for example "<b>Tip</b>" becomes "Tip".
        assertEquals(listOf("Juwelen-Event", app.current.getString(R.string.jewels1).replace(Regex("<[^>]+>"), ""), "Sammle rote Juwelen zuerst."),
            listOf(text("headmessage"), text("headmessage1"), text("title")))
        // the topic stays joined to its node
        db.child("Tactic/Jewels/Jewels_Text_Data/Jewels_Text_1_DE").setValue("Blaue Juwelen zählen doppelt.")
        app.wait(50).longClick("title")
        assertEquals("Blaue Juwelen zählen doppelt.", clipboard())
    }

    @Test
    fun questCardsOpenTheirQuestInTheUsersLanguage() {
        // Only EN fields are expected on screen for an en user; the DE head is seeded to show that
        // it is ignored.
        signedIn(language = "en")
        db.child("Quests/Tribal_Quest/Tribal_Quest_Text_Data").setValue(mapOf(
            "Tribal_Quest_Head_Text_EN" to "Tribal Quest", "Tribal_Quest_Text_1_EN" to "Hit the masks.",
            "Tribal_Quest_Text_2_EN" to "Ten stages.", "Tribal_Quest_Head_Text_DE" to "Stammes-Quest"))
        val missions = MainActivity::class.java
        app.open(missions, "SwitchActivity" to "MainMissionActivity").click("cardviewmission2").wait(50)
        assertEquals(listOf("Tribal Quest", "Hit the masks.", "Ten stages."),
            listOf(text("headmessage"), text("textmessage1"), text("textmessage2")))
        app.longClick("textmessage2")
        assertEquals("Ten stages.", clipboard())
        // the first card carries quest 0, which is the Vikings guide
        app.open(missions, "SwitchActivity" to "MainMissionActivity").click("cardviewmission1").wait(50)
        // Card 1 shows the Viking quest although this test seeds no Viking data.
        assertEquals("Viking Quest", text("headmessage"))
        assertTrue(app.texts().contains("Shoot at the targets."))
    }
}
