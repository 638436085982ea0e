package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.browser.trusted.TrustedWebActivityServiceConnection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.SharedElementCallback
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cm.help.BaseActivity
import com.cm.help.EventActivity
import com.cm.help.FacebookLogoutActivity
import com.cm.help.FreeSpinsActivity
import com.cm.help.GalerieActivity
import com.cm.help.ImportantActivity
import com.cm.help.MainActivity
import com.cm.help.`MainActivity$onCreate$1$1$1`
import com.cm.help.PaypalActivity
import com.cm.help.R
import com.cm.help.SettingsActivity
import com.cm.help.TeamActivity
import com.cm.help.VillageActivity
import com.cm.help.adapter.`FreeSpinsAdapter$onBindViewHolder$7$1$1`
import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.`CrazyClickActivity$getcoins$1$1$1`
import com.cm.help.crazyclick.CrazyClickHighscoreActivity
import com.cm.help.crazyclick.CrazyClickShopActivity
import com.cm.help.crazyclick.`CrazyClickShopActivity$onCreate$5$1$1`
import com.cm.help.firebase.FirebaseSpins
import com.cm.help.puzzle.PuzzleActivity
import com.cm.help.puzzle.`PuzzleActivity$onCreate$4$1$1`
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared implementation of many single-method callbacks; [kind] selects the behaviour
 * and [target] is the object the callback acts on.
 */
class CallbackRouter(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<TrustedWebActivityServiceConnection>,
    SharedElementCallback.OnSharedElementsReadyListener,
    CancellationSignal.OnCancelListener, InputConnectionCompat.OnCommitContentListener,
    NavigationView.OnNavigationItemSelectedListener, GraphRequest.GraphJSONObjectCallback, SweetAlertDialog.OnSweetClickListener,
    OnUserEarnedRewardListener, FileDownloadTask.Callback, DaemonRequest.Callback, LoginClient.OnCompletedListener,
    ImageRequest.Callback, Function<Any?, Any?, Throwable>, SynchronizationGuard.CriticalSection<Any?>, ListenerInterface, AccessibilityViewCommand,
    CanvasCompat.CanvasOperation  {

    override fun apply(input: Any?): Any? {
        when (kind) {
            19 -> {
                val backend = target as zu
                val request = input as xu
                Logging.i("CctTransportBackend", "Making request to: %s", request.a)
                val connection = request.a.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds; the read timeout comes from the
                // backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                // Redirects are not followed, so a 301, 302 or 307 reaches the check below and its
                // Location is handed back to the caller instead of being fetched here.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Only failures while sending the body are mapped to status codes.
                try {
                    // The body is gzip-compressed to match the Content-Encoding header. Closing
                    // the gzip stream writes its trailer before the connection stream closes.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.encode(request.b, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are IOExceptions, so these
                    // branches must stay ahead of the general IOException catch, which would
                    // otherwise report them as 400.
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctResponse(400, null, 0L)
                }
                // Failures from this point on, such as a timeout while reading the status, are not
                // mapped to a status code and propagate to the caller.
                val responseCode = connection.responseCode
                Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Redirects (301, 302, 307) skip body parsing and return the Location header as a
                // URL with zero wait. Every other code except 200 returns with no URL and zero
                // wait.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return CctResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Only a 200 response carries a wait time from the body. All other
                            // paths report 0.
                            val nextRequestWaitMillis =
                                LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                            return CctResponse(responseCode, null, nextRequestWaitMillis)
                        }
                    }
                }
                val headerField = connection.getHeaderField("Location")
                // A redirect without a Location header makes the URL constructor throw here.
                return CctResponse(responseCode, URL(headerField), 0L)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = target as MutableMap<Long, MutableSet<StringPair>>
                val cursor = input as Cursor
                // Rows are grouped by column 0. A set is created the first time an id appears, and
                // later rows for that id add to it, including entries already in the map.
                // Duplicate pairs collapse in the set.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(StringPair(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<TrustedWebActivityServiceConnection>): Any {
        val holder = target as y80
        val state = holder.c
        // State 0 queues the completer until the connection resolves. State 1 completes at once
        // with the held connection. State 2 means disconnected, and state 3 rethrows the stored
        // failure. Any other value is rejected.
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    throw IllegalStateException("Service has been disconnected.")
                }
                if (state != 3) {
                    throw IllegalStateException("Connection state is invalid")
                }
                throw holder.f
            }
            val connection = holder.d ?: throw IllegalStateException("ConnectionHolder state is incorrect.")
            completer.set(connection)
        } else {
            holder.e.add(completer)
        }
        // The label reports the state as it was when the completer was attached.
        return "ConnectionHolder, state = " + holder.c
    }

    override fun execute(): Any? {
        when (kind) {
            20 -> {
                return (target as ClientHealthMetricsStore).loadClientMetrics()
            }
            21 -> {
                (target as Uploader).i.resetClientMetrics()
                return null
            }
            22 -> {
                return (target as EventStore).cleanUp()
            }
            else -> {
                val initializer = target as WorkInitializer
                // Contexts are scheduled one by one. An exception from one stops the rest.
                for (context in initializer.b.loadActiveContexts()) {
                    initializer.c.schedule(context, 1)
                }
                return null
            }
        }
    }

    override fun onCancel() {
        val holder = target as LocationListenerHolder
        // The flag is tested and set under the holder's lock, so only the first cancel does the
        // teardown. The teardown itself runs outside the lock.
        synchronized(holder) {
            if (holder.cancelled) {
                return
            }
            holder.cancelled = true
        }
        holder.callback = null
        holder.locationManager.removeUpdates(holder)
        val pending = holder.pendingRunnable
        if (pending != null) {
            // The pending runnable is removed so it cannot run after cancellation.
            holder.handler.removeCallbacks(pending)
            holder.pendingRunnable = null
        }
    }

    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        when (kind) {
            6 -> {
                val activity = target as MainActivity
                // Non-VIP users trigger a one-time database read. VIP users get a link opened in a
                // viewer, with a store page as the fallback when no activity handles it. That
                // second start is not guarded.
                if (activity.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                    activity.RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(
                        `MainActivity$onCreate$1$1$1`(activity, sweetAlertDialog))
                } else {
                    try {
                        activity.startActivity(Intent("android.intent.action.VIEW",
                            Uri.parse("https://t.me/c/1000000000/1")))
                    } catch (e: ActivityNotFoundException) {
                        activity.startActivity(Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=org.telegram.messenger")))
                    }
                }
            }
            7 -> {
                val editor = target as SharedPreferences.Editor
                // The flag is written with apply, which persists asynchronously, before the dialog
                // closes.
                editor.putBoolean("speederInfoText", true)
                editor.apply()
                sweetAlertDialog.dismissWithAnimation()
            }
            8 -> {
                val spins = target as FirebaseSpins
                // The dialog is cancelled right away, without waiting for the single read of node
                // ID_ plus spin_ID.
                FirebaseDatabase.getInstance().reference.child("Free_Spins").child("Free_Spins_Data")
                    .child("ID_" + spins.spin_ID)
                    .addListenerForSingleValueEvent(`FreeSpinsAdapter$onBindViewHolder$7$1$1`())
                sweetAlertDialog.cancel()
            }
            else -> {
                val activity = target as CrazyClickHighscoreActivity
                // The score is reset before the dialog closes.
                activity.resetcrazyclickuserscore()
                sweetAlertDialog.cancel()
            }
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        // Flag bit 1 is the grant-read-URI-permission flag. On API 25 and later, permission is
        // requested before the content is handed on, and a failure rejects the commit.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val data = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // Source 2 marks the content as coming from an input method. The commit counts as handled
        // only when the view consumed all of it and nothing remains.
        return ViewCompat.performReceiveContent(view,
            ContentInfoCompat.Builder(data, 2).setLinkUri(inputContentInfo.linkUri).setExtras(extras).build()) == null
    }

    override fun onComplete(file: File) {
        @Suppress("UNCHECKED_CAST")
        val handlers = target as List<ModelManager.TaskHandler>
        val model = Model.Companion.build(file)
        // A file that does not build into a model is ignored. Each handler gets a rule name of use
        // case, version and "_rule": a use case printing as ABC with version 2 gives ABC_2_rule.
        if (model != null) {
            for (handler in handlers) {
                val ruleName = handler.useCase.toString() + "_" + handler.versionId + "_rule"
                val ruleUri = handler.ruleUri
                val callback = TaskCallbackRouter(17, handler, model)
                ModelManager.TaskHandler.Companion.a(ruleUri, ruleName, callback)
            }
        }
    }

    override fun onCompleted(graphResponse: GraphResponse) {
        when (kind) {
            14 -> {
                val dialog = target as ContextChooseDialog
                val callback = dialog.f
                // Without a callback the response is dropped. An error takes precedence over
                // success.
                if (callback != null) {
                    val error = graphResponse.error
                    if (error != null) {
                        callback.onError(FacebookException(error.errorMessage))
                    } else {
                        callback.onSuccess(ContextChooseDialog.Result(graphResponse))
                    }
                }
            }
            15 -> {
                val dialog = target as ContextCreateDialog
                val callback = dialog.f
                if (callback != null) {
                    val error = graphResponse.error
                    if (error != null) {
                        callback.onError(FacebookException(error.errorMessage))
                    } else {
                        callback.onSuccess(ContextCreateDialog.Result(graphResponse))
                    }
                }
            }
            else -> {
                val dialog = target as ContextSwitchDialog
                val callback = dialog.f
                if (callback != null) {
                    val error = graphResponse.error
                    if (error != null) {
                        callback.onError(FacebookException(error.errorMessage))
                    } else {
                        callback.onSuccess(ContextSwitchDialog.Result(graphResponse))
                    }
                }
            }
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val activity = target as BaseActivity
        when (menuItem.itemId) {
            R.id.StartMenuCrazyClickActivity -> activity.startActivity(Intent(activity, CrazyClickActivity::class.java))
            R.id.StartMenuEventActivity -> activity.startActivity(Intent(activity, EventActivity::class.java))
            R.id.StartMenuFacebookActivity -> activity.startActivity(Intent(activity, FacebookLogoutActivity::class.java))
            R.id.StartMenuFreeSpinsActivity -> activity.startActivity(Intent(activity, FreeSpinsActivity::class.java))
            R.id.StartMenuGalerieActivity -> activity.startActivity(Intent(activity, GalerieActivity::class.java))
            R.id.StartMenuImportantActivity -> activity.startActivity(Intent(activity, ImportantActivity::class.java))
            R.id.StartMenuPuzzleActivity -> activity.startActivity(Intent(activity, PuzzleActivity::class.java))
            R.id.StartMenuSettingsActivity -> activity.startActivity(Intent(activity, SettingsActivity::class.java))
            R.id.StartMenuTeamActivity -> activity.startActivity(Intent(activity, TeamActivity::class.java))
            R.id.StartMenuVIPActivity -> activity.startActivity(Intent(activity, PaypalActivity::class.java))
            R.id.StartMenuVillageActivity -> activity.startActivity(Intent(activity, VillageActivity::class.java))
            else -> {
            }
        }
        // Returning false leaves the item unselected in the drawer. Unknown ids do nothing.
        return false
    }

    override fun onSharedElementsReady() {
        SharedElementsHelper.onSharedElementsReady(
            target as android.app.SharedElementCallback.OnSharedElementsReadyListener)
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        when (kind) {
            9 -> {
                val activity = target as CrazyClickActivity
                // rewardedAd must be non-null when the reward arrives. The content callback is
                // installed only once the reward is earned.
                val ad = activity.rewardedAd!!
                ad.setFullScreenContentCallback(`CrazyClickActivity$getcoins$1$1$1`(activity))
            }
            11 -> {
                val activity = target as CrazyClickShopActivity
                val ad = activity.rewardedAd!!
                ad.setFullScreenContentCallback(`CrazyClickShopActivity$onCreate$5$1$1`(activity))
            }
            else -> {
                val activity = target as PuzzleActivity
                val ad = activity.rewardedAd!!
                ad.setFullScreenContentCallback(`PuzzleActivity$onCreate$4$1$1`(activity))
            }
        }
    }

    override fun perform(host: View, args: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).a()
    }

    override fun run(canvas: Canvas) {
        when (kind) {
            28 -> {
                MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
            }
            else -> {
                NavigationView.a(target as NavigationView, canvas)
            }
        }
    }

    override fun onCompleted(imageResponse: ImageResponse) {
        ProfilePictureView.a(target as ProfilePictureView, imageResponse)
    }

    override fun onCompleted(result: LoginClient.Result) {
        val fragment = target as LoginFragment
        fragment.c0 = null
        // Only CANCEL maps to RESULT_CANCELED. Every other result code, including errors, is
        // reported as RESULT_OK, and the result travels in the bundle extra.
        val resultCode = if (result.code == LoginClient.Result.Code.CANCEL) Activity.RESULT_CANCELED else Activity.RESULT_OK
        val bundle = Bundle()
        bundle.putParcelable("com.facebook.LoginFragment:Result", result)
        val intent = Intent()
        intent.putExtras(bundle)
        val activity: Activity? = fragment.activity
        // The host activity is finished only while the fragment is still attached. Otherwise the
        // result is dropped.
        if (fragment.isAdded && activity != null) {
            activity.setResult(resultCode, intent)
            activity.finish()
        }
    }

    override fun onCompleted(jsonObject: JSONObject?, graphResponse: GraphResponse?) {
        val activity = (target as FacebookAuthHolder).activity
        // Both arguments must be non-null, or these non-null assertions throw.
        Log.i("LoginActivity", graphResponse!!.toString())
        val json = jsonObject!!
        try {
            // If name, id, last_name or first_name is missing, the method returns at that field.
            // Fields set before it keep their new values, and email is left unchanged.
            activity.userName = json.getString("name")
            activity.userId = json.getString("id")
            // The picture address is built from the user id just read, asking for the large size.
            activity.pictureUrl = "https://graph.facebook.com/" + activity.userId + "/picture?type=large"
            activity.lastName = json.getString("last_name")
            activity.firstName = json.getString("first_name")
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        // The e-mail permission may be missing; fall back to a placeholder text.
        try {
            activity.email = json.getString("email")
        } catch (e: Exception) {
            activity.email = "Keine vorhanden"
        }
    }

}
