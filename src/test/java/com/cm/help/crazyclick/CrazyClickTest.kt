/*
 * Plays Crazy Click through its screens: creating the game user, scoring rounds, combos, pause,
 * sound, resuming a lost run, ad rewards, the help texts and the high-score list. The player
 * helper signs in, marks the game user as created in GameSettings and writes coins and high score
 * under Games/User, returning that path. The game runs on timer threads, so tests poll with until,
 * which advances the driver's clock, instead of asserting at once. Each round's result is read
 * back from the database, and settings kept on the phone are read from GameSettings.
 */
package com.cm.help.crazyclick

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.R
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class CrazyClickTest : AppTestBase() {
    @Test
    fun firstVisitCreatesTheGameUser() {
        signedIn()
        app.open(CrazyClickActivity::class.java)
        assertEquals(CrazyClickCreateUserActivity::class.java, app.current.javaClass)
        app.click("createuser")
        assertEquals(CrazyClickActivity::class.java, app.current.javaClass)
        // The first visit opens the create-user screen; creating the user writes the game record
        // under the key name_uid and returns to the start screen.
        assertEquals("Test User", read("Games/User/Test User_1000000000000001/Facebook_Fullname"))
    }

    @Test
    fun aRoundScoresPaysCoinsAndKeepsTheBestScore() {
        val path = player(coins = 10)
        // The time limit is 2, so a round ends after about two seconds of the driver's clock.
        db.child("Configuration/Crazy_Click/CM_TimeLeft").setValue(2)
        app.open(CrazyClickActivity::class.java).click("restart_button")
        assertEquals(CrazyClickPlayActivity::class.java, app.current.javaClass)
        repeat(11) { app.click("ball") }
        assertEquals("Score: 11", text("current_score_view"))
        until { !shown("game_complete") }
        until { shown("game_complete") }
        // 11 hits raise the coins from 10 to 12 and store 11 as the high score.
        assertEquals(12L, read("$path/Coins"))
        assertEquals(11L, read("$path/CrazyClickHighScore"))
        app.click("game_complete")
        // The start screen shows the high score and the coins on two lines.
        assertEquals("High score: 11\nCoins: 12", text("tvhighscore"))
        // a lower score pays its coins but leaves the high score
        app.click("restart_button")
        until { !shown("game_complete") }
        repeat(5) { app.click("ball") }
        until { shown("game_complete") }
        assertEquals(13L, read("$path/Coins"))
        // A round of 5 hits still pays, 12 → 13 coins, but is below 11 and leaves the high score.
        assertEquals(11L, read("$path/CrazyClickHighScore"))
    }

    @Test
    fun aHitStreakAddsComboSecondsAndAMissEndsIt() {
        player(coins = 0)
        app.open(CrazyClickPlayActivity::class.java)
        for (i in 1..5) {
            app.click("ball")
            // Each hit is awaited until the combo shows its count, because the combo updates on
            // the game's thread.
            until { text("combo_view") == "Combo: $i" }
        }
        // Five hits in a row give a 2-second bonus; with no further hits the combo falls back to
        // 0.
        assertEquals("+2 sec", text("time_bonus"))
        until { text("combo_view") == "Combo: 0" }
    }

    @Test
    fun pauseStopsTheGameAndSoundToggles() {
        player(coins = 0)
        app.open(CrazyClickPlayActivity::class.java)
        // Waits for the first tick from the 60-second start.
        until { text("time_text") == "00:59" }
        app.click("pause_img")
        assertTrue(shown("pause_screen"))
        // While paused, a tap on the ball and 7 seconds of app time change neither the score nor
        // the clock.
        app.click("ball").wait(7000)
        assertEquals("Score: 0", text("current_score_view"))
        assertEquals("00:59", text("time_text"))
        app.click("pause_img")
        assertFalse(shown("pause_screen"))
        until { text("time_text") == "00:58" }
        app.click("sound_img")
        // Each read uses the opposite default, so it passes only if the tap really wrote the
        // value.
        assertTrue(prefs("GameSettings").getBoolean("CrazyClickSound", false))
        app.click("sound_img")
        assertFalse(prefs("GameSettings").getBoolean("CrazyClickSound", true))
        app.click("cancel_img")
        assertEquals(CrazyClickActivity::class.java, app.current.javaClass)
    }

    @Test
    fun leavingTheGameBeforeItsSettingsArriveEndsIt() {
        player(coins = 0)
        app.open(CrazyClickActivity::class.java)
        // The play screen is built outside the driver and destroyed right after creation; the 100
        // ms wait runs anything still pending, and the test passes if nothing throws.
        Robolectric.buildActivity(CrazyClickPlayActivity::class.java).create().destroy()
        app.wait(100)
    }

    @Test
    fun resumingTheLastRunCostsCoins() {
        val path = player(coins = 250)
        // A false resume flag with last score 30 on level 2 stands for an unfinished run, offered
        // for 200 coins.
        prefs("GameSettings").edit().putBoolean("CrazyClickResumeFlags", false).putInt("CrazyClickLastScore", 30)
            .putInt("CrazyClickLevel", 2).apply()
        app.open(CrazyClickActivity::class.java)
        assertEquals("For 200 coins you can continue with 30 points on level 2.", text("tvrestart"))
        app.click("resume_button")
        // Resuming costs 200 of the 250 coins.
        assertEquals(50L, read("$path/Coins"))
        // Waits for the play screen's clock to show, then checks the run resumed at 30 points.
        until { text("time_text").isNotEmpty() }
        assertEquals("Score: 30", text("current_score_view"))
        // too few coins left: no resume offered
        app.click("cancel_img")
        // After cancelling, 50 coins are below the 200 needed, so the resume button is not shown.
        assertFalse(shown("resume_button"))
    }

    @Test
    fun aRewardedAdPaysCoinsOnce() {
        val path = player(coins = 10)
        app.open(CrazyClickActivity::class.java).click("extra_coins")
        // The rewarded ad adds 100 coins, 10 → 110, and disables its button.
        assertEquals(110L, read("$path/Coins"))
        assertFalse(app.view("extra_coins").isEnabled)
    }

    @Test
    fun helpShowsTheConfiguredValues() {
        signedIn(language = "en")
        app.open(CrazyClickHelpActivity::class.java)
        val texts = app.texts()
        // These texts show the configured values: 200 to resume, 100 per video, combos of 2, 5 and
        // 10 seconds.
        assertTrue(texts.contains("After losing a game you can continue for 200 coins."))
        assertTrue(texts.contains("You get 100 coins for every video you watch."))
        assertTrue(texts.contains("Combos give extra time: 2, 5 and 10 seconds."))
        app.click("highscore")
        assertEquals(CrazyClickHighscoreActivity::class.java, app.current.javaClass)
    }

    @Test
    fun resetOwnScoreAndDeleteTheGameAccount() {
        val path = player(coins = 10, highscore = 40)
        // Resetting sets the player's own high score to 0 and hides the button.
        app.open(CrazyClickActivity::class.java).click("highscore_reset_button")
        assertEquals(0L, read("$path/CrazyClickHighScore"))
        assertFalse(shown("highscore_reset_button"))
        app.click("delete_account_button")
        assertNull(read(path))
        // Deleting removes the game record and clears GameUserCreate before the dialog is
        // answered; the positive button then opens the create-user screen.
        assertFalse(prefs("GameSettings").getBoolean("GameUserCreate", true))
        (app.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        assertEquals(CrazyClickCreateUserActivity::class.java, app.current.javaClass)
    }

    @Test
    fun theHighscoreListShowsTheTop20() {
        signedIn(language = "en")
        // 21 players with high scores 1 to 21, so one must fall outside a top 20.
        for (i in 1..21) db.child("Games/User/User $i").setValue(mapOf("Facebook_Fullname" to "User $i", "FaceBookPicture" to "https://pictures.example/$i.png",
            "CrazyClickHighScore" to i, "CrazyClickLevel" to 1, "Coins" to 0))
        app.open(CrazyClickHighscoreActivity::class.java)
        val list = app.view("listhighscore") as RecyclerView
        // The row with the smallest top is the first on screen; child order in a RecyclerView need
        // not follow the positions.
        val top = (0 until list.childCount).map { list.getChildAt(it) }.minBy { it.top }
        assertEquals(listOf("Rank 1", "User 21", "High score: 21"), listOf(R.id.position, R.id.username, R.id.highscore)
            .map { top.findViewById<TextView>(it).text.toString() })
        // Only 20 of the 21 players are listed, User 21 first.
        assertEquals(20, (app.current as CrazyClickHighscoreActivity).adapter!!.itemCount)
        // The reset button is not shown to a signed-in user without the admin role.
        assertFalse(shown("reset"))
        app.current.startActivity(Intent(app.current, CrazyClickHelpActivity::class.java))
        app.settle().back()
        // After the help screen and back, the list still has 20 items, not a second load added on.
        assertEquals(20, (app.current as CrazyClickHighscoreActivity).adapter!!.itemCount)
    }

    @Test
    fun anAdminResetsAllHighscores() {
        signedIn(role = "admin")
        for (i in 1..2) db.child("Games/User/User $i").setValue(mapOf("FaceBookPicture" to "https://pictures.example/$i.png",
            "CrazyClickHighScore" to 5 * i))
        // The admin's reset, once confirmed, sets every listed player's high score to 0.
        app.open(CrazyClickHighscoreActivity::class.java).click("reset").click("confirm_button")
        assertEquals(0L, read("Games/User/User 1/CrazyClickHighScore"))
        assertEquals(0L, read("Games/User/User 2/CrazyClickHighScore"))
    }

    /** A signed-in player with a game account; returns the account's path. */
    private fun player(coins: Int, highscore: Int = 0): String {
        val path = "Games/User/" + signedIn(language = "en")
        prefs("GameSettings").edit().putBoolean("GameUserCreate", true).apply()
        db.child(path).updateChildren(mapOf("Facebook_Fullname" to "Test User", "FaceBookPicture" to "",
            "Coins" to coins, "CrazyClickHighScore" to highscore))
        return path
    }

    /**
     * Resolves the id by name and calls findViewById, which unlike app.view also finds views that
     * are not shown.
     */
    private fun text(id: String) =
        app.current.findViewById<TextView>(app.current.resources.getIdentifier(id, "id", app.current.packageName)).text.toString()

    private fun shown(id: String) = runCatching { app.view(id) }.isSuccess

    /** Lets the game's timer threads run until [done]. */
    private fun until(done: () -> Boolean) {
        repeat(500) { if (done()) return; app.wait(50) }
        error("timed out\n" + app.screen())
    }
}
