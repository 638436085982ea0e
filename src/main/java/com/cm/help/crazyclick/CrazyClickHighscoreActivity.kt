package com.cm.help.crazyclick

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cm.help.R
import com.cm.help.adapter.CrazyClickAdapter
import com.cm.help.firebase.FirebaseCrazyClick
import com.cm.help.functions.BaseGamesActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import unnamed.ActivityClickListener
import unnamed.CallbackDispatcher

class CrazyClickHighscoreActivity : BaseGamesActivityKotlin() {
    // Declare properties using 'lateinit' for those initialized later and 'val' for those initialized immediately
    lateinit var recyclerView: RecyclerView
    private lateinit var reset: Button
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    val mbase: DatabaseReference = realtimeFirebaseGamesUser
    var query: Query? = null
    var adapter: CrazyClickAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.crazyclick_highscore)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.crazyclick_head_13))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        // Initialize views
        this.recyclerView = findViewById(R.id.listhighscore)
        this.reset = findViewById(R.id.reset)
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)

        // Setup query and adapter for Firebase Realtime Database
        mbase.keepSynced(false)
        // Ordering is ascending by score, so limitToLast(20) keeps the 20 highest scores, lowest
        // first.
        query = mbase.orderByChild("CrazyClickHighScore").limitToLast(20)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val options = FirebaseRecyclerOptions.Builder<FirebaseCrazyClick>()
            .setQuery(query!!, FirebaseCrazyClick::class.java)
            .build()
        adapter = CrazyClickAdapter(options)
        adapter!!.startListening()
        recyclerView.adapter = adapter

        // Setup SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(13, this, options))

        // Layout manager for RecyclerView with various properties
        val layoutManager = LinearLayoutManager(this).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        // This replaces the manager set earlier. reverseLayout flips the ascending query order, so
        // the highest score shows at the top.
        recyclerView.layoutManager = layoutManager

        // Show and enable the reset button only for admin/moderator status
        if (appUserstatus == "admin" || appUserstatus == "moderator") {
            reset.visibility = View.VISIBLE
            reset.setOnClickListener(ActivityClickListener(this, 13))
        } else {
            reset.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        // Stops listening to Firebase queries
        adapter!!.stopListening()
        swipeRefreshLayout.isRefreshing = false
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes listening to Firebase queries
        adapter?.startListening()
    }

    override fun onStop() {
        // Stops listening to Firebase queries; the stopped adapter has no rows until it listens again
        adapter!!.stopListening()
        adapter!!.notifyDataSetChanged()
        swipeRefreshLayout.isRefreshing = false
        super.onStop()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
