/*
 * Lets an admin switch app-wide settings stored in the Firebase Realtime Database and see related
 * values in edit fields. onCreate binds three view arrays by resource name and registers a
 * listener on each of eight switches. It then reads the configuration once and copies it into the
 * switches, their labels and the edit fields. Every switch change writes at once: it stores a flag
 * in one of two shared maps and pushes that whole map to the "Google" or "Various_App_Configures"
 * child. The same maps, plus a third, go to the save button's listener, which is attached only
 * after a read that returns data.
 */
package com.cm.help.adminfiles

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.github.iielse.switchbutton.SwitchView
import com.github.iielse.switchbutton.SwitchView.OnStateChangedListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.DownloadClickListener
import unnamed.ErrorLogger
import unnamed.ScrollDownRunnable

/**
 * All screen logic runs in onCreate; the rights and connectivity checks, the toolbar helpers,
 * htmlText and the database reference RealtimeFirebaseConfiguration are not defined in this class.
 */
class AdminSettingsActivity: BaseActivityKotlin() {

    /**
     * Scratch holder for the resource id returned by getIdentifier; each lookup loop overwrites it
     * on every pass.
     */
    var temp = 0
    /**
     * Assigned in onCreate before any switch listener is registered, so every listener can post
     * its ScrollDownRunnable to it.
     */
    lateinit var scrollView: ScrollView
    /**
     * Gets its click listener only inside the successful read callback. Until the configuration
     * has loaded, or if the database node holds no data, pressing it does nothing here.
     */
    private lateinit var savesettingsdatabutton: Button
    /**
     * Slot a is bound to the a-th name in IDTextViews, so that name list and the index table below
     * must stay in the same order. Slots are nullable because arrayOfNulls starts them empty and a
     * lookup can fail; every later use unwraps them with !!.
     */
    val textViews: Array<TextView?> = arrayOfNulls(12)
    /*
    Array TextViews:
    0: Title; 1: Infotext; 2: Appratingswitchbuttontext; 3: Switchbannersettingstext; 4: Switchinitialbannertext;
    5: Forcedupdatetext; 6: Popupupdatetext; 7: Switchdsgvotext; 8: Splashtime; 9: Initialsplashtime; 10: Switchinitialsplashbannertext;
    11: Switchplaystorechecktext
    */
    val editViews: Array<EditText?> = arrayOfNulls(8)
    /*
    Array EditTexts:
    0: Ratingtimeroftext; 1: Oldversionnumber; 2: Splashandtime; 3: Ratingdelaydays; 4: Bannerdelaydays;
    5: Splashadtime; 6: Initialsplashdelaydays; 7: Paypal-ID
    */
    val switchViews: Array<SwitchView?> = arrayOfNulls(8)
    /*
    Array SwitchViews:
    0: Apprating, 1: Switchbannersettings, 2: Switchinitialbanner, 3: Forcedupdateswitchbutton, 4: Popupupdateswitchbutton
    5: Switchdsgvo, 6: Switchinitialsplashbanner, 7: Switchplaystorecheck
    */

    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first so the base activity is set up before the layout and the inherited
        // helpers are used.
        super.onCreate(savedInstanceState)
        // Inflates the layout that every later findViewById searches; a lookup placed above this
        // line would find nothing.
        setContentView(R.layout.adminsettingsdata)
        // These base-class checks run before any view is bound or any database access starts.
        getRightsActivity("admin")
        checkInternetConnection()
        isMaintainceMode()

        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.admin_settings_data_head))
        activityTransition()
        backButtonPressedDispatcher()

        // Names are in the same order as the textViews index table. For example, headmessage lands
        // in slot 0 and switchplaystorechecktext in slot 11.
        var IDTextViews = arrayOf("headmessage","infotext","appratingswitchbuttontext","switchbannersettingstext",
            "switchinitialbannertext","forcedupdatetext","popupupdatetext","switchdsgvotext","admin_settings_data_splash_adview_loading_time",
            "admin_settings_data_initial_splash_banner_first_show","switchinitialsplashbannertext","switchplaystorechecktext")
        // The range 0..11 is fixed to the 12 slots of textViews and the 12 names above. Adding a
        // text view means growing the array, the name list and this range together.
        for (a in 0..11){ // Looks up the text views by their resource names
            // getIdentifier resolves an id name to its generated integer at run time and returns 0
            // when no id of that name exists. The slot then ends up null, and the first !! access
            // to it throws NullPointerException.
            temp = resources.getIdentifier(IDTextViews[a], "id", packageName)
            textViews[a] = findViewById(temp)
        }
        // Names for editViews slots 0 to 7. For example, "admin_version_number" is second, so slot
        // 1 holds the field that the read later fills from Version_Number.
        var SwitchEditTexts = arrayOf("admin_banner_popup_time","admin_version_number","admin_splash_loading_time",
            "admin_banner_first_show","admin_initialbanner_first_show","admin_splash_adview_loading_time",
            "admin_initial_splash_banner_first_show","admin_paypal_id")
        // indices follows the list's length of 8, which matches the eight-slot editViews array. A
        // longer list would overflow the array with ArrayIndexOutOfBoundsException.
        for (a in SwitchEditTexts.indices){ // Looks up the edit texts by their resource names
            temp = resources.getIdentifier(SwitchEditTexts[a], "id", packageName)
            editViews[a] = findViewById(temp)
        }
        // The listeners below pick switches by these positions. For example, slot 3 is
        // forcedupdateswitchbutton, which writes Splash_Screen_Update_Message_Activated.
        var IDSwitchViews = arrayOf("apprating_switchbutton","switchbannersettings","switchinitialbanner","forcedupdateswitchbutton",
            "popupupdateswitchbutton","switchdsgvo","switchinitialsplashbanner","switchplaystorecheck")
        // Same fixed range as the eight switch names and the eight-slot array.
        for (a in 0..7){ // Looks up the switch views by their resource names
            temp = resources.getIdentifier(IDSwitchViews[a], "id", packageName)
            switchViews[a] = findViewById(temp)
        }

        // Shared by the five switches writing under "Google" (slots 0, 1, 2, 5 and 6). Entries are
        // overwritten but never removed, so each push resends every key these switches have set so
        // far, with its latest value. For example, turning rating on and then banner off sends
        // Google_App_Rating_Activated=1 and Show_Banner_Adview_Activated=0 together.
        val googleupdates: MutableMap<String, Any> = HashMap() // Firebase - Google-Updates
        // Same accumulation for the three switches writing under "Various_App_Configures" (slots
        // 3, 4 and 7).
        val variousupdates: MutableMap<String, Any> = HashMap() // Firebase - VariousApp-Updates
        // No switch in this class writes into it; it only goes to the save button listener along
        // with the other two maps.
        val extraupdates: MutableMap<String, Any> = HashMap() // Firebase - For extra defined Organize
        // Casting the result to a non-null type makes a missing view fail here with an exception,
        // rather than at its first use.
        scrollView = findViewById(R.id.scrollView) as ScrollView
        savesettingsdatabutton = findViewById(R.id.save_settings_data_button) as Button

        // Title and info text are set before the read, so they show even if the read never
        // returns. Any switch change later replaces the info text with info_text_2.
        htmlText(textViews[0]!!, getString(R.string.admin_settings_data_title))
        htmlText(textViews[1]!!, getString(R.string.admin_settings_data_text_1))

        // Every listener below takes the same steps. It sets the switch, relabels its text and
        // stores the flag in its map. Then it pushes the map, shows the changed-info text and
        // posts a scroll.
        switchViews[0]!!.setOnStateChangedListener(object : OnStateChangedListener { // App-Rating-SwitchButton (Google-Playstore-App-Rating)
            override fun toggleToOn(switchView: SwitchView) {
                // Moves the switch to the on position before the label and the database are
                // updated.
                switchView.toggleSwitch(true)
                htmlText(textViews[2]!!, getString(R.string.admin_settings_data_apprating_switchbutton_activated))
                googleupdates["Google_App_Rating_Activated"] = 1
                // updateChildren writes only the keys present in the map under "Google" and leaves
                // the other children there untouched. No completion listener is attached, so this
                // call does not wait for the write to finish.
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates)
                // Every switch, on or off, swaps in the same info_text_2 and recolors it.
                // Color.parseColor reads the "#RRGGBB" string as an opaque color.
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                // The second argument differs by switch and direction: this switch passes 1 when
                // turned on and 0 when turned off. What each number selects lies in
                // ScrollDownRunnable. Posting makes the scroll run after this callback returns.
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 1)
                scrollView.post(run)
            }

            override fun toggleToOff(switchView: SwitchView) { // App-Rating-SwitchButton (Google-Playstore-App-Rating) Deactivated
                switchView.toggleSwitch(false)
                htmlText(textViews[2]!!, getString(R.string.admin_settings_data_apprating_switchbutton_deactivated))
                // Off stores 0 rather than removing the key, so the database keeps an explicit
                // value, and the read below treats it as off.
                googleupdates["Google_App_Rating_Activated"] = 0
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates)
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 0)
                scrollView.post(run)
            }
        })

        // Banner switch, slot 1: key Show_Banner_Adview_Activated, label slot 3, scroll numbers 3
        // on and 2 off.
        switchViews[1]!!.setOnStateChangedListener(object : OnStateChangedListener { // Switch - Switch-Button - Switch On-Front-Banner-Adview-Switchbuttons
            override fun toggleToOn(switchView: SwitchView) {
                switchView.toggleSwitch(true)
                htmlText(textViews[3]!!, getString(R.string.admin_settings_data_banner_adview_switchbutton_activated))
                // Because it writes into googleupdates, this push also resends the rating key if
                // that switch was changed earlier.
                googleupdates["Show_Banner_Adview_Activated"] = 1
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates) // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 3)
                scrollView.post(run)
            }

            override fun toggleToOff(switchView: SwitchView) { // Switch-Button - Switch On-Front-Banner-Adview-Switchbutton - deactivated
                switchView.toggleSwitch(false)
                htmlText(textViews[3]!!, getString(R.string.admin_settings_data_banner_adview_switchbutton_deactivated))
                googleupdates["Show_Banner_Adview_Activated"] = 0
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates) // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 2)
                scrollView.post(run)
            }
        })

        // Initial banner switch, slot 2: key Show_Initial_Banner_Adview_Activated, label slot 4,
        // scroll numbers 5 on and 4 off.
        switchViews[2]!!.setOnStateChangedListener(object : OnStateChangedListener { // Switch - Switch-Button - Switch Initital-Front-Banner-Ad-Settings
            override fun toggleToOn(switchView: SwitchView) {
                switchView.toggleSwitch(true)
                htmlText(textViews[4]!!, getString(R.string.admin_settings_data_initial_banner_adview_switchbutton_activated))
                googleupdates["Show_Initial_Banner_Adview_Activated"] = 1
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates) // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 5)
                scrollView.post(run)
            }

            override fun toggleToOff(switchView: SwitchView) { // deactivated, Switch-Button - Switch Initital-Front-Banner-Ad-Settings
                switchView.toggleSwitch(false)
                htmlText(textViews[4]!!, getString(R.string.admin_settings_data_initial_banner_adview_switchbutton_deactivated))
                googleupdates["Show_Initial_Banner_Adview_Activated"] = 0
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates) // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 4)
                scrollView.post(run)
            }
        })

        // Initial splash banner switch, slot 6: key Show_Initial_Banner_Adview_Splash_Activated,
        // label slot 10. It passes 12 when on and 13 when off, the reverse of the odd-on, even-off
        // order of the switches above.
        switchViews[6]!!.setOnStateChangedListener(object : OnStateChangedListener { // Switch - Switch-Button - Switch Initial-Splash-Banner-Ad-Settings
            override fun toggleToOn(switchView: SwitchView) {
                switchView.toggleSwitch(true)
                htmlText(textViews[10]!!, getString(R.string.admin_settings_data_initial_splash_banner_adview_switchbutton_activated))
                // Shares googleupdates with the rating, banner, initial banner and DSGVO switches.
                googleupdates["Show_Initial_Banner_Adview_Splash_Activated"] = 1
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates) // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 12)
                scrollView.post(run)
            }

            override fun toggleToOff(switchView: SwitchView) { // deactivated, Switch-Button - Switch Initial-Splash-Banner-Ad-Settings
                switchView.toggleSwitch(false)
                htmlText(textViews[10]!!, getString(R.string.admin_settings_data_initial_splash_banner_adview_switchbutton_deactivated))
                googleupdates["Show_Initial_Banner_Adview_Splash_Activated"] = 0
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates) // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 13)
                scrollView.post(run)
            }
        })

        // Forced update switch, slot 3: the first listener to use variousupdates and the
        // "Various_App_Configures" child. Label slot 5, scroll numbers 7 on and 6 off.
        switchViews[3]!!.setOnStateChangedListener(object : OnStateChangedListener { // Switch - Switch-Button - Switch Forced-Update
            override fun toggleToOn(switchView: SwitchView) {
                switchView.toggleSwitch(true)
                htmlText(textViews[5]!!, getString(R.string.admin_settings_data_update_switchbutton_activated))
                variousupdates["Splash_Screen_Update_Message_Activated"] = 1
                // Pushes only variousupdates, so Google keys set by other switches are not resent
                // by this write.
                RealtimeFirebaseConfiguration.child("Various_App_Configures").updateChildren(variousupdates)
                // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 7)
                scrollView.post(run)
            }

            override fun toggleToOff(switchView: SwitchView) { // Switch-Button - Switch Forced-Update - Forced-Update - deactivated
                switchView.toggleSwitch(false)
                htmlText(textViews[5]!!, getString(R.string.admin_settings_data_update_switchbutton_deactivated))
                variousupdates["Splash_Screen_Update_Message_Activated"] = 0
                RealtimeFirebaseConfiguration.child("Various_App_Configures").updateChildren(variousupdates)
                // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 6)
                scrollView.post(run)
            }
        })

        // Pop-up switch, slot 4: key Popup_New_Version_Activated, label slot 6, scroll numbers 9
        // on and 8 off.
        switchViews[4]!!.setOnStateChangedListener(object : OnStateChangedListener { // Switch - Switch-Button - Switch Pop-Up-Old-Versions-Check
            override fun toggleToOn(switchView: SwitchView) {
                switchView.toggleSwitch(true)
                htmlText(textViews[6]!!, getString(R.string.admin_settings_data_info_popup_switchbutton_activated))
                variousupdates["Popup_New_Version_Activated"] = 1
                RealtimeFirebaseConfiguration.child("Various_App_Configures").updateChildren(variousupdates)
                // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 9)
                scrollView.post(run)
            }

            override fun toggleToOff(switchView: SwitchView) { // Switch-Button - Switch Pop-Up-Old-Versions-Check - Inform User - deactivated
                switchView.toggleSwitch(false)
                htmlText(textViews[6]!!, getString(R.string.admin_settings_data_info_popup_switchbutton_deactivated))
                variousupdates["Popup_New_Version_Activated"] = 0
                RealtimeFirebaseConfiguration.child("Various_App_Configures").updateChildren(variousupdates)
                // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 8)
                scrollView.post(run)
            }
        })

        // DSGVO switch, slot 5: writes Show_DSGVO_Activated into googleupdates, although its
        // neighbours in slot order write to variousupdates. Label slot 7, scroll numbers 11 on and
        // 10 off.
        switchViews[5]!!.setOnStateChangedListener(object : OnStateChangedListener { // Connect to Switchviews, show dsgvo
            override fun toggleToOn(switchView: SwitchView) {
                switchView.toggleSwitch(true)
                htmlText(textViews[7]!!, getString(R.string.admin_settings_data_dsgvo_switchbutton_activated))
                googleupdates["Show_DSGVO_Activated"] = 1
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates) // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 11)
                scrollView.post(run)
            }

            override fun toggleToOff(switchView: SwitchView) { // Connect to Switchviews, show dsgvo - deactivated
                switchView.toggleSwitch(false)
                htmlText(textViews[7]!!, getString(R.string.admin_settings_data_dsgvo_switchbutton_deactivated))
                googleupdates["Show_DSGVO_Activated"] = 0
                RealtimeFirebaseConfiguration.child("Google").updateChildren(googleupdates)
                // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 10)
                scrollView.post(run)
            }
        })

        // Play-store check switch, slot 7: key Google_Playstore_Check in variousupdates, label
        // slot 11, scroll numbers 14 on and 15 off.
        switchViews[7]!!.setOnStateChangedListener(object : OnStateChangedListener { // Design - Switch-Button - Play-Store available
            override fun toggleToOn(switchView: SwitchView) {
                switchView.toggleSwitch(true)
                htmlText(textViews[11]!!, getString(R.string.admin_settings_data_playstorecheck_switchbutton_activated))
                variousupdates["Google_Playstore_Check"] = 1
                RealtimeFirebaseConfiguration.child("Various_App_Configures").updateChildren(variousupdates)
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 14)
                scrollView.post(run)
            }

            override fun toggleToOff(switchView: SwitchView) {
                switchView.toggleSwitch(false)
                htmlText(textViews[11]!!, getString(R.string.admin_settings_data_playstorecheck_switchbutton_deactivated))
                variousupdates["Google_Playstore_Check"] = 0
                RealtimeFirebaseConfiguration.child("Various_App_Configures").updateChildren(variousupdates)
                // 1 == On, 0 == Off
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                val run = ScrollDownRunnable(this@AdminSettingsActivity, 15)
                scrollView.post(run)
            }
        })

        // Turns off keeping this reference's data synced in the local cache before the one-time
        // read.
        RealtimeFirebaseConfiguration.keepSynced(false)
        // addListenerForSingleValueEvent delivers one snapshot of the whole configuration node and
        // then detaches. Later changes made elsewhere do not refresh this screen.
        RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(object : ValueEventListener { // Liest die Daten aus der Firebase-Konfiguration
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // When the node has no data, nothing happens: switches keep their default
                // position, the fields stay empty and the save button gets no listener.
                if (dataSnapshot.exists()) {
                    // Ausgabe der verfuegbaren Datenbank Keys
                    val GoogleAppRatingActivated = dataSnapshot.child("Google").child("Google_App_Rating_Activated").getValue(
                        Int::class.java)
                    val GoogleShowBannerAdviewActivated = dataSnapshot.child("Google").child("Show_Banner_Adview_Activated").getValue(
                        Int::class.java)
                    val InitialShowBannerAdviewActivated = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Activated").getValue(
                        Int::class.java)
                    val InitialSplashShowBannerAdviewActivated = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Splash_Activated").getValue(
                        Int::class.java)
                    val GoogleSpecialAppOnAppstoreAvailable  = dataSnapshot.child("Various_App_Configures").child("Google_Playstore_Check").getValue(
                        Int::class.java)
                    val GoogleShowDSGVOAvailable = dataSnapshot.child("Google").child("Show_DSGVO_Activated").getValue(
                        Int::class.java)
                    // Timer, first-show and time values are read untyped because they are only
                    // shown as text. The on/off flags above use getValue(Int::class.java) because
                    // they are compared with 1.
                    val GoogleGoogleAppRatingTimer = dataSnapshot.child("Google").child("Google_App_Rating_Timer").value
                    val GoogleAppRatingFirstShow = dataSnapshot.child("Google").child("Google_App_Rating_First_Show").value
                    val GoogleInitialShowBannerFirstShow = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_First_Show").value
                    val GoogleInitialShowSplashBannerFirstShow = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Splash_First_Show").value
                    val VariousSplashScreenUpdateMessageActivated = dataSnapshot.child("Various_App_Configures").child("Splash_Screen_Update_Message_Activated").getValue(
                        Int::class.java)
                    val PopupNewVersionActivated = dataSnapshot.child("Various_App_Configures").child("Popup_New_Version_Activated").getValue(
                        Int::class.java)
                    val VariousVersionNumber  = dataSnapshot.child("Various_App_Configures").child("Version_Number").value
                    val VariousSplashScreenLoadingTime = dataSnapshot.child("Various_App_Configures").child("Splash_Screen_Loading_Time").value
                    val VariousSplashScreenAdviewLoadingTime = dataSnapshot.child("Various_App_Configures").child("Splash_Screen_Adview_Loading_Time").value

                    // Calling toString() on a missing child's null value puts the text "null" in
                    // the field. Numbers show in whatever form the database returns, e.g. a stored
                    // 5 shows as "5".
                    editViews[0]!!.setText(GoogleGoogleAppRatingTimer.toString())
                    editViews[1]!!.setText(VariousVersionNumber.toString())
                    editViews[2]!!.setText(VariousSplashScreenLoadingTime.toString())
                    editViews[3]!!.setText(GoogleAppRatingFirstShow.toString())
                    editViews[4]!!.setText(GoogleInitialShowBannerFirstShow.toString())
                    editViews[5]!!.setText(VariousSplashScreenAdviewLoadingTime.toString())
                    editViews[6]!!.setText(GoogleInitialShowSplashBannerFirstShow.toString())
                    // Only an exact 1 counts as on. A missing key (null) or any other number, such
                    // as 0 or 2, shows the switch off with the deactivated label, and the same
                    // rule holds for all eight switches below.
                    if (GoogleAppRatingActivated == null || GoogleAppRatingActivated != 1) {
                        switchViews[0]!!.toggleSwitch(false) // Switch - Switch-Button - Switch Rating-View
                        htmlText(textViews[2]!!, getString(R.string.admin_settings_data_apprating_switchbutton_deactivated))
                    } else {
                        switchViews[0]!!.toggleSwitch(true) // Switch - Switch-Button - Switch Rating-View
                        htmlText(textViews[2]!!, getString(R.string.admin_settings_data_apprating_switchbutton_activated))
                    }
                    // Each branch sets the switch and its label together, so the two always show
                    // the same state after loading.
                    if (GoogleShowBannerAdviewActivated == null || GoogleShowBannerAdviewActivated != 1) {
                        switchViews[1]!!.toggleSwitch(false) // Switch - Switch-Button - Switch On-Front-Banner-Adview-Switchbuttons
                        htmlText(textViews[3]!!, getString(R.string.admin_settings_data_banner_adview_switchbutton_deactivated))
                    } else {
                        switchViews[1]!!.toggleSwitch(true) // Switch - Switch-Button - Switch On-Front-Banner-Adview-Switchbuttons
                        htmlText(textViews[3]!!, getString(R.string.admin_settings_data_banner_adview_switchbutton_activated))
                    }
                    if (InitialShowBannerAdviewActivated == null || InitialShowBannerAdviewActivated != 1) {
                        switchViews[2]!!.toggleSwitch(false) // Switch - Switch-Button - Switch Initital-Front-Banner-Ad-Settings
                        htmlText(textViews[4]!!, getString(R.string.admin_settings_data_initial_banner_adview_switchbutton_deactivated))
                    } else {
                        switchViews[2]!!.toggleSwitch(true) // Switch - Switch-Button - Switch Initital-Front-Banner-Ad-Settings
                        htmlText(textViews[4]!!, getString(R.string.admin_settings_data_initial_banner_adview_switchbutton_activated))
                    }
                    // This flag and the pop-up flag come from "Various_App_Configures", unlike the
                    // Google flags around them.
                    if (VariousSplashScreenUpdateMessageActivated == null || VariousSplashScreenUpdateMessageActivated != 1) {
                        switchViews[3]!!.toggleSwitch(false) // Switch - Switch-Button - Switch Forced-Update
                        htmlText(textViews[5]!!, getString(R.string.admin_settings_data_update_switchbutton_deactivated))
                    } else {
                        switchViews[3]!!.toggleSwitch(true) // Switch - Switch-Button - Switch Forced-Update
                        htmlText(textViews[5]!!, getString(R.string.admin_settings_data_update_switchbutton_activated))
                    }
                    if (PopupNewVersionActivated == null || PopupNewVersionActivated != 1) {
                        switchViews[4]!!.toggleSwitch(false) // Switch - Switch-Button - Switch Pop-Up-Old-Versions-Check
                        htmlText(textViews[6]!!, getString(R.string.admin_settings_data_info_popup_switchbutton_deactivated))
                    } else {
                        switchViews[4]!!.toggleSwitch(true) // Switch - Switch-Button - Switch Pop-Up-Old-Versions-Check
                        htmlText(textViews[6]!!, getString(R.string.admin_settings_data_info_popup_switchbutton_activated))
                    }
                    if (GoogleShowDSGVOAvailable == null || GoogleShowDSGVOAvailable != 1) {
                        switchViews[5]!!.toggleSwitch(false) // Switch - Switch-Button - Switch DSGVO
                        htmlText(textViews[7]!!, getString(R.string.admin_settings_data_dsgvo_switchbutton_deactivated))
                    } else {
                        switchViews[5]!!.toggleSwitch(true) // Switch - Switch-Button - Switch DSGVO
                        htmlText(textViews[7]!!, getString(R.string.admin_settings_data_dsgvo_switchbutton_activated))
                    }
                    if (InitialSplashShowBannerAdviewActivated == null || InitialSplashShowBannerAdviewActivated != 1) {
                        switchViews[6]!!.toggleSwitch(false) // Switch - Switch-Button - Switch Initial-Splash-Banner-Ad-Settings
                        htmlText(textViews[10]!!, getString(R.string.admin_settings_data_initial_splash_banner_adview_switchbutton_deactivated))
                    } else {
                        switchViews[6]!!.toggleSwitch(true) // Switch - Switch-Button - Switch Initial-Splash-Banner-Ad-Settings
                        htmlText(textViews[10]!!, getString(R.string.admin_settings_data_initial_splash_banner_adview_switchbutton_activated))
                    }
                    // The play-store flag is read from "Various_App_Configures", matching where
                    // its listener writes.
                    if (GoogleSpecialAppOnAppstoreAvailable == null || GoogleSpecialAppOnAppstoreAvailable != 1) {
                        switchViews[7]!!.toggleSwitch(false) // Switch - Switch-Button -  Play-Store available
                        htmlText(textViews[11]!!, getString(R.string.admin_settings_data_playstorecheck_switchbutton_deactivated))
                    } else {
                        switchViews[7]!!.toggleSwitch(true) // Switch - Switch-Button -  Play-Store available
                        htmlText(textViews[11]!!, getString(R.string.admin_settings_data_playstorecheck_switchbutton_activated))
                    }
                    // Attached last, after the fields hold the loaded values. It receives the same
                    // three map objects the switch listeners fill, so keys set by later switch
                    // changes are in them too, plus the constant 2, whose meaning lies in
                    // DownloadClickListener.
                    savesettingsdatabutton.setOnClickListener(DownloadClickListener(this@AdminSettingsActivity,
                        googleupdates, variousupdates, extraupdates,2))
                }
            }

            // Called when the read is refused or fails. The error is only logged: the screen keeps
            // its initial texts, and the save button stays without a listener.
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(databaseError,
                    ErrorLogger.startMessage(databaseError, "databaseError", "AdminSettingsActivity: "),
                    "AdminSettingsActivity")
            }
        })
    }
}
