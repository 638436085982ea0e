/*
 * Lists team entries from RealtimeFirebaseTeam, ordered by each child's "ID" value, in a
 * RecyclerView through the FirebaseUI-based TeamAdapter. The adapter starts listening in onCreate
 * and stops in onDestroy, so database changes reach the list for the activity's whole lifetime.
 * The support channel image gets a click listener.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.adapter.TeamAdapter
import com.cm.help.firebase.FirebaseTeam
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import unnamed.ActivityClickListener

class TeamActivity : BaseActivityKotlin() {
    private val teamReference: DatabaseReference = RealtimeFirebaseTeam

    /**
     * Returns the same reference object as teamReference; it is not a copy.
     */
    val mbase: DatabaseReference
        get() = teamReference
    var adapter: TeamAdapter? = null

    lateinit var recyclerView: RecyclerView
    private lateinit var supportChannelImage: ImageView
    var query: Query? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.team)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.our_team_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        teamReference.keepSynced(false)
        recyclerView = findViewById(R.id.listuser)
        supportChannelImage = findViewById(R.id.supportchannel)
        // orderByChild sorts on each child's "ID" field. Children that lack that field come first
        // in Firebase ordering.
        query = teamReference.orderByChild("ID")
        recyclerView.layoutManager = LinearLayoutManager(this)
        // FirebaseUI maps each child snapshot of the query to a FirebaseTeam object.
        val options: FirebaseRecyclerOptions<FirebaseTeam?> = FirebaseRecyclerOptions.Builder<FirebaseTeam>().setQuery(
            query!!, FirebaseTeam::class.java
        ).build()
        adapter = TeamAdapter(options)
        // This runs before startListening, so the adapter has received no data yet when the pool
        // is cleared and it is notified.
        recyclerView.recycledViewPool.clear()
        adapter!!.notifyDataSetChanged()
        // Attaches the query listener. It must be matched by stopListening in onDestroy, or the
        // listener stays attached after the activity is gone.
        adapter!!.startListening()
        recyclerView.adapter = adapter
        //Button Listener for Supportchannel
        supportChannelImage.setOnClickListener(ActivityClickListener(this, 5))
    }

    override fun onDestroy() {
        // adapter is null only if onCreate did not get as far as creating it.
        if (adapter != null) {
            adapter!!.stopListening()
        }
        super.onDestroy()
    }

    companion object {
        const val initialValue = 0
        const val DEFAULT_VALUE = 0
    }
}
