/*
 * Drives the sets and villages list screens by seeding records under Cards/Complete_Sets and
 * Cost_Calculator/Villages and sort choices in preferences before each screen opens. Each test
 * then checks the texts on screen, the search box, the reset button and the screen that a row or
 * button opens. The set and village helpers each build one record. Their field values are exactly
 * what the assertions later look for, so changing a helper can shift the expected texts and
 * orders.
 */
package com.cm.help

import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.host.AppTestBase
import com.cm.help.popup.PicturePopupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A tall screen, so that every row of the short lists is laid out. */
@Config(qualifiers = "w360dp-h1600dp-mdpi")
class SetsVillagesTest : AppTestBase() {
    /**
     * Builds one set record. Village is always start + 5, and id picks both picture addresses, so
     * set(2, ...) gives the complete picture that the popup check expects for id 2.
     */
    private fun set(id: Int, name: String, start: Int, spins: Int) = mapOf(
        "ID" to id, "Set_Image" to "https://helpsite.example/set$id.png", "Setname_DE" to name, "Setname_EN" to name,
        "Only_Gold" to "Nein", "Complete_Set_Image" to "https://helpsite.example/complete$id.png",
        "Village_Start" to start, "Village" to start + 5, "Spins" to spins, "XP" to 100)

    /**
     * Builds one village record with coins as a string. n sets both the picture address and
     * Village_Number, which the range spinner and the search filter act on.
     */
    private fun village(n: Int, name: String, coins: String) = mapOf(
        "Village_Image" to "https://helpsite.example/v$n.png", "Village_Name_DE" to name, "Village_Name_EN" to name,
        "Village_Coins" to coins, "Village_Number" to n, "Village_Factor" to 1)

    @Test
    fun setRowOpensTheCompleteSetPicture() {
        signedIn()
        // The records are stored with id 2 first, so seeing Burg (id 1, start 10) ahead of Zoo (id
        // 2, start 30) shows that the screen orders rows itself instead of keeping the stored
        // order.
        db.child("Cards/Complete_Sets").setValue(mapOf("x" to set(2, "Zoo", 30, 500), "y" to set(1, "Burg", 10, 900)))
        app.open(SetsActivity::class.java).wait(300)
        assertTrue(app.screen(), app.texts().containsAll(listOf("Sets: 2", "Burg", "Zoo", "1,170")))
        assertTrue(app.screen(), app.texts().indexOf("Burg") < app.texts().indexOf("Zoo"))
        // Row index 1 is Zoo, whose id is 2, so the popup must carry the complete picture for id 2
        // and its zoom hint.
        app.click("cardviewholder", 1).wait(500)
        assertEquals(PicturePopupActivity::class.java, app.current.javaClass)
        assertEquals("https://helpsite.example/complete2.png", app.current.intent.getStringExtra("PicturePopupActivity"))
        assertTrue(app.screen(), app.texts().contains("Overview of all sets. Pinch the image to zoom."))
    }

    @Test
    fun setsSortBySettingSearchAndReset() {
        signedIn()
        db.child("Cards/Complete_Sets").setValue(mapOf("x" to set(1, "Zoo", 30, 900), "y" to set(2, "Burg", 10, 500)))
        // Sorting by spins puts Burg (500) before Zoo (900), while ID order would put Zoo (id 1)
        // first. The order seen therefore proves that the stored setting is read.
        prefs("SetSettings").edit().putString("Sorted_Sets", "Sets_Spins").apply()
        app.open(SetsActivity::class.java).wait(300)
        assertTrue(app.screen(), app.texts().indexOf("Burg") in 0 until app.texts().indexOf("Zoo"))
        // The query 10 must leave only Burg, whose Village_Start is 10, out of the two names.
        app.current.findViewById<SearchView>(R.id.searchView).setQuery("10", true)
        app.settle().wait(300)
        assertEquals(listOf("Burg"), app.texts().filter { it == "Burg" || it == "Zoo" })
        app.current.findViewById<SearchView>(R.id.searchView).setQuery("Nix", true)
        app.settle().wait(300)
        assertTrue(app.screen(), app.view("noresults").isShown && app.texts().contains("No results for Nix."))
        // An eleven-digit number lies past the Int range, and such a query must still end in the
        // no-results view.
        app.current.findViewById<SearchView>(R.id.searchView).setQuery("99999999999", true)
        app.settle().wait(300)
        assertTrue(app.screen(), app.view("noresults").isShown)
        app.click("reset").wait(300)
        // Reset must drop the search extra from the intent as well as bring both rows back.
        assertEquals(null, app.current.intent.getStringExtra("search"))
        assertTrue(app.screen(), app.texts().containsAll(listOf("Burg", "Zoo")))
    }

    @Test
    fun villageRangeRowOpensItsCosts() {
        signedIn()
        db.child("Cost_Calculator/Villages").setValue(mapOf("a" to village(1, "Anfang", "1000000"), "b" to village(120, "Weit", "2000000")))
        app.open(VillageActivity::class.java).wait(300)
        assertTrue(app.screen(), app.texts().containsAll(listOf("Villages: 2", "Anfang", "Weit")))
        // Spinner entry 3 is the 100 to 199 range, so village 120 stays and village 1 drops out.
        app.current.findViewById<Spinner>(R.id.spinner).setSelection(3)
        app.wait(300)
        assertTrue(app.screen(), app.texts().contains("Villages 100 to 199") && "Weit" in app.texts() && "Anfang" !in app.texts())
        app.click("morecosts").wait(500)
        assertEquals(VillageDetailsActivity::class.java, app.current.javaClass)
        // The detail screen must show the cost of village 120 in millions together with a diamond
        // figure, and its button returns to the list.
        assertTrue(app.screen(), app.texts().any { it.startsWith("Costs: 2.000 Millionen coins") && "Diamond: 1.317 Millionen" in it })
        assertTrue(app.screen(), app.texts().contains("Weit (village 120)"))
        app.click("button")
        assertEquals(VillageActivity::class.java, app.current.javaClass)
    }

    @Test
    fun villageSearchOrderAndNoResult() {
        signedIn()
        db.child("Cost_Calculator/Villages").setValue(mapOf("a" to village(1, "Anfang", "1000"), "b" to village(2, "Berg", "2000")))
        // Village_Number_Down shows up as a reversed layout on the list's layout manager, which
        // the next check reads directly.
        prefs("VillageSettings").edit().putString("Sorted_Village", "Village_Number_Down").apply()
        app.open(VillageActivity::class.java).wait(300)
        assertTrue(app.screen(), (app.current.findViewById<RecyclerView>(R.id.listvillage).layoutManager as LinearLayoutManager).reverseLayout)
        app.current.findViewById<SearchView>(R.id.searchView).setQuery("Be", true)
        app.settle().wait(300)
        assertTrue(app.screen(), "Berg" in app.texts() && "Anfang" !in app.texts())
        // Neither village's name nor number contains 7, so the error view and its message must
        // show.
        app.current.findViewById<SearchView>(R.id.searchView).setQuery("7", true)
        app.settle().wait(300)
        assertTrue(app.screen(), app.view("error").isShown && app.texts().contains("No results for 7."))
        app.current.findViewById<SearchView>(R.id.searchView).setQuery("99999999999", true)
        app.settle().wait(300)
        assertTrue(app.screen(), app.view("error").isShown)
        app.click("reset").wait(300)
        assertTrue(app.screen(), "Anfang" in app.texts())
    }
}
