package com.cm.help

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cm.help.host.AppTestBase
import com.cm.help.popup.PicturePopupActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class TeamGalleryTest : AppTestBase() {
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Position, task, picture and profile fields all embed id, and fbId feeds only
     * Facebook_Url_ID.
     */
    private fun member(key: String, id: Int, name: String, fbId: Long) = db.child("Team").child(key).setValue(mapOf(
        "ID" to id, "Name" to name, "Position_DE" to "Leitung $id", "Position_EN" to "Lead $id",
        "Tasks_DE" to "Aufgabe $id", "Tasks_EN" to "Task $id", "Image_Profil" to "https://helpsite.example/t$id.png",
        "Facebook_Url" to "https://helpsite.example/team/$id", "Facebook_Url_ID" to fbId))

    @Test
    fun teamListsMembersAndContactOpensTheirMessenger() {
        signedIn()
        member("Member_1", 2, "Bea", 222)
        // Member_1 holds ID 2 and Member_2 holds ID 1, so Al appearing ahead of Bea shows that the
        // list is not in key order.
        member("Member_2", 1, "Al", 111)
        app.open(TeamActivity::class.java).wait(200)
        val texts = app.texts()
        assertTrue(texts.toString(), texts.indexOf("Al") in 0 until texts.indexOf("Bea"))
        assertTrue(texts.containsAll(listOf("Leitung 1", "Aufgabe 2")))
        // Row 1 is Bea. Her name carries a single link span, and clicking it opens her profile for
        // ID 2.
        val name = app.view("teamusername", 1) as TextView
        name.urls.single().onClick(name)
        assertEquals("https://helpsite.example/team/2", app.settle().outside.last().dataString)
        app.click("writemessage", 1)
        // The messenger link uses Facebook_Url_ID 222, not the ID field.
        assertEquals("fb-messenger://user/222", app.outside.last().dataString)
        app.click("supportchannel")
        assertEquals("https://m.me/ch/SampleChannel01/", app.outside.last().dataString)
    }

    @Test
    fun teamInEnglishAndWithoutMessengerOpensItsStorePage() {
        signedIn(language = "en")
        member("Member_1", 1, "Al", 111)
        app.open(TeamActivity::class.java).wait(200)
        // Applied after the screen loads, the browser-only setup makes the messenger intent fail,
        // so the messenger package's store page opens instead.
        onlyBrowser()
        assertTrue(app.texts().containsAll(listOf("Lead 1", "Task 1")))
        app.click("writemessage")
        assertEquals("http://play.google.com/store/apps/details?id=com.facebook.orca", app.outside.last().dataString)
    }

    @Test
    fun galleryLinkAsksThenOpensTheGalleryAfterTheAdAndRowsShare() {
        signedIn()
        app.open(GalerieActivity::class.java).wait(200)
        assertTrue(app.texts().containsAll(listOf(str(R.string.galerie_name_1), str(R.string.galerie_text_1))))
        // Non-VIP users see the native ad view, while the VIP test expects it to be gone.
        assertEquals(View.VISIBLE, app.view("nativeTemplateView").visibility)
        app.click("galerielink")
        assertTrue(app.texts().contains(str(R.string.redirecthomepage)))
        app.click("cancel_button")
        assertEquals(null, app.dialog())
        // Confirming opens the gallery link only after the ad step, and the wait gives that step
        // time to finish.
        app.click("galerielink").click("confirm_button").wait(100)
        assertEquals("https://app-gallery.example/appgalerie/?q=/Team-Truhen-Liga", app.outside.last().dataString)
        app.click("share_via_telegram")
        val send = app.outside.last()
        assertEquals(Intent.ACTION_SEND to "org.telegram.messenger", send.action to send.`package`)
        // The shared text is the gallery name, a colon and a space, and then the link.
        assertEquals(str(R.string.galerie_name_1) + ": https://app-gallery.example/appgalerie/?q=/Team-Truhen-Liga",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun vipSeesNoAdsInTheGalleryAndItsLinkOpensAtOnce() {
        signedIn("vip")
        app.open(GalerieActivity::class.java).wait(200)
        assertTrue(app.texts().contains(str(R.string.galerie_name_1)))
        assertEquals(View.GONE, app.current.findViewById<View>(R.id.nativeTemplateView).visibility)
        // For a VIP the link opens right after confirm, with no wait.
        app.click("galerielink").click("confirm_button")
        assertEquals("https://app-gallery.example/appgalerie/?q=/Team-Truhen-Liga", app.outside.last().dataString)
    }

    @Test
    fun copyrightFromTheMenuShowsTheConfiguredTextAndCloses() {
        signedIn(language = "en")
        app.open(PaypalActivity::class.java).menu("StartMenuCopyright").wait(100)
        assertEquals(PicturePopupActivity::class.java, app.current.javaClass)
        assertEquals("https://banner.helpsite.example/startlogo2.png", app.current.intent.getStringExtra("PicturePopupActivity"))
        assertTrue(app.texts().contains("All pictures and texts belong to their respective owners."))
        app.click("button")
        assertEquals(PaypalActivity::class.java, app.current.javaClass)
    }

    @Test
    fun picturePopupShowsThePictureItWasGiven() {
        signedIn()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "card.png")
        // A 30 by 20 PNG written to the cache gives a known size to compare against the drawable's
        // intrinsic size.
        FileOutputStream(file).use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.open(PicturePopupActivity::class.java, "PicturePopupActivity" to Uri.fromFile(file).toString())
        val size = { (app.view("imageView") as ImageView).drawable.let { it.intrinsicWidth to it.intrinsicHeight } }
        // There are up to 41 checks 50 ms apart, a little over two seconds, before the final
        // assertion.
        for (i in 0..40) if (size() != 30 to 20) app.wait(50) // the picture is read on a loader thread
        assertEquals(30 to 20, size())
        assertTrue(app.texts().contains(str(R.string.picturefullsize_text)))
        assertFalse(app.texts().any { it.startsWith("Alle Bilder") })
    }
}
