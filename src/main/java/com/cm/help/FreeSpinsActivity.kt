/*
 * Shows a list of free-spin entries from the Free_Spins_Data child of RealtimeFirebaseFree_Spins,
 * with a header that counts them. onCreate runs the shared base-activity setup and binds the
 * views. It then builds a query on that node ordered by Spin_ID and wraps it in
 * FirebaseRecyclerOptions for FreeSpinsAdapter, while a separate value listener on the same node
 * writes the child count into the header. Pulling down to refresh reuses the same options. The
 * adapter starts listening in onCreate and stops in onDestroy, so those two calls have to stay
 * paired.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cm.help.adapter.FreeSpinsAdapter
import com.cm.help.data.LinearLayoutManagerWrapper
import com.cm.help.firebase.FirebaseSpins
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class FreeSpinsActivity : BaseActivityKotlin() {
    lateinit var recyclerView: RecyclerView
    lateinit var linksavaiable: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    var adapter: FreeSpinsAdapter? = null

    var query: Query? = null
    /**
     * Resolved when the activity is constructed; both the count listener and the list query come
     * from this one reference.
     */
    val mbase: DatabaseReference = RealtimeFirebaseFree_Spins.child("Free_Spins_Data")

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spins)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.free_spins_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        recyclerView = findViewById(R.id.listspins)
        linksavaiable = findViewById(R.id.links_avaiable)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        mbase.apply {
            keepSynced(false)
            // This must run before the options are built below, because query!! there throws if
            // the query was never assigned.
            query = orderByChild("Spin_ID")
            addLiveListener(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    Log.v("FreeSpinsActivity", "FreeSpinsActivity: $databaseError")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // The header changes only when the node exists; if the node is empty or
                    // removed, the text keeps its last value. For example, three children under
                    // Free_Spins_Data put "3" into the free_spin_avaiable string.
                    if (dataSnapshot.exists()) {
                        val freeSpins = dataSnapshot.childrenCount
                        linksavaiable.text = getString(R.string.free_spin_avaiable, freeSpins.toString())
                    }
                }
            })
        }
        // The list is laid out vertically and not reversed.
        recyclerView.layoutManager = LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false)
        val options =
            FirebaseRecyclerOptions.Builder<FirebaseSpins>().setQuery(query!!, FirebaseSpins::class.java).build()
        // startListening makes the adapter begin following the query; onDestroy undoes it with
        // stopListening.
        adapter = FreeSpinsAdapter(options).apply {
            recyclerView.recycledViewPool.clear()
            notifyDataSetChanged()
            startListening()
        }
        recyclerView.adapter = adapter
        // A refresh passes the options object built above, not a new query.
        swipeRefreshLayout.setOnRefreshListener { initialRefresh(options) }
    }


    /**
     * Reapplies the options to the adapter and hides both the list and the refresh layout. After
     * 500 ms on the main thread it shows them again and ends the refresh spinner.
     */
    private fun initialRefresh(options: FirebaseRecyclerOptions<FirebaseSpins>) {
        swipeRefreshLayout.visibility = View.GONE
        recyclerView.visibility = View.GONE
        recyclerView.recycledViewPool.clear()
        adapter!!.updateOptions(options)
        recyclerView.adapter = adapter
        Handler(Looper.getMainLooper()).postDelayed({
            swipeRefreshLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = false

            // The scroll back to defaultIndex runs only on API levels below 17 (JELLY_BEAN_MR1).
            if (SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                //Scroll Function
                recyclerView.post {
                    if (adapter!!.itemCount >= defaultIndex) {
                        recyclerView.smoothScrollToPosition(defaultIndex)
                    }
                }
            }
        }, 500)
    }

    override fun onDestroy() {
        // The adapter is null only if onCreate never reached the point where it is created.
        if (adapter != null) {
            adapter!!.stopListening()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The list position that the refresh scrolls back to.
         */
        const val defaultIndex = 0
    }
}
