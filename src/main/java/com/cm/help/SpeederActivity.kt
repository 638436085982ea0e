/*
 * Lists speeder entries from a Firebase Realtime Database reference, one child node per category
 * picked in a spinner, and remembers the picked position in the "UserSpeederData" preferences.
 * Each selection builds a query ordered by "Name", replaces the FirebaseUI adapter with one bound
 * to that query, and swaps a count listener that switches between the list and a no-results card.
 * Swipe-to-refresh rebuilds the adapter from the same options. A one-time info dialog and a help
 * text read from the "Speeder_Help" node are set up once in onCreate. onDestroy stops the adapter
 * and detaches the count listener.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cm.help.adapter.SpeederAdapter
import com.cm.help.adapter.SpinnerAdapter
import com.cm.help.firebase.FirebaseSpeeder
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class SpeederActivity : BaseActivityKotlin() {

    /**
     * Every category query is a child of this reference, so changing it moves all categories at
     * once.
     */
    val mbase: DatabaseReference = RealtimeFirebaseSpeeder
    var query: Query? = null
    /**
     * Stays null until the first spinner selection; rearrangeItems does nothing while it is null.
     */
    var adapter: SpeederAdapter? = null
    /**
     * Holds the query the count listener was added to, so the listener can be removed from that
     * same query after the selection changes.
     */
    private var countQuery: Query? = null
    private var countListener: ValueEventListener? = null

    lateinit var cardviewnoresults: CardView
    lateinit var recyclerView: RecyclerView
    lateinit var spinner: Spinner
    lateinit var speederinfo: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.speeder)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.speeder_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        recyclerView = findViewById(R.id.listspeeder)
        cardviewnoresults = findViewById(R.id.cardviewnoresults)
        spinner = findViewById(R.id.spinner)
        speederinfo = findViewById(R.id.speederinfo)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)

        // The flag is written only in the confirm handler, so the dialog keeps appearing on each
        // launch until the user taps confirm.
        if(!getSharedPreferences("Settings", MODE_PRIVATE).getBoolean("speederInfoText", false)) {
            val editor = getSharedPreferences("Settings", MODE_PRIVATE).edit()
            val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            sweetAlertDialog.setCustomImage(R.mipmap.x8speeder)
            sweetAlertDialog.setTitleText(getString(R.string.speeder_help_category_head_6))
            sweetAlertDialog.setContentText(getString(R.string.speeder_help_category_text_6))
            sweetAlertDialog.confirmText = getString(R.string.readspeedermessage)
            sweetAlertDialog.setConfirmClickListener { sDialog ->
                editor.putBoolean("speederInfoText", true)
                editor.apply()
                sDialog.dismissWithAnimation()
            }
            // Avoids showing a dialog on an activity that is already closing, which has no window
            // left to attach it to.
            if(!isFinishing) {
                sweetAlertDialog.show()
            }
        }

        // There is no category_3 entry, so the 11 labels sit at positions 0 to 10. Each branch
        // below stores its own position, e.g. category_8 is at index 6 and stores 6, so the saved
        // int can be passed straight back to setSelection.
        val strings = arrayOf(getString(R.string.speeder_category_1), getString(R.string.speeder_category_2), getString(R.string.speeder_category_4), getString(R.string.speeder_category_5), getString(R.string.speeder_category_6), getString(R.string.speeder_category_7), getString(R.string.speeder_category_8), getString(R.string.speeder_category_9), getString(R.string.speeder_category_10), getString(R.string.speeder_category_11), getString(R.string.speeder_category_12))
        // Looks up the same view as the spinner field, so settings applied through this local also
        // apply to the field.
        val spinner = findViewById<Spinner>(R.id.spinner)
        val objectsKotlin = SpinnerAdapter(applicationContext,
                                                    intArrayOf(R.mipmap.coinmaster, R.mipmap.coinmaster, R.mipmap.ageofcoins, R.mipmap.cointales, R.mipmap.crazyfox, R.mipmap.mafiamaster, R.mipmap.monopolygo, R.mipmap.petmaster, R.mipmap.piggygo, R.mipmap.spinaspell, R.mipmap.x8speeder),
                                                    strings)
        spinner.adapter = objectsKotlin

        val sharedPreferences = getSharedPreferences("UserSpeederData", MODE_PRIVATE)
        // A stored position outside 0 to 10 is not checked here; without a stored value the first
        // entry is selected.
        spinner.setSelection(sharedPreferences.getInt("LoadUserSpeederSpinnerData", DEFAULT_POSITION))

        // keepSynced(false) tells the client not to keep these locations synced in the background.
        mbase.keepSynced(false)
        RealtimeFirebaseSpeeder.keepSynced(false)

        RealtimeFirebaseSpeeder.child("Speeder_Help").addLiveListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if(dataSnapshot.exists()) {
                    val speeder_help = dataSnapshot.child("Speeder_Help_Data")
                    // The field name comes from Functions.googleFireBaseDBField, built from the
                    // base name and the value of SwitchLanguageFirebase(), so the text depends on
                    // the current language.
                    htmlText(speederinfo, speeder_help.child(Functions.googleFireBaseDBField("Speeder_Content_Text_2", SwitchLanguageFirebase())).value.toString())
                    speederinfo.movementMethod = LinkMovementMethod.getInstance() // with LinkMovementMethod the links are accessible from our TextView
                    speederinfo.setLinksClickable(true)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("SpeederActivity", "SpeederActivity: " + databaseError.message)
            }
        })

        // The spinner reports its current selection once it is laid out, so this listener also
        // runs for the restored position and loads the first list without any user input.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val editor = sharedPreferences.edit()
                // The stored value is read first so that the preferences are written only when the
                // position actually changes.
                val loadSpinnerData = sharedPreferences.getInt("LoadUserSpeederSpinnerData", DEFAULT_POSITION)
                // Branches match by label text, not by position; category_1, and any label that
                // matches no branch, falls to else and loads "Coinmaster_Amazon".
                when {
                     strings[position] == getString(R.string.speeder_category_2) -> {
                         query = mbase.child("Coinmaster_Google").orderByChild("Name")
                         if (loadSpinnerData != 1) {
                             editor.putInt("LoadUserSpeederSpinnerData", 1)
                             editor.apply()
                         }
                    }
                    strings[position] == getString(R.string.speeder_category_4) -> {
                        query = mbase.child("Age_of_Coins").orderByChild("Name")
                        if (loadSpinnerData != 2) {
                            editor.putInt("LoadUserSpeederSpinnerData", 2)
                            editor.apply()
                        }
                    }
                    strings[position] == getString(R.string.speeder_category_5) -> {
                                query = mbase.child("Coin_Tales").orderByChild("Name")
                        if (loadSpinnerData != 3) {
                            editor.putInt("LoadUserSpeederSpinnerData", 3)
                            editor.apply()
                        }
                    }
                    strings[position] == getString(R.string.speeder_category_6) -> {
                              query = mbase.child("Crazy_Fox").orderByChild("Name")
                        if (loadSpinnerData != 4) {
                            editor.putInt("LoadUserSpeederSpinnerData", 4)
                            editor.apply()
                        }
                    }
                    strings[position] == getString(R.string.speeder_category_7) -> {
                                query = mbase.child("Mafia_Master").orderByChild("Name")
                        if (loadSpinnerData != 5) {
                            editor.putInt("LoadUserSpeederSpinnerData", 5)
                            editor.apply()
                        }
                    }
                    strings[position] == getString(R.string.speeder_category_8) -> {
                             query = mbase.child("Monopoly_Go").orderByChild("Name")
                        if (loadSpinnerData != 6) {
                            editor.putInt("LoadUserSpeederSpinnerData", 6)
                            editor.apply()
                        }
                    }
                    strings[position] == getString(R.string.speeder_category_9) -> {
                             query = mbase.child("Pet_Master").orderByChild("Name")
                        if (loadSpinnerData != 7) {
                            editor.putInt("LoadUserSpeederSpinnerData", 7)
                            editor.apply()
                        }
                    }
                    strings[position] == getString(R.string.speeder_category_10) -> {
                             query = mbase.child("Piggy_Go").orderByChild("Name")
                        if (loadSpinnerData != 8) {
                            editor.putInt("LoadUserSpeederSpinnerData", 8)
                            editor.apply()
                        }
                    }
                    strings[position] == getString(R.string.speeder_category_11) -> {
                             query = mbase.child("Spin_a_Spell").orderByChild("Name")
                        if (loadSpinnerData != 9) {
                            editor.putInt("LoadUserSpeederSpinnerData", 9)
                                editor.apply()
                        }
                    }
                    strings[position] == getString(R.string.speeder_category_12) -> {
                                query = mbase.child("Speeder_Launcher").orderByChild("Name")
                        if (loadSpinnerData != 10) {
                            editor.putInt("LoadUserSpeederSpinnerData", 10)
                            editor.apply()
                        }
                    }
                    else -> {
                        query = mbase.child("Coinmaster_Amazon").orderByChild("Name")
                        if (loadSpinnerData != DEFAULT_POSITION) {
                            editor.putInt("LoadUserSpeederSpinnerData", DEFAULT_POSITION)
                            editor.apply()
                        }
                    }
                }

                // A new layout manager is created on every selection, so the scroll position is
                // not kept across categories.
                recyclerView.layoutManager = LinearLayoutManager(this@SpeederActivity)

                // query is non-null here because every branch of the when above assigns it.
                val options = FirebaseRecyclerOptions.Builder<FirebaseSpeeder>()
                    .setQuery(query!!, FirebaseSpeeder::class.java)
                    .build()
                // Stops the previous adapter first; otherwise it would keep listening to the old
                // category's node after it is replaced.
                adapter?.stopListening()
                adapter = SpeederAdapter(options)
                // Clearing the pool keeps view holders created by the old adapter from being
                // reused by the new one.
                recyclerView.recycledViewPool.clear()
                adapter!!.notifyDataSetChanged()
                adapter!!.startListening()
                recyclerView.adapter = adapter

                // Setting the listener again replaces the previous one, so a refresh always
                // rebuilds from the options of the latest selection.
                swipeRefreshLayout.setOnRefreshListener {
                    rearrangeItems(options)
                }

                // Observe Realtime Database Values
                countListener?.let { countQuery?.removeEventListener(it) }
                countQuery = query
                countListener = query!!.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // childrenCount counts direct children, e.g. 3 entries give 3 and show the
                        // list; 0 hides the list, shows the card, and disables swiping.
                        val zahler = dataSnapshot.childrenCount
                        if(zahler > 0) {
                            swipeRefreshLayout.isEnabled = true
                            recyclerView.visibility = View.VISIBLE
                            cardviewnoresults.visibility = View.GONE
                        } else {
                            // Clears a refresh indicator that might still be spinning, because
                            // with swiping disabled rearrangeItems would not run to clear it.
                            swipeRefreshLayout.isRefreshing = false
                            swipeRefreshLayout.isEnabled = false
                            recyclerView.visibility = View.GONE
                            cardviewnoresults.visibility = View.VISIBLE
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        Log.e("SpeederActivity", "SpeederActivity: " + databaseError.message)
                    }
                })
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }


    // Rearrange Items
    @SuppressLint("NotifyDataSetChanged")
    fun rearrangeItems(options: FirebaseRecyclerOptions<FirebaseSpeeder?>?) {
        if(adapter != null) {
            adapter!!.stopListening()
            adapter = SpeederAdapter(options!!)
            recyclerView.recycledViewPool.clear()
            adapter!!.notifyDataSetChanged()
            adapter!!.startListening()
            swipeRefreshLayout.isRefreshing = false
            recyclerView.adapter = adapter
        }
    }

    // Stop listening for database changes
    override fun onDestroy() {
        // adapter is null when no selection ever ran, so there is nothing to stop.
        if(adapter != null) {
            adapter!!.stopListening()
        }
        // Removes the count listener from the query it was added to, so no callback touches the
        // views after the activity is destroyed.
        countListener?.let { countQuery?.removeEventListener(it) }
        super.onDestroy()
    }

    companion object {
        /**
         * Position 0 is the category_1 label, which the else branch maps to "Coinmaster_Amazon";
         * it is used both as the default read value and as the value stored for that branch.
         */
        const val DEFAULT_POSITION: Int = 0
    }
}
