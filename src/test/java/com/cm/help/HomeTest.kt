package com.cm.help

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.host.AppTestBase
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTestBase() {
    private val ctx get() = RuntimeEnvironment.getApplication()

    private fun id(name: String) = ctx.resources.getIdentifier(name, "id", ctx.packageName)

    /** Clicks [view] and tells the screen (with its extras) or the link it starts, without opening it. */
    private fun started(view: View): String {
        pending()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return describe(pending().single())
    }

    /** What the app asked to start since the last look, less the system's permission prompts. */
    private fun pending(): List<Intent> {
        while (shadowOf(ctx).nextStartedActivity != null) continue
        return generateSequence { shadowOf(ctx).nextStartedActivityForResult?.intent }.toList()
            .filter { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    private fun describe(intent: Intent): String {
        val extras = intent.extras?.let { b -> b.keySet().sorted().joinToString("") { " $it=${b.get(it)}" } } ?: ""
        return (intent.component?.className?.substringAfterLast('.') ?: intent.dataString) + extras
    }

    @Test
    fun stripCardsSubPagesAndDrawerOpenTheirScreens() {
        signedIn()
        app.open(MainActivity::class.java)
        val strip = app.current.findViewById<RecyclerView>(R.id.mainlistview)
        val rows = (0 until strip.adapter!!.itemCount).map { i ->
            strip.scrollToPosition(i)
            app.wait(20)
            started(strip.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.clickcardview))
        }
        assertEquals(listOf("ImportantActivity", "FreeSpinsActivity", "PuzzleActivity", "CrazyClickActivity", "GalerieActivity",
            "EventActivity", "VillageActivity", "PaypalActivity", "SettingsActivity", "SpeederActivity"), rows)
        // a later change of the configuration keeps the one speeder row
        db.child("Configuration/Various_App_Configures/Splash_Screen_Loading_Time").setValue(16)
        app.settle()
        assertEquals(10, strip.adapter!!.itemCount)

        val cards = (1..12).map { started(app.view("cardview$it")) }
        assertEquals(listOf("MainActivity SwitchActivity=MainSpeederActivity", "MainActivity SwitchActivity=MainEventsActivity",
            "MainActivity SwitchActivity=MainCostCalculatorActivity", "MainActivity SwitchActivity=MainCardsActivity",
            "MainActivity SwitchActivity=MainTacticActivity", "MainActivity SwitchActivity=MainMissionActivity",
            "MainActivity SwitchActivity=MainGamesActivity", "GalerieActivity", "MainActivity SwitchActivity=MainDiverseActivity",
            "MoreAppsActivity", "PaypalActivity", "https://www.facebook.com/SampleChannel01"), cards)

        val pages = mapOf(
            "MainGamesActivity" to listOf("games", "PuzzleActivity", "PuzzleHelpActivity", "CrazyClickActivity", "CrazyClickHelpActivity",
                "CrazyClickShopActivity", "CrazyClickHighscoreActivity"),
            "MainCardsActivity" to listOf("cards", "CardsActivity CardsActivity=1", "CardsActivity CardsActivity=2", "CardsListActivity"),
            "MainTacticActivity" to listOf("tactic", "TacticActivity") + (1..7).map { "TacticQuestsActivity TacticQuestActivity=$it" },
            "MainMissionActivity" to listOf("mission") + (0..5).map { "QuestsActivity VikingQuestActivity=$it" },
            "MainCostCalculatorActivity" to listOf("calculator", "VillageActivity", "SetsActivity"),
            "MainDiverseActivity" to listOf("diverse", "TeamActivity", "TippsActivity", "FAQActivity", "ShareActivity", "FreeSpinsHelpActivity"),
            "MainEventsActivity" to listOf("event", "EventActivity", "SaisonActivity", "TournamentActivity"),
            "MainSpeederActivity" to listOf("speeder", "SpeederActivity", "", "SpeederHelpActivity"))
        for ((page, targets) in pages) {
            app.open(MainActivity::class.java, "SwitchActivity" to page)
            targets.drop(1).forEachIndexed { i, want ->
                if (want.isNotEmpty()) assertEquals(page, want, started(app.view("cardview${targets[0]}${i + 1}")))
            }
        }
        // The speeder page's second card asks first, then opens the channel.
        app.click("cardviewspeeder2")
        assertTrue(app.texts().contains(ctx.getString(R.string.speeder_homepage_text)))
        app.click("confirm_button")
        assertEquals("https://t.me/examplechannel", app.outside.last().dataString)

        val drawer = app.current.findViewById<NavigationView>(R.id.navigation_menu).menu
        val items = listOf("FreeSpins", "Event", "Village", "Galerie", "Puzzle", "CrazyClick", "Important", "Team", "Settings")
        for (item in items) {
            pending()
            drawer.performIdentifierAction(id("StartMenu${item}Activity"), 0)
            assertEquals("${item}Activity", describe(pending().single()))
        }
        drawer.performIdentifierAction(R.id.StartMenuVIPActivity, 0)
        assertEquals("PaypalActivity", describe(pending().single()))
    }

    @Test
    fun optionsMenuOffersAdminScreensOnlyToAdminAndModeratorRecords() {
        for (role in listOf("user", "moderator", "admin")) {
            signedIn(role)
            app.open(MainActivity::class.java)
            val menu = app.current.findViewById<Toolbar>(R.id.toolbar).menu
            assertEquals(role, role != "user", menu.findItem(R.id.StartMenuAdminEventsActivity).isVisible)
            assertEquals(role, role == "admin", menu.findItem(R.id.StartMenuAdminUserActivity).isVisible)
            pending()
            if (role == "moderator") {
                menu.performIdentifierAction(R.id.StartMenuAdminEventsActivity, 0)
                assertEquals("AdminEventsActivity", describe(pending().single()))
            }
            if (role == "admin") {
                menu.performIdentifierAction(R.id.StartMenuAdminUserActivity, 0)
                assertEquals("AdminUserActivity", describe(pending().single()))
            }
        }
    }

    @Test
    fun eventCardCountsDownAndSpeederCardShowsItsNotice() {
        signedIn(language = "en")
        db.child("Events").child("Diverse").updateChildren(mapOf(
            "Eventtimer" to System.currentTimeMillis() + 90_061_000L, "Eventtimer_Activated" to 1))
        app.open(MainActivity::class.java, "SwitchActivity" to "MainEventsActivity")
        val timer = app.current.findViewById<TextView>(R.id.eventtimer)
        fun left(): Int {
            val (h, m, s) = Regex("Next event in (\\d+):(\\d+):(\\d+) hrs").find(timer.text)!!.destructured
            return h.toInt() * 3600 + m.toInt() * 60 + s.toInt()
        }
        val first = left()
        assertTrue("$first", first in 90_055..90_061)
        app.wait(1000)
        assertEquals(first - 1, left())
        // a new event time replaces the running countdown
        app.wait(300)
        db.child("Events/Diverse/Eventtimer").setValue(System.currentTimeMillis() + 7_200_000L)
        app.wait(800)
        assertTrue(timer.text.toString(), left() in 7_190..7_200)

        db.child("Speeder").child("Speeder_Help").child("Speeder_Help_Data").updateChildren(mapOf(
            "Speeder_Content_Message_Activated" to 1, "Speeder_Content_Text_1_EN" to "Use speeders at your own risk",
            "Speeder_Content_Text_1_DE" to "Speeder auf eigene Gefahr"))
        app.open(MainActivity::class.java, "SwitchActivity" to "MainSpeederActivity")
        assertEquals("Use speeders at your own risk", app.view("speederinfo").let { (it as TextView).text.toString() })
    }

    @Test
    fun switchedOffOrPastCardsAreHidden() {
        signedIn()
        db.child("Events").child("Diverse").updateChildren(mapOf("Eventtimer" to System.currentTimeMillis() - 1000, "Eventtimer_Activated" to 1))
        db.child("Speeder").child("Speeder_Help").child("Speeder_Help_Data").child("Speeder_Content_Message_Activated").setValue(0)
        app.open(MainActivity::class.java, "SwitchActivity" to "MainEventsActivity")
        assertFalse(app.current.findViewById<View>(R.id.eventtimercardview).isShown)
        app.open(MainActivity::class.java, "SwitchActivity" to "MainSpeederActivity")
        assertFalse(app.current.findViewById<View>(R.id.speederinfocardview).isShown)
    }
}
