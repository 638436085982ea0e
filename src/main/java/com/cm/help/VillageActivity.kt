/*
 * Shows the villages stored under the Villages node of the Firebase Realtime Database, with a
 * count label, a spinner of number ranges and a search box. onCreate runs the base-class setup,
 * binds the views and attaches two listeners to the Villages reference. One listener writes the
 * total count into a label. The other rebuilds the spinner, and each spinner selection builds the
 * query, runs a one-time count to choose between the list and the error layout, and swaps in a
 * fresh VillageAdapter. Submitting a search starts a new instance carrying the text in a "search"
 * extra, and onDestroy and rearrangeItems stop the adapter's listening.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cm.help.adapter.SpinnerAdapter
import com.cm.help.adapter.VillageAdapter
import com.cm.help.firebase.FirebaseVillages
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import unnamed.ActivityClickListener
import unnamed.CallbackDispatcher
import unnamed.ErrorLogger

class VillageActivity : BaseActivityKotlin() {
    /**
     * The current list adapter. It is replaced on every spinner selection and by rearrangeItems,
     * and the old one is told to stop listening first.
     */
    var adapter: VillageAdapter? = null
    /**
     * Root reference for every query in this screen. Each range, sort or search query is built
     * from it with orderByChild.
     */
    val mbase: DatabaseReference = RealtimeFirebaseCost_Calculator.child("Villages")
    /**
     * Query chosen by the latest spinner selection. It is always assigned in onItemSelected before
     * being read with !!, and it feeds both the adapter options and the one-time count.
     */
    var query: Query? = null
    /**
     * Extras of the starting intent. When they are non-null, the fallback branch treats the
     * "search" extra as a search term instead of applying the saved sort order.
     */
    private var extras: Bundle? = null
    lateinit var error: LinearLayout
    lateinit var recyclerView: RecyclerView
    private lateinit var errorsearchtext: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var searchhead: LinearLayout
    lateinit var cardviewvalue: CardView
    lateinit var showspinner: LinearLayout
    lateinit var spinner: Spinner
    private lateinit var headtext: TextView
    private lateinit var cardviewhead: LinearLayout
    lateinit var reset: Button

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.village)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.village_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        val villagesQuery: Query = mbase
        // With keepSynced(false), the client does not keep this location cached locally while no
        // listener is attached.
        villagesQuery.keepSynced(false)
        val availableText = findViewById<TextView>(R.id.village_avaiable)
        villagesQuery.addLiveListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // childrenCount counts only the direct children of Villages, so each village node
                // adds one whatever it contains.
                availableText.text = getString(R.string.village_avaiable, dataSnapshot.childrenCount.toString())
            }

            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.log(databaseError, ErrorLogger.messageBuilder(databaseError, "databaseError", "VillageActivity: "), "VillageActivity")
            }
        })
        val searchView = findViewById<SearchView>(R.id.searchView)
        searchView.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        searchView.queryHint = getString(R.string.village_search)
        recyclerView = findViewById(R.id.listvillage)
        error = findViewById(R.id.error)
        errorsearchtext = findViewById(R.id.errorsearchtext)
        reset = findViewById(R.id.reset)
        error.visibility = View.GONE
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        searchhead = findViewById(R.id.searchhead)
        cardviewvalue = findViewById(R.id.cardviewvalue)
        showspinner = findViewById(R.id.showspinner)
        spinner = findViewById(R.id.spinner)
        headtext = findViewById(R.id.headtext)
        cardviewhead = findViewById(R.id.cardviewhead)
        // All three values read the same "Sorted_Village" key with different defaults. If the key
        // is absent, each gets its own default, so all three comparisons below succeed. If the key
        // is present, all three equal the stored text.
        val sharedPreferences = getSharedPreferences("VillageSettings", MODE_PRIVATE)
        val sortedName = sharedPreferences.getString("Sorted_Village", "Village_Name")
        val sortedNumberUp = sharedPreferences.getString("Sorted_Village", "Village_Number_Up")
        val sortedNumberDown = sharedPreferences.getString("Sorted_Village", "Village_Number_Down")
        extras = intent.extras
        reset.visibility = View.GONE
        // This listener rebuilds the spinner and its selection handler each time its onDataChange
        // runs, so the last entry's label and its upper bound use the latest village count.
        villagesQuery.addLiveListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val childrenCount = dataSnapshot.childrenCount
                // Labels and the icon array are matched by position: entry 0 gets the search icon
                // and entries 1 to 7 get the villages icon.
                val spinnerItems = arrayOfNulls<String>(8)
                spinnerItems[0] = this@VillageActivity.getString(R.string.villagesearchsearch)
                spinnerItems[1] = this@VillageActivity.getString(R.string.villagesearchone)
                spinnerItems[2] = this@VillageActivity.getString(R.string.villagesearchtwo)
                spinnerItems[3] = this@VillageActivity.getString(R.string.villagesearchthree)
                spinnerItems[4] = this@VillageActivity.getString(R.string.villagesearchfour)
                spinnerItems[5] = this@VillageActivity.getString(R.string.villagesearchfive)
                spinnerItems[6] = this@VillageActivity.getString(R.string.villagesearchsix)
                spinnerItems[7] = this@VillageActivity.getString(R.string.villagesearchseven, childrenCount.toString())
                val spinnerAdapter = SpinnerAdapter(applicationContext,
                        intArrayOf(R.mipmap.search, R.mipmap.villages, R.mipmap.villages, R.mipmap.villages, R.mipmap.villages, R.mipmap.villages, R.mipmap.villages, R.mipmap.villages), spinnerItems)
                spinner.adapter = spinnerAdapter
                // Starting on entry 0 routes the first load through the final else branch, which
                // handles a search or the saved sort order.
                spinner.setSelection(0)
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                        // Branches compare the chosen label text against freshly fetched strings
                        // rather than using the index i. A label matching none of them falls
                        // through to the final else.
                        if (spinnerItems[i].equals(getString(R.string.villagesearchtwo))) {
                            // startAt and endAt are both inclusive, so this range keeps villages
                            // whose Village_Number lies in 1 to 99, for example 1, 50 and 99, but
                            // not 100.
                            query = mbase.orderByChild("Village_Number").startAt(1.0).endAt(99.0)
                            searchhead.visibility = View.GONE
                            cardviewhead.visibility = View.VISIBLE
                            htmlText(headtext, getString(R.string.villagesearchtwo))
                        } else if (spinnerItems[i].equals(getString(R.string.villagesearchthree))) {
                            query = mbase.orderByChild("Village_Number").startAt(100.0).endAt(199.0)
                            searchhead.visibility = View.GONE
                            cardviewhead.visibility = View.VISIBLE
                            htmlText(headtext, getString(R.string.villagesearchthree))
                        } else if (spinnerItems[i].equals(getString(R.string.villagesearchfour))) {
                            query = mbase.orderByChild("Village_Number").startAt(200.0).endAt(299.0)
                            searchhead.visibility = View.GONE
                            cardviewhead.visibility = View.VISIBLE
                            htmlText(headtext, getString(R.string.villagesearchfour))
                        } else if (spinnerItems[i].equals(getString(R.string.villagesearchfive))) {
                            query = mbase.orderByChild("Village_Number").startAt(300.0).endAt(399.0)
                            searchhead.visibility = View.GONE
                            cardviewhead.visibility = View.VISIBLE
                            htmlText(headtext, getString(R.string.villagesearchfive))
                        } else if (spinnerItems[i].equals(getString(R.string.villagesearchsix))) {
                            query = mbase.orderByChild("Village_Number").startAt(400.0).endAt(499.0)
                            searchhead.visibility = View.GONE
                            cardviewhead.visibility = View.VISIBLE
                            htmlText(headtext, getString(R.string.villagesearchsix))
                        } else if (spinnerItems[i].equals(getString(R.string.villagesearchseven, childrenCount.toString()))) {
                            // The upper bound is the village count. For example, with 620 villages
                            // this range covers numbers 500 to 620.
                            query = mbase.orderByChild("Village_Number").startAt(500.0).endAt(childrenCount.toDouble())
                            searchhead.visibility = View.GONE
                            cardviewhead.visibility = View.VISIBLE
                            htmlText(headtext, getString(R.string.villagesearchseven, childrenCount.toString()))
                        } else if (spinnerItems[i].equals(getString(R.string.villagesearchone))) {
                            query = mbase.orderByChild("Village_Number")
                            searchhead.visibility = View.GONE
                            cardviewhead.visibility = View.VISIBLE
                            htmlText(headtext, getString(R.string.villagesearchone))
                        } else {
                            // This is the fallback for entry 0 or any unmatched label. A search
                            // term takes precedence over the saved sort preference.
                            if (extras != null) {
                                // The no-results text is prepared here with the term but stays
                                // hidden until the count callback finds no rows.
                                htmlText(errorsearchtext, getString(R.string.no_results_text, extras!!.getString("search")))
                                searchView.setQueryHint(extras!!.getString("search"))
                                reset.visibility = View.VISIBLE
                                // A purely numeric term matches one village number exactly. For
                                // example, "123" gives startAt(123.0).endAt(123.0). Any other term
                                // becomes a prefix match on the name field.
                                query = if (TextUtils.isDigitsOnly(extras!!.getString("search"))) {
                                    val value = extras!!.getString("search")!!.toBigInteger().toDouble()
                                    mbase.orderByChild("Village_Number").startAt(value).endAt(value)
                                } else {
                                    mbase.orderByChild(Functions.googleFireBaseDBField("Village_Name", SwitchLanguageFirebase())).startAt(extras!!.getString("search")).endAt(extras!!.getString("search") + "\uf8ff")
                                }
                            } else if (sortedNumberDown == "Village_Number_Down") {
                                query = mbase.orderByChild("Village_Number")
                            } else if (sortedName == "Village_Name") {
                                query = mbase.orderByChild(Functions.googleFireBaseDBField("Village_Name", SwitchLanguageFirebase()))
                            } else {
                                query = mbase.orderByChild("Village_Number")
                            }
                            searchhead.visibility = View.VISIBLE
                            cardviewhead.visibility = View.GONE
                        }
                        // This resets to a plain top-down layout before the asynchronous count
                        // callback may replace it with a reversed one.
                        recyclerView.layoutManager = LinearLayoutManager(this@VillageActivity)
                        val options = FirebaseRecyclerOptions.Builder<FirebaseVillages>()
                                .setQuery(query!!, FirebaseVillages::class.java).build()
                        // A one-time read of the same query decides only visibility and direction.
                        // The adapter below loads the rows on its own.
                        query!!.addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                val childrenCount = dataSnapshot.childrenCount
                                if (childrenCount > 0) {
                                    searchView.visibility = View.VISIBLE
                                    recyclerView.visibility = View.VISIBLE
                                    // The Up test comes first. With the key absent, both Up and
                                    // Down match their defaults, so Up wins and the list stays
                                    // top-down. With "Village_Number_Down" stored, only the Down
                                    // test matches, giving a reversed layout.
                                    if (sortedNumberUp == "Village_Number_Up") {
                                        val check = LinearLayoutManager(this@VillageActivity)
                                        check.reverseLayout = false
                                        check.stackFromEnd = false
                                        recyclerView.layoutManager = check
                                    } else if (sortedNumberDown == "Village_Number_Down") {
                                        val check = LinearLayoutManager(this@VillageActivity)
                                        // reverseLayout together with stackFromEnd shows the
                                        // ascending Village_Number order from the last item to the
                                        // first, with the list anchored at its end.
                                        check.reverseLayout = true
                                        check.stackFromEnd = true
                                        recyclerView.layoutManager = check
                                    }
                                } else {
                                    // No rows: the refresh spinner is stopped and pull-to-refresh
                                    // is disabled, the list is hidden, and the error panel and
                                    // reset button are shown.
                                    swipeRefreshLayout.isRefreshing = false
                                    swipeRefreshLayout.isEnabled = false
                                    recyclerView.visibility = View.GONE
                                    error.visibility = View.VISIBLE
                                    reset.visibility = View.VISIBLE
                                    cardviewvalue.visibility = View.GONE
                                    showspinner.visibility = View.GONE
                                }
                            }

                            override fun onCancelled(databaseError: DatabaseError) {
                                ErrorLogger.log(databaseError, ErrorLogger.messageBuilder(databaseError, "databaseError", "VillageActivity: "), "VillageActivity")
                            }
                        })
                        // The previous adapter must stop listening before it is dropped, otherwise
                        // it keeps receiving database updates.
                        adapter?.stopListening()
                        adapter = VillageAdapter(options)
                        // Clearing the pool keeps views bound by the old adapter from being reused
                        // by the new one.
                        recyclerView.recycledViewPool.clear()
                        recyclerView.setHasFixedSize(true)
                        adapter = VillageAdapter(options)
                        adapter!!.notifyDataSetChanged()
                        // A FirebaseRecyclerAdapter loads no rows until startListening is called.
                        adapter!!.startListening()
                        recyclerView.adapter = adapter
                        // The refresh listener receives the options for the current selection, so
                        // a refresh reuses the same query.
                        swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(10, this@VillageActivity, options))
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.log(databaseError, ErrorLogger.messageBuilder(databaseError, "databaseError", "VillageActivity: "), "VillageActivity")
            }
        })
        reset.setOnClickListener(ActivityClickListener(this, 6))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Search results open in a new instance of this activity, where the "search" extra
                // drives the query through the fallback branch.
                val intent = Intent(this@VillageActivity, VillageActivity::class.java)
                intent.putExtra("search", query)
                startActivity(intent)
                // Returning false leaves SearchView free to run its own default handling after
                // this one.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning true marks each text change as handled, so nothing is queried while
                // typing.
                return true
            }
        })
    }

    override fun onDestroy() {
        // The adapter is null if no selection has yet built one. Only an existing adapter needs to
        // stop listening.
        if (adapter != null) {
            adapter!!.stopListening()
            swipeRefreshLayout.isRefreshing = false
        }
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun rearrangeItems(options: FirebaseRecyclerOptions<FirebaseVillages>?) {
        if (adapter != null) {
            adapter!!.stopListening()
            adapter = VillageAdapter(options!!)
            adapter!!.notifyDataSetChanged()
            adapter!!.startListening()
            swipeRefreshLayout.isRefreshing = false
            recyclerView.adapter = adapter
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
