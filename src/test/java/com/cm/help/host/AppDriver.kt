package com.cm.help.host

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cm.help.SplashScreenActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part of running the app, as a phone's activity manager and screen do it: installs the manifest's
 * providers, launches the launcher activity, follows each activity that the app starts (with its extras), finishes
 * activities and hands results back along a back stack, and performs a user's actions on the screen.
 */
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Intents that leave the app (browser, store, share...), newest last. */
    val outside = ArrayList<Intent>()

    val current: Activity get() = stack.last().get()

    fun start(intent: Intent = Intent(app, SplashScreenActivity::class.java)): AppDriver {
        boot()
        launch(intent, -1)
        return settle()
    }

    /** The user closes the app and starts it again, in the same process: every screen closes, the launcher starts anew. */
    fun restart(): AppDriver {
        stack.toList().forEach { close(it) }
        settle()
        return start()
    }

    private var booted = false

    /** The process starts: the manifest's providers are created, the phone has its network. */
    private fun boot() {
        if (booted) return
        booted = true
        if (!networkSet) network(true)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
    }

    private var networkSet = false

    /** The phone's networks, as the app's ConnectivityManager reports them: Wi-Fi connected or not, no mobile data. */
    fun network(connected: Boolean): AppDriver {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        cm.clearAllNetworks()
        var active: NetworkInfo? = null
        for ((type, name) in listOf(ConnectivityManager.TYPE_WIFI to "WIFI", ConnectivityManager.TYPE_MOBILE to "MOBILE")) {
            val on = connected && type == ConnectivityManager.TYPE_WIFI
            val state = if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
            val info = ShadowNetworkInfo.newInstance(state, type, 0, true, on)
            ReflectionHelpers.setField(info, "mTypeName", name) // a phone names its network types; Robolectric leaves them null
            cm.setNetworkInfo(type, info)
            if (on) active = info
        }
        cm.setActiveNetworkInfo(active)
        networkSet = true
        return this
    }

    /** Starts [cls] as the only screen, the way the app starts it, with [extras]. */
    fun open(cls: Class<out Activity>, vararg extras: Pair<String, String>): AppDriver {
        boot()
        val intent = Intent(app, cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        launch(intent, -1)
        settle()
        return this
    }

    /** Started under another screen and not created yet: a phone creates such a screen when it comes to the top. */
    private val waiting = HashSet<ActivityController<out Activity>>()

    private fun close(screen: ActivityController<out Activity>) {
        if (waiting.remove(screen)) stack.remove(screen) else screen.get().finish()
    }

    /** The app's screen that [intent] starts, or null for one that leaves the app. */
    private fun screen(intent: Intent) = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
        ?.takeIf { Activity::class.java.isAssignableFrom(it) }

    private fun launch(intent: Intent, requestCode: Int, create: Boolean = true) {
        val cls = screen(intent)
        if (cls == null) {
            outside.add(intent)
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { close(it) }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = stack.indexOfLast { it.get().javaClass == cls }
            if (i >= 0) stack.subList(i, stack.size).toList().forEach { close(it) }
        }
        stack.lastOrNull()?.let { if (it !in waiting && !it.get().isFinishing) it.pause().stop() }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(cls as Class<Activity>, intent)
        requests[controller] = requestCode
        stack.add(controller)
        if (create) controller.setup() else waiting.add(controller)
    }

    private val requests = HashMap<ActivityController<out Activity>, Int>()

    /** Runs the main looper, starts what the app started and closes what it finished, until nothing changes. */
    fun settle(): AppDriver {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric hands back the newest start first; startActivities([a, b]) must leave b on top
            val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed()
            if (started.isNotEmpty()) {
                val top = started.indexOfLast { screen(it.intent) != null }
                started.forEachIndexed { i, it -> launch(it.intent, it.requestCode, create = i >= top) }
                return@repeat
            }
            val done = stack.lastOrNull { it.get().isFinishing || it.get().isDestroyed } ?: return this
            val top = done == stack.last()
            val result = shadowOf(done.get())
            val code = requests.remove(done) ?: -1
            if (!done.get().isDestroyed) done.pause().stop().destroy()
            stack.remove(done)
            val below = stack.lastOrNull() ?: return this
            if (code >= 0) shadowOf(below.get()).receiveResult(Intent(app, done.get().javaClass), result.resultCode, result.resultIntent)
            if (top && !below.get().isFinishing) if (waiting.remove(below)) below.setup() else below.restart().resume()
        }
        return this
    }

    /** Lets [ms] milliseconds pass, on the app's clock and for its worker threads. */
    fun wait(ms: Long): AppDriver {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 50L)
            Thread.sleep(step / 5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            settle()
        }
        return this
    }

    private fun roots(): List<View> {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return dialogs.reversed() + current.window.decorView
    }

    /** The id [name] of the app, or of the system as android:NAME or android:id/NAME. */
    private fun id(name: String): Int {
        val system = name.removePrefix("android:")
        val id = if (system == name) app.resources.getIdentifier(name, "id", app.packageName)
            else app.resources.getIdentifier(system.removePrefix("id/"), "id", "android")
        require(id != 0) { "no id $name" }
        return id
    }

    /** The [index]th view with the id [name], in a shown dialog first, then on the screen. */
    fun view(name: String, index: Int = 0): View {
        val id = id(name)
        val found = ArrayList<View>()
        roots().forEach { collect(it, id, found) }
        return found.getOrNull(index) ?: error("no view #$name[$index] on ${current.javaClass.simpleName}\n${screen()}")
    }

    private fun collect(v: View, id: Int, into: MutableList<View>) {
        if (v.id == id && v.isShown) into.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), id, into)
    }

    fun click(name: String, index: Int = 0): AppDriver {
        check(view(name, index).performClick()) { "#$name has no click action" }
        return settle()
    }

    fun longClick(name: String, index: Int = 0): AppDriver {
        view(name, index).performLongClick()
        return settle()
    }

    /** Taps item [index] of a list or grid, chooses it in a Spinner's list, or checks that RadioButton of a RadioGroup. */
    fun item(name: String, index: Int): AppDriver {
        when (val v = view(name)) {
            is Spinner -> v.setSelection(index, false) // as a tap in its list: a laid-out spinner reports the row
            is AdapterView<*> -> check(v.performItemClick(v.getChildAt(index - v.firstVisiblePosition), index, v.adapter.getItemId(index))) { "#$name has no item click action" }
            is RadioGroup -> (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<RadioButton>()[index].performClick()
            else -> error("#$name has no items")
        }
        return settle()
    }

    /** The phone's gallery answers the app's pending image pick with [file]. */
    fun pick(file: File): AppDriver {
        val request = outside.last { it.action == Intent.ACTION_GET_CONTENT || it.action == Intent.ACTION_PICK }
        shadowOf(current).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
        return settle()
    }

    /** A finger on the top window at ([x1], [y1]) (pixels of [shot]), moved in small steps to ([x2], [y2]) and lifted; one point is a tap. */
    fun swipe(x1: Float, y1: Float, x2: Float, y2: Float): AppDriver {
        val root = roots().first()
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, x1, y1)
        val steps = (Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()) / 8).toInt()
        for (i in 1..steps) touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps)
        touch(MotionEvent.ACTION_UP, x2, y2)
        return settle()
    }

    /** The phone receives a push message with [data] (Cloud Messaging's keys): the service registered for messaging events gets it. */
    fun push(vararg data: Pair<String, String>): AppDriver {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.resolveService(intent, 0)!!.serviceInfo.name // the highest priority, as on a phone
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(name) as Class<FirebaseMessagingService>)
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        return settle()
    }

    fun type(name: String, text: String, index: Int = 0): AppDriver {
        (view(name, index) as EditText).setText(text)
        return settle()
    }

    /** Chooses an item of the options menu (the screen's toolbar) or of a drawer, by id name. */
    fun menu(name: String): AppDriver {
        val id = id(name)
        val menus = ArrayList<Menu>()
        roots().forEach { findMenus(it, menus) }
        val menu = menus.firstOrNull { it.findItem(id) != null } ?: error("no menu item $name")
        check(menu.findItem(id).isVisible) { "menu item $name is hidden" }
        menu.performIdentifierAction(id, 0)
        return settle()
    }

    private fun findMenus(v: View, into: MutableList<Menu>) {
        if (v is Toolbar) into.add(v.menu)
        if (v is NavigationView) into.add(v.menu)
        if (v is ViewGroup) for (i in 0 until v.childCount) findMenus(v.getChildAt(i), into)
    }

    fun back(): AppDriver {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        if (dialog != null) dialog.onBackPressed() else (current as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed() ?: current.onBackPressed()
        return settle()
    }

    /** The shown dialog's texts, then the screen's. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        roots().forEach { texts(it, out) }
        return out
    }

    private fun texts(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    fun screen(): String {
        val sb = StringBuilder("screen: ${current.javaClass.simpleName}\n")
        dialog()?.let { sb.append("dialog: ").append(it.javaClass.simpleName).append('\n') }
        roots().forEach { dump(it, "  ", sb) }
        outside.lastOrNull()?.let { sb.append("last outside intent: ").append(it).append('\n') }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            val extras = it.extras
            sb.append("notification: \"${extras.getCharSequence(Notification.EXTRA_TITLE)}\" \"${extras.getCharSequence(Notification.EXTRA_TEXT)}\" channel ${it.channelId}\n")
        }
        return sb.toString()
    }

    private fun dump(v: View, indent: String, sb: StringBuilder) {
        if (!v.isShown) return
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        var next = indent
        if (id != null || text.isNotEmpty()) {
            sb.append(indent).append(v.javaClass.simpleName).append(id?.let { " #$it" } ?: "").append(text).append('\n')
            next = "$indent  "
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), next, sb)
    }

    fun shot(file: File): AppDriver {
        val root = dialog()?.window?.decorView ?: current.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return this
    }
}
