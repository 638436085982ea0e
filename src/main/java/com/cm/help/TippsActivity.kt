/*
 * Shows tips from Tipps/Tipps_Text_Data under RealtimeFirebaseTactic in a RecyclerView through
 * TippsAdapter, sorted by the question field for the current language. A separate one-time read
 * writes the total number of tips into a TextView. Pull-to-refresh goes to a CallbackDispatcher
 * that gets the same recycler options the adapter uses.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cm.help.adapter.TippsAdapter
import com.cm.help.firebase.FirebaseTipps
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import java.util.Locale
import unnamed.CallbackDispatcher
import unnamed.ErrorLogger

class TippsActivity : BaseActivityKotlin() {
    private val tippsReference: DatabaseReference = RealtimeFirebaseTactic.child("Tipps").child("Tipps_Text_Data")

    val mbase: DatabaseReference
        get() = tippsReference
    var adapter: TippsAdapter? = null

    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var tippsavaiable: TextView
    var query: Query? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tipps)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.tips_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        recyclerView = findViewById(R.id.listtips)
        tippsavaiable = findViewById(R.id.tipps_avaiable)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        tippsReference.keepSynced(false)
        // The sort field is built from the language code, uppercased with Locale.ROOT so device
        // locale rules cannot change it. For example, "de" becomes "Tipps_Question_DE".
        query = tippsReference.orderByChild("Tipps_Question_" + SwitchLanguageFirebase().uppercase(Locale.ROOT))
        // This reads the node once, so the count is not updated later, even though the list itself
        // stays live through the adapter.
        tippsReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "TippsActivity: "), "TippsActivity")
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // childrenCount counts direct children only. Example: 12 tip entries fill the
                // tips_avaiable format argument with "12".
                tippsavaiable.text = getString(R.string.tips_avaiable, dataSnapshot.childrenCount.toString())
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Typed with non-null FirebaseTipps. Each child of the ordered query is mapped to that
        // class.
        val options: FirebaseRecyclerOptions<FirebaseTipps> = FirebaseRecyclerOptions.Builder<FirebaseTipps>().setQuery(
            query!!, FirebaseTipps::class.java
        ).build()
        adapter = TippsAdapter(options)
        recyclerView.recycledViewPool.clear()
        adapter!!.notifyDataSetChanged()
        adapter!!.startListening()
        recyclerView.adapter = adapter
        // The handler is built with code 9, this activity and the options object the adapter was
        // created from.
        swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(9, this, options))
    }

    override fun onDestroy() {
        if (adapter != null) {
            adapter!!.stopListening()
            // Clears the refresh spinner. It sits inside the adapter null check, so it runs only
            // when onCreate got far enough to create the adapter, which happens after
            // swipeRefreshLayout is assigned.
            swipeRefreshLayout.isRefreshing = false
        }
        super.onDestroy()
    }

    companion object {
        const val initialValue = 0
    }
}
