package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cm.help.CardsActivity
import com.cm.help.FAQActivity
import com.cm.help.FreeSpinsActivity
import com.cm.help.MainActivity
import com.cm.help.`MainActivity$onCreate$3$1$1`
import com.cm.help.R
import com.cm.help.SaisonActivity
import com.cm.help.SetsActivity
import com.cm.help.SpeederActivity
import com.cm.help.TippsActivity
import com.cm.help.VillageActivity
import com.cm.help.adminfiles.AdminListUserActivity
import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.CrazyClickHighscoreActivity
import com.cm.help.crazyclick.CrazyClickShopActivity
import com.cm.help.puzzle.PuzzleActivity
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.PlatformServiceClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.`LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder`
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Timestamp
import com.google.firebase.database.connection.ConnectionTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.firestore.AggregateQuery
import com.google.firebase.firestore.AggregateQuerySnapshot
import com.google.firebase.firestore.bundle.BundleMetadata
import com.google.firebase.firestore.bundle.NamedQuery
import com.google.firebase.firestore.local.LocalSerializer
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.LruGarbageCollector
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.model.mutation.MutationBatchResult
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.Function
import com.google.firebase.firestore.util.Logger
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firestore.bundle.BundledQuery
import com.google.firestore.v1.Value
import com.google.protobuf.InvalidProtocolBufferException

import java.io.File
import java.util.HashSet
import java.util.concurrent.ScheduledExecutorService

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour where
 * one interface serves more than one caller.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>, ConsentInformation.OnConsentInfoUpdateSuccessListener, SwipeRefreshLayout.OnRefreshListener, SweetAlertDialog.OnSweetClickListener, OnUserEarnedRewardListener, ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, PlatformServiceClient.CompletedListener, ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?>, Deferred.DeferredHandler<Any?>, ConnectionTokenProvider, Continuation<Any?, Any?>, Supplier<Any?>, Function<Any?, Any?> {

    /**
     * Each kind posts its own MultiTaskRunnable code to the main thread after a delay. Any kind
     * not listed, including 5, expects a CrazyClickHighscoreActivity target or the cast fails.
     */
    override fun onRefresh() {
        when(kind){
            2 -> {
                val activity = target as com.cm.help.CardsActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(17, activity, options), 1000)
            }
            3 -> {
                val activity = target as com.cm.help.FAQActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(18, activity, options), 1000)
            }
            4 -> {
                val activity = target as com.cm.help.FreeSpinsActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(19, activity, options), 1000)
            }
            6 -> {
                val activity = target as com.cm.help.SaisonActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(20, activity, options), 1000)
            }
            7 -> {
                val activity = target as com.cm.help.SetsActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(21, activity, options), 1000)
            }
            8 -> {
                val activity = target as com.cm.help.SpeederActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(23, activity, options), 1000)
            }
            9 -> {
                val activity = target as com.cm.help.TippsActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(25, activity, options), 1000)
            }
            10 -> {
                val activity = target as com.cm.help.VillageActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(26, activity, options), 1000)
            }
            11 -> {
                val activity = target as com.cm.help.adminfiles.AdminListUserActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                // The admin user list waits 2000 ms, while every other screen waits 1000 ms.
                delayHelper.postDelayed(MultiTaskRunnable(27, activity, options), 2000)
            }
            else -> {
                val activity = target as com.cm.help.crazyclick.CrazyClickHighscoreActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(28, activity, options), 1000)
            }
        }
    }

    /**
     * The future completes when the coroutine Deferred finishes. The returned argument is what the
     * adapter uses as its debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = target as kotlinx.coroutines.Deferred<*>
        deferred.invokeOnCompletion(DeferredCompletionCallback(completer, deferred))
        return argument
    }

    override fun onActivityResult(obj: Any?) {
        val handler = target as ActivityResultHandler
        val holder = argument as `LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder`

        // The pair holds the result code as a Number and the result Intent, which may be null.
        // Passing the login request code routes it to the login callback.
        val result = obj as Pair<*, *>

        handler.callbackManager.onActivityResult(
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
            (result.first as Number).toInt(),
            result.second as Intent?
        )
        // The launcher serves a single result. It is unregistered and cleared so the holder keeps
        // no stale registration.
        holder.launcher?.unregister()
        holder.launcher = null
    }

    override fun completed(bundle: Bundle?) {
        val handler = target as GetTokenLoginMethodHandler
        val request = argument as LoginClient.Request

        handler.getTokenCompleted(
            request,
            bundle
        )
    }

    /**
     * The outcome is delivered through the completion source, so the continuation itself always
     * returns null. Any unsuccessful task, including a cancelled one, takes the exception branch.
     */
    override fun then(task: Task<Any?>): Any? {
        val query = target as AggregateQuery
        val completionSource = argument as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            completionSource.setResult(
                AggregateQuerySnapshot(query, task.result as Map<String, Value>)
            )
        } else {
            completionSource.setException(task.exception)
        }
        return null
    }

    /**
     * Kind 20 records successful events. Any other kind treats the argument as backend name to
     * dropped count, widened to Long.
     */
    override fun execute(): Any? {
        val uploader = target as Uploader
        when(kind) {
            20 -> {
                uploader.c.recordSuccess(argument as Iterable<PersistedEvent>)
                return null
            }
            else -> {
                for((backendName, count) in argument as Map<String, Int>) {
                    uploader.i.recordLogEventDropped(
                        count.toLong(),
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        backendName,
                    )
                }
                return null
            }
        }
    }

    /**
     * Users not marked "vip", including those with no stored status, go through a single realtime
     * database read whose listener gets the intent and dialog. VIP users launch the intent
     * directly.
     */
    override fun onClick(sweetAlertDialog: SweetAlertDialog?) {
        val activity = target as com.cm.help.MainActivity
        val telegramDownload = argument as Intent
        if (activity.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
            activity.RealtimeFirebaseConfiguration
                .addListenerForSingleValueEvent(
                    `MainActivity$onCreate$3$1$1`(activity, telegramDownload, sweetAlertDialog)
                )
        } else {
            try {
                activity.startActivity(telegramDownload)
            } catch (e: ActivityNotFoundException) {
                // If no app handles the intent, the store page is opened instead.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=org.telegram.messenger")
                    )
                )
            }
        }
    }

    /**
     * Kinds 12 and 14 credit coins and set the reward-used flag. Any other kind is the puzzle
     * reward, where target and argument are swapped: the editor comes first and the activity
     * second.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        when(kind) {
            12 -> {
                val activity = (target) as CrazyClickActivity
                val editorObject = argument as SharedPreferences.Editor

                activity.saveusercoins(activity.coinAdReward)
                Toast.makeText(activity, activity.getString(R.string.crazyclick_toast_message_1, activity.coinAdReward), Toast.LENGTH_LONG).show()
                editorObject.putBoolean("CrazyClickRewardUse", true)
                // apply() updates the in-memory preferences at once, so the recreated activity
                // reads the new flag.
                editorObject.apply()

                Log.d("loadRewardedVideoAd", "User earned the reward.")
                activity.recreate()
            }
            14 -> {
                val activity = (target) as CrazyClickShopActivity
                val editorObject = argument as SharedPreferences.Editor

                activity.saveusercoins(activity.coinAdReward)
                Toast.makeText(activity, activity.getString(R.string.crazyclick_toast_message_1, activity.coinAdReward), Toast.LENGTH_LONG).show()
                editorObject.putBoolean("CrazyClickRewardUse", true)
                editorObject.apply()

                Log.d("loadRewardedVideoAd", "User earned the reward.")
                activity.recreate()
            }
            else -> {
                val editorObject = (target) as SharedPreferences.Editor
                val activity = argument as PuzzleActivity

                editorObject.putInt("ShowAllPuzzles", 1)
                // Stored as whole seconds, so 90,500 ms is written as 90.
                val currentTime = (System.currentTimeMillis() / 1000).toInt()
                editorObject.putInt("ShowAllPuzzlesSystemTime", currentTime)
                editorObject.apply()

                Toast.makeText(activity, activity.getString(R.string.puzzle_toast_message_1), Toast.LENGTH_LONG).show()
                Log.d("loadRewardedVideoAd", "User earned the reward.")
                activity.recreate()
            }
        }
    }

    /**
     * A null cursor means no row, and the result is null. Column 0 holds seconds, 1 holds
     * nanoseconds and 2 holds the serialized BundledQuery.
     */
    override fun apply(obj: Any?): Any? {
        val bundleCache = target as BundleQueryCache
        val queryName = argument as String
        val result = (obj as Cursor?).let {
            if((it == null)) {
                return@let null
            }
            try {
                val nq = BundledQuery.parseFrom(it.getBlob(2))
                NamedQuery(
                    queryName,
                    (bundleCache.serializer as LocalSerializer).decodeBundledQuery(
                        nq
                    ),
                    SnapshotVersion(
                        Timestamp(
                            it.getLong(0),
                            it.getInt(1),
                        )
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                // A corrupt blob is raised as an assertion failure rather than returned as null.
                throw Assert.fail("NamedQuery failed to parse: %s", e)
            }
        }
        return result
    }

    /**
     * Fans one provider out to both handlers, always first and then second.
     */
    override fun handle(p: Provider<Any?>) {
        val first = target as Deferred.DeferredHandler<Any?>
        val second = argument as Deferred.DeferredHandler<Any?>
        first.handle(p)
        second.handle(p)
    }

    override fun getToken(forceRefresh: Boolean, callback: ConnectionTokenProvider.GetTokenCallback) {
        val tokenProvider = target as TokenProvider
        val executor = argument as ScheduledExecutorService
        tokenProvider.getToken(forceRefresh, com.google.firebase.database.core.a(executor, callback))
    }

    /**
     * Runs after consent info updates. The form is loaded and shown only when required, and the
     * argument must be an Activity.
     */
    override fun onConsentInfoUpdateSuccess() {
        val configuration = ((target) as ConfigOnceListener)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(argument as Activity, ConsentFormCallback(configuration))
    }

    /**
     * Dispatches on kind: 25 runs LRU collection, 26 reports whether a bundle is already loaded,
     * 27 looks up a named query, and any other kind acknowledges a mutation batch.
     */
    override fun get(): Any? {
        val db = (this.target as LocalStore)
        when(this.kind) {
            25 -> {
                val collector = this.argument as LruGarbageCollector
                val activeTargetIds = db.k
                val params = collector.b
                var upperBound = -1L
                val results: LruGarbageCollector.Results
                // A value of -1 turns collection off entirely, and the result reports nothing
                // collected.
                if (params.a == -1L) {
                    Logger.debug("LruGarbageCollector", "Garbage collection skipped; disabled")
                    results = LruGarbageCollector.Results(false, 0, 0, 0)
                } else {
                    val delegate = collector.a
                    val byteSize = delegate.byteSize
                    if (byteSize < params.a) {
                        Logger.debug(
                            "LruGarbageCollector",
                            "Garbage collection skipped; Cache size $byteSize is lower than threshold ${params.a}"
                        )
                        results = LruGarbageCollector.Results(false, 0, 0, 0)
                    } else {
                        val startTime = System.currentTimeMillis()
                        // Number of sequence numbers to collect, as a percentile of all known ones
                        var sequenceNumbers = (params.b / 100.0f * delegate.sequenceNumberCount).toInt()
                        // For example, a percentile of 10 over 5,000 known sequence numbers gives
                        // 500. A result above this maximum is lowered to it. The float product is
                        // truncated, so 0.9 becomes 0.
                        val maximum = params.c
                        if (sequenceNumbers > maximum) {
                            Logger.debug(
                                "LruGarbageCollector",
                                "Capping sequence numbers to collect down to the maximum of $maximum from $sequenceNumbers"
                            )
                            sequenceNumbers = maximum
                        }
                        val countedTargetsTime = System.currentTimeMillis()
                        // When the percentile rounds down to zero there is nothing to collect, so
                        // both walks are skipped and upperBound stays -1 for the removal calls.
                        if (sequenceNumbers != 0) {
                            val buffer = SequenceNumberBuffer(sequenceNumbers)
                            delegate.forEachTarget(SequenceNumberConsumer(buffer, 0))
                            delegate.forEachOrphanedDocumentSequenceNumber(SequenceNumberConsumer(buffer, 1))
                            // The bound is read from the head of the buffer's queue only after
                            // targets and orphaned document sequence numbers have both been fed
                            // in.
                            upperBound = buffer.queue.peek() as Long
                        }
                        val foundUpperBoundTime = System.currentTimeMillis()
                        val removedTargets = delegate.removeTargets(upperBound, activeTargetIds)
                        val removedTargetsTime = System.currentTimeMillis()
                        val removedDocuments = delegate.removeOrphanedDocuments(upperBound)
                        val removedDocumentsTime = System.currentTimeMillis()
                        // The check avoids building the long timing string when debug logging is
                        // off.
                        if (Logger.isDebugEnabled()) {
                            Logger.debug(
                                "LruGarbageCollector",
                                "LRU Garbage Collection:\n\tCounted targets in ${countedTargetsTime - startTime}ms\n" +
                                    "\tDetermined least recently used $sequenceNumbers sequence numbers in ${foundUpperBoundTime - countedTargetsTime}ms\n" +
                                    "\tRemoved $removedTargets targets in ${removedTargetsTime - foundUpperBoundTime}ms\n" +
                                    "\tRemoved $removedDocuments documents in ${removedDocumentsTime - removedTargetsTime}ms\n" +
                                    "Total Duration: ${removedDocumentsTime - startTime}ms"
                            )
                        }
                        results = LruGarbageCollector.Results(true, sequenceNumbers, removedTargets, removedDocuments)
                    }
                }
                return results
            }

            // A bundle counts as loaded only if a cached entry exists and its createTime is the
            // same as or later than the incoming one.
            26 -> {
                val metadata = this.argument as BundleMetadata
                val cached = db.j.getBundleMetadata(metadata.bundleId)
                return (cached != null)
                        && (cached.createTime
                    .compareTo(metadata.createTime) >= 0)
            }

            27 -> {
                return db.j.getNamedQuery(this.argument as String)
            }

            else -> {
                // The order matters: acknowledge the batch, update cached documents, remove the
                // batch, then drop and recompute its overlays.
                val batchResult = this.argument as MutationBatchResult

                val batch = batchResult.batch
                db.c.acknowledgeBatch(batch, batchResult.streamToken)

                val resultBatch = batchResult.batch
                for(key in resultBatch.keys) {
                    val documentCache = db.e
                    val remoteDoc = documentCache.get(key)
                    // Every key in the batch must have an acknowledged version. A missing one
                    // fails the hard assertion.
                    val version = batchResult.docVersions.get(key) as SnapshotVersion?
                    Assert.hardAssert(version != null, "docVersions should contain every doc in the write.")
                    // The acknowledged write is applied only when the cached document is older
                    // than it, so a newer remote version is never overwritten.
                    if(remoteDoc.version.compareTo(version) < 0) {
                        resultBatch.applyToRemoteDocument(remoteDoc, batchResult)
                        // Only valid documents are stored, at the commit version.
                        if(remoteDoc.isValidDocument){
                            documentCache.add(remoteDoc, batchResult.commitVersion)
                        }
                    }
                }

                db.c.removeBatch(resultBatch)
                db.c.checkConsistency()
                db.d.removeOverlaysForBatchId(batchResult.batch.batchId)
                val documentsView = db.f
                val overlayedDocuments = HashSet<DocumentKey>()
                // Mutation results and batch mutations share indices. Only mutations that produced
                // transform results get their overlays recomputed.
                for(i in batchResult.mutationResults.indices) {
                    if (!(batchResult.mutationResults[i].transformResults.isEmpty())) {
                        overlayedDocuments.add(batchResult.batch.mutations[i].key)
                    }
                }
                documentsView.updateOverlays(documentsView.documentCache.getAll(overlayedDocuments))
                // Returns the current view of every key the batch touched, not just the overlaid
                // ones.
                return db.f.getDocuments(batch.keys)
            }
        }
    }

    /**
     * The model and rule file are both set before h runs, if h is present.
     */
    override fun onComplete(file: File) {
        val taskHandler = this.target as ModelManager.TaskHandler
        val loadedModel = this.argument as Model?
        taskHandler.apply {

            this.model = loadedModel
            this.ruleFile = file

            h?.run()
        }
    }

    /**
     * Each level is wrapped by the crash shield. Once CodelessManager is marked as crashing,
     * shakes are ignored.
     */
    override fun onShake() {
        val appSettings = target as FetchedAppSettings?
        if(CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
            return
        }
        try {
            val applicationId = argument as String
            // Missing app settings count as not ready.
            val appIsReady =
                appSettings != null && appSettings.codelessEventsEnabled
            val codelessSetupEnabled = FacebookSdk.getCodelessSetupEnabled()
            if (appIsReady && codelessSetupEnabled) {
                val manager = CodelessManager
                if(CrashShieldHandler.isObjectCrashing(manager)) {
                    return
                }
                try {
                    // The flag is set before the task is submitted, so only the first qualifying
                    // shake queues the enable task.
                    if ((!CodelessManager.g)) {
                        CodelessManager.g = true
                        FacebookSdk.getExecutor().execute(CodelessEnableTask(applicationId, 1))
                    }
                } catch(th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, manager)
                }
            }
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, CodelessManager::class.java)
        }
    }
}
