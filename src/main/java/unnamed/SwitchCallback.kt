package unnamed

import android.database.Cursor
import android.text.TextUtils
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cm.help.MainActivity
import com.cm.help.adapter.FreeSpinsAdapter
import com.cm.help.adapter.GalerieAdapter
import com.cm.help.crazyclick.CrazyClickHighscoreActivity
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.puzzle.PuzzleActivity
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.util.Function
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Util
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.storage.OnPausedListener
import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.StorageTask

import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

import java.lang.ref.ReferenceQueue
import java.nio.charset.Charset

import org.json.JSONObject

/**
 * Each method of this class branches on kind, and the same number means different things in
 * different methods. For example, 25 selects progress in notifyListener but a tabs flag in
 * onCompleted, and 7 is an overshoot curve in getInterpolation but a cursor read in apply. A kind
 * not listed in a method falls to that method's else branch.
 */
class SwitchCallback(@JvmField val kind: Int) : Transformer<Any?, Any?>,
    ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, Continuation<Any?, Any?>, Listener<Any?>,
    Function<Any?, Any?>, BiFunction<Any?, Any?, Any?>, Predicate<Any?>, SuccessContinuation<Any?, Any?>,
    WeakListenerFactory, Interpolator,
    ListenerNotifier<Any?, StorageTask.ProvideError>, ConsentInformation.OnConsentInfoUpdateFailureListener,
    SweetAlertDialog.OnSweetClickListener, ActivityResultCallback<Any?>,
    FacebookSdk.GraphRequestCreator, FeatureManager.Callback {


    /**
     * Only kind 19 looks at the result. Every other kind ignores it, and for kind 19 a null result
     * throws.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult?
        when (kind) {
            19 -> {
                val i: Int = BaseActivityKotlin.NONE
                // -1 and 0 are the Activity result codes for OK and cancelled. Any other code is
                // logged as a failure together with its value.
                when (activityResult!!.resultCode) {
                    -1 -> Log.v("MyActivity", "Update flow completed!")
                    0 -> Log.v("MyActivity", "User cancelled Update flow!")
                    else -> Log.v(
                        "MyActivity",
                        "Update flow failed with resultCode:" + activityResult.resultCode
                    )
                }
            }
            else -> {
                val i: Int = PuzzleActivity.DEFAULT_CODE
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun notifyListener(obj: Any?, provideError: StorageTask.ProvideError) {
        // Kind 25 treats obj as a progress listener and every other kind as a paused listener. A
        // listener of the other type throws ClassCastException.
        when (kind) {
            25 ->
            (obj as OnProgressListener<StorageTask.ProvideError>).onProgress(provideError)
            else ->
            (obj as OnPausedListener<StorageTask.ProvideError>).onPaused(provideError)
        }
    }

    /**
     * Kinds 23 and 24 start their manager only when the feature is enabled. Kinds 25 to 27 only
     * ever set their flag to true, so a disabled result leaves any earlier value unchanged.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            23 -> {
                val sdk = FacebookSdk
                if (enabled) {
                    InstrumentManager.start()
                }
            }
            24 -> {
                val sdk = FacebookSdk
                if (enabled) {
                    AppEventsManager.start()
                }
            }
            25 ->
            if (enabled) {
                FacebookSdk.hasCustomTabsPrefetching = true
            } else {
                val sdk = FacebookSdk
            }
            26 ->
            if (enabled) {
                FacebookSdk.ignoreAppSwitchToLoggedOut = true
            } else {
                val sdk = FacebookSdk
            }
            27 ->
            if (enabled) {
                FacebookSdk.bypassAppSwitch = true
            } else {
                val sdk = FacebookSdk
            }
            28 ->
            if (enabled) {
                MetadataIndexer.enable()
            }
            else ->
            if (enabled) {
                AppEventsCAPIManager.enable()
            }
        }
    }

    /**
     * Every kind ends by cancelling the dialog. The kinds differ only in the values they read
     * first.
     */
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        when (kind) {
            13 -> {
                val i: Int =  MainActivity.DEFAULT_INDEX
                sweetAlertDialog.cancel()
            }
            14 -> {
                val i: Int = MainActivity.DEFAULT_INDEX
                sweetAlertDialog.cancel()
            }
            15 -> {
                val companion: FreeSpinsAdapter.Companion = FreeSpinsAdapter.Companion
                sweetAlertDialog.cancel()
            }
            16 -> {
                val companion: GalerieAdapter.Companion =
                    GalerieAdapter.Companion
                sweetAlertDialog.cancel()
            }
            17 -> sweetAlertDialog.cancel()
            18 -> {
                val position: Int = CrazyClickHighscoreActivity.INITIAL_POSITION
                sweetAlertDialog.cancel()
            }
            else ->
            sweetAlertDialog.cancel()
        }
    }

    /**
     * Kinds 7 to 11 read column 0 of the cursor's current row, so the cursor must already be
     * positioned on a row. Kind 8 reads an int and the others read a long. Kind 17 passes the
     * bytes through unchanged, and null stays null.
     */
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            // The report is serialized to JSON and encoded as UTF-8 bytes.
            1 ->
            DataTransportCrashlyticsReportSender.TRANSFORM.reportToJson(obj as CrashlyticsReport)
                .toByteArray(Charset.forName("UTF-8"))

            7 ->
            java.lang.Long.valueOf((obj as Cursor).getLong(0))

            8 ->
            Integer.valueOf((obj as Cursor).getInt(0))

            9 ->
            java.lang.Long.valueOf((obj as Cursor).getLong(0))

            10 ->
            java.lang.Long.valueOf((obj as Cursor).getLong(0))

            11 ->
            java.lang.Long.valueOf((obj as Cursor).getLong(0))

            17 ->
            obj as ByteArray?

            20 ->
            (obj as MessagingClientEventExtension).toByteArray()

            else ->
            (obj as PerfMetric).toByteArray()
        }
    }

    /**
     * Kinds 2 to 7 pick a named easing curve. The fraction is widened to Double for the curve and
     * narrowed back to Float.
     */
    override fun getInterpolation(fraction: Float): Float {
        return when(kind) {
        2 -> Easing.getInterpolator("standard").get(fraction.toDouble()).toFloat()
        3 -> Easing.getInterpolator("accelerate").get(fraction.toDouble()).toFloat()
        4 -> Easing.getInterpolator("decelerate").get(fraction.toDouble()).toFloat()
        5 -> Easing.getInterpolator("linear").get(fraction.toDouble()).toFloat()
        6 -> Easing.getInterpolator("anticipate").get(fraction.toDouble()).toFloat()
        7 -> Easing.getInterpolator("overshoot").get(fraction.toDouble()).toFloat()
            else -> {
            // The points climb to 1.0, drop to 0.8, and then end at 1.0. So the output falls back
            // below 1.0 before settling at the end.
            Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)")
                .get(fraction.toDouble()).toFloat()
            }
        }
    }

    /**
     * This is the same for every kind. Nullable arguments are handed to newPostRequest unchanged.
     */
    override fun createPostRequest(
        accessToken: AccessToken?,
        publishUrl: String?,
        publishParams: JSONObject?,
        callback: GraphRequest.Callback?,
    ): GraphRequest {
        val sdk = FacebookSdk
        return GraphRequest.newPostRequest(accessToken, publishUrl, publishParams, callback)
    }

    override fun createStateListener(
        viewDataBinding: ViewDataBinding?,
        i: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>?
    ): WeakBindingListener? {
        // A null referenceQueue throws here.
        return ViewDataBindingKtx.StateFlowListener(viewDataBinding, i, referenceQueue!!).listener
    }

    /**
     * A consent update failure is only logged, as "code: message". Nothing is retried.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.w(
            "ContentValues",
            formError.errorCode.toString() + ": " + formError.message
        )
    }

    override fun onValue(obj: Any?) {
        // The value is only cast, so anything other than a String or null throws
        // ClassCastException.
        val str = obj as String?
    }

    override fun test(obj: Any?): Boolean {
        return when(kind) {
            // For kind 14 and the fallback, the result is the negation of the Boolean. A null
            // value throws.
            14 -> !((obj as Boolean))
            15 -> {
                val installationIdResult = obj as InstallationIdResult
                // TextUtils.isEmpty counts null as empty, so both the id and the token must be
                // present and non-empty to pass.
                if (TextUtils.isEmpty(installationIdResult.a()) || TextUtils.isEmpty(
                        installationIdResult.b().token
                    )
                ) {
                    return false
                }
                return true
            }
            else ->
            !((obj as Boolean))
        }
    }

    /**
     * Combines an installation id and its token result into one value. It does the same for every
     * kind.
     */
    override fun apply(installationId: Any?, tokenResult: Any?): Any? {
        return InstallationIdResult.create(installationId as String?, tokenResult as InstallationTokenResult?)
    }

    /**
     * Every kind ignores its input apart from the type check and completes with a null result.
     */
    override fun then(obj: Any?): Task<Any?> {
        return when(kind) {
            22 -> {
                val container = obj as ConfigContainer?
                Tasks.forResult<Any?>(null)
            }
            23 -> {
                val response = obj as ConfigFetchHandler.FetchResponse?
                Tasks.forResult<Any?>(null)
            }
            else -> {
                val response = obj as ConfigFetchHandler.FetchResponse?
                Tasks.forResult<Any?>(null)
            }
        }
    }

    /**
     * The return type depends on kind: a Task, a Document or null, the task's own result, or an
     * Int.
     */
    override fun then(task: Task<Any?>): Any? {
        val i: Int
        when (kind) {
            // A failed task is expected to carry an exception. If it carries none, the !! throws.
            3 -> return if (task.isSuccessful()) {
                Tasks.forResult((task.getResult() as AppCheckTokenResult).token)
            } else {
                Tasks.forException<String>(task.getException()!!)
            }
            4 -> {
                // A found document is returned. A document known not to exist returns null, and
                // any other state throws UNAVAILABLE.
                var found: Document? = null
                val document = task.getResult() as Document
                if (document.isFoundDocument()) {
                    found = document
                } else if (!document.isNoDocument()) {
                    throw FirebaseFirestoreException(
                        "Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)",
                        FirebaseFirestoreException.Code.UNAVAILABLE
                    )
                }
                return found
            }
            6 -> {
                val executor = Transaction.g
                return if (task.isSuccessful()) {
                    Tasks.forResult<Any?>(null)
                } else {
                    Tasks.forException<Any?>(task.getException()!!)
                }
            }
            12 -> {
                val random = Util.a
                if (task.isSuccessful()) {
                    return task.getResult() as Void?
                }
                // gRPC status exceptions are converted, so callers only ever see
                // FirebaseFirestoreException. Any other throwable is wrapped with code UNKNOWN,
                // which requires a non-null message.
                var exception: Throwable? = task.getException()
                if (exception is StatusException) {
                    exception =
                        Util.exceptionFromStatus(exception.status)
                } else if (exception is StatusRuntimeException) {
                    exception =
                        Util.exceptionFromStatus(exception.status)
                }
                if (exception is FirebaseFirestoreException) {
                    throw exception
                }
                throw FirebaseFirestoreException(
                    exception!!.message!!,
                    FirebaseFirestoreException.Code.UNKNOWN,
                    exception
                )
            }
            18 -> {
                val lock = FcmBroadcastProcessor.c
                // Kind 18 returns 403 and every other kind returns -1.
                i = 403
            }
            else -> {
                val lock = FcmBroadcastProcessor.c
                i = -1
            }
        }
        return i
    }

    /**
     * Keys pass through unchanged.
     */
    override fun translate(obj: Any?): Any? {
        return obj
    }
}
