package com.cm.help

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cm.help.host.AppTestBase
import com.cm.help.popup.PicturePopupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

class CardsTest : AppTestBase() {
    private val ctx = RuntimeEnvironment.getApplication()

    private fun card(id: Int, de: String, en: String, level: String, available: String = "1") = mapOf(
        "ID" to id, "Card_Image" to "https://helpsite.example/c$id.png", "Card_Name_DE" to de, "Card_Name_EN" to en,
        "Card_Set_DE" to "Set $de", "Card_Set_EN" to "Set $en", "Card_Level_DE" to "Stufe $level", "Card_Level_EN" to "Level $level",
        "Card_Value_DE" to "Wert $de", "Card_Value_EN" to "Value $en", "Color_Code" to "333333", "Village_Level" to level,
        "Card_Avaiable" to available, "Card_Set_Image" to "https://helpsite.example/s$id.png",
        "Card_Background_Code_Activated" to "0", "Color_Background_Code" to "FFEEDD")

    private fun cards() {
        db.child("Cards").child("Standard_Cards").setValue(mapOf("a" to card(1, "Zange", "Pliers", "30"),
            "b" to card(2, "Boot", "Boat", "12"), "c" to card(3, "Anker", "Anchor", "40", "0")))
        db.child("Cards").child("Highlevel_Cards").setValue(mapOf("h" to card(9, "Drache", "Dragon", "250")))
    }

    private fun cardsScreen(section: Int, search: String? = null) =
        app.start(Intent(ctx, CardsActivity::class.java).putExtra("CardsActivity", section).apply { search?.let { putExtra("search", it) } }).wait(300)

    @Test
    fun cardRowOpensDetailsWhereAnAdminMarksTheHotItem() {
        signedIn("admin")
        cards()
        cardsScreen(1)
        assertTrue(app.screen(), app.texts().containsAll(listOf("Cards: 2", "Boot", "Zange")))
        assertTrue(app.screen(), app.texts().indexOf("Zange") < app.texts().indexOf("Boot"))
        app.click("cardviewcolor", 0).wait(300)
        assertEquals(CardsDetailsActivity::class.java, app.current.javaClass)
        assertTrue(app.screen(), app.texts().containsAll(listOf("Zange", "Wert Zange")))
        app.click("hotitem").wait(300)
        assertEquals("1", read("Cards/Standard_Cards/a/Card_Background_Code_Activated"))
        assertTrue(app.screen(), app.texts().contains("Wanted card"))
        app.click("hotitem").wait(300)
        assertEquals("0", read("Cards/Standard_Cards/a/Card_Background_Code_Activated"))
    }

    @Test
    fun highLevelSectionSortSearchRefreshAndRoles() {
        signedIn("user", "en")
        cards()
        prefs("CardsSettings").edit().putString("Sorted_Cards", "Cards_Name").apply()
        cardsScreen(1)
        assertTrue(app.screen(), app.texts().indexOf("Boat") in 0 until app.texts().indexOf("Pliers"))
        // pull to refresh: a new adapter on the same query, the spinner stops
        val list = app.current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listcard)
        val before = list.adapter
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(app.current.findViewById(R.id.swipeRefreshLayout), "mListener").onRefresh()
        app.wait(1100)
        assertTrue(app.screen(), list.adapter !== before && app.texts().contains("Pliers"))
        // a plain user gets no hot-item button
        app.click("cardviewcolor", 0).wait(300)
        assertFalse(app.current.findViewById<View>(R.id.hotitem).isShown)
        app.back()
        // the high-level section, searched by village level, stays high level
        cardsScreen(2)
        assertTrue(app.screen(), app.texts().containsAll(listOf("Cards: high levels", "Dragon")))
        app.current.findViewById<SearchView>(R.id.searchView).setQuery("25", true)
        app.settle().wait(300)
        assertEquals(2, app.current.intent.getIntExtra("CardsActivity", 0))
        assertTrue(app.screen(), app.texts().contains("Dragon"))
    }

    @Test
    fun aNameSearchFindsTheCardBeforeAnySortIsChosen() {
        signedIn()
        cards()
        cardsScreen(1, "Zan")
        assertTrue(app.screen(), "Zange" in app.texts())
    }

    @Test
    fun searchWithoutResultsOffersResetToTheSameSection() {
        signedIn()
        cards()
        cardsScreen(2, "Xyz")
        assertTrue(app.screen(), app.view("no_results").isShown)
        assertTrue(app.screen(), app.texts().contains("No results for Xyz."))
        app.click("reset").wait(300)
        assertEquals(null, app.current.intent.getStringExtra("search"))
        assertTrue(app.screen(), app.texts().contains("Drache"))
    }

    @Test
    fun legendImageInTheLanguageOpensAndDownloadsWithProgress() {
        signedIn("user", "en")
        db.child("Cards/Cards_Lists").setValue(mapOf("Card_List_1_DE" to "https://helpsite.example/de.png", "Card_List_1_EN" to "https://helpsite.example/en.png"))
        app.open(CardsListActivity::class.java)
        // without the media permission the download only asks for it
        app.click("imagedownload")
        val manager = shadowOf(ctx.getSystemService(DownloadManager::class.java))
        assertEquals(0, manager.requestCount)
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        app.click("imagedownload")
        assertEquals(1, manager.requestCount)
        val id = (0L..9L).first { manager.getRequest(it) != null }
        val request = shadowOf(manager.getRequest(id))
        assertEquals("https://helpsite.example/en.png", request.uri.toString())
        val percent = app.current.findViewById<TextView>(R.id.tView)
        repeat(50) { if (percent.text.toString() != "0 %") { Thread.sleep(20); app.wait(10) } }
        request.totalSize = 200
        request.bytesSoFar = 200
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // the system's broadcast may come before the progress thread's next look sees the end
        ctx.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        app.settle()
        assertTrue(app.screen(), app.texts().contains("Download Card legend"))
        repeat(15) { Thread.sleep(100); app.wait(10) }
        val bar = app.current.findViewById<ProgressBar>(R.id.ProgressBar)
        assertEquals(100, bar.progress)
        assertEquals(View.GONE, bar.visibility)
        app.back()
        app.click("listimage1")
        assertEquals(PicturePopupActivity::class.java, app.current.javaClass)
        assertEquals("https://helpsite.example/en.png", app.current.intent.getStringExtra("PicturePopupActivity"))
    }
}
