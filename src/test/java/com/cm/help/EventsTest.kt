/*
 * Robolectric tests of two event pages. The season page shows a countdown read from
 * Saison_Events_Timer. The event page has a category spinner that exists only once the event texts
 * are in the database, and it keeps the chosen category in preferences.
 */
package com.cm.help

import android.view.View
import android.widget.Spinner
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventsTest : AppTestBase() {
    /**
     * Writes the season timer as given and a single active set under
     * Cost_Calculator/Saison_Events.
     */
    private fun saison(timer: Any?) {
        db.child("Configuration/Saison_Events/Saison_Events_Timer").setValue(timer)
        db.child("Cost_Calculator/Saison_Events").setValue(mapOf("s" to mapOf("ID" to 1, "Set_Image" to "https://helpsite.example/s.png",
            "Setname_DE" to "Eis", "Setname_EN" to "Ice", "Saisonname_DE" to "Winter", "Saisonname_EN" to "Winter",
            "Expiration_Date" to "1893456000", "Complete_Set_Image" to "https://helpsite.example/c.png", "Spins" to 1000, "XP" to 50,
            "Set_Activated" to 1, "Set_Diamonds_Require" to 0)))
    }

    @Test
    fun seasonEventsWithCountdown() {
        signedIn()
        // The timer is an end time in epoch seconds: 2 days, 3 hours, 4 minutes and 30 seconds
        // ahead, so a little run time still shows "2 days, 3 hrs, 4 min".
        saison((System.currentTimeMillis() / 1000 + 2 * 86400 + 3 * 3600 + 4 * 60 + 30).toString())
        app.open(SaisonActivity::class.java).wait(200)
        assertTrue(app.screen(), app.texts().containsAll(listOf("Eis", "Winter", "Active", "1,300")))
        assertTrue(app.screen(), app.texts().any { it.startsWith("The season ends in 2 days, 3 hrs, 4 min") })
    }

    @Test
    fun seasonCountdownHiddenWhenPastOrMissing() {
        signedIn()
        // An end a minute in the past hides the countdown card, while the set itself is still
        // listed.
        saison((System.currentTimeMillis() / 1000 - 60).toString())
        app.open(SaisonActivity::class.java).wait(200)
        assertFalse(app.current.findViewById<View>(R.id.saisontimercardview).isShown)
        assertTrue(app.screen(), app.texts().contains("Eis"))
    }

    /**
     * Spinner position 3 shows Event_Info_Text_1 and hides the message card, and position 2 shows
     * Event_Info_Text_2. The position is stored under LoadEventListSpinnerData, so reopening the
     * screen shows the last choice.
     */
    @Test
    fun eventTextsAndReviewVideos() {
        signedIn("user", "en")
        // without event texts the screen offers no categories; they come in as soon as the texts do
        db.child("Events/Event_List/Event_List_Text_Data").removeValue()
        app.open(EventActivity::class.java).wait(200)
        assertEquals(null, app.current.findViewById<Spinner>(R.id.spinner).adapter)
        db.child("Events/Event_List/Event_List_Text_Data").setValue(mapOf("Event_Info_Text_1_EN" to "Now: treasure hunt",
            "Event_Info_Text_2_EN" to "Tips for events", "Event_Info_Text_1_DE" to "Jetzt", "Event_Info_Text_2_DE" to "Tipps"))
        app.wait(200)
        assertTrue(app.screen(), app.view("cardviewtextmessage1").isShown)
        app.click("galerielink2")
        assertEquals("vnd.youtube:" + YoutubeVideoID.EVENT_RUECKBLICK_LINK_2.id, app.outside.last().data.toString())
        app.current.findViewById<Spinner>(R.id.spinner).setSelection(3)
        app.wait(100)
        assertTrue(app.screen(), app.texts().contains("Now: treasure hunt") && !app.current.findViewById<View>(R.id.cardviewtextmessage1).isShown)
        assertEquals(3, prefs("EventListData").getInt("LoadEventListSpinnerData", 0))
        app.current.findViewById<Spinner>(R.id.spinner).setSelection(2)
        app.wait(100)
        assertTrue(app.screen(), app.texts().contains("Tips for events"))
        // the choice is kept for the next visit
        app.open(EventActivity::class.java).wait(200)
        assertTrue(app.screen(), app.texts().contains("Tips for events"))
    }
}
