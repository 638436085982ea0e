/*
 * Applies the result of a Firebase user query to an AdminUserActivity. For each child record
 * onDataChange reveals the hidden widgets, copies the profile values into the activity's fields
 * and renders names, app status, login info and system info. It then attaches a second listener on
 * the user's games node that keeps the coin and high score inputs current, loads the profile
 * picture, picks the ban or unban texts from the activation flag and gives the message, status,
 * role and delete buttons their click listeners. The constructor's map is only passed on to
 * AdminActionClickListener instances.
 */
package com.cm.help.adminfiles

import android.graphics.Color
import android.view.View
import android.widget.Toast

import com.cm.help.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.util.Locale
import java.util.Objects

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

import unnamed.AdminActionClickListener
import unnamed.AdminRoleClickListener
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger

/**
 * The games reference and listener are per instance, so the detach step below only reaches a games
 * listener that this same instance attached.
 */
internal class UserDataListener(
    private val activity: AdminUserActivity,
    private val map: HashMap<Any?, Any?>
) : ValueEventListener {

    /**
     * Kept together with gamesListener so the next record can detach the previous games listener
     * before a new one is attached.
     */
    private var gamesUserRef: DatabaseReference? = null
    private var gamesListener: ValueEventListener? = null

    /**
     * Each child of the snapshot overwrites the same activity fields and listeners, so with
     * several matches the screen ends up showing the last child; with no children nothing changes
     * and the widgets stay hidden.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {

        for (ds in dataSnapshot.children) {
            // The try sits inside the loop, so a failing record only skips its own remaining steps
            // and the loop goes on with the next child.
            try{
            activity.userCardViews[0]!!.visibility = View.VISIBLE
            activity.userCardViews[1]!!.visibility = View.VISIBLE
            activity.userCardViews[2]!!.visibility = View.VISIBLE
            activity.userCardViews[3]!!.visibility = View.VISIBLE

            activity.databaseHead1.visibility = View.VISIBLE
            activity.databaseHead2.visibility = View.VISIBLE
            activity.databaseHead3.visibility = View.VISIBLE
            activity.databaseHead4.visibility = View.VISIBLE

            /**
             * Bekommt die Sichtbarkeit für die Input-Felder
             */
            activity.coinsInput.visibility = View.VISIBLE
            activity.crazyClickScoreInput.visibility = View.VISIBLE
            activity.changeGameSettingsButton.visibility = View.VISIBLE
            activity.coinInfoView.visibility = View.VISIBLE
            activity.gameInfoView.visibility = View.VISIBLE
            activity.crazyClickScoreInfoView.visibility = View.VISIBLE

            /**
             * Bekommt die Sichtbarkeit für die Buttons
             */
            activity.editStatusButton.visibility = View.VISIBLE
            activity.deleteButton.visibility = View.VISIBLE

            /**
             * Bekommt die Sichtbarkeit für das Icon
             */
            activity.userImage.visibility = View.VISIBLE
            activity.messageIcon.visibility = View.VISIBLE
            activity.adminStatusButton.visibility = View.VISIBLE
            activity.moderatorStatusButton.visibility = View.VISIBLE
            activity.cmfMemberStatusButton.visibility = View.VISIBLE
            activity.vipStatusButton.visibility = View.VISIBLE
            activity.userStatusButton.visibility = View.VISIBLE

            /**
             * Werden aus der Datenbank importiert und für andere Verwedungen in Filds geschrieben
             */
            activity.facebookFullname = ds.child("Facebook_Fullname").getValue(String::class.java).toString()
            activity.facebookFirstname = ds.child("Facebook_Firstname").getValue(String::class.java).toString()
            activity.facebookLastname = ds.child("Facebook_Lastname").getValue(String::class.java).toString()
            activity.facebookEmail = ds.child("Facebook_Email").getValue(String::class.java).toString()
            activity.appstatus = ds.child("App_Userstatus").getValue(String::class.java).toString()
            // The numbers stay nullable; a missing child gives null, which the checks further down
            // treat as not logged in and not activated.
            activity.activatedUser = ds.child("Activated_User").getValue(Int::class.java)

            activity.appLoggedIn = ds.child("App_Logged_In").getValue(Int::class.java)

            activity.installedAppVersion =
                    ds.child("Installed_App_Version").getValue(String::class.java).toString()
            activity.installedAppCode =
                    ds.child("Installed_App_Code").getValue(String::class.java).toString()

            activity.firstLogin = ds.child("First_Login").getValue(String::class.java).toString()
            activity.lastLogin = ds.child("Last_Login").getValue(String::class.java).toString()

            /**
             * UID für Firebase & Facebook
             */
            activity.facebookUID = ds.child("Facebook_UID").getValue(String::class.java).toString()
            activity.firebaseUID = ds.child("Firebase_UID").getValue(String::class.java).toString()

            activity.systemInfo = ds.child("System_Info").getValue(String::class.java).toString()

            activity.facebookImage = ds.child("Facebook_Image").getValue(String::class.java).toString()

            /**
             * Setze die Daten an den entsprechenden Stellen ein
             */

            activity.firstNameView.text = activity.facebookFirstname
            activity.lastNameView.text = activity.facebookLastname
            // Capitalises only the first letter, so "moderator" becomes "Moderator"; an empty
            // status makes substring(0, 1) throw, which the catch below turns into a toast.
            activity.userStatusView.text = String.format(
                "%s%s",
                Objects.requireNonNull(activity.appstatus).substring(0, 1).uppercase(Locale.getDefault()),
                activity.appstatus.substring(1)
            )
            // Both branches fill the same template with email, version and code; only the
            // logged-in or logged-out word differs, chosen by appLoggedIn being exactly 1.
            if (activity.appLoggedIn != null && activity.appLoggedIn == 1) {
                activity.htmlText(
                    activity.appStatusView,
                    activity.getString(
                        R.string.admin_user_data_user_appstatus,
                        activity.facebookEmail,
                        activity.getString(R.string.admin_user_data_user_loggedin),
                        activity.installedAppVersion,
                        activity.installedAppCode
                    )
                )
            } else {
                activity.htmlText(
                    activity.appStatusView,
                    activity.getString(
                        R.string.admin_user_data_user_appstatus,
                        activity.facebookEmail,
                        activity.getString(R.string.admin_user_data_user_loggedout),
                        activity.installedAppVersion,
                        activity.installedAppCode
                    )
                )
            }
            activity.htmlText(
                activity.loginInfoView,
                activity.getString(
                    R.string.admin_user_data_user_login_info,
                    activity.firstLogin,
                    activity.lastLogin,
                    activity.facebookUID,
                    activity.firebaseUID
                )
            )
            // System_Info is split on every hyphen and trailing empty parts are dropped; parts 0,
            // 1, 2 and 4 go on separate lines and part 3 is left out, so "a-b-c-d-e" shows a, b, c
            // and e, while fewer than five parts throws an index error that ends in the toast.
            val split = Objects.requireNonNull(activity.systemInfo).split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            activity.htmlText(
                activity.systemInfoView,
                split[0] + "<br />" + split[1] + "<br />" + split[2] + "<br />" + split[4]
            )

            /**
             * Informationen der Spiele werden angezeigt
             */
            gamesListener?.let { gamesUserRef?.removeEventListener(it) }
            // The old games listener is detached first, then the node key is built from the full
            // name and the Facebook UID joined by an underscore, so "A B" and "7" give "A B_7".
            gamesUserRef = activity.realtimeFirebaseGamesUser.child(activity.facebookFullname + "_" + activity.facebookUID)
            // addValueEventListener returns the listener it was given, which is kept for the
            // detach step; it fires once with the current data and again on every change of that
            // node.
            gamesListener = gamesUserRef!!.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(ds: DataSnapshot) {
                    // Once the activity is destroyed the listener removes itself from its own
                    // reference instead of writing to dead views.
                    if (activity.isDestroyed) {
                        ds.ref.removeEventListener(this)
                        return
                    }
                    if (ds.exists()) {
                        val lCoins: Int
                        val lCrazyClickHighscore: Int

                        // A missing Coins or CrazyClickHighScore child counts as 0, so a node
                        // holding only Coins 50 shows 50 and 0.
                        if (ds.hasChild("Coins")) {
                            lCoins = ds.child("Coins").getValue(Int::class.java)!!
                        } else {
                            lCoins = 0
                        }
                        if (ds.hasChild("CrazyClickHighScore")) {
                            lCrazyClickHighscore = ds.child("CrazyClickHighScore").getValue(Int::class.java)!!
                        } else {
                            lCrazyClickHighscore = 0

                        }
                        // The inputs are refilled on every change of the games node, so an unsaved
                        // edit in them is overwritten when that node changes.
                        activity.coinsInput.setText(lCoins.toString())
                        activity.crazyClickScoreInput.setText(lCrazyClickHighscore.toString())

                        // A fresh listener with the same activity and map replaces the old one on
                        // every games update.
                        activity.changeGameSettingsButton.setOnClickListener(
                            AdminActionClickListener(activity, map)
                        )

                    } else {
                        // Without a games node the game widgets are hidden again, undoing the
                        // VISIBLE set at the top of the record loop; they return when a record is
                        // processed again.
                        activity.coinsInput.visibility = View.GONE
                        activity.crazyClickScoreInput.visibility = View.GONE
                        activity.changeGameSettingsButton.visibility = View.GONE
                        activity.coinInfoView.visibility = View.GONE
                        activity.gameInfoView.visibility = View.GONE
                        activity.crazyClickScoreInfoView.visibility = View.GONE
                    }
                }

                /**
                 * Fehler beim Einlesen der aktuellen Gameinfo
                 */
                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logError(
                        databaseError,
                        ErrorLogger.buildMessage(
                            databaseError,
                            "databaseError",
                            "AdminUserActivity: "
                        ),
                        "AdminUserActivity"
                    )
                }
            })

            /**
             * Das UserBild wird angezeigt
             */
            Picasso.get()
                .load(activity.facebookImage)
                .transform(RoundedCornersTransformation(20, 5))
                .placeholder(R.drawable.loading)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(activity.userImage)

            /**
             * Aktion beim Klick auf das Nachrichten-Icon
             */
            activity.messageIcon.setOnClickListener(
                DispatchingClickListener(
                    9,
                    activity,
                    ds
                )
            )

            /**
             * Ändert die Activated Schaltfläche auf De-Aktivated und bezüglich der vergebenen Eigenschaft auf dem Info Text
             */
            if (activity.activatedUser == null || activity.activatedUser != 1) {
                // An activation flag that is null or anything but 1 shows the user as banned,
                // offers activation on the button and picks the unban popup texts; only 1 selects
                // the opposite set.
                activity.editStatusButton.text =
                        activity.getString(R.string.admin_user_data_activated_button)
                activity.activatedUserStatus = 1
                activity.htmlText(
                    activity.activatedStatusView,
                    activity.getString(R.string.admin_user_data_user_banned)
                )
                activity.activatedStatusView.setTextColor(Color.parseColor("#FF0000"))

                activity.popuphead = activity.getString(R.string.admin_user_data_activated_button)
                activity.popuptext =
                    activity.getString(R.string.admin_user_data_noban_popup_text)
            } else {
                activity.editStatusButton.text =
                        activity.getString(R.string.admin_user_data_banned_button)
                // 0 is stored because the user is currently activated, mirroring the 1 stored
                // above for a user who is not.
                activity.activatedUserStatus = 0
                activity.htmlText(
                    activity.activatedStatusView,
                    activity.getString(R.string.admin_user_data_user_activated)
                )
                activity.activatedStatusView.setTextColor(Color.parseColor("#003300"))

                activity.popuphead = activity.getString(R.string.admin_user_data_banned_button)
                activity.popuptext =
                    activity.getString(R.string.admin_user_data_ban_popup_text)
            }
            /**
             * Setze die Daten an die entsprechenden Stellen mit Buttons
             */
            activity.editStatusButton.setOnClickListener(AdminActionClickListener(activity, map, 1))
            // Codes 0 to 4 go to the admin, moderator, cmfMember, vip and user buttons and 5 to
            // the delete button, all through the one AdminRoleClickListener type.
            activity.adminStatusButton.setOnClickListener(
                AdminRoleClickListener(
                    activity,
                    0
                )
            )
            activity.moderatorStatusButton.setOnClickListener(
                AdminRoleClickListener(
                    activity,
                    1
                )
            )
            activity.cmfMemberStatusButton.setOnClickListener(
                AdminRoleClickListener(
                    activity,
                    2
                )
            )
            activity.vipStatusButton.setOnClickListener(
                AdminRoleClickListener(
                    activity,
                    3
                )
            )
            activity.userStatusButton.setOnClickListener(
                AdminRoleClickListener(
                    activity,
                    4
                )
            )
            activity.deleteButton.setOnClickListener(
                AdminRoleClickListener(
                    activity,
                    5
                )
            )
        } catch (t: Throwable) {
            // Any Throwable from this record, such as the substring or index errors above, is
            // shown as a short toast with its text, and the rest of that record is skipped.
            Toast.makeText(activity.applicationContext, t.toString(), Toast.LENGTH_SHORT).show()
        }
        }
    }

    /**
     * Failure of the user query itself is logged with the tag AdminUserActivity; the screen keeps
     * whatever it showed before.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(
            databaseError,
            ErrorLogger.buildMessage(
                databaseError,
                "databaseError",
                "AdminUserActivity: "
            ),
            "AdminUserActivity"
        )
    }
}
