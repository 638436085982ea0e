/*
 * An admin screen for the "important message" settings kept in a Firebase Realtime Database node.
 * onCreate looks up text, edit and button views by resource name into fixed arrays, builds a
 * German-to-English ML Kit translator tied to the activity lifecycle, and hides the preview card.
 * Three switches each put one flag into a shared update map and push that map under
 * Important_Messages_Data on every toggle. A live listener reads the flags back to set the
 * switches and labels, fills the edit fields only on its first snapshot, and attaches the button
 * listeners on each snapshot, so the buttons get their listeners here only once data has arrived.
 */
package com.cm.help.adminfiles

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.github.iielse.switchbutton.SwitchView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import unnamed.AdminButtonClickListener
import unnamed.SaveSettingsClickListener
import unnamed.ScrollToPositionRunnable2

/**
 * Everything is wired inside onCreate; the fields below hold the views that the switch and
 * database listeners reach later.
 */
class AdminInformationActivity : BaseActivityKotlin() {

    private lateinit var switchviewsettings: SwitchView
    private lateinit var switchviewsappstartsettings: SwitchView
    private lateinit var switchviewexternsettings: SwitchView
    private lateinit var cardview: CardView

    /**
     * Slots follow the order of textViewIds1: 0 is the heading, 1 the info text that later doubles
     * as a status line, 2 to 4 the labels of the three switches, and 5 the preview text.
     */
    val textViews: Array<TextView?> = arrayOfNulls(6)
    val editViews: Array<EditText?> = arrayOfNulls(3)
    val buttonViews: Array<Button?> = arrayOfNulls(3)

    /**
     * Scratch holder for each resolved view id, reused by all three lookup loops.
     */
    var temp: Int = 0

    /**
     * Set after the first database snapshot so that later snapshots do not overwrite what the
     * admin is typing.
     */
    private var messageFieldsLoaded = false



    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById loops below, or they would find no views.
        setContentView(R.layout.admininformationdata)
        getRightsActivity("admin")
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.important_message_head))
        activityTransition()
        backButtonPressedDispatcher()



        // The position of each name fixes the index that later code reads with !!, so reordering
        // this list changes which view each index points to.
        val textViewIds1: Array<String?> = arrayOf(
                "headmessage",
                "infotext_1",
                "switchmessageviewtext",
                "switchmessageviewappstarttext",
                "switchmessageviewexterntext",
                "preview"
        )

        for (textId1Index in textViewIds1.indices) {
            temp = resources.getIdentifier(textViewIds1[textId1Index], "id", this.packageName)
            textViews[textId1Index] = findViewById(temp)
        }

        // Index 0 holds the message text, 1 the German URL and 2 the English URL, matching the
        // order in which onDataChange fills them.
        val editTextIds1: Array<String?> = arrayOf(
                "admin_news_text",
                "admin_webview_url_de",
                "admin_webview_url_en"
        )

        for (editTextId1Index in editTextIds1.indices) {
            temp = resources.getIdentifier(editTextIds1[editTextId1Index], "id", this.packageName)
            editViews[editTextId1Index] = findViewById(temp)
        }



        // Index 0 saves, 1 opens the preview and 2 closes it; onDataChange binds listeners by
        // these indexes.
        val buttonId1: Array<String?> = arrayOf(
                "save_settings_data_button",
                "preview_settings_data_button",
                "preview_settings_data_closebutton"

        )

        for (buttonId1Index in buttonId1.indices) {
            temp = resources.getIdentifier(buttonId1[buttonId1Index], "id", this.packageName)
            buttonViews[buttonId1Index] = findViewById(temp)
        }





        // Language tags for the translator: German source, English target.
        val url1: String = "de"
        val url2: String = "en"

        val options: TranslatorOptions = TranslatorOptions.Builder()
            .setSourceLanguage(url1)
            .setTargetLanguage(url2)
            .build()

        val translator: Translator = Translation.getClient(options)
        // ML Kit's Translator is a lifecycle observer, so registering it closes the translator
        // when the activity is destroyed.
        lifecycle.addObserver(translator)

        // No conditions are set, so the model download is not limited to Wi-Fi or charging; the
        // object is only handed to the save listener.
        val conditions: DownloadConditions = DownloadConditions.Builder()
            .build()

        // All three switch listeners write into this one map, and the save listener also receives
        // it. Keys pile up, so each push resends every flag set so far: turn views on, then app
        // start off, and the second push carries Important_Message_View=1 and
        // Important_Message_View_Appstart=0.
        val importantMessageViewUpdates: MutableMap<String, Any> = HashMap()
        // Passed only to the save listener; nothing else in this activity uses it.
        val extraSaveMap: MutableMap<String, Any> = HashMap()


        //ScrollView
        val scrollView = findViewById<ScrollView>(R.id.scrollView)

        //Settings
        switchviewsettings = findViewById(R.id.switchviewsettings)
        switchviewsappstartsettings = findViewById(R.id.switchviewsappstartsettings)
        switchviewexternsettings = findViewById(R.id.switchviewexternsettings)
        cardview = findViewById(R.id.cardview)


        //Intro Text
        textViews[0]!!.htmlText(getString(R.string.important_admin_message_head))
        // The info text is later replaced by the saved-status text whenever a switch changes.
        textViews[1]!!.htmlText(getString(R.string.important_admin_info_text_1))
        // Makes links inside the HTML info text clickable.
        textViews[1]!!.movementMethod = LinkMovementMethod.getInstance()

        //Preview
        cardview.visibility = View.GONE
        // The close button starts hidden together with the preview card.
        buttonViews[2]?.visibility = View.GONE

        RealtimeFirebaseImportant_Messages.keepSynced(false)



        //Switch state is written to the database on toggle
        switchviewsettings.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            // The handler moves the switch itself with toggleSwitch, then updates the label,
            // pushes the flag, replaces the info text with the status message in dark green, and
            // posts a scroll so it runs after these view changes.
            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                textViews[2]!!.htmlText(getString(R.string.admin_important_data_views_switchbutton_deactivated));
                // 0 means hidden for this flag; onDataChange reads any value other than 1 as off.
                importantMessageViewUpdates["Important_Message_View"] = 0
                RealtimeFirebaseImportant_Messages.child("Important_Messages_Data").updateChildren(importantMessageViewUpdates)
                textViews[1]!!.htmlText(getString(R.string.admin_settings_data_info_text_2));
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable2(scrollView, 1))
            }
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                textViews[2]!!.htmlText(getString(R.string.admin_important_data_views_switchbutton_activated));
                importantMessageViewUpdates["Important_Message_View"] = 1
                RealtimeFirebaseImportant_Messages.child("Important_Messages_Data").updateChildren(importantMessageViewUpdates)
                textViews[1]!!.htmlText(getString(R.string.admin_settings_data_info_text_2));
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable2(scrollView, 0))
            }
        })



        // Same pattern as the first switch, for the app-start flag, with its own label slot 3 and
        // its own scroll positions.
        switchviewsappstartsettings.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                textViews[3]!!.htmlText(getString(R.string.admin_important_data_appstart_switchbutton_deactivated));
                importantMessageViewUpdates["Important_Message_View_Appstart"] = 0
                RealtimeFirebaseImportant_Messages.child("Important_Messages_Data").updateChildren(importantMessageViewUpdates)
                textViews[1]!!.htmlText(getString(R.string.admin_settings_data_info_text_2));
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable2(scrollView, 3))
            }
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                textViews[3]!!.htmlText(getString(R.string.admin_important_data_appstart_switchbutton_activated))
                importantMessageViewUpdates["Important_Message_View_Appstart"] = 1
                RealtimeFirebaseImportant_Messages.child("Important_Messages_Data").updateChildren(importantMessageViewUpdates)
                textViews[1]!!.htmlText(getString(R.string.admin_settings_data_info_text_2));
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable2(scrollView, 2))
            }
        })



        //Extern URL: 0 means on, 1 means off
        switchviewexternsettings.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                textViews[4]!!.htmlText(getString(R.string.admin_important_data_extern_switchbutton_deactivated));
                // Inverted compared with the other two flags: turning this switch off writes 1.
                importantMessageViewUpdates["Important_Message_View_Extern_URL"] = 1
                RealtimeFirebaseImportant_Messages.child("Important_Messages_Data").updateChildren(importantMessageViewUpdates)
                textViews[1]!!.htmlText(getString(R.string.admin_settings_data_info_text_2));
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable2(scrollView, 5))
            }
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                textViews[4]!!.htmlText(getString(R.string.admin_important_data_extern_switchbutton_activated));
                importantMessageViewUpdates["Important_Message_View_Extern_URL"] = 0
                RealtimeFirebaseImportant_Messages.child("Important_Messages_Data").updateChildren(importantMessageViewUpdates)
                textViews[1]!!.htmlText(getString(R.string.admin_settings_data_info_text_2));
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable2(scrollView, 4))
            }
        })



        // Each snapshot resets the switches to the stored values, so the screen follows changes
        // made elsewhere as well as its own writes.
        RealtimeFirebaseImportant_Messages.addLiveListener(object : ValueEventListener {
            @SuppressLint("LongLogTag")
            override fun onCancelled(databaseError: DatabaseError) {
                // Errors are only logged; the switches and fields keep their last state.
                Log.e("AdminInformationActivity", "AdminInformationActivity: " + databaseError.message)
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // getValue returns null when the child is missing, and null falls into each when's
                // else branch below.
                val id = dataSnapshot.child("Important_Messages_Data").child("Important_Message_View")
                    .getValue(Int::class.java)
                val appStartId =
                    dataSnapshot.child("Important_Messages_Data").child("Important_Message_View_Appstart").getValue(Int::class.java)
                val externId =
                    dataSnapshot.child("Important_Messages_Data").child("Important_Message_View_Extern_URL").getValue(Int::class.java)
                val getInfoTextEdit = dataSnapshot.child("Important_Messages_Data").child("Important_Message_Set_Extern_URL_DE").getValue(String::class.java)
                val getInfoTextEditURL_EN = dataSnapshot.child("Important_Messages_Data").child("Important_Message_Set_Extern_URL_EN").getValue(String::class.java)
                val getInfoText = dataSnapshot.child("Important_Messages_Text_Data").child("Important_Messages_Field_Text_DE").getValue(String::class.java)
                // The first snapshot loads these three fields from the database; later changes
                // leave whatever is typed in them. A missing child gives null, which clears the
                // field.
                if (!messageFieldsLoaded) {
                    editViews[0]!!.setText(getInfoText)
                    editViews[1]!!.setText(getInfoTextEdit)
                    editViews[2]!!.setText(getInfoTextEditURL_EN)
                    messageFieldsLoaded = true
                }
                // Only the value 1 turns this switch on; 0, any other number or a missing child
                // all show it as off.
                when (id) {
                    1 -> {
                        switchviewsettings.toggleSwitch(true) //on
                        textViews[2]!!.htmlText(getString(R.string.admin_important_data_views_switchbutton_activated))
                    }
                    else -> {
                        switchviewsettings.toggleSwitch(false) //off
                        textViews[2]!!.htmlText(getString(R.string.admin_important_data_views_switchbutton_deactivated))
                    }
                }
                when (appStartId) {
                    1 -> {
                        switchviewsappstartsettings.toggleSwitch(true) //on
                        textViews[3]!!.htmlText(getString(R.string.admin_important_data_appstart_switchbutton_activated))
                    }
                    else -> {
                        switchviewsappstartsettings.toggleSwitch(false) //off
                        textViews[3]!!.htmlText(getString(R.string.admin_important_data_appstart_switchbutton_deactivated))
                    }
                }

                // Here only 0 means on, so a missing Extern_URL child shows the switch as off, the
                // same as a stored 1.
                when (externId) {
                    0 -> {
                        switchviewexternsettings.toggleSwitch(true) //on
                        textViews[4]!!.htmlText(getString(R.string.admin_important_data_extern_switchbutton_activated))
                    }
                    else -> {
                        switchviewexternsettings.toggleSwitch(false) //off
                        textViews[4]!!.htmlText(getString(R.string.admin_important_data_extern_switchbutton_deactivated))
                    }
                }

                // New listener objects replace the old ones on every snapshot; each one receives
                // the same activity and, for saving, the same maps and translator, so the state
                // they share does not change.
                buttonViews[1]?.setOnClickListener(AdminButtonClickListener(this@AdminInformationActivity,0))
                buttonViews[2]?.setOnClickListener(AdminButtonClickListener(this@AdminInformationActivity,1))
                // The save listener gets the scroll view, the translator with its download
                // conditions and both maps, including the map that the switches fill.
                buttonViews[0]?.setOnClickListener(SaveSettingsClickListener(this@AdminInformationActivity,scrollView,translator,conditions,importantMessageViewUpdates,extraSaveMap))
            }
        })
    }
}
