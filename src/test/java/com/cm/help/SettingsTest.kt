/*
 * Checks the settings screen end to end. The radio groups pick sort orders that are written to
 * four preference files on save, and the language choice is stored at once and restarts home. The
 * push switches write FirstStart flags, which the home screen turns into topic operations, and
 * clearing the cache deletes files under the cache directory. choose clicks a button by its
 * position in a group, so every expected value depends on the order of the buttons in the layout.
 */
package com.cm.help

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.cm.help.host.AppTestBase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : AppTestBase() {
    /**
     * performClick goes through the button's own click handling as a tap would, so the group's
     * checked-change listener runs.
     */
    private fun choose(group: Int, index: Int) {
        (app.current.findViewById<RadioGroup>(group).getChildAt(index) as RadioButton).performClick()
    }

    @Test
    fun chosenSortOrdersAreStoredAndShownAgain() {
        signedIn(language = "en")
        app.open(SettingsActivity::class.java)
        // Positions count from 0. Button 1 of the cards group maps to Cards_Name and button 3 of
        // the sets group maps to Sets_XP, as the assertions below state.
        choose(R.id.radiogroup_normal_cards, 1)
        choose(R.id.radiogroup_sets, 3)
        choose(R.id.radiogroup_team, 1)
        choose(R.id.radiogroup_village, 2)
        app.click("setting_save_button")
        assertEquals("Cards_Name", prefs("CardsSettings").getString("Sorted_Cards", null))
        assertEquals("Sets_XP", prefs("SetSettings").getString("Sorted_Sets", null))
        assertEquals("Teams_Name", prefs("TeamSettings").getString("Sorted_Team", null))
        assertEquals("Village_Name", prefs("VillageSettings").getString("Sorted_Village", null))

        // The page shows the stored choice when it is opened again.
        app.open(SettingsActivity::class.java)
        assertTrue((app.current.findViewById<RadioGroup>(R.id.radiogroup_sets).getChildAt(3) as RadioButton).isChecked)
    }

    @Test
    fun savingWithoutChoicesStoresTheFirstOrders() {
        signedIn()
        app.open(SettingsActivity::class.java)
        // With nothing chosen, saving stores the first order of each group instead of leaving the
        // keys unset.
        app.click("setting_save_button")
        assertEquals("Cards_ID", prefs("CardsSettings").getString("Sorted_Cards", null))
        assertEquals("Sets_Village", prefs("SetSettings").getString("Sorted_Sets", null))
        assertEquals("Teams_ID", prefs("TeamSettings").getString("Sorted_Team", null))
        assertEquals("Village_Number_Up", prefs("VillageSettings").getString("Sorted_Village", null))
    }

    @Test
    fun languageChoiceRestartsHomeInThatLanguage() {
        signedIn(language = "de")
        app.open(SettingsActivity::class.java)
        choose(R.id.radiogroup_language, 1)
        // The language is stored as soon as it is chosen, before language_button is pressed.
        assertEquals("en", prefs("LanguageSettings").getString("Sorted_Language", null))
        app.click("language_button")
        assertEquals(MainActivity::class.java, app.current.javaClass)
        // settings_head resolves to the English text, which shows that the restarted home screen
        // uses the new locale.
        assertEquals("Settings", app.current.getString(R.string.settings_head))
    }

    @Test
    fun pushSwitchesAreStoredAndHomeSubscribesOrUnsubscribesTheirTopics() {
        signedIn(language = "en")
        app.open(SettingsActivity::class.java)
        // The first click on push3 turns it off and the second turns it back on, so only the free
        // spins flag ends up off.
        app.click("switchsettingspush1")
        app.click("switchsettingspush3")
        assertFalse(prefs("FirstStart").getBoolean("FreeSpinsPush", true))
        assertFalse(prefs("FirstStart").getBoolean("CMEventsPush", true))
        assertTrue(app.texts().contains("Free spin notifications are off"))
        app.click("switchsettingspush3")
        assertTrue(prefs("FirstStart").getBoolean("CMEventsPush", false))

        app.open(MainActivity::class.java)
        // The queue fills asynchronously. The loop therefore polls it for up to 50 rounds of a 100
        // ms sleep plus a short looper wait, and stops once the cmfgames entry appears.
        var ops = emptyList<String>()
        for (i in 0 until 50) {
            Thread.sleep(100)
            app.wait(50)
            ops = prefs("com.google.android.gms.appid").getString("topic_operation_queue", "")!!.split(",")
            if (ops.contains("S!cmfgames")) break
        }
        // Free spins is off, so its topic is queued with the U! prefix, while the three other
        // topics are queued with S!.
        assertTrue(ops.toString(), ops.containsAll(listOf("U!freespins", "S!appupdates", "S!cmevents", "S!cmfgames")))
    }

    @Test
    fun clearCacheEmptiesTheCacheAndDeviceInfoIsShown() {
        signedIn(language = "en")
        app.open(SettingsActivity::class.java)
        // A file in a subfolder of the cache checks that clearing removes nested content.
        val cached = File(app.current.cacheDir, "picasso-cache/card.png").apply { parentFile!!.mkdirs(); writeText("x") }
        val info = (app.view("listhandyconfiguration") as TextView).text.toString()
        assertTrue(info, info.contains("35") && info.contains("App version: 3.1.8"))
        app.click("clearcache")
        assertFalse(cached.exists())
        assertEquals(SettingsActivity::class.java, app.current.javaClass)
    }
}
