/*
 * Shows the cards of one Firebase Realtime Database section, Standard_Cards or Highlevel_Cards as
 * the launching intent picks, in a RecyclerView fed by a FirebaseUI adapter. onCreate picks the
 * section first, then builds one query, from a search term in the extras if there is one, else
 * from the sort choice saved in the CardsSettings preferences, and hands it to the adapter. A
 * separate listener keeps a count of available cards on screen. A one-time read of the list query
 * switches to the no-results card when nothing matches. Submitting a search starts a fresh
 * instance of this activity carrying the term and section, and rearrangeItems swaps in a new
 * adapter built from given options.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cm.help.adapter.CardsAdapter
import com.cm.help.firebase.FirebaseCards
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import unnamed.ActivityClickListener
import unnamed.CallbackDispatcher
import unnamed.ErrorLogger

class CardsActivity : BaseActivityKotlin() {
    // Main Section
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var searchView: SearchView
    lateinit var cardView: CardView
    private lateinit var nosearchresultstext: TextView
    lateinit var reset: Button
    lateinit var cardsavaiable: TextView
    // Data
    var adapter: CardsAdapter? = null
    var query: Query? = null
    var bundle: Bundle? = null
    /**
     * Section marker: 2 for Highlevel_Cards, 1 for Standard_Cards; it is passed on when a search
     * relaunches this activity, so the new instance stays in the same section.
     */
    var loadintent: Int = 1
    /**
     * Child name under RealtimeFirebaseCards that every query here is built on; it keeps its empty
     * start value when the intent carries no extras.
     */
    private var cardsSection: String = ""
    // Values
    companion object {
        const val DEFAULT_VALUE2 = 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cards)
        // Security Application
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        GoogleAdviewBanner()
        // Animation
        activityTransition()
        // Back Button
        backButtonPressedDispatcher()
        // Intent
        bundle = intent.extras
        // Giving the Views the variables
        searchView = findViewById(R.id.searchView)
        recyclerView = findViewById(R.id.listcard)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        cardView = findViewById(R.id.no_results)
        nosearchresultstext = findViewById(R.id.no_search_results_text)
        reset = findViewById(R.id.reset)
        cardsavaiable = findViewById(R.id.cards_avaiable)
        // 16384 = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        searchView.queryHint = getString(R.string.cards_search)
        // Set the Default Layout of some items to Gone
        cardView.visibility = View.GONE
        reset.visibility = View.GONE
        // Intents
        bundle?.let { lite ->
            if (lite.getInt("CardsActivity") == 2) {
                cardsSection = "Highlevel_Cards"
                MenuToolbar(getString(R.string.cards_highlevel_head))
                loadintent = 2
            } else {
                cardsSection = "Standard_Cards"
                MenuToolbar(getString(R.string.cards_normal_head))
                loadintent = 1
            }
        }
        // Database Reference
        val cardsquery = RealtimeFirebaseCards.child(cardsSection)
        cardsquery.keepSynced(false)
        // Counts only children whose Card_Avaiable field equals the string "1", independent of the
        // search or sort chosen below.
        val orderedCardsQuery = cardsquery.orderByChild("Card_Avaiable").equalTo("1")
        orderedCardsQuery.addLiveListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The listener sets the label from the number of matching children; when nothing
                // matches, the label shows 0.
                val count1 = dataSnapshot.childrenCount
                cardsavaiable.text = getString(R.string.cards_avaiable, count1.toString())
            }
            override fun onCancelled(databaseError: DatabaseError) {
                // Reading the cards failed, log a message
                ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "CardsActivity: "), "CardsActivity")
            }
        })
        // Sort the Cards
        val sortedCardsSharedPreference = getSharedPreferences("CardsSettings", Context.MODE_PRIVATE)
        // All five reads use the same key and differ only in their default, so with nothing saved
        // the first read yields "Cards_ID" and ID ordering wins; with "Cards_Set" saved, every
        // read returns "Cards_Set", the ID and Name checks fail and the Set check matches.
        val sortTypeCardIDCard = sortedCardsSharedPreference.getString("Sorted_Cards", "Cards_ID")
        val sortTypeCardNameCard = sortedCardsSharedPreference.getString("Sorted_Cards", "Cards_Name")
        val sortTypeCardSetCard = sortedCardsSharedPreference.getString("Sorted_Cards", "Cards_Set")
        val sortTypeCardVillageCard = sortedCardsSharedPreference.getString("Sorted_Cards", "Cards_Village_Level")
        val sortTypeCardCardCard = sortedCardsSharedPreference.getString("Sorted_Cards", "Cards_Card_Level")

        // The let block returns a search query only when the extras hold a non-empty "search"
        // string; otherwise it falls through to null, and the elvis branch below picks the saved
        // sort order instead, as it also does when there are no extras at all.
        query = bundle?.let { lite ->
            // Creating query for searching
            if (!TextUtils.isEmpty(lite.getString("search"))) {
                nosearchresultstext.htmlText(getString(R.string.no_results_text, lite.getString("search")))
                searchView.queryHint = lite.getString("search")
                reset.visibility = View.VISIBLE
                // Digits-only terms search Village_Level; other terms search the set or name field
                // in the current language. Appending a very high code point to endAt makes the
                // range a prefix match: searching "12" covers "12" and "123" but not "13".
                return@let if (TextUtils.isEmpty(lite.getString("search")).not() && TextUtils.isDigitsOnly(lite.getString("search"))) {
                    cardsquery.orderByChild("Village_Level")
                            .startAt(lite.getString("search"))
                            .endAt(lite.getString("search") + "\uF8FF")
                } else if (sortedCardsSharedPreference.getString("Sorted_Cards", null) == "Cards_Set") {
                    cardsquery.orderByChild(Functions.googleFireBaseDBField("Card_Set", SwitchLanguageFirebase()))
                        .startAt(lite.getString("search"))
                        .endAt(lite.getString("search") + "\uF8FF")
                } else {
                    cardsquery.orderByChild(Functions.googleFireBaseDBField("Card_Name", SwitchLanguageFirebase()))
                        .startAt(lite.getString("search"))
                        .endAt(lite.getString("search") + "\uF8FF")
                }
            }
            null
        } ?: if (sortTypeCardIDCard == "Cards_ID") {
            cardsquery.orderByChild("ID")
        } else {
            if (sortTypeCardNameCard == "Cards_Name") {
                cardsquery.orderByChild(Functions.googleFireBaseDBField("Card_Name", SwitchLanguageFirebase()))
            } else {
                if (sortTypeCardSetCard == "Cards_Set") {
                    cardsquery.orderByChild(Functions.googleFireBaseDBField("Card_Set", SwitchLanguageFirebase()))
                } else {
                    if (sortTypeCardVillageCard == "Cards_Village_Level") {
                        cardsquery.orderByChild("Village_Level")
                    } else {
                        if (sortTypeCardCardCard == "Cards_Card_Level") {
                            cardsquery.orderByChild(Functions.googleFireBaseDBField("Card_Level", SwitchLanguageFirebase()))
                        } else cardsquery.orderByChild("ID")
                    }
                }
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        // The options tie the adapter to the query built above and map each child to
        // FirebaseCards; the !! throws if no query was built.
        val firebaseRecyclerOptions: FirebaseRecyclerOptions<FirebaseCards?> = FirebaseRecyclerOptions
                .Builder<FirebaseCards>()
                .setQuery(query!!, FirebaseCards::class.java)
                .build()
        adapter = CardsAdapter(firebaseRecyclerOptions)
        // The adapter must start listening to begin receiving data
        adapter!!.startListening()
        // Clearing the recycled view pool drops cached item views before the adapter refresh, so
        // none are reused from an earlier layout.
        recyclerView.recycledViewPool.clear()
        adapter!!.notifyDataSetChanged()
        adapter!!.startListening()
        recyclerView.adapter = adapter
        // Pull-to-refresh is handled by a dispatcher that gets this activity and the same options
        // that rearrangeItems accepts.
        swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(2, this, firebaseRecyclerOptions))
        // A one-time read of the list query decides the layout: any result shows the list and
        // search box, while an empty result hides the list, stops and disables pull-to-refresh,
        // and shows the no-results card with its reset button.
        query!!.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.childrenCount > 0) {
                    searchView.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    swipeRefreshLayout.isRefreshing = false
                    swipeRefreshLayout.isEnabled = false
                    recyclerView.visibility = View.GONE
                    cardView.visibility = View.VISIBLE
                    reset.visibility = View.VISIBLE
                }
            }
            override fun onCancelled(databaseError: DatabaseError) {
                // Reading the cards failed, log a message
                ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "CardsActivity: "), "CardsActivity")
            }
        })
        reset.setOnClickListener(ActivityClickListener(this, 0))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A submitted search does not filter this screen; it starts a new CardsActivity
                // whose onCreate takes the search branch with the same section.
                val searchbyquery = Intent(this@CardsActivity, CardsActivity::class.java)
                searchbyquery.putExtra("search", query)
                searchbyquery.putExtra("CardsActivity", loadintent)
                startActivity(searchbyquery)
                // Returning false leaves the SearchView to run its default handling after the new
                // activity is started.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning true marks each keystroke as handled, so nothing is searched until the
                // text is submitted.
                return true
            }
        })
    }

    override fun onDestroy() {
        // Stops the adapter's Firebase listeners before the activity is torn down, so no updates
        // reach the destroyed views.
        adapter?.stopListening()
        super.onDestroy()
    }

    /**
     * Replaces the current adapter with a fresh one built from the given options and ends any
     * refresh spinner. It does nothing while no adapter exists yet, and it throws if the options
     * are null.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun rearrangeItems(firebaseRecyclerOptions: FirebaseRecyclerOptions<FirebaseCards?>?) {
        if (adapter != null) {
            adapter!!.stopListening()
            adapter = CardsAdapter(firebaseRecyclerOptions!!)
            recyclerView.recycledViewPool.clear()
            adapter!!.notifyDataSetChanged()
            adapter!!.startListening()
            swipeRefreshLayout.isRefreshing = false
            recyclerView.adapter = adapter
        }
    }
}
