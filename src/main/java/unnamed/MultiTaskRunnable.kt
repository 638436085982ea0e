package unnamed

import android.content.Context
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.RecyclerView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.ListenableWorker
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import com.cm.help.CardsActivity
import com.cm.help.FAQActivity
import com.cm.help.FreeSpinsActivity
import com.cm.help.R
import com.cm.help.SaisonActivity
import com.cm.help.SetsActivity
import com.cm.help.SettingsActivity
import com.cm.help.SpeederActivity
import com.cm.help.SplashScreenActivity
import com.cm.help.TippsActivity
import com.cm.help.VillageActivity
import com.cm.help.adapter.CrazyClickAdapter
import com.cm.help.adapter.FAQAdapter
import com.cm.help.adapter.FreeSpinsAdapter
import com.cm.help.adapter.SaisonAdapter
import com.cm.help.adapter.TippsAdapter
import com.cm.help.adminfiles.AdminListUserActivity
import com.cm.help.crazyclick.CrazyClickHighscoreActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.common.util.concurrent.ListenableFuture

import java.util.Arrays
import java.util.Random

import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks, selected by [kind], on [target] with [argument].
 */
class MultiTaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    /**
     * Wraps a command for the transaction executor; it is the same as kind 9 with the executor as
     * target and the command as argument.
     */
    constructor(command: Runnable, executor: TransactionExecutor) : this(9, executor, command)

    /**
     * Each kind casts target and argument to its own types. A mismatched pair fails here with
     * ClassCastException, before any work is done.
     */
    override fun run() {
        var view: TextView? = null
        var i = 0
        when (kind) {
            0 -> {
                val owner = target as RunnableCleanup
                val task = argument as Runnable
                owner.javaClass
                // The finally block runs cleanup even when the task throws, and the exception
                // still propagates.
                try {
                    task.run()
                } finally {
                    owner.cleanup()
                }
                return
            }
            1 -> {
                val pool = target as TrustedWebActivityServiceConnectionPool
                val uri = argument as Uri
                // Drops the entry for this uri from the pool's map.
                pool.b.remove(uri)
                return
            }
            2 -> {
                val transition = target as ViewTransition
                val views = argument as Array<View>
                // A tag id of -1 means that tag is not set. Otherwise every view gets the current
                // System.nanoTime() under tag p, and tag q is cleared to null.
                if (transition.p != -1) {
                    for (taggedView in views) {
                        taggedView.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    val length = views.size
                    while (i < length) {
                        views[i].setTag(transition.q, null)
                        i++
                    }
                }
                return
            }
            3 -> {
                (target as ResourcesCompat.FontCallback)
                    .onFontRetrieved(argument as Typeface?)
                return
            }
            4 -> {
                val holder = target as LocationListenerHolder2
                val list = argument as List<Location>
                val callbackHolder = holder.callbackHolder
                // With no callback holder, the batch of locations is dropped silently.
                if (callbackHolder != null) {
                    callbackHolder.listener.onLocationChanged(list)
                }
                return
            }
            5 -> {
                run {
                    val holder = target as LocationListenerHolder2
                    val location = argument as Location
                    val callbackHolder = holder.callbackHolder
                    // With no callback holder, the single location is dropped silently.
                    if (callbackHolder != null) {
                        callbackHolder.listener.onLocationChanged(location)
                    }
                    return
                }
            }
            6 -> {
                val queue = target as DispatchQueue
                val runnable = argument as Runnable
                // If offer rejects the runnable, this throws and the queue is not drained. On
                // success the runnable joins the queue before draining starts.
                if (!queue.d.offer(runnable)) {
                    val fail_sym =
                        "cannot enqueue any more runnables"
                    throw IllegalStateException(fail_sym.toString())
                }
                queue.drainQueue()
                return
            }
            7 -> {
                val initializer = target as ProfileInstallerInitializer
                val context = argument as Context
                initializer.javaClass
                // From API 28 the handler comes from HandlerFactory; older releases build a plain
                // Handler on the main looper.
                val handler: Handler =
                    if (Build.VERSION.SDK_INT >= 28) {
                        HandlerFactory.create(Looper.getMainLooper())
                    } else {
                        val mainLooper = Looper.getMainLooper()
                        Handler(mainLooper)
                    }
                // nextInt(1000) gives 0 to 999, so the delay is 5000 to 5999 ms. A jitter of 250,
                // for example, gives 5250 ms.
                val jitter = Random().nextInt(
                    Math.max(1000, 1)
                )
                handler.postDelayed(
                    ContextActionRunnable(context, 2),
                    (jitter + 5000).toLong()
                )
                return
            }
            8 -> {
                val client = target as MultiInstanceInvalidationClient
                val tables = argument as Array<String>
                // The table names are copied at full length and spread as varargs, so the
                // observers get every name in the original order.
                client.invalidationTracker.notifyObserversByTableNames(
                    *Arrays.copyOf(
                        tables,
                        tables.size
                    )
                )
                return
            }
            9 -> {
                val command = argument as Runnable
                val executor = target as TransactionExecutor
                // scheduleNext runs in finally, so the next queued command is still scheduled when
                // this one throws.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
                return
            }
            10 -> {
                val wrapper =
                    target as ExtensionEmbeddingBackend.SplitListenerWrapper
                val splits = argument as List<SplitInfo>
                wrapper.c.accept(splits)
                return
            }
            11 -> {
                val wrapper =
                    target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val info = argument as WindowLayoutInfo
                wrapper.c.accept(info)
                return
            }
            12 -> {
                val worker = target as WorkerWrapper
                val future = argument as ListenableFuture<*>
                // If the worker's q future has been cancelled, the given future is cancelled with
                // interruption. Otherwise it is left alone.
                if (worker.q.isCancelled) {
                    future.cancel(true)
                }
                return
            }
            13 -> {
                val limiter = target as TimeLimiter
                val token = argument as StartStopToken
                // The token's work is stopped with reason code 3.
                limiter.b.stopWork(token, 3)
                return
            }
            14 -> {
                val listenersList = target as List<ConstraintListener<Any?>>
                val tracker = argument as ConstraintTracker<*>
                // Every listener receives the same tracker.e value, in list order.
                for (listener in listenersList) {
                    listener.onConstraintChanged(tracker.e)
                }
                return
            }
            15 -> {
                val runnable = target as WorkForegroundRunnable
                val settable = argument as SettableFuture<Any?>
                // The foreground info future is forwarded only while a is not cancelled; if a is
                // cancelled, settable is cancelled instead.
                if (!runnable.a.isCancelled) {
                    settable.setFuture(runnable.d.getForegroundInfoAsync())
                } else {
                    settable.cancel(true)
                }
                return
            }
            16 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = argument as ListenableFuture<ListenableWorker.Result>
                // The lock on f keeps the check of g and the update of h together. When g is set,
                // h is marked for retry and innerFuture is ignored.
                synchronized(worker.f) {
                    if (worker.g) {
                        val future = worker.h
                        ConstraintTrackingWorkerKt.`_access$setRetry`(future)
                    } else {
                        worker.h.setFuture(innerFuture)
                    }
                }
                return
            }
            17 -> {
                val activity = target as CardsActivity
                val options =
                    argument as FirebaseRecyclerOptions<Users?>
                CardsActivity.DEFAULT_VALUE2
                // The refresh spinner stops before the list is rearranged from the new options.
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            18 -> {
                val activity = target as FAQActivity
                val options = argument as FirebaseRecyclerOptions<FAQ?>
                FAQActivity.DEFAULT_POSITION
                activity.swipeRefreshLayout.setRefreshing(false)
                // A new adapter is built only when one already exists. With a null adapter the
                // options are ignored, and only the spinner stops.
                if (activity.adapter !== null) {
                    activity.adapter =
                        FAQAdapter(options)
                    // The recycled view pool is cleared so holders created by the old adapter are
                    // not handed to the new one.
                    activity.recyclerView.getRecycledViewPool()
                        .clear()
                    val adapter: RecyclerView.Adapter<*> =
                        activity.adapter!!
                    adapter.notifyDataSetChanged()
                    val firebaseAdapter: FirebaseRecyclerAdapter<*, *> =
                        activity.adapter!!
                    // The new adapter starts listening before it is attached to the list.
                    firebaseAdapter.startListening()
                    activity.swipeRefreshLayout.setRefreshing(false)
                    activity.recyclerView.setAdapter(activity.adapter)
                }
                return
            }
            19 -> {
                val activity = target as FreeSpinsActivity
                val options =
                    argument as FirebaseRecyclerOptions<FreeSpins?>
                FreeSpinsActivity.defaultIndex
                activity.swipeRefreshLayout.setRefreshing(false)
                // Same rule as for FAQ: the options are ignored while the adapter is null.
                if (activity.adapter !== null) {
                    activity.adapter =
                        FreeSpinsAdapter(options)
                    activity.recyclerView.getRecycledViewPool()
                        .clear()
                    val adapter: RecyclerView.Adapter<*> =
                        activity.adapter!!
                    adapter.notifyDataSetChanged()
                    val firebaseAdapter: FirebaseRecyclerAdapter<*, *> =
                        activity.adapter!!
                    firebaseAdapter.startListening()
                    activity.swipeRefreshLayout.setRefreshing(false)
                    activity.recyclerView.setAdapter(activity.adapter)
                }
                return
            }
            20 -> {
                val activity = target as SaisonActivity
                val options =
                    argument as FirebaseRecyclerOptions<Saison?>
                SaisonActivity.DEFAULT_POSITION
                activity.swipeRefreshLayout.setRefreshing(false)
                // Same rule as for FAQ: the options are ignored while the adapter is null.
                if (activity.adapter !== null) {
                    activity.adapter =
                        SaisonAdapter(options)
                    activity.recyclerView.getRecycledViewPool()
                        .clear()
                    val adapter: RecyclerView.Adapter<*> =
                        activity.adapter!!
                    adapter.notifyDataSetChanged()
                    val firebaseAdapter: FirebaseRecyclerAdapter<*, *> =
                        activity.adapter!!
                    firebaseAdapter.startListening()
                    activity.swipeRefreshLayout.setRefreshing(false)
                    activity.recyclerView.setAdapter(activity.adapter)
                }
                return
            }
            21 -> {
                val activity = target as SetsActivity
                val options = argument as FirebaseRecyclerOptions<Users?>
                val companion = SetsActivity.Companion
                // The companion read has no effect here. The spinner stops, then the items are
                // rearranged.
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            22 -> {
                val activity = target as SettingsActivity
                (argument as ScrollView).smoothScrollTo(
                    0,
                    activity.settingsTitleView.getTop()
                )
                return
            }
            23 -> {
                val activity = target as SpeederActivity
                val options = argument as FirebaseRecyclerOptions<Speeder?>
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            24 -> {
                run {
                    val activity = target as SplashScreenActivity
                    val progress = argument as Ref.IntRef
                    SplashScreenActivity.DEFAULT_INT
                    val textView = activity.textView
                    view = textView
                    // The text is the loading string followed directly by the percent. A progress
                    // of 42, for example, ends in "42%".
                    view.setText(
                        activity.getString(R.string.splashscreen_loading) + progress.element + "%"
                    )
                    return
                }
            }
            25 -> {
                val activity = target as TippsActivity
                val options =
                    argument as FirebaseRecyclerOptions<Tipps?>
                TippsActivity.initialValue
                activity.swipeRefreshLayout.setRefreshing(false)
                // Same rule as for FAQ: the options are ignored while the adapter is null.
                if (activity.adapter !== null) {
                    activity.adapter =
                        TippsAdapter(options)
                    activity.recyclerView.getRecycledViewPool()
                        .clear()
                    val adapter: RecyclerView.Adapter<*> =
                        activity.adapter!!
                    adapter.notifyDataSetChanged()
                    val firebaseAdapter: FirebaseRecyclerAdapter<*, *> =
                        activity.adapter!!
                    firebaseAdapter.startListening()
                    activity.swipeRefreshLayout.setRefreshing(false)
                    activity.recyclerView.setAdapter(activity.adapter)
                }
                return
            }
            26 -> {
                val activity = target as VillageActivity
                val options =
                    argument as FirebaseRecyclerOptions<Village?>
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            27 -> {
                val activity = target as AdminListUserActivity
                val options =
                    argument as FirebaseRecyclerOptions<Users?>
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            28 -> {
                val activity = target as CrazyClickHighscoreActivity
                val options =
                    argument as FirebaseRecyclerOptions<CrazyClickUser?>
                CrazyClickHighscoreActivity.INITIAL_POSITION
                activity.swipeRefreshLayout.setRefreshing(false)
                // Unlike the other list screens, the recycled view pool is not cleared and no
                // notifyDataSetChanged is sent before the swap.
                if (activity.adapter !== null) {
                    val adapter =
                        CrazyClickAdapter(options)
                    activity.adapter = adapter
                    adapter.startListening()
                    activity.swipeRefreshLayout.setRefreshing(false)
                    activity.recyclerView.setAdapter(activity.adapter)
                }
                return
            }
            else -> {
                // Every kind outside 0 to 28 lands here. The refresh callback may be null.
                val manager = target as AccessTokenManager
                val callback =
                    argument as AccessToken.AccessTokenRefreshCallback?
                val companion = AccessTokenManager.Companion
                manager.a(callback)
                return
            }
        }
    }

}
