/*
 * Runs the splash screen under different network, configuration and sign-in states and checks
 * where it leads. The outcomes are the language screen on a first start, the home or Facebook
 * login screen afterwards, an offline retry dialog, a forced update prompt, and a start ad for
 * non-VIP users. Values under Configuration/Various_App_Configures set the splash timing and the
 * version check. Each test therefore writes them before app.start and waits long enough for the
 * timed switch to the next screen.
 */
package com.cm.help

import android.content.Intent
import android.os.Looper
import com.cm.help.host.AppTestBase
import com.facebook.AccessToken
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTestBase() {
    /**
     * A getter, so the reference is built again on each use.
     */
    private val config get() = db.child("Configuration/Various_App_Configures")

    @Test
    fun firstStartAsksForTheLanguage() {
        app.start().wait(600)
        // The progress text must be digits followed by a space and a percent sign.
        assertTrue(app.texts().toString(), app.texts().any { Regex("\\d+ %").matches(it) })
        assertTrue(app.texts().contains("Version: 3.1.8 ( 296 )"))
        // The splash time is not shortened in this test, so the long wait lets it run out before
        // the next screen is checked.
        app.wait(8000)
        assertEquals(FirstLoginActivity::class.java, app.current.javaClass)
    }

    @Test
    fun startGoesToTheLoginOrHome() {
        config.child("Splash_Screen_Loading_Time").setValue(1)
        // Marking the first start as done skips the language screen, so the login switch alone
        // decides the target.
        prefs("FirstStart").edit().putString("FirstStartCheck", "false").apply()
        val login = db.child("Configuration/Facebook_Login_Configuration/Facebook_Data/Facebook_Login_System_Activated")
        // With Facebook login off, the splash goes straight home. With it on and nobody signed in,
        // it goes to the Facebook login, and once signed in it goes home again.
        login.setValue(0)
        app.start().wait(2000)
        assertEquals(MainActivity::class.java, app.current.javaClass)
        login.setValue(1)
        app.start().wait(2000)
        assertEquals(FacebookAuthActivity::class.java, app.current.javaClass)
        signedIn()
        app.start().wait(2000)
        assertEquals(MainActivity::class.java, app.current.javaClass)
    }

    @Test
    fun offlineStartOffersRetryAndClose() {
        // Offline, the splash shows the four disconnected texts instead of moving on.
        app.network(false).start()
        val splash = app.current
        assertTrue(app.texts().containsAll(listOf(R.string.maintenance_disconnected_4, R.string.maintenance_disconnected_1,
            R.string.maintenance_disconnected_3, R.string.maintenance_disconnected_2).map { splash.getString(it) }))
        // Confirm retries once the network is back, and this ends on the language screen because
        // no first-start flag was stored.
        app.network(true).click("confirm_button").wait(8000)
        assertEquals(FirstLoginActivity::class.java, app.current.javaClass)
        app.network(false).start().click("cancel_button")
        assertEquals(FirstLoginActivity::class.java, app.current.javaClass)
    }

    @Test
    fun anOutdatedVersionMustBeUpdated() {
        // A server version above the app's 3.1.8, with the update message switched on, stops the
        // splash on the update prompt.
        config.updateChildren(mapOf("Splash_Screen_Update_Message_Activated" to 1, "Version_Number" to "3.2.0"))
        app.start().wait(2000)
        val splash = app.current
        assertEquals(SplashScreenActivity::class.java, splash.javaClass)
        assertTrue(app.texts().containsAll(listOf(splash.getString(R.string.main_update_head), splash.getString(R.string.main_splash_version_text))))
        app.click("confirm_button")
        assertEquals(Intent.ACTION_VIEW, app.outside.last().action)
        assertEquals("https://www.downloads.example/?App_Downloads", app.outside.last().dataString)
        // Confirming opens the download page and finishes the splash.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashAdOnlyForNonVip() {
        config.updateChildren(mapOf("Splash_Screen_Adview_Loading_Time" to 1, "Splash_Screen_Loading_Time" to 1))
        val token = AccessToken("token", "1000000000000001", listOf("email", "public_profile"))
        AccessToken.setCurrentAccessToken(token)
        FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("token"))
        // Idling the main looper lets the queued Facebook credential sign-in complete before the
        // loop starts.
        shadowOf(Looper.getMainLooper()).idle()
        for (role in listOf("user", "vip")) {
            signedIn(role)
            // The counter starts at 9 for each role and must read 0 afterwards whether or not an
            // ad was loaded.
            prefs("FirstStart").edit().putInt("GoogleInitialBannerNumberSplash", 9).apply()
            app.start()
            val ad = (app.current as SplashScreenActivity).mInterstitialAd
            if (role == "vip") assertNull(ad) else assertNotNull(ad)
            assertEquals(0, prefs("FirstStart").getInt("GoogleInitialBannerNumberSplash", -1))
            app.wait(2000)
            assertEquals(MainActivity::class.java, app.current.javaClass)
        }
    }
}
