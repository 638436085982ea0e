/*
 * Follows the start and sign-in flow against the test database and shared preferences. It covers
 * choosing a language on first start and keeping it on later starts. It also covers the Facebook
 * login writing or reusing the user record, logging out, and the notice for a deactivated account.
 * State is checked in the FirstStart and LanguageSettings preferences and under User/<key>.
 */
package com.cm.help

import android.app.ActivityManager
import android.view.View
import com.cm.help.host.AppTestBase
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTestBase() {
    /**
     * Key of the test account's record: the full name and Facebook UID joined by an underscore,
     * matching the record fields checked below.
     */
    private val key = "Test User_1000000000000001"

    /**
     * Brings the app to the login screen. A splash loading time of 1 shortens the start, and
     * FirstStartCheck set to false with a stored language skips the language chooser.
     */
    private fun toLogin(language: String) {
        db.child("Configuration/Various_App_Configures/Splash_Screen_Loading_Time").setValue(1)
        prefs("FirstStart").edit().putString("FirstStartCheck", "false").apply()
        prefs("LanguageSettings").edit().putString("Sorted_Language", language).apply()
        app.start().wait(2000)
    }

    @Test
    fun firstStartStoresTheChosenLanguage() {
        db.child("Configuration/Various_App_Configures/Splash_Screen_Loading_Time").setValue(1)
        // With no FirstStartCheck preference, the start shows the language chooser; choosing
        // English stores "en" and marks the first start as done.
        app.start().wait(2000).click("englishlanguage")
        assertEquals("en", prefs("LanguageSettings").getString("Sorted_Language", null))
        assertEquals("false", prefs("FirstStart").getString("FirstStartCheck", null))
        assertTrue(app.texts().contains("You can change the language at any time in the settings."))
        app.click("button")
        assertEquals(FacebookAuthActivity::class.java, app.current.javaClass)
        assertTrue(app.texts().contains("I agree"))
    }

    @Test
    fun aFirstStartWithoutTheLoginConfigurationCanStillChooseTheLanguage() {
        // With the login configuration node removed, the chooser must still store the language.
        db.child("Configuration/Facebook_Login_Configuration").removeValue()
        app.open(FirstLoginActivity::class.java).click("germanlanguage")
        assertEquals("de", prefs("LanguageSettings").getString("Sorted_Language", null))
        assertEquals("false", prefs("FirstStart").getString("FirstStartCheck", null))
    }

    @Test
    fun theChosenLanguageHoldsOnLaterStarts() {
        signedIn(language = "de")
        db.child("Configuration/Various_App_Configures/Splash_Screen_Loading_Time").setValue(1)
        app.start().wait(2000)
        assertEquals(MainActivity::class.java, app.current.javaClass)
        // German labels on the home screen show that the stored "de" holds across a plain restart.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Startseite", "Karten")))
    }

    @Test
    fun facebookLoginWritesTheUserRecord() {
        toLogin("en")
        assertTrue(app.texts().any { it.startsWith("To log in with Facebook") })
        // Ticking the box starts the login. After the wait, the record must hold the Firebase UID,
        // System_Info ending in " 360 x 640", the Facebook profile, the role "user" and both flags
        // at 1.
        app.click("simpleCheckBox1").wait(3500)
        assertTrue(app.texts().contains("Login successful. Tap below to continue."))
        app.click("fbloginimage")
        assertEquals(MainActivity::class.java, app.current.javaClass)
        @Suppress("UNCHECKED_CAST") val user = read("User/$key") as Map<String, Any?>
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, user["Firebase_UID"])
        assertTrue(user["System_Info"].toString(), user["System_Info"].toString().endsWith(" 360 x 640"))
        assertEquals(listOf("Test User", "Test", "User", "1000000000000001", "test.user@example.com", "user", 1L, 1L),
            listOf("Facebook_Fullname", "Facebook_Firstname", "Facebook_Lastname", "Facebook_UID", "Facebook_Email",
                "App_Userstatus", "App_Logged_In", "Activated_User").map { user[it] })
        val fs = prefs("FirstStart")
        assertEquals(listOf("Test User", "1000000000000001", "false"),
            listOf("FaceBookName", "FaceBookUID", "FirstStartFacebook").map { fs.getString(it, null) })
    }

    @Test
    fun aKnownAccountKeepsItsRoleAndUncheckingLogsOut() {
        // The existing record is a logged-out moderator; logging in must keep the role and message
        // and change only App_Logged_In to 1.
        db.child("User/$key").updateChildren(mapOf("App_Userstatus" to "moderator", "User_Message_DE" to "Hallo", "App_Logged_In" to 0))
        toLogin("de")
        app.click("disclaimer")
        assertTrue(app.view("disclaimer_text").visibility == View.VISIBLE)
        app.click("simpleCheckBox1").wait(3500)
        assertEquals(listOf("moderator", "Hallo", 1L), listOf("App_Userstatus", "User_Message_DE", "App_Logged_In").map { read("User/$key/$it") })
        // Unticking logs out: the record returns to 0, FirstStartFacebook becomes "true" and the
        // continue image is hidden.
        app.click("simpleCheckBox1")
        assertEquals(0L, read("User/$key/App_Logged_In"))
        assertEquals("true", prefs("FirstStart").getString("FirstStartFacebook", null))
        assertTrue(app.current.findViewById<View>(R.id.fbloginimage).visibility == View.GONE)
    }

    @Test
    fun logoutMarksTheAccountLoggedOut() {
        signedIn()
        app.open(MainActivity::class.java).menu("StartMenuFacebookActivity")
        assertEquals(FacebookLogoutActivity::class.java, app.current.javaClass)
        assertTrue(app.texts().any { it.contains("Test User") })
        app.click("logoutexit")
        assertEquals(0L, read("User/$key/App_Logged_In"))
        assertEquals("true", prefs("FirstStart").getString("FirstStartFacebook", null))
        val am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        // Logout also clears the app's user data, which the ActivityManager shadow records.
        assertTrue(shadowOf(am).isApplicationUserDataCleared)
    }

    @Test
    fun aDeactivatedAccountSeesTheNotice() {
        signedIn(language = "en")
        // Activated_User set to 0 sends the home screen to FacebookLogoutActivity, which shows the
        // English message.
        db.child("User/$key").updateChildren(mapOf("Activated_User" to 0, "User_Message_EN" to "Banned for spam"))
        app.open(MainActivity::class.java).wait(100)
        assertEquals(FacebookLogoutActivity::class.java, app.current.javaClass)
        assertTrue(app.texts().containsAll(listOf("Account banned", "Banned for spam")))
        assertTrue(app.texts().any { it.endsWith("Your account is banned. Contact the team if you have questions.") })
    }
}
