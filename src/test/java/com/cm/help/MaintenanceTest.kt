/*
 * Checks the three states that replace a screen with MaintenanceModeActivity: the maintenance flag
 * in the database, no network, and no signed-in user. Each state has its own heading and buttons.
 */
package com.cm.help

import android.app.ActivityManager
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MaintenanceTest : AppTestBase() {
    @Test
    fun maintenanceSendsEveryScreenThere() {
        signedIn(language = "en")
        app.open(MainActivity::class.java)
        assertEquals(MainActivity::class.java, app.current.javaClass)
        // Setting the flag while MainActivity is open must move to the maintenance screen, and a
        // later text change must appear there, so both values are watched live.
        db.child("Maintenance_Mode/Maintenance_Mode_Activated").setValue(1)
        app.wait(50)
        assertEquals(MaintenanceModeActivity::class.java, app.current.javaClass)
        assertTrue(app.texts().containsAll(listOf("Maintenance", "The app is being serviced. Please try again later.")))
        db.child("Maintenance_Mode/Maintenance_Mode_Text_EN").setValue("Back at noon")
        app.wait(50)
        assertTrue(app.texts().contains("Back at noon"))
    }

    @Test
    fun offlineScreensGiveWayToTheNoInternetScreen() {
        signedIn()
        app.network(false).open(MainActivity::class.java).wait(100)
        val screen = app.current
        assertEquals(MaintenanceModeActivity::class.java, screen.javaClass)
        assertTrue(app.texts().contains(screen.getString(R.string.maintenance_head_2)))
        app.click("loadwifisetting")
        assertEquals("android.settings.panel.action.INTERNET_CONNECTIVITY", app.outside.last().action)
        // Restart with the network back must go to the splash screen.
        app.network(true).click("restart")
        assertEquals(SplashScreenActivity::class.java, app.current.javaClass)
    }

    @Test
    fun noUserScreenOffersLoginAndClearing() {
        // FirstStartCheck and FirstStartFacebook are both marked done, but no user is signed in,
        // which gives the no-user variant.
        prefs("FirstStart").edit().putString("FirstStartCheck", "false").putString("FirstStartFacebook", "false").apply()
        app.open(MainActivity::class.java)
        val screen = app.current
        assertEquals(MaintenanceModeActivity::class.java, screen.javaClass)
        assertTrue(app.texts().contains(screen.getString(R.string.maintenance_head_3)))
        // Here restart clears the app's user data, and the login image opens FacebookAuthActivity.
        app.click("restart")
        val am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        assertTrue(shadowOf(am).isApplicationUserDataCleared)
        app.click("fbloginimage")
        assertEquals(FacebookAuthActivity::class.java, app.current.javaClass)
    }
}
