/*
 * Checks how messages reach the user. A personal message is offered through the home screen's
 * floating menu and shown in MessagePopupActivity, and the important news shows in a WebView. Push
 * messages become notifications, and the home screen subscribes messaging topics according to user
 * status. Database records and preferences are seeded first. Robolectric shadows then read what
 * the WebView loaded and what the NotificationManager posted.
 */
package com.cm.help

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.webkit.WebView
import com.cm.help.host.AppTestBase
import com.cm.help.popup.MessagePopupActivity
import com.github.clans.fab.FloatingActionMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MessagesTest : AppTestBase() {
    private val ctx get() = RuntimeEnvironment.getApplication()

    /** Opens the home screen's floating menu, as a user taps it, and tells whether [button] is offered. */
    private fun offered(button: String): Boolean {
        // open(false) opens the menu without animation.
        app.current.findViewById<FloatingActionMenu>(R.id.floatmenu).open(false)
        app.wait(50)
        // A button that is not offered makes app.view throw, which becomes false.
        return runCatching { app.view(button) }.isSuccess
    }

    @Test
    fun personalMessageShowsInThePopupAndDoneClearsIt() {
        val key = signedIn(language = "en")
        prefs("FirstStart").edit().putString("FaceBookPicture", "https://graph.facebook.com/1000000000000001/picture?type=large").apply()
        db.child("User").child(key).updateChildren(mapOf("User_Message_DE" to "Dein VIP ist aktiv", "User_Message_EN" to "Your VIP is active"))
        app.open(MainActivity::class.java)
        assertTrue(offered("floatmessage"))
        app.click("floatmessage")
        assertEquals(MessagePopupActivity::class.java, app.current.javaClass)
        // The greeting carries the test user's name, and an en user sees the EN message.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Hello Test User,", "Your VIP is active")))
        // Done must empty both language fields, not only the one shown, then return to
        // MainActivity and withdraw the menu button.
        app.click("usertext_button")
        assertEquals("", read("User/$key/User_Message_DE"))
        assertEquals("", read("User/$key/User_Message_EN"))
        assertEquals(MainActivity::class.java, app.current.javaClass)
        assertFalse(offered("floatmessage"))
    }

    @Test
    fun messageMissingInOneLanguageOrEmptyIsNotOffered() {
        val key = signedIn(language = "en")
        // A message set only in German is not offered to an en user, and an empty English text
        // counts as missing too.
        db.child("User").child(key).updateChildren(mapOf("User_Message_DE" to "Nur deutsch"))
        app.open(MainActivity::class.java)
        assertFalse(offered("floatmessage"))
        db.child("User").child(key).updateChildren(mapOf("User_Message_EN" to ""))
        app.open(MainActivity::class.java)
        assertFalse(offered("floatmessage"))
    }

    @Test
    fun newsScreenShowsTheImportantMessageInTheChosenLanguage() {
        signedIn(language = "en")
        // With all three flags at 1, the news screen is expected to pass the EN text to
        // loadDataWithBaseURL rather than load a URL.
        db.child("Important_Messages").child("Important_Messages_Data").updateChildren(mapOf(
            "Important_Message_View" to 1, "Important_Message_View_Appstart" to 1, "Important_Message_View_Extern_URL" to 1))
        db.child("Important_Messages").child("Important_Messages_Text_Data").updateChildren(mapOf(
            "Important_Messages_Field_Text_DE" to "Heute Wartung", "Important_Messages_Field_Text_EN" to "Maintenance today"))
        app.open(MainActivity::class.java)
        assertTrue(offered("floatnews"))
        app.click("floatnews")
        assertEquals(ImportantActivity::class.java, app.current.javaClass)
        val web = app.current.findViewById<WebView>(R.id.listimportantmessage)
        assertEquals("Maintenance today", shadowOf(web).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun newsScreenOpensTheLinkedPageOrSaysThereIsNone() {
        signedIn(language = "en")
        val data = db.child("Important_Messages").child("Important_Messages_Data")
        // With the external-URL flag at 0 and an English link set, the web view is expected to
        // load that link. Switching the view flag off afterwards hides it and shows the no-data
        // text.
        data.updateChildren(mapOf("Important_Message_View" to 1, "Important_Message_View_Extern_URL" to 0,
            "Important_Message_Set_Extern_URL_EN" to "https://helpsite.example/en/news"))
        app.open(ImportantActivity::class.java)
        val web = app.current.findViewById<WebView>(R.id.listimportantmessage)
        assertEquals("https://helpsite.example/en/news", shadowOf(web).lastLoadedUrl)
        data.child("Important_Message_View").setValue(0)
        app.wait(50)
        assertEquals(View.GONE, web.visibility)
        assertTrue(app.texts().contains("Data not available"))
    }

    @Test
    fun pushMessageBecomesANotificationOnItsChannel() {
        // The title and body must become the notification's title and text. The notification must
        // use a channel that exists and open MainActivity.
        app.push("gcm.n.e" to "1", "gcm.n.title" to "New free spins", "gcm.n.body" to "25 spins are waiting")
        val system = ctx.getSystemService(NotificationManager::class.java)
        val manager = shadowOf(system)
        val notification = manager.allNotifications.single()
        assertEquals("New free spins", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("25 spins are waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(system.getNotificationChannel(notification.channelId))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // A message with data only brings no notification.
        app.push("link" to "https://helpsite.example/spins/2")
        assertEquals(1, manager.allNotifications.size)
    }

    /** The topic (un)subscriptions that Firebase Messaging has queued for the device, e.g. "S!cmf". */
    private fun topicOperations(until: String): List<String> {
        // Polls up to 50 rounds, each sleeping 100 ms of real time and then waiting in the app,
        // because the queue is written asynchronously. It returns as soon as until appears,
        // otherwise the last reading. An empty preference gives a list holding one empty string.
        var ops = emptyList<String>()
        repeat(50) {
            Thread.sleep(100)
            app.wait(50)
            ops = prefs("com.google.android.gms.appid").getString("topic_operation_queue", "")!!.split(",")
            if (ops.contains(until)) return ops
        }
        return ops
    }

    @Test
    fun homeSubscribesTheTopicsTheUserStatusImplies() {
        signedIn("moderator")
        app.open(MainActivity::class.java)
        // S! entries are subscriptions and U! entries unsubscriptions. Polling stops once cmfgames
        // is queued, and a moderator must also be subscribed to cmfintern.
        assertTrue(topicOperations("S!cmfgames").containsAll(listOf("S!cmfintern", "S!cmhelpapp", "S!cmf", "S!freespins", "S!appupdates", "S!cmevents")))
    }

    @Test
    fun plainUserLeavesTheInternalTopic() {
        signedIn("user")
        app.open(MainActivity::class.java)
        val ops = topicOperations("S!cmfgames")
        // A plain user must queue leaving cmfintern and never joining it.
        assertTrue(ops.toString(), ops.contains("U!cmfintern"))
        assertFalse(ops.contains("S!cmfintern"))
    }
}
