/*
 * Shows a list of FAQ entries read from the "FAQ_Text_Data" child of the Firebase Realtime
 * Database, ordered by the question field for the current language. onCreate builds that query,
 * wraps it in FirebaseRecyclerOptions for FAQAdapter, starts the adapter listening and attaches it
 * to the RecyclerView. onDestroy stops the listening that onCreate started. The same options
 * object is also given to the swipe-refresh listener.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cm.help.adapter.FAQAdapter
import com.cm.help.firebase.FirebaseFAQ
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import unnamed.CallbackDispatcher

class FAQActivity : BaseActivityKotlin() {
    /**
     * Evaluated when the activity object is constructed, before onCreate runs, so
     * RealtimeFirebaseFAQ must already be usable at that point.
     */
    val mbase: DatabaseReference = RealtimeFirebaseFAQ.child("FAQ_Text_Data")
    /**
     * Null until onCreate creates the adapter, which is why onDestroy checks it.
     */
    var adapter: FAQAdapter? = null
    var query: Query? = null

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    private lateinit var faqhead: TextView

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.faq)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.faq_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        recyclerView = findViewById(R.id.listfaq)
        faqhead = findViewById(R.id.faqhead)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)

        faqhead.htmlText(getString(R.string.faq_title_head))

        //Do not keep the data synced offline
        mbase.keepSynced(false)

        //Loading the data from the table and order by the language value
        query = mbase.orderByChild("FAQ_Question_" + SwitchLanguageFirebase().uppercase())

        //Populate the query result into the layout
        recyclerView.setLayoutManager(LinearLayoutManager(this))

        // query was assigned just above, so the !! cannot fail here; each child is read as a
        // FirebaseFAQ, and a language value of "en" would make the ordering key FAQ_Question_EN.
        val options = FirebaseRecyclerOptions.Builder<FirebaseFAQ>().setQuery(query!!, FirebaseFAQ::class.java).build()

        adapter = FAQAdapter(options)

        recyclerView.recycledViewPool.clear()
        adapter!!.notifyDataSetChanged()
        // Listening starts here and is stopped only in onDestroy, so the two calls must stay
        // paired.
        adapter!!.startListening()
        recyclerView.setAdapter(adapter)

        // The refresh listener receives selector 3, this activity and the options built above.
        swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(3, this, options))
    }

    public override fun onDestroy() {
        // Guards against destruction before onCreate assigned the adapter.
        if (adapter != null) {
            adapter!!.stopListening()
        }

        super.onDestroy()
    }

    companion object {
        const val NO_ID = 0
        const val DEFAULT_POSITION = 0
    }
}
