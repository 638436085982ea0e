/*
 * Lists app users filtered by a role picked in a spinner and remembers that pick between launches.
 * Each selection builds a Realtime Database query on RealtimeFirebaseUser and reads it once to
 * count the matches. Only when that count is above zero is the same query handed to a new
 * ListUserAdapter for live display. The selection callback, the swipe-refresh handler and
 * onDestroy all use the adapter field, and each stops the current adapter before it is dropped.
 * The saved spinner index only works while it follows the order of the category list built in
 * onCreate.
 */
package com.cm.help.adminfiles

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cm.help.R
import com.cm.help.adapter.ListUserAdapter
import com.cm.help.firebase.FirebaseUser
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import unnamed.ErrorLogger

class AdminListUserActivity : BaseActivityKotlin() {
    lateinit var spinner: Spinner
    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var linksavaiable: TextView
    lateinit var cardviewnoresults: CardView
    /**
     * Holds the query of the latest selection; every branch of the selection callback assigns it
     * before it is read with !!, so it is non-null there.
     */
    var query: Query? = null
    /**
     * Null until a selection returns at least one user; after that it is replaced, never reused,
     * on each such selection or refresh.
     */
    var adapter: ListUserAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getRightsActivity("admin")
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        setContentView(R.layout.adminlistuser)
        MenuToolbar(getString(R.string.admin_user_data_head))
        activityTransition()

        /**
         * hole layoutelemente auf der page
         */ recyclerView = findViewById(R.id.listuser)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        linksavaiable = findViewById(R.id.links_avaiable)
        cardviewnoresults = findViewById(R.id.cardviewnoresults)
        spinner = findViewById(R.id.spinner)

        /**
         * spinner Values
         */
        val categories: MutableList<String> = ArrayList()
        // The order of this list sets the stored index: admin 0, moderator 1, cmfmember 2, vip 3,
        // banned 4, and the selection callback writes exactly these numbers.
        categories.add(getString(R.string.admin_user_data_button_admin))
        categories.add(getString(R.string.admin_user_data_button_moderator))
        categories.add(getString(R.string.admin_user_data_button_cmfmember))
        categories.add(getString(R.string.admin_user_data_button_vip))
        categories.add(getString(R.string.admin_user_data_user_banned))

        /**
         * Firebase Database access
         */
        val userItemsData: DatabaseReference = RealtimeFirebaseUser
        /**
         * define spinner adapter
         */
        val dataAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, categories)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        spinner.adapter = dataAdapter
        //save spinner settings load app start
        val preferences = getSharedPreferences("UserListData", MODE_PRIVATE)
        // Restores the saved index, or 0 (the admin entry) when none was stored; this runs before
        // the listener below is attached.
        spinner.setSelection(preferences.getInt("LoadUserListSpinnerData", 0))

        /**
         * Spinner Click Listener
         */
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            public override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item: String = parent?.getItemAtPosition(position).toString()
                val editor: SharedPreferences.Editor = preferences.edit()
                // This local spinner is the stored index, not the view; it shadows the field so
                // the preference is written only when the choice changed, e.g. stored 0 and
                // moderator picked writes 1.
                val spinner = preferences.getInt("LoadUserListSpinnerData", 0)

                // Entries are matched by their displayed text, so each branch compares against the
                // same string resources that filled the list.
                if (item == getString(R.string.admin_user_data_button_admin)) {
                    query = userItemsData.orderByChild("App_Userstatus").equalTo("admin")

                    if (spinner != 0) {
                        editor.putInt("LoadUserListSpinnerData", 0)
                        editor.apply()
                    }
                } else if (item == getString(R.string.admin_user_data_button_moderator)) {
                    query = userItemsData.orderByChild("App_Userstatus").equalTo("moderator")

                    if (spinner != 1) {
                        editor.putInt("LoadUserListSpinnerData", 1)
                        editor.apply()
                    }
                } else if (item == getString(R.string.admin_user_data_button_cmfmember)) {
                    query = userItemsData.orderByChild("App_Userstatus").equalTo("cmfmember")

                    if (spinner != 2) {
                        editor.putInt("LoadUserListSpinnerData", 2)
                        editor.apply()
                    }
                } else if (item == getString(R.string.admin_user_data_button_vip)) {
                    query = userItemsData.orderByChild("App_Userstatus").equalTo("vip")

                    if (spinner != 3) {
                        editor.putInt("LoadUserListSpinnerData", 3)
                        editor.apply()
                    }
                } else if (item == getString(R.string.admin_user_data_user_banned)) {
                    // Banned users are found by the Activated_User child equal to the number 0,
                    // not by App_Userstatus.
                    query = userItemsData.orderByChild("Activated_User").equalTo(0.0)

                    if (spinner != 4) {
                        editor.putInt("LoadUserListSpinnerData", 4)
                        editor.apply()
                    }
                } else {
                    // Any unmatched label falls back to the admin query and leaves the saved index
                    // untouched.
                    query = userItemsData.orderByChild("App_Userstatus").equalTo("admin")
                }

                // This one-time read only counts the matches; live updates come from the adapter
                // built below from the same query.
                query!!.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        val number_of_links = dataSnapshot.childrenCount
                        // childrenCount is a Long and is turned into text for the format argument,
                        // e.g. 7 matches fills the placeholder with "7".
                        val links_text = getString(R.string.admin_userlist_data_data_avaiable, number_of_links.toString())
                        linksavaiable.text = links_text

                        // With zero matches the empty-state card replaces the list, no adapter is
                        // created for this query and a pull only ends the refresh indicator.
                        if (number_of_links > 0) {
                            recyclerView.layoutManager = LinearLayoutManager(this@AdminListUserActivity)
                            /**
                             * Update Adapter
                             */
                            val options = FirebaseRecyclerOptions.Builder<FirebaseUser>().setQuery(query!!, FirebaseUser::class.java).build()
                            // Stops the previous selection's adapter so it no longer receives
                            // updates once it is replaced.
                            adapter?.stopListening()
                            adapter = ListUserAdapter(options)
                            adapter!!.startListening()
                            recyclerView.adapter = adapter
                            recyclerView.visibility = View.VISIBLE
                            cardviewnoresults.visibility = View.GONE

                            // The refresh handler captures this query's options and is replaced on
                            // the next selection, so a pull always reloads the current filter.
                            swipeRefreshLayout.setOnRefreshListener {
                                rearrangeItems(options)
                            }
                        } else {
                            recyclerView.visibility = View.GONE
                            cardviewnoresults.visibility = View.VISIBLE
                            swipeRefreshLayout.setOnRefreshListener {
                                swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        // Only logs the error; the count text, the list and the refresh handler
                        // keep whatever the previous selection set.
                        ErrorLogger.log(databaseError, ErrorLogger.describe(databaseError, "databaseError", "AdminListUserActivity: "), "AdminListUserActivity")
                    }
                })
            }

            public override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // the adapter only exists once a query returned results
        adapter?.stopListening()
    }

    /**
     * Rebuilds the adapter from the given options to reload the list, then ends the refresh
     * indicator. The options must be non-null, and the only caller shown passes those of the
     * current query. It reuses the layout manager set by the first selection that returned users.
     */
    fun rearrangeItems(resetoptions: FirebaseRecyclerOptions<FirebaseUser>?) {
        adapter?.stopListening()
        adapter = ListUserAdapter(resetoptions!!)
        adapter!!.startListening()
        swipeRefreshLayout.isRefreshing = false
        recyclerView.adapter = adapter
    }
}
