/*
 * Shows one of three screens, chosen from the launch extras: a no-user screen when the int extra
 * "NoUserName" is 1, a no-internet screen for any other extras, and a maintenance screen when
 * there are no extras at all. Views are looked up by resource name into three fixed arrays. Each
 * branch then hides the slots it doesn't use, sets texts and attaches click listeners. On the
 * maintenance screen the heading, body text and image come from a realtime database listener, so
 * they fill in only once data arrives.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.Objects
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger
import unnamed.LongClickCopyListener
import unnamed.MaintenanceClickListener

class MaintenanceModeActivity : BaseActivityKotlin() {

    /**
     * Slots are fixed by the id name lists in onCreate (0 headmessage, 1 textmessage1, 2
     * maintenancehead), and the code below addresses them by these indices.
     */
    val textViews = arrayOfNulls<TextView>(3)
    /**
     * Slot 0 holds maintenanceimage and slot 1 holds nowifiimage.
     */
    val imageViews = arrayOfNulls<ImageView>(2)
    /**
     * Slot 0 is loadwifisetting, 1 is restart and 2 is fbloginimage.
     */
    private val buttons = arrayOfNulls<Button>(3)

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance)
        activityTransition()
        val intent = intent
        val extras = intent.extras
        val imageIds = arrayOf("maintenanceimage", "nowifiimage")
        for (i in 0..1) {
            // getIdentifier returns 0 for a name the package doesn't define, so a renamed layout
            // id leaves this slot without a view and the later !! access throws.
            imageViews[i] = findViewById(
                resources.getIdentifier(
                    imageIds[i],
                    "id",
                    packageName
                )
            )
        }
        val textIds = arrayOf("headmessage", "textmessage1", "maintenancehead")
        for (i in 0..2) {
            textViews[i] =
                findViewById(resources.getIdentifier(textIds[i], "id", getPackageName()))
        }
        val buttonIds = arrayOf("loadwifisetting", "restart", "fbloginimage")
        for (i in 0..2) {
            buttons[i] =
                findViewById(resources.getIdentifier(buttonIds[i], "id", getPackageName()))
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Extras are null when the activity is started without any, and that selects the
        // maintenance screen in the else branch.
        if (extras != null) {
            // getInt returns 0 when the key is absent, so extras that hold only other keys, or
            // "NoUserName" set to 2, fall through to the no-internet screen.
            if (extras.getInt("NoUserName") == 1) {
                // Unlike the other two branches, this one sets the toolbar icon and title itself
                // and does not turn off the home button.
                toolbar.setNavigationIcon(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.attention
                    )
                )
                toolbar.title = getString(R.string.maintenance_header_3)
                htmlText(textViews[1]!!, getString(R.string.maintenance_no_userfound_info))
                textViews[2]!!.setText(R.string.maintenance_head_3)
                textViews[0]!!.visibility = View.GONE
                imageViews[0]!!.visibility = View.GONE
                imageViews[1]!!.visibility = View.GONE
                buttons[0]!!.visibility = View.GONE
                htmlText(buttons[1]!!, getString(R.string.maintenance_button_cache))
                // Only this branch leaves the third button visible, and its listener receives the
                // launch intent as well as the activity.
                buttons[2]!!.setOnClickListener(
                    DispatchingClickListener(
                        2,
                        this,
                        intent
                    )
                )
                buttons[1]!!.setOnClickListener(MaintenanceClickListener(this, 0))
            } else {
                // The no-internet screen keeps the first two buttons, the second image and the
                // lower two texts, and hides the rest.
                MenuToolbar(getString(R.string.maintenance_header_2))
                supportActionBar!!.setHomeButtonEnabled(false)
                supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                textViews[0]!!.visibility = View.GONE
                htmlText(textViews[1]!!, getString(R.string.maintenance_no_internet_info))
                textViews[2]!!.setText(R.string.maintenance_head_2)
                imageViews[0]!!.visibility = View.GONE
                buttons[2]!!.visibility = View.GONE
                buttons[0]!!.setOnClickListener(MaintenanceClickListener(this, 1))
                buttons[1]!!.setOnClickListener(MaintenanceClickListener(this, 2))
            }
        } else {
            // Only this branch runs the base class connection check; the two extras branches skip
            // it.
            checkInternetConnection()
            MenuToolbar(getString(R.string.maintenance_header_1))
            supportActionBar!!.setHomeButtonEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            imageViews[1]!!.visibility = View.GONE
            textViews[2]!!.setText(R.string.maintenance_head_1)
            buttons[0]!!.visibility = View.GONE
            buttons[1]!!.visibility = View.GONE
            buttons[2]!!.visibility = View.GONE
            // Turns off keep-synced for the node and registers the listener; each onDataChange
            // call rewrites both texts and reloads the image, so every delivered snapshot replaces
            // what is shown.
            RealtimeFirebaseMaintenance_Mode.keepSynced(false)
            RealtimeFirebaseMaintenance_Mode.addLiveListener(object :
                ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    // Read failures are only logged, so the screen keeps whatever its views held
                    // before.
                    ErrorLogger.logError(
                        databaseError, ErrorLogger.buildMessage(
                            databaseError,
                            "databaseError",
                            "MaintenanceModeActivity: "
                        ), "MaintenanceModeActivity"
                    )
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Each field name is the base key combined with the current language by
                    // Functions.googleFireBaseDBField; a missing field gives a null value, which
                    // Kotlin's toString turns into the text "null".
                    val head_text =
                        dataSnapshot.child(
                            Functions.googleFireBaseDBField(
                                "Maintenance_Mode_Head_Text",
                                SwitchLanguageFirebase()
                            )
                        ).value
                            .toString()
                    val maintenance_text =
                        dataSnapshot.child(
                            Functions.googleFireBaseDBField(
                                "Maintenance_Mode_Text",
                                SwitchLanguageFirebase()
                            )
                        ).value
                            .toString()
                    htmlText(textViews[0]!!, head_text)
                    // LinkMovementMethod makes taps on links inside the HTML text open them;
                    // without it the links render but do nothing.
                    textViews[0]!!.movementMethod = LinkMovementMethod.getInstance()
                    textViews[0]!!.linksClickable = true
                    htmlText(textViews[1]!!, maintenance_text)
                    textViews[1]!!.movementMethod = LinkMovementMethod.getInstance()
                    textViews[1]!!.linksClickable = true
                    textViews[1]!!.setOnLongClickListener(
                        LongClickCopyListener(
                            this@MaintenanceModeActivity,
                            4
                        )
                    )
                    // Unlike the texts, a missing image field makes requireNonNull throw a
                    // NullPointerException, after both texts have already been set.
                    val imageUrl =
                        Objects.requireNonNull(
                            dataSnapshot.child(
                                Functions.googleFireBaseDBField(
                                    "Maintenance_Mode_Image",
                                    SwitchLanguageFirebase()
                                )
                            ).value
                        ).toString()
                    PicassoImagePreLoader(
                        imageUrl,
                        imageViews[0],
                        true, true
                    )
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the menu, but returning false keeps it from being shown.
        menuInflater.inflate(R.menu.main, menu)
        return false
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
