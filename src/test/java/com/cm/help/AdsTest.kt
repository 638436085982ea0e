/*
 * Robolectric tests of the ads and start-up prompts. The banner, the native rows, the interstitial
 * before the FAQ answer page and the app-open ad depend on the signed-in role and on switches
 * under Configuration. Each test sets prefs and database values before it opens a screen, because
 * the activities read them while starting.
 */
package com.cm.help

import android.view.View
import com.cm.help.host.AppTestBase
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

class AdsTest : AppTestBase() {
    /**
     * The interstitial counts as shown when the ad callback has logged its full-screen message
     * under this tag.
     */
    private fun adShown() = ShadowLog.getLogsForTag("loadRewardedVideoAd").any { it.msg == "Ad showed fullscreen content." }

    /**
     * Reads the private appOpenManager field of the current activity; null means no app-open ad
     * was set up.
     */
    private fun appOpenManager(): Any? = ReflectionHelpers.getField(app.current, "appOpenManager")

    @Test
    fun userWithoutVipGetsBannerNativeRowsInterstitialGateAndAppOpenAd() {
        signedIn("user")
        app.open(FAQActivity::class.java)
        assertEquals(View.VISIBLE, app.current.findViewById<AdView>(R.id.adView).visibility)
        assertTrue(app.view("nativeTemplateView").isShown)
        app.click("faqbutton")
        assertTrue(adShown())
        assertEquals(FAQShowActivity::class.java, app.current.javaClass)

        app.open(MainActivity::class.java)
        val manager = appOpenManager()
        assertNotNull(manager)
        assertNotNull(ReflectionHelpers.getField(manager, "appOpenAd"))
    }

    /**
     * A VIP gets none of the ads, yet the FAQ button still leads straight to the answer page.
     */
    @Test
    fun vipUserGetsNoAds() {
        signedIn("vip")
        app.open(FAQActivity::class.java)
        assertEquals(View.GONE, app.current.findViewById<AdView>(R.id.adView).visibility)
        assertFalse(app.current.findViewById<View>(R.id.nativeTemplateView).isShown)
        app.click("faqbutton")
        assertFalse(adShown())
        assertEquals(FAQShowActivity::class.java, app.current.javaClass)
        app.open(MainActivity::class.java)
        assertNull(appOpenManager())
    }

    @Test
    fun bannerSwitchedOffRemotelyIsHidden() {
        signedIn("user")
        db.child("Configuration").child("Google").child("Show_Banner_Adview_Activated").setValue(0)
        app.open(FAQActivity::class.java)
        assertEquals(View.GONE, app.current.findViewById<AdView>(R.id.adView).visibility)
    }

    /**
     * Consent is asked when the FirstStartDSGVO flag is "true" and Show_DSGVO_Activated is 1, and
     * asking turns the flag to "false". Once the flag is "false" and the switch is 0, no consent
     * object exists.
     */
    @Test
    fun consentIsAskedOnlyWhenActivated() {
        signedIn()
        prefs("FirstStart").edit().putString("FirstStartDSGVO", "true").apply()
        db.child("Configuration").child("Google").child("Show_DSGVO_Activated").setValue(1)
        app.open(MainActivity::class.java)
        assertNotNull((app.current as BaseActivity).consentInformation)
        assertEquals("false", prefs("FirstStart").getString("FirstStartDSGVO", null))

        db.child("Configuration").child("Google").child("Show_DSGVO_Activated").setValue(0)
        app.open(MainActivity::class.java)
        assertNull((app.current as BaseActivity).consentInformation)
    }

    /**
     * The confirm button sends the download link out of the app while MainActivity stays in front,
     * and the store check being switched on must not break the start. ShowVersionUpdatePopup set
     * to false then keeps the popup away.
     */
    @Test
    fun newVersionPopupLeadsToTheDownloadAndTheStoreCheckFailsQuietly() {
        signedIn(language = "en")
        db.child("Configuration").child("Various_App_Configures").updateChildren(mapOf(
            "Version_Number" to "3.2.0", "Popup_New_Version_Activated" to 1, "Google_Playstore_Check" to 1))
        app.open(MainActivity::class.java)
        assertTrue(app.texts().contains(app.current.getString(R.string.main_version_text)))
        app.click("confirm_button")
        assertEquals("https://www.downloads.example/?App_Downloads", app.outside.last().dataString)
        assertEquals(MainActivity::class.java, app.current.javaClass)

        prefs("FirstStart").edit().putBoolean("ShowVersionUpdatePopup", false).apply()
        app.open(MainActivity::class.java)
        assertNull(app.dialog())
    }

    /**
     * Worked count: the stored 2 is raised to 3 by the splash start, which matches
     * Google_App_Rating_First_Show 3, so the rating prompt leads to ShareActivity and the counter
     * starts again at 0. Opening MainActivity directly leaves the app on that page.
     */
    @Test
    fun ratingPromptOpensWhenTheStartCounterIsReached() {
        signedIn()
        db.child("Configuration").child("Google").updateChildren(mapOf(
            "Google_App_Rating_Activated" to 1, "Google_App_Rating_First_Show" to 3, "Google_App_Rating_Timer" to 1))
        prefs("FirstStart").edit().putInt("FirstStartAppRatingNumber", 2).apply()
        app.open(MainActivity::class.java).wait(1500)
        assertEquals(MainActivity::class.java, app.current.javaClass)

        // the start that reaches the count, with the first start's restart of the home screen
        db.child("Configuration/Various_App_Configures/Splash_Screen_Loading_Time").setValue(1)
        prefs("LanguageSettings").edit().putString("Sorted_Language_Check", "true").apply()
        app.start().wait(2500)
        assertEquals(ShareActivity::class.java, app.current.javaClass)
        assertEquals(0, prefs("FirstStart").getInt("FirstStartAppRatingNumber", -1))
    }
}
