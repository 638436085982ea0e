/*
 * Shows the season events list from the realtime database and a countdown to a timestamp read from
 * the configuration node. onCreate runs the base-activity setup, then reads the timer once and
 * starts a main-thread runnable that reposts itself every 10 ms to redraw the countdown. The list
 * is filled by a SaisonAdapter built from a query ordered by ID, which starts listening in
 * onCreate. onDestroy stops that adapter and clears every pending handler message, which is what
 * ends the countdown loop.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cm.help.adapter.SaisonAdapter
import com.cm.help.firebase.FirebaseSaison
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import java.util.Date
import unnamed.CallbackDispatcher

class SaisonActivity : BaseActivityKotlin() {

    lateinit var saisontimercardview: CardView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var saisontimer: TextView
    /**
     * Bound to the main looper, so the countdown runnable runs on the UI thread and may update
     * views directly.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the target time as epoch seconds in text form. It falls back to "0", which is already
     * in the past, so the countdown card is hidden on the first tick.
     */
    var saisonEventsTimer: String = DEFAULT_TIMER.toString()
    var adapter: SaisonAdapter? = null
    var query: Query? = null
    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        PendingTransition()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.saison)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.main_catname_saison_event))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        val databaseReference = RealtimeFirebaseCost_Calculator.child("Saison_Events")
        databaseReference.keepSynced(false)
        RealtimeFirebaseConfiguration.keepSynced(false)
        query = databaseReference.orderByChild("ID")
        recyclerView = findViewById(R.id.listsaison)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        saisontimer = findViewById(R.id.saisontimer)
        saisontimercardview = findViewById(R.id.saisontimercardview)
        // A single-value read fires once, so a later change to the configured timer is not picked
        // up while this screen is open.
        RealtimeFirebaseConfiguration.child("Saison_Events").addListenerForSingleValueEvent(object :
            ValueEventListener {
            @SuppressLint("SetTextI18n")
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                var getTimer: String
                if (dataSnapshot.exists()) {
                    // When the child is missing, the timer becomes "0", which hides the countdown
                    // card.
                    getTimer = if (dataSnapshot.hasChild("Saison_Events_Timer")) dataSnapshot.child(
                        "Saison_Events_Timer"
                    ).getValue(String::class.java)!!
                    else DEFAULT_TIMER.toString()
                    // Event Timer Status
                    saisonEventsTimer = getTimer
                    // The value is seconds, so it is multiplied by 1000 to give the milliseconds
                    // that Date expects.
                    val preferences = saisonEventsTimer.toLong()
                    val futureDate = Date(preferences * 1000)
                    val runnable: Runnable = object : Runnable {
                        @SuppressLint("SetTextI18n")
                        override fun run() {
                            // Reposting comes first, so the loop keeps running after an exception
                            // and after the target time has passed. Only
                            // removeCallbacksAndMessages in onDestroy stops it.
                            handler.postDelayed(this, 10)
                            try {
                                val futureDatetime = datetime.parse(datetime.format(futureDate))
                                val currentDate = Date()
                                // When the current time equals the target, this is still not
                                // "after", so the card shows all zeros instead of being hidden.
                                if (!currentDate.after(futureDatetime)) {
                                    var different = futureDatetime!!.time - currentDate.time
                                    val secondsInMilli: Long = 1000
                                    val minutesInMilli = secondsInMilli * 60
                                    val hoursInMilli = minutesInMilli * 60
                                    val daysInMilli = hoursInMilli * 24
                                    // The remaining time is split by repeated division and
                                    // remainder. For example, 90061000 ms gives 1 day, then
                                    // 3661000 ms gives 1 hour, then 61000 ms gives 1 minute,
                                    // leaving 1 second.
                                    val elapsedDays = different / daysInMilli
                                    different %= daysInMilli
                                    val elapsedHours = different / hoursInMilli
                                    different %= hoursInMilli
                                    val elapsedMinutes = different / minutesInMilli
                                    different %= minutesInMilli
                                    val elapsedSeconds = different / secondsInMilli
                                    htmlText(
                                        saisontimer,
                                        getString(
                                            R.string.saison_timer,
                                            elapsedDays,
                                            elapsedHours,
                                            elapsedMinutes,
                                            elapsedSeconds
                                        )
                                    )
                                } else {
                                    // Hide timer Data
                                    saisontimercardview.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                // The error is only printed; the runnable has already been
                                // reposted, so the next tick tries again 10 ms later.
                                e.printStackTrace()
                            }
                        }
                    }
                    // The read may finish after onDestroy has already cleared the handler. Posting
                    // then would start a loop that nothing removes.
                    if (!isDestroyed) handler.postDelayed(runnable, 10)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // A failed read is only logged. The card then keeps its state from the layout.
                Log.e("SaisonActivity", "SaisonActivity: " + databaseError.message) }
        })
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        // START list
        val options = FirebaseRecyclerOptions.Builder<FirebaseSaison>()
            .setQuery(query!!, FirebaseSaison::class.java)
            .build()
        adapter = SaisonAdapter(options)
        recyclerView.recycledViewPool.clear()
        adapter!!.notifyDataSetChanged()
        // This listening is paired with stopListening in onDestroy.
        adapter!!.startListening()
        recyclerView.adapter = adapter
        // The refresh listener receives the same options that feed the adapter.
        swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(6,this ,options))
    }

    public override fun onDestroy() {
        if (adapter != null) {
            // The null check covers a destroy that happens before onCreate assigned the adapter.
            adapter!!.stopListening()
        }
        // Stop the self-reposting countdown
        handler.removeCallbacksAndMessages(null)
        // Callbacks are removed before the superclass teardown, so no tick touches views after
        // that point.
        super.onDestroy()
    }

    companion object {
        /**
         * Converted to the string "0", meaning epoch zero, which always counts as past.
         */
        const val DEFAULT_TIMER = 0
        const val DEFAULT_POSITION = 0
    }
}
