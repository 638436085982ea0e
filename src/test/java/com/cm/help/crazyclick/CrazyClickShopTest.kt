/*
 * Buys Crazy Click boosters with coins in the shop and follows a booster into the next round,
 * where it is used up once the round ends. The player helper signs in with English, marks the game
 * user as created in GameSettings and sets the coins under Games/User, returning that path. A
 * purchase lowers the coins and stores the booster in GameSettings. The play screen reads the
 * booster from there, and the prefs are read again after the round.
 */
package com.cm.help.crazyclick

import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CrazyClickShopTest : AppTestBase() {
    @Test
    fun aBoosterBoughtWithCoinsServesTheNextRound() {
        val path = player(coins = 150)
        db.child("Configuration/Crazy_Click/CM_TimeLeft").setValue(2)
        app.open(CrazyClickShopActivity::class.java)
        // The shop shows the player's coins and each booster's price of 100.
        assertTrue(app.texts().contains("Your coins: 150\nPixel booster: 100 coins\nSpeed booster: 100 coins"))
        app.click("dppixel")
        assertEquals(50L, read("$path/Coins"))
        // The pixel booster is stored as 10 and its button is disabled after the purchase.
        assertEquals(10, prefs("GameSettings").getInt("CrazyClickDPPixel", 0))
        assertFalse(app.view("dppixel").isEnabled)
        // level 2 after 20 hits: a 70 dp ball, 10 dp bigger by the booster
        app.click("playgame").click("restart_button")
        repeat(20) { app.click("ball") }
        // 80 is the 70 of the level-2 ball plus the booster's 10.
        assertEquals(80, app.view("ball").layoutParams.width)
        until { !shown("game_complete") }
        // With CM_TimeLeft at 2 the round ends within seconds; waiting for the end screen to go
        // and then come back makes sure it belongs to this round.
        until { shown("game_complete") }
        // The default -1 makes this pass only if 0 was written, so the booster lasts one round.
        assertEquals(0, prefs("GameSettings").getInt("CrazyClickDPPixel", -1))
    }

    @Test
    fun aBoosterIsRefusedWithoutEnoughCoinsAndAnAdPaysSome() {
        val path = player(coins = 50)
        app.open(CrazyClickShopActivity::class.java).click("speed")
        // 50 coins are below the price of 100, so the purchase is refused with nothing stored and
        // the coins untouched.
        assertEquals("Not enough coins. The booster costs 100.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, prefs("GameSettings").getInt("CrazyClickSpeed", 0))
        assertEquals(50L, read("$path/Coins"))
        app.click("adreward")
        // Watching the ad pays 100 coins (50 + 100 = 150) and disables the ad button.
        assertEquals(150L, read("$path/Coins"))
        assertFalse(app.view("adreward").isEnabled)
        app.click("speed")
        // The speed booster is stored as 50, and 150 - 100 leaves 50 coins.
        assertEquals(50, prefs("GameSettings").getInt("CrazyClickSpeed", 0))
        assertEquals(50L, read("$path/Coins"))
    }

    private fun player(coins: Int): String {
        val path = "Games/User/" + signedIn(language = "en")
        prefs("GameSettings").edit().putBoolean("GameUserCreate", true).apply()
        db.child(path).updateChildren(mapOf("Facebook_Fullname" to "Test User", "Coins" to coins))
        return path
    }

    /**
     * True only when a shown view has that id, since app.view looks only at shown views.
     */
    private fun shown(id: String) = runCatching { app.view(id) }.isSuccess

    /**
     * Polls up to 500 times with 50 ms of app time between checks, and fails with a dump of the
     * screen if done never holds.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) { if (done()) return; app.wait(50) }
        error("timed out\n" + app.screen())
    }
}
