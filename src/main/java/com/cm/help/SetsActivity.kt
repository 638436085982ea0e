/*
 * Shows the sets stored under the Complete_Sets database node in a list backed by a FirebaseUI
 * adapter. onCreate builds one Query: a "search" intent extra filters the node, otherwise a saved
 * sort preference orders it. That query feeds the FirebaseRecyclerOptions that rearrangeItems
 * reuses on swipe-to-refresh to rebuild the adapter. A listener on the whole node keeps the
 * available-sets label current, and a one-time read of the query decides whether the list or the
 * no-results panel shows. Submitting the search view opens a new SetsActivity with the typed text,
 * and onDestroy stops the adapter listening.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cm.help.adapter.SetsAdapter
import com.cm.help.firebase.FirebaseSets
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import java.util.Objects
import kotlin.jvm.JvmField
import unnamed.ActivityClickListener
import unnamed.ErrorLogger

class SetsActivity : BaseActivityKotlin() {
    /**
     * Set once in onCreate and then used both for the adapter options and for the one-time
     * emptiness check, so both always see the same filter or ordering.
     */
    var query: Query? = null
    var adapter: SetsAdapter? = null
    private var extras: Bundle? = null
    /**
     * Root node for every query here; the count label reads this node unfiltered, so it shows the
     * total number of sets even while a search narrows the list.
     */
    val mbase: DatabaseReference = RealtimeFirebaseCards.child("Complete_Sets")
    lateinit var setsavaiable: TextView
    lateinit var searchView: SearchView
    lateinit var recyclerView: RecyclerView
    private lateinit var noresultstext: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var reset: Button
    lateinit var noresults: LinearLayout

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sets)

        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.main_catname_finished_sets))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        setsavaiable = findViewById(R.id.sets_avaiable)
        searchView = findViewById(R.id.searchView)
        recyclerView = findViewById(R.id.listsets)
        noresults = findViewById(R.id.noresults)
        noresultstext = findViewById(R.id.no_search_results_text)
        reset = findViewById(R.id.reset)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)

        mbase.keepSynced(false)
        // Filled from a string resource on every onCreate and exposed as a static Java field
        // through the companion object.
        XPPoints = getString(R.string.SetsActivity_classes_3)

        mbase.addLiveListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val count = dataSnapshot.childrenCount
                // childrenCount is a Long, so it is turned into text before being placed into the
                // formatted string.
                setsavaiable.text = getString(R.string.sets_avaiable, count.toString())
            }
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(
                    databaseError,
                    ErrorLogger.startMessage(databaseError, "databaseError", "SetsActivity: "),
                    "SetsActivity"
                )
            }
        })

        searchView.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        searchView.queryHint = getString(R.string.setsearch)
        noresults.visibility = View.GONE

        // Get the saved sorting options from SharedPreferences
        val prefs = getSharedPreferences("SetSettings", MODE_PRIVATE)
        // All six reads use the same key "Sorted_Sets" with different defaults. When a value is
        // saved, all six hold that value and the when below picks the branch matching it; when
        // nothing is saved, sortedByIDkey falls back to "Sets_Village" and the ID ordering wins.
        val sortedByIDkey: String? = prefs.getString("Sorted_Sets", "Sets_Village")
        val sortedByNamekey: String? = prefs.getString("Sorted_Sets", "Sets_Name")
        val sortedBySpinskey: String? = prefs.getString("Sorted_Sets", "Sets_Spins")
        val sortedByXPkey: String? = prefs.getString("Sorted_Sets", "Sets_XP")
        val sortedByVillagekey: String? = prefs.getString("Sorted_Sets", "Sets_Village_Close")
        val sortedByGoldkey: String? = prefs.getString("Sorted_Sets", "Sets_Gold")

        extras = intent.extras
        reset.visibility = View.GONE

        // A "search" extra means this screen was opened by a search, so the no-results text, hint
        // and reset button reflect that term instead of the sort preference.
        if (extras != null) {
            htmlText(noresultstext, getString(R.string.no_results_text, extras!!.getString("search")))
            searchView.queryHint = extras!!.getString("search")
            reset.visibility = View.VISIBLE
            // An all-digit term such as "25" becomes 25.0 and is used as both start and end, so
            // only sets whose Village_Start equals exactly that number match.
            query = if (TextUtils.isDigitsOnly(extras!!.getString("search"))) {
                mbase.orderByChild("Village_Start")
                    .startAt(Objects.requireNonNull(extras!!.getString("search"))!!.toBigInteger().toDouble())
                    .endAt(Objects.requireNonNull(extras!!.getString("search"))!!.toBigInteger().toDouble())
            } else {
                mbase.orderByChild(Functions.googleFireBaseDBField("Setname", SwitchLanguageFirebase()))
                    .startAt(extras!!.getString("search"))
                    .endAt(extras!!.getString("search") + "\uf8ff")
            }
        }else {
            // Checked top to bottom, and the first matching saved value decides the child field
            // the list is ordered by.
            query = when {
                sortedByIDkey == "Sets_Village" -> mbase.orderByChild("ID")
                sortedByNamekey == "Sets_Name" -> mbase.orderByChild(Functions.googleFireBaseDBField("Setname", SwitchLanguageFirebase()))
                sortedBySpinskey == "Sets_Spins" -> mbase.orderByChild("Spins")
                sortedByVillagekey == "Sets_Village_Close" -> mbase.orderByChild("Village")
                sortedByXPkey == "Sets_XP" -> mbase.orderByChild("XP")
                sortedByGoldkey == "Sets_Gold" -> mbase.orderByChild("Only_Gold")
                else -> mbase.orderByChild("ID")
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(this@SetsActivity)
        val options: FirebaseRecyclerOptions<FirebaseSets> = FirebaseRecyclerOptions.Builder<FirebaseSets>()
            .setQuery(query!!, FirebaseSets::class.java)
            .build()
        adapter = SetsAdapter(options)
        // Clearing the pool drops view holders recycled from a previous adapter before the new
        // adapter starts binding rows.
        recyclerView.recycledViewPool.clear()
        Objects.requireNonNull<RecyclerView.Adapter<*>>(adapter).notifyDataSetChanged()
        // Listening starts before the adapter is attached, so rows arrive from the query as soon
        // as the RecyclerView begins laying out.
        adapter!!.startListening()
        recyclerView.adapter = adapter

        // A refresh rebuilds the adapter from the same options rather than issuing a new query, so
        // it keeps the current search or sort.
        swipeRefreshLayout.setOnRefreshListener { rearrangeItems(options) }

        // Show or hide the RecyclerView based on the availability of sets
        query!!.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Reads the filtered query once, not the whole node, so a search with no matches
                // triggers the empty state even when sets exist.
                val setsCount = dataSnapshot.childrenCount
                if (setsCount > 0) {
                    searchView.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    // With nothing to show, pulling to refresh is disabled and the reset button
                    // appears, even when no search term was given.
                    swipeRefreshLayout.isRefreshing = false
                    swipeRefreshLayout.isEnabled = false
                    recyclerView.visibility = View.GONE
                    noresults.visibility = View.VISIBLE
                    reset.visibility = View.VISIBLE
                }
            }
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(
                    databaseError,
                    ErrorLogger.startMessage(databaseError, "databaseError", "SetsActivity: "),
                    "SetsActivity"
                )
            }
        })

        // The integer passed in selects the action ActivityClickListener performs for the reset
        // button.
        reset.setOnClickListener(ActivityClickListener(this, 4))

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Each submitted search starts a fresh SetsActivity carrying the text as the "search"
            // extra, and that new screen builds the filtered query in its own onCreate.
            override fun onQueryTextSubmit(query: String): Boolean {
                this@SetsActivity.startActivity(Intent(this@SetsActivity, SetsActivity::class.java).putExtra("search", query))
                return false
            }
            // Returning true marks each keystroke as handled, so typing alone never filters the
            // list; only submitting does.
            override fun onQueryTextChange(newText: String): Boolean {
                return true
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun rearrangeItems(options: FirebaseRecyclerOptions<FirebaseSets>?) {
        // Before onCreate assigns an adapter this does nothing; otherwise the old adapter stops
        // listening first so it no longer receives database updates once replaced.
        if (adapter != null) {
            adapter!!.stopListening()
            adapter = SetsAdapter(options!!)
            recyclerView.recycledViewPool.clear()
            Objects.requireNonNull<RecyclerView.Adapter<*>>(adapter).notifyDataSetChanged()
            adapter!!.startListening()
            swipeRefreshLayout.isRefreshing = false
            recyclerView.adapter = adapter
        }
    }

    public override fun onDestroy() {
        // Stops FirebaseUI from keeping the query listener alive after the screen is gone; the
        // safe call covers the case where no adapter was made.
        adapter?.stopListening()
        super.onDestroy()
    }

    companion object {
        @JvmField
        var XPPoints: String? = null
    }
}
