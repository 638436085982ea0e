/*
 * Covers the share, more-apps and VIP screens by checking the intents they send, read from the
 * last entry of app.outside. The two top-level helpers change the Robolectric package manager so
 * that a test can choose which apps the phone appears to have. They are internal so that other
 * test files reuse them, and they must run before the click whose resolution they should affect.
 */
package com.cm.help

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.Button
import androidx.core.text.HtmlCompat
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone has [component] with [filter]; with [strict], an intent that no app on the phone takes fails. */
internal fun installApp(component: ComponentName, filter: IntentFilter, strict: Boolean = false) {
    // The activity is registered before its filter is added, because the shadow package manager
    // attaches filters to activities it already knows.
    val app = RuntimeEnvironment.getApplication()
    val pm = shadowOf(app.packageManager)
    pm.addActivityIfNotPresent(component)
    pm.addIntentFilterForActivity(component, filter)
    // checkActivities(true) makes startActivity throw when no activity resolves the intent, which
    // sends the app down its fallback path.
    if (strict) shadowOf(app).checkActivities(true)
}

/** The phone has a browser and no other app. */
internal fun onlyBrowser() = installApp(ComponentName("org.example.browser", "org.example.browser.Browser"),
    IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") }, true)

class ShareVipTest : AppTestBase() {
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    // Store pages are built from this prefix followed by the package name.
    private val store = "http://play.google.com/store/apps/details?id="

    @Test
    fun shareSendsTheAppToEachTargetAndRateOpensTheStore() {
        signedIn()
        app.open(ShareActivity::class.java)
        val targets = listOf("whatsapp" to "com.whatsapp", "facebookmessanger" to "com.facebook.orca",
            "facebook" to "com.facebook.katana", "instagram" to "com.instagram.android", "telegram" to "org.telegram.messenger")
        // Each button must send ACTION_SEND aimed at its own package, carrying the same message
        // text followed by the site address.
        for ((button, pkg) in targets) {
            app.click(button)
            val send = app.outside.last()
            assertEquals(listOf(Intent.ACTION_SEND, pkg, str(R.string.share_send_message) + "https://www.sample-site.example"),
                listOf(send.action, send.`package`, send.getStringExtra(Intent.EXTRA_TEXT)))
        }
        app.click("playstore")
        assertEquals(store + "com.cm.help", app.outside.last().dataString)
    }

    @Test
    fun shareToAMissingAppOpensThatAppsStorePage() {
        signedIn()
        app.open(ShareActivity::class.java)
        // The browser-only setup is applied after the screen opens, so the Instagram share fails
        // to resolve and the app opens that package's store page instead.
        onlyBrowser()
        app.click("instagram")
        assertEquals(store + "com.instagram.android", app.outside.last().dataString)
    }

    @Test
    fun moreAppsOffersDownloadsAndOpensAnInstalledApp() {
        signedIn()
        val mogo = ComponentName("com.gaming.mogo", "com.gaming.mogo.Start")
        // Only this launcher entry is installed, so just the second of the three rows finds its
        // app and shows the open label.
        installApp(mogo, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        app.open(MoreAppsActivity::class.java)
        assertEquals(listOf(R.string.moreapps_download, R.string.moreapps_open, R.string.moreapps_download).map { str(it) },
            (0..2).map { (app.view("downloadapp", it) as Button).text.toString() })
        assertTrue(app.texts().containsAll(listOf(str(R.string.moreapps_appname1), str(R.string.moreapps_description1))))
        app.click("downloadapp", 0)
        assertEquals("https://play.google.com/store/apps/details?id=com.cmf.freespins_coins", app.outside.last().dataString)
        app.click("downloadapp", 1)
        assertEquals(mogo, app.outside.last().component)
    }

    @Test
    fun vipPageShowsTheInfoAndContactOpensTheSupportChannel() {
        signedIn()
        app.open(PaypalActivity::class.java)
        // The head string holds HTML, so it is compared in the form fromHtml renders on screen.
        val head = HtmlCompat.fromHtml(str(R.string.paypal_head_text_1), 0).toString()
        assertTrue(app.texts().containsAll(listOf(head, str(R.string.paypal_head_text_2))))
        app.click("supportchannel")
        assertEquals("https://m.me/sample.page", app.outside.last().dataString)
    }
}
