/*
 * Drives the admin screens for Crazy Click and puzzle settings through the app driver. Each test
 * signs in with a role first, because the menu items and the screens themselves check the
 * signed-in role. The tests check the values shown before any save, and that a save with an empty
 * field changes nothing in the database. They also check that saved values are then used by the
 * help and play screens. Numbers read back from the database are compared as Long, while the
 * puzzle's alpha is compared as the string it was typed as.
 */
package com.cm.help.adminfiles

import android.widget.TextView
import com.cm.help.MainActivity
import com.cm.help.R
import com.cm.help.crazyclick.CrazyClickHelpActivity
import com.cm.help.host.AppTestBase
import com.cm.help.puzzle.PuzzlePlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdminGamesTest : AppTestBase() {

    /**
     * Reads a shown view's text by id name; app.view fails when no shown view has that id, and the
     * cast fails for a view that is not a TextView.
     */
    private fun text(id: String) = (app.view(id) as TextView).text.toString()

    /**
     * Formats the string resource through the current screen, so the expected text uses the same
     * locale and arguments as the app's own.
     */
    private fun string(id: Int, vararg args: Any) = app.current.getString(id, *args)

    @Test
    fun crazyClickSettingsAreShownSavedAndUsed() {
        signedIn("admin")
        app.open(MainActivity::class.java).menu("StartMenuAdminCrazyClickActivity")
        assertEquals(AdminCrazyClickActivity::class.java, app.current.javaClass)
        assertEquals("60", text("timer"))
        assertEquals("200", text("resumeplaypoints"))
        // an empty field: nothing is saved
        app.type("timer", "").click("save_data_button")
        // The empty save shows text_2 rather than the text_3 of a good save, and CM_TimeLeft still
        // holds the 60 that was shown.
        assertEquals(string(R.string.crazyclick_admin_text_2), text("infotext_1"))
        assertEquals(60L, read("Configuration/Crazy_Click/CM_TimeLeft"))

        app.type("timer", "90").type("resumeplaypoints", "300").click("save_data_button")
        assertEquals(string(R.string.crazyclick_admin_text_3), text("infotext_1"))
        assertEquals(90L, read("Configuration/Crazy_Click/CM_TimeLeft"))
        assertEquals(300L, read("Configuration/Crazy_Click/CM_ResumePlayPoints"))
        // The switch writes 0 at once, with no save click, so it is expected to start switched on.
        app.click("swtvrewardactivated")
        assertEquals(0L, read("Configuration/Crazy_Click/CM_RewardSystemActivated"))

        app.open(CrazyClickHelpActivity::class.java)
        // The help text is formatted with the 300 just saved, which shows the resume cost comes
        // from the configuration.
        assertTrue(app.texts().contains(string(R.string.crazyclick_help_text_3, 300)))
    }

    @Test
    fun puzzleSettingsAreShownSavedAndUsed() {
        signedIn("admin")
        app.open(MainActivity::class.java).menu("StartMenuAdminPuzzleActivity")
        assertEquals(AdminPuzzleActivity::class.java, app.current.javaClass)
        // Shown before any save: alpha 0.5, 4 rows, 3 columns, 12 pieces.
        assertEquals(listOf("0.5", "4", "3", "12"), listOf("transparenz", "rows", "cols", "pieces").map { text(it) })
        app.type("rows", "").click("save_data_button")
        assertEquals(string(R.string.puzzle_admin_text_2), text("infotext_1"))
        assertEquals(4L, read("Configuration/Puzzle/Puzzle_Rows"))

        app.type("rows", "2").type("transparenz", "0.3").click("save_data_button")
        assertEquals(string(R.string.puzzle_admin_text_3), text("infotext_1"))
        // Pieces are never typed: saving 2 rows with the stored 3 columns writes 6 pieces (2 × 3),
        // and the alpha is stored as the string "0.3".
        assertEquals(mapOf("Puzzle_Rows" to 2L, "Puzzle_Cols" to 3L, "Puzzle_Pieces" to 6L, "Puzzle_Alpha" to "0.3"),
            read("Configuration/Puzzle"))

        app.open(PuzzlePlayActivity::class.java, "assetName" to "puzzle1.png")
        // The play screen's intro is formatted with the stored 6 pieces.
        assertEquals(string(R.string.puzzle_text_4, 6), text("infotext"))
        // The 50 ms wait lets the pieces be built after play is tapped; their count then matches
        // rows × columns.
        app.click("playgame").wait(50)
        assertEquals(6, (app.current as PuzzlePlayActivity).pieces!!.size)
    }

    @Test
    fun onlyRecordRolesOpenTheAdminGameScreens() {
        signedIn("user")
        app.open(MainActivity::class.java)
        // runCatching keeps the driver's failure; this message comes from AppDriver.menu when the
        // item exists but is not visible.
        val refused = runCatching { app.menu("StartMenuAdminCrazyClickActivity") }.exceptionOrNull()
        assertEquals("menu item StartMenuAdminCrazyClickActivity is hidden", refused?.message)
        app.open(AdminCrazyClickActivity::class.java)
        // Opening the screen directly also lands back on MainActivity, so the screen checks the
        // role itself and not only through the hidden menu.
        assertEquals(MainActivity::class.java, app.current.javaClass)

        // a moderator may set Crazy Click, but the puzzle screen asks for an admin
        signedIn("moderator")
        app.open(AdminCrazyClickActivity::class.java)
        assertEquals(AdminCrazyClickActivity::class.java, app.current.javaClass)
        app.open(AdminPuzzleActivity::class.java)
        assertEquals(MainActivity::class.java, app.current.javaClass)
    }
}
