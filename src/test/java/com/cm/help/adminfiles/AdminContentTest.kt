/*
 * Drives the admin screens as signed-in moderators and admins. Each test fills fields, pickers and
 * switches, saves, and reads the stored values back with read to compare exact maps and numbers.
 * It then opens the user-facing screens that show those values. text returns a TextView's current
 * text by its id name. The last test checks the role gate: a plain user is sent home from an admin
 * screen and has no admin menu item, while a moderator is kept out of the settings screen but
 * reaches the events screen through the menu.
 */
package com.cm.help.adminfiles

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import com.cm.help.ImportantActivity
import com.cm.help.MainActivity
import com.cm.help.host.AppTestBase
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AdminContentTest : AppTestBase() {

    private fun text(id: String) = (app.view(id) as TextView).text.toString()

    @Test
    fun eventCountdownIsSavedAndShownOnTheHomeCard() {
        signedIn("moderator")
        db.child("Events/Diverse/Eventtimer_Activated").setValue(0)
        app.open(AdminEventsActivity::class.java).click("datestart")
        (app.dialog() as DatePickerDialog).run { updateDate(2099, 0, 2); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        app.click("clockstart")
        (app.dialog() as TimePickerDialog).run { updateTime(13, 45); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        app.click("switcheventtimer").click("save_data_button")
        // SimpleDateFormat parses in the default time zone, giving the picked date and time as
        // epoch milliseconds.
        val target = SimpleDateFormat("dd.MM.yyyy-HH:mm:ss", Locale.getDefault()).parse("02.01.2099-13:45:00")!!.time
        // Eventtimer_Activated was 0 before the test, the switch click stores 1, and both numbers
        // come back as Long.
        assertEquals(mapOf("Eventtimer" to target, "Eventtimer_Activated" to 1L), read("Events/Diverse"))
        // a later save that leaves the switch as stored keeps the countdown on
        app.open(AdminEventsActivity::class.java).click("save_data_button")
        assertEquals(1L, read("Events/Diverse/Eventtimer_Activated"))
        // a date that doesn't parse saves nothing
        app.open(AdminEventsActivity::class.java).type("enddate", "soon").click("save_data_button")
        assertEquals(target, read("Events/Diverse/Eventtimer"))
        // The extra opens the events view on the home screen, and the wait lets the countdown text
        // fill in.
        app.open(MainActivity::class.java, "SwitchActivity" to "MainEventsActivity").wait(1100)
        assertTrue(text("eventtimer"), text("eventtimer").contains("02.01.2099"))
    }

    @Test
    fun freeSpinLinkAndSettingsAreSavedAndThePushLinkOpens() {
        signedIn("moderator")
        app.open(AdminFreeSpinsActivity::class.java)
        // Name and link are both needed: without a link nothing is added.
        app.type("admin_free_spins_data_name", "50 Spins").click("save_data_button")
        // ID_9998 is the key that the saved spin gets once a link is present.
        assertEquals(null, read("Free_Spins/Free_Spins_Data/ID_9998"))
        (app.view("spinner") as Spinner).setSelection(1, false) // as a tap in its list: a laid-out spinner reports the row
        app.type("admin_free_spins_data_link", "https://helpsite.example/spins/2").click("save_data_button")
        @Suppress("UNCHECKED_CAST")
        val spin = read("Free_Spins/Free_Spins_Data/ID_9998") as Map<String, Any>
        // Spinner row 1 is stored as Spin_Image 2, a new spin starts with 0 views, and numbers
        // come back as Long.
        assertEquals(listOf("50 Spins", "https://helpsite.example/spins/2", 2L, 9998L, 0L),
            listOf(spin["Spin_Name"], spin["Spin_Link"], spin["Spin_Image"], spin["Spin_ID"], spin["Spin_Views"]))
        app.type("admin_free_spins_data_time", "48").click("save_settings_data_button")
        // 48 hours are stored in milliseconds: 48 × 3,600,000 = 172,800,000.
        assertEquals(172800000L, read("Free_Spins/Free_Spins_Settings/Spins_Timestamp"))
        app.type("admin_free_spins_data_time", "600").click("save_settings_data_button")
        assertEquals("600", text("admin_free_spins_data_time"))
        app.click("push_button")
        assertEquals("https://helpsite.example/push", app.outside.last().dataString)
    }

    @Test
    fun importantMessageIsTranslatedPreviewedSavedAndShown() {
        signedIn("admin")
        app.open(AdminInformationActivity::class.java)
        // An empty text saves a German fallback message instead of an empty field.
        app.type("admin_news_text", "").click("save_settings_data_button")
        assertEquals("Keine Neuigkeiten.", read("Important_Messages/Important_Messages_Text_Data/Important_Messages_Field_Text_DE"))
        // The preview renders the HTML, so the tags are gone from the preview text.
        app.type("admin_news_text", "Heute <b>Turnier</b>").click("preview_settings_data_button")
        assertEquals("Heute Turnier", text("preview"))
        // Toggling the two view switches keeps the typed HTML source in the text field.
        app.click("switchviewsettings").click("switchviewexternsettings")
        assertEquals("Heute <b>Turnier</b>", text("admin_news_text"))
        app.type("admin_news_text", "Heute <b>Turnier</b>").click("save_settings_data_button")
        // Both language fields receive the same text on this save.
        assertEquals(mapOf("Important_Messages_Field_Text_DE" to "Heute <b>Turnier</b>", "Important_Messages_Field_Text_EN" to "Heute <b>Turnier</b>"),
            read("Important_Messages/Important_Messages_Text_Data"))
        prefs("LanguageSettings").edit().putString("Sorted_Language", "en").apply()
        app.open(ImportantActivity::class.java)
        // With English chosen, the English field is loaded into the WebView as HTML data.
        assertEquals("Heute <b>Turnier</b>", shadowOf(app.view("listimportantmessage") as WebView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun appSettingsAreSavedAndTheBannerFollowsThem() {
        signedIn("admin")
        app.open(AdminSettingsActivity::class.java)
        assertEquals("3.1.8", text("admin_version_number"))
        // A value that is not a number saves 10 for the rating timer.
        app.type("admin_banner_popup_time", "soon").click("save_settings_data_button")
        assertEquals(10L, read("Configuration/Google/Google_App_Rating_Timer"))
        // switchbannersettings flips the banner flag to 0, and the typed version is saved to
        // Version_Number.
        app.type("admin_banner_popup_time", "20").type("admin_version_number", "3.2.0").click("switchbannersettings")
            .click("save_settings_data_button")
        assertEquals(listOf(20L, 0L, "3.2.0"), listOf(read("Configuration/Google/Google_App_Rating_Timer"),
            read("Configuration/Google/Show_Banner_Adview_Activated"), read("Configuration/Various_App_Configures/Version_Number")))
        app.open(ImportantActivity::class.java)
        // With the banner flag at 0, the banner view is gone on a user screen.
        assertEquals(View.GONE, app.current.findViewById<View>(com.cm.help.R.id.adView).visibility)
    }

    @Test
    fun onlyTheRecordsRoleOpensTheAdminScreens() {
        signedIn("user")
        app.open(AdminEventsActivity::class.java)
        assertEquals(MainActivity::class.java, app.current.javaClass)
        // Without an admin role the admin menu item is missing, so the menu helper fails.
        assertTrue(runCatching { app.menu("StartMenuAdminEventsActivity") }.isFailure)
        signedIn("moderator")
        // A moderator is sent home from the settings screen but can reach the events screen from
        // the menu.
        app.open(AdminSettingsActivity::class.java)
        assertEquals(MainActivity::class.java, app.current.javaClass)
        app.menu("StartMenuAdminEventsActivity")
        assertEquals(AdminEventsActivity::class.java, app.current.javaClass)
    }
}
