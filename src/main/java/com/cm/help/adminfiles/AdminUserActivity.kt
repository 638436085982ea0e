/*
 * Builds the admin screen for looking up one user. onCreate binds every view to a field, hides all
 * result widgets and arms the search button with an AdminActionClickListener that gets this
 * activity, an empty map and the code 0. The fields are not private so that UserDataListener in
 * the same package can fill them from a user record, show the hidden widgets and wire the role and
 * ban buttons. statusPopup raises the confirmation dialog, whose confirm action receives the
 * chosen status and the current day.
 */
package com.cm.help.adminfiles

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.AdminActionClickListener
import unnamed.DialogClickListener
import unnamed.StatusPopupConfirmListener

/**
 * Views and user values live in fields rather than locals because the search result is applied
 * later, outside onCreate; each lateinit field must be bound here before a listener reads it, or
 * the access throws UninitializedPropertyAccessException.
 */
class AdminUserActivity : BaseActivityKotlin() {

    internal lateinit var searchUserInput: EditText
    internal lateinit var coinsInput: EditText
    internal lateinit var crazyClickScoreInput: EditText

    internal lateinit var searchButton: Button
    internal lateinit var editStatusButton: Button
    internal lateinit var deleteButton: Button
    internal lateinit var adminStatusButton: Button
    internal lateinit var moderatorStatusButton: Button
    internal lateinit var cmfMemberStatusButton: Button
    internal lateinit var vipStatusButton: Button
    internal lateinit var userStatusButton: Button
    internal lateinit var changeGameSettingsButton: Button

    @JvmField val userCardViews = arrayOfNulls<CardView>(4)
    internal lateinit var userImage: ImageView
    internal lateinit var messageIcon: ImageView

    internal lateinit var databaseHead1: TextView
    internal lateinit var databaseHead2: TextView
    internal lateinit var databaseHead3: TextView
    internal lateinit var databaseHead4: TextView

    internal lateinit var firstNameView: TextView
    internal lateinit var lastNameView: TextView
    internal lateinit var userStatusView: TextView
    internal lateinit var activatedStatusView: TextView
    internal lateinit var systemInfoView: TextView
    internal lateinit var coinInfoView: TextView
    internal lateinit var gameInfoView: TextView
    internal lateinit var crazyClickScoreInfoView: TextView
    internal lateinit var appStatusView: TextView
    internal lateinit var loginInfoView: TextView

    /**
     * Nullable because the record may lack Activated_User; only the value 1 counts as activated,
     * so null and every other number are treated alike.
     */
    var activatedUser: Int? = null

    /**
     * App Eingeloggt: 1 => eingeloggt, sonst ausgeloggt
     */
    var appLoggedIn: Int? = null
    /**
     * Holds the opposite of the loaded user's state: 1 when the user is not activated, 0 when the
     * user is.
     */
    var activatedUserStatus: Int? = null

    lateinit var appstatus: String

    lateinit var installedAppVersion: String
    lateinit var installedAppCode: String

    lateinit var facebookFullname: String
    lateinit var facebookFirstname: String
    lateinit var facebookLastname: String
    lateinit var facebookUID: String

    lateinit var firebaseUID: String

    lateinit var facebookEmail: String

    lateinit var facebookImage: String

    lateinit var systemInfo: String

    lateinit var firstLogin: String
    lateinit var lastLogin: String

    /**
     * Title and body for the ban or unban confirmation, picked together with activatedUserStatus
     * each time a user record is shown.
     */
    lateinit var popuphead: String
    lateinit var popuptext: String

    /**
     * The rights, connection, maintenance and login checks run before setContentView, while the
     * view lookups below need the layout, so setContentView must stay ahead of every findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getRightsActivity("admin")
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        setContentView(R.layout.adminuserdata)
        MenuToolbar(getString(R.string.admin_user_data_head))
        activityTransition()
        backButtonPressedDispatcher()

        // These names must match ids in the adminuserdata layout; getIdentifier returns 0 for an
        // unknown name, findViewById then yields null and the !! further down throws.
        val lUserCardViewStringArray = arrayOf(
            "usercardview_0",
            "usercardview_1",
            "usercardview_2",
            "usercardview_3"
        )
        /**
         * Die CardViews werden über ihren Ressourcennamen gesucht
         */
        for (i in 0..3) {
            userCardViews[i] = findViewById(resources.getIdentifier(lUserCardViewStringArray[i], "id", packageName))
        }
        // Starts empty and is handed to the search listener; nothing in this method writes to it.
        val lMap = HashMap<Any?, Any?>()

        val lHeadMessageView: TextView = findViewById(R.id.headmessage)
        htmlText(lHeadMessageView, getString(R.string.admin_user_data_title))

        /**
         * Buttons
         */
        searchButton = findViewById(R.id.searchbutton)
        editStatusButton = findViewById(R.id.editstatususer)
        deleteButton = findViewById(R.id.delete_button)
        adminStatusButton = findViewById(R.id.adminstatusbutton)
        moderatorStatusButton = findViewById(R.id.moderatorstatusbutton)
        cmfMemberStatusButton = findViewById(R.id.cmfmemberstatusbutton)
        vipStatusButton = findViewById(R.id.vipstatusbutton)
        userStatusButton = findViewById(R.id.userstatusbutton)
        changeGameSettingsButton = findViewById(R.id.changegamesettings)

        coinInfoView = findViewById(R.id.coininfo)
        gameInfoView = findViewById(R.id.gameinfo)
        crazyClickScoreInfoView = findViewById(R.id.crazyclickscoreinfo)

        appStatusView = findViewById(R.id.adminuserdatauserappstatus)
        loginInfoView = findViewById(R.id.adminuserdatauserlogininfo)

        // Every widget tied to a found user starts hidden; UserDataListener sets them back to
        // VISIBLE when a record arrives, so a new widget hidden here also needs its show step
        // there.
        editStatusButton.visibility = View.GONE
        deleteButton.visibility = View.GONE
        adminStatusButton.visibility = View.GONE
        moderatorStatusButton.visibility = View.GONE
        cmfMemberStatusButton.visibility = View.GONE
        vipStatusButton.visibility = View.GONE
        userStatusButton.visibility = View.GONE

        /**
         * Pic
         */
        userImage = findViewById(R.id.userimage)
        userImage.visibility = View.GONE
        messageIcon = findViewById(R.id.message)
        messageIcon.visibility = View.GONE

        /**
         * TextField
         */
        searchUserInput = findViewById(R.id.search_user)

        userCardViews[0]!!.visibility = View.GONE
        userCardViews[1]!!.visibility = View.GONE
        userCardViews[2]!!.visibility = View.GONE
        userCardViews[3]!!.visibility = View.GONE

        coinsInput = findViewById(R.id.coins)
        crazyClickScoreInput = findViewById(R.id.crazyclickscore)

        coinsInput.visibility = View.GONE
        crazyClickScoreInput.visibility = View.GONE
        changeGameSettingsButton.visibility = View.GONE
        coinInfoView.visibility = View.GONE
        gameInfoView.visibility = View.GONE
        crazyClickScoreInfoView.visibility = View.GONE

        /**
         * DatabaseInfos
         */
        databaseHead1 = findViewById(R.id.admin_user_data_database_head_1)
        databaseHead2 = findViewById(R.id.admin_user_data_database_head_2)
        databaseHead3 = findViewById(R.id.admin_user_data_database_head_3)
        databaseHead4 = findViewById(R.id.admin_user_data_database_head_4)

        firstNameView = findViewById(R.id.forname)
        lastNameView = findViewById(R.id.name)
        userStatusView = findViewById(R.id.userstatus)
        activatedStatusView = findViewById(R.id.activatedstatus)
        systemInfoView = findViewById(R.id.systeminfo)

        /**
         * Sichtbarkeit Databaseinfos
         */
        databaseHead1.visibility = View.GONE
        databaseHead2.visibility = View.GONE
        databaseHead3.visibility = View.GONE
        databaseHead4.visibility = View.GONE

        /**
         * Clicklistener wird erstellt
         */
        searchButton.setOnClickListener(AdminActionClickListener(this, lMap, 0))
    } //OnCreate

    /**
     * Zeigt einen Bestätigungsdialog mit Titel und Text
     */
    fun statusPopup(status: String, title: String, message: String) {
        // The date is taken when the popup is built, not when it is confirmed, in the dd.MM.yyyy
        // pattern with the device locale.
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        val builder = AlertDialog.Builder(this, R.style.Theme_Translucent_NoTitleBar)
        builder.setTitle(title)
        builder.setIcon(R.mipmap.attention)
        builder.setMessage(message)
        builder.setCancelable(true)
        // The "no" label sits on the positive button with DialogClickListener(3), and the "yes"
        // label on the neutral button that carries the status confirm listener.
        builder.setPositiveButton(getString(R.string.admin_user_data_change_popup_no), DialogClickListener(3))
        builder.setNeutralButton(
            getString(R.string.admin_user_data_change_popup_yes),
            StatusPopupConfirmListener(status, date, this)
        )
        val dialog = builder.create()
        // Showing a dialog on a finishing activity can fail with a window token error, so it is
        // shown only while the activity is not finishing.
        if (!isFinishing) {
            dialog.show()
        }
    }
} //AdminUserActivity
