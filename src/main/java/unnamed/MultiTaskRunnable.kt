/*
 * Performs refresh work for many screens from a single Runnable: kind picks a screen, target is
 * cast to that screen's activity and argument to the data it needs. Most kinds stop the screen's
 * pull-to-refresh indicator. They then either pass new FirebaseRecyclerOptions to the activity's
 * rearrangeItems or rebuild its adapter in place. Kind 22 scrolls a settings view, kind 24 updates
 * a splash progress label, and a kind outside 17 to 28 does nothing. The casts are not checked
 * against kind, so the creator must pair each kind with the matching target and argument types, or
 * run throws ClassCastException.
 */
package unnamed

import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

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
import com.cm.help.firebase.FirebaseCards
import com.cm.help.firebase.FirebaseCrazyClick
import com.cm.help.firebase.FirebaseFAQ
import com.cm.help.firebase.FirebaseSaison
import com.cm.help.firebase.FirebaseSets
import com.cm.help.firebase.FirebaseSpeeder
import com.cm.help.firebase.FirebaseSpins
import com.cm.help.firebase.FirebaseTipps
import com.cm.help.firebase.FirebaseUser
import com.cm.help.firebase.FirebaseVillages
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks, selected by [kind], on [target] with [argument].
 */
class MultiTaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    override fun run() {
        var view: TextView? = null
        var i = 0
        // Each branch returns right after its work, so one call runs at most one task.
        when (kind) {
            17 -> {
                val activity = target as CardsActivity
                // Generic arguments are erased at runtime, so only the FirebaseRecyclerOptions
                // class is checked here; a wrong element type is not caught at this cast.
                val options =
                    argument as FirebaseRecyclerOptions<FirebaseCards?>
                CardsActivity.DEFAULT_VALUE2
                // Stops the refresh indicator first, then passes the new query options to the
                // activity's own rearrangeItems.
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            18 -> {
                val activity = target as FAQActivity
                val options = argument as FirebaseRecyclerOptions<FirebaseFAQ>
                FAQActivity.DEFAULT_POSITION
                activity.swipeRefreshLayout.setRefreshing(false)
                // The adapter is rebuilt only when one already exists; if the screen has none yet,
                // the new options are dropped and only the indicator is stopped.
                if (activity.adapter !== null) {
                    // The old adapter stops listening before it is replaced, so it no longer
                    // receives database updates once the new one takes over.
                    activity.adapter!!.stopListening()
                    activity.adapter =
                        FAQAdapter(options)
                    // Clearing the recycled pool keeps view holders bound by the old adapter from
                    // being reused by the new one.
                    activity.recyclerView.getRecycledViewPool()
                        .clear()
                    val adapter: RecyclerView.Adapter<*> =
                        activity.adapter!!
                    adapter.notifyDataSetChanged()
                    val firebaseAdapter: FirebaseRecyclerAdapter<*, *> =
                        activity.adapter!!
                    // The new adapter starts listening for the data described by options before it
                    // is attached to the list.
                    firebaseAdapter.startListening()
                    activity.swipeRefreshLayout.setRefreshing(false)
                    // Attaching comes last, after the pool is cleared and listening has begun.
                    activity.recyclerView.setAdapter(activity.adapter)
                }
                return
            }
            19 -> {
                // Uses the same rebuild sequence as kind 18, with FreeSpinsAdapter.
                val activity = target as FreeSpinsActivity
                val options =
                    argument as FirebaseRecyclerOptions<FirebaseSpins>
                FreeSpinsActivity.defaultIndex
                activity.swipeRefreshLayout.setRefreshing(false)
                if (activity.adapter !== null) {
                    activity.adapter!!.stopListening()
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
                // Uses the same rebuild sequence as kind 18, with SaisonAdapter.
                val activity = target as SaisonActivity
                val options =
                    argument as FirebaseRecyclerOptions<FirebaseSaison>
                SaisonActivity.DEFAULT_POSITION
                activity.swipeRefreshLayout.setRefreshing(false)
                if (activity.adapter !== null) {
                    activity.adapter!!.stopListening()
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
                // Works like kind 17: the indicator is stopped and the options go to
                // rearrangeItems.
                val activity = target as SetsActivity
                val options = argument as FirebaseRecyclerOptions<FirebaseSets>
                val companion = SetsActivity.Companion
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            22 -> {
                // argument must be a ScrollView. It scrolls smoothly to the settings title's top,
                // and getTop is measured from the title's parent view.
                val activity = target as SettingsActivity
                (argument as ScrollView).smoothScrollTo(
                    0,
                    activity.settingsTitleView.getTop()
                )
                return
            }
            23 -> {
                val activity = target as SpeederActivity
                // The element type is nullable here, as in kinds 17 and 28, unlike the other list
                // kinds.
                val options = argument as FirebaseRecyclerOptions<FirebaseSpeeder?>
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            24 -> {
                run {
                    val activity = target as SplashScreenActivity
                    // argument is a mutable int box, and element is read when run executes, not
                    // when the runnable was created.
                    val progress = argument as Ref.IntRef
                    SplashScreenActivity.DEFAULT_INT
                    val textView = activity.textView
                    view = textView
                    // The percentage is appended directly after the loading string; for example,
                    // element 40 shows the loading text followed by 40%.
                    view.setText(
                        activity.getString(R.string.splashscreen_loading) + progress.element + "%"
                    )
                    return
                }
            }
            25 -> {
                // Uses the same rebuild sequence as kind 18, with TippsAdapter.
                val activity = target as TippsActivity
                val options =
                    argument as FirebaseRecyclerOptions<FirebaseTipps>
                TippsActivity.initialValue
                activity.swipeRefreshLayout.setRefreshing(false)
                if (activity.adapter !== null) {
                    activity.adapter!!.stopListening()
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
                // Works like kind 17, for the village list.
                val activity = target as VillageActivity
                val options =
                    argument as FirebaseRecyclerOptions<FirebaseVillages>
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            27 -> {
                // Works like kind 17, for the admin user list.
                val activity = target as AdminListUserActivity
                val options =
                    argument as FirebaseRecyclerOptions<FirebaseUser>
                activity.swipeRefreshLayout.setRefreshing(false)
                activity.rearrangeItems(options)
                return
            }
            28 -> {
                val activity = target as CrazyClickHighscoreActivity
                val options =
                    argument as FirebaseRecyclerOptions<FirebaseCrazyClick?>
                CrazyClickHighscoreActivity.INITIAL_POSITION
                activity.swipeRefreshLayout.setRefreshing(false)
                // Unlike kinds 18 to 20 and 25, this rebuild neither clears the recycled pool nor
                // calls notifyDataSetChanged; it starts the new adapter listening and then
                // attaches it.
                if (activity.adapter !== null) {
                    activity.adapter!!.stopListening()
                    val adapter =
                        CrazyClickAdapter(options)
                    activity.adapter = adapter
                    adapter.startListening()
                    activity.swipeRefreshLayout.setRefreshing(false)
                    activity.recyclerView.setAdapter(activity.adapter)
                }
                return
            }
        }
    }

}
