package com.cm.help.puzzle

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.GridView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PuzzleTest : AppTestBase() {
    /** The loose piece drawn on top, the one a finger on it takes. */
    private fun topPiece(play: PuzzlePlayActivity) =
        (play.layout.childCount - 1 downTo 0).map { play.layout.getChildAt(it) }.firstOrNull { it is PuzzlePiece && it.canMove } as PuzzlePiece?

    /** A finger on the screen drags [piece] until its corner is at (x, y) of the puzzle area, and lets go. */
    private fun drop(piece: PuzzlePiece, x: Int, y: Int) {
        val lp = piece.layoutParams as RelativeLayout.LayoutParams
        val at = IntArray(2).also { piece.getLocationInWindow(it) }
        val fx = at[0] + piece.width / 2f
        val fy = at[1] + piece.height / 2f
        app.swipe(fx, fy, fx + x - lp.leftMargin, fy + y - lp.topMargin)
    }

    /** Plays the started puzzle: every piece dropped on its place after [ms] on the clock. */
    private fun solve(ms: Long): PuzzlePlayActivity {
        val play = app.current as PuzzlePlayActivity
        Thread.sleep(ms)
        app.wait(50)
        // one drag a piece: the top one, which locks on its place and goes under the others
        repeat(play.pieces!!.size) { topPiece(play)?.let { drop(it, it.xCoord, it.yCoord) } }
        app.wait(50)
        return play
    }

    private fun pick(position: Int) {
        val grid = app.view("grid") as GridView
        grid.performItemClick(grid.getChildAt(position), position, position.toLong())
        app.settle()
    }

    private fun text(id: String) = (app.view(id) as TextView).text.toString()

    private fun string(id: Int, vararg args: Any) = app.current.getString(id, *args)

    @Test
    fun bundledPictureIsCutAndSolved() {
        signedIn()
        app.open(PuzzleActivity::class.java)
        assertEquals(4, (app.view("grid") as GridView).adapter.count)
        pick(0)
        assertEquals("puzzle1.png", app.current.intent.getStringExtra("assetName"))
        assertEquals(string(com.cm.help.R.string.puzzle_text_4, 12), text("infotext"))
        app.click("playgame").wait(50)
        val play = app.current as PuzzlePlayActivity
        assertEquals(12, play.pieces!!.size) // Configuration/Puzzle: 4 rows x 3 cols
        // a piece dropped far from its place stays loose, and the game goes on
        val first = topPiece(play)!!
        drop(first, first.xCoord + 100, first.yCoord + 100)
        assertTrue(first.canMove)
        assertEquals(View.GONE, app.current.findViewById<View>(com.cm.help.R.id.view3).visibility)

        solve(1500)
        assertTrue(play.pieces!!.none { it.canMove })
        assertTrue(text("timer").contains("Test User")) // the win text names the player
        val best = prefs("GameSettings").getInt("PuzzleHighScore", 0)
        assertTrue(best >= 1)
        assertEquals(12, prefs("GameSettings").getInt("PuzzlePieces", 0))
        assertEquals(best, prefs("GameSettings").getInt("PuzzleLastTime", 0))
    }

    @Test
    fun ownPhotoFromThePickerIsPlayed() {
        signedIn()
        app.open(PuzzleActivity::class.java).click("photogallery")
        val request = app.outside.last()
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        assertEquals("image/*", request.type)
        // the user backs out of the picker: nothing starts
        shadowOf(app.current).receiveResult(request, Activity.RESULT_CANCELED, null)
        app.settle()
        assertEquals(PuzzleActivity::class.java, app.current.javaClass)

        val photo = Uri.parse("content://media/external/images/media/7")
        app.click("photogallery")
        shadowOf(app.current).receiveResult(app.outside.last(), Activity.RESULT_OK, Intent().setData(photo))
        app.settle()
        // the game loads it by its URI on start (ImageView.setImageURI: the host's image decoder can't run it)
        assertEquals(photo.toString(), (app.current as PuzzlePlayActivity).photoUri)
    }

    @Test
    fun bestTimeStaysUntilBeatenAndCanBeReset() {
        signedIn()
        prefs("GameSettings").edit().putInt("PuzzleHighScore", 1).putInt("PuzzlePieces", 12).apply()
        app.open(PuzzlePlayActivity::class.java, "assetName" to "puzzle1.png")
        assertEquals(string(com.cm.help.R.string.puzzle_text_7, "00:01", 12), text("highscoretext"))
        app.click("playgame").wait(50)
        solve(2500)
        // slower than the best: the best stays, the last time is kept
        assertEquals(1, prefs("GameSettings").getInt("PuzzleHighScore", 0))
        assertTrue(prefs("GameSettings").getInt("PuzzleLastTime", 0) >= 2)

        app.click("resetscore")
        assertFalse(prefs("GameSettings").contains("PuzzleHighScore"))
        assertEquals(PuzzleActivity::class.java, app.current.javaClass)
    }

    @Test
    fun helpShowsThePiecesAndLeadsToThePuzzles() {
        signedIn()
        db.child("Configuration/Puzzle/Puzzle_Pieces").setValue(20)
        app.open(PuzzleHelpActivity::class.java)
        assertEquals(string(com.cm.help.R.string.puzzle_help_text_2, 20), text("textmessage1"))
        app.click("playgame")
        assertEquals(PuzzleActivity::class.java, app.current.javaClass)
    }

    @Test
    fun rewardedAdUnlocksAllPuzzles() {
        signedIn()
        app.open(PuzzleActivity::class.java)
        pick(3)
        assertEquals(string(com.cm.help.R.string.puzzle_text_2), ShadowToast.getTextOfLatestToast())
        assertEquals(PuzzleActivity::class.java, app.current.javaClass)

        app.click("adviewbutton")
        assertEquals(1, prefs("GameSettings").getInt("ShowAllPuzzles", 0))
        val now = System.currentTimeMillis() / 1000
        assertTrue(now - prefs("GameSettings").getInt("ShowAllPuzzlesSystemTime", 0) < 60)
        assertEquals(View.GONE, app.current.findViewById<View>(com.cm.help.R.id.adviewbutton).visibility)
        pick(3)
        assertEquals("puzzle4.png", app.current.intent.getStringExtra("assetName"))
    }

    @Test
    fun unlockRunsOutAfterSevenDays() {
        signedIn()
        val eightDaysAgo = (System.currentTimeMillis() / 1000 - 8 * 86400).toInt()
        prefs("GameSettings").edit().putInt("ShowAllPuzzles", 1).putInt("ShowAllPuzzlesSystemTime", eightDaysAgo).apply()
        app.open(PuzzleActivity::class.java)
        assertEquals(0, prefs("GameSettings").getInt("ShowAllPuzzles", 1))
        app.view("adviewbutton")
        pick(3)
        assertEquals(PuzzleActivity::class.java, app.current.javaClass)
    }
}
