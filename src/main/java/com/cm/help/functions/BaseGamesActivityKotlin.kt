/*
 * Keeps the current player's record in the games-user node of the Realtime Database: it creates
 * and deletes the record, resets and raises the CrazyClick high score, and adds coins. Every
 * per-player call finds its record through a child key built from the FaceBookName and FaceBookUID
 * values in the FirstStart preferences, joined by an underscore. Reads use one-shot listeners, and
 * their callbacks then write with updateChildren, so only the listed fields change. The shared map
 * is cleared and refilled inside each callback before it is written. A local GameSettings flag
 * records whether the player record is believed to exist.
 */
package com.cm.help.functions

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

open class BaseGamesActivityKotlin : BaseActivityKotlin() {
    /**
     * Looked up again on every read, it holds the player's name, UID and picture that build the
     * database key and the new record.
     */
    val firstStartPreferences: SharedPreferences?
        get() = getSharedPreferences("FirstStart", Context.MODE_PRIVATE);

    /**
     * Scratch map shared by several methods; each one clears it before putting in the fields of a
     * single update.
     */
    val map = HashMap<String, Any>()

    /**
     * Creates the player's record with picture and full name only when it is absent; an existing
     * record is left untouched.
     */
    fun creategameuser() {
        val MClubfanimage = firstStartPreferences!!.getString("FaceBookPicture", "")
        val MVorname = firstStartPreferences!!.getString("FaceBookName", "")
        val settings = getSharedPreferences("GameSettings", Context.MODE_PRIVATE);
        val editor = settings.edit()
        // The flag turns true before the read completes, and only a cancelled read sets it back to
        // false.
        editor.putBoolean("GameUserCreate", true)
        editor.apply()

        realtimeFirebaseGamesUser
            .child(firstStartPreferences!!.getString("FaceBookName", "") + "_" + firstStartPreferences!!.getString("FaceBookUID", ""))
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (!dataSnapshot.exists()) {
                        map.clear()
                        // Both values were read from FirstStart when the method was called, not
                        // when this callback runs.
                        map.put("FaceBookPicture", MClubfanimage!!)
                        map.put("Facebook_Fullname", MVorname!!)
                        realtimeFirebaseGamesUser
                            .child(firstStartPreferences!!.getString("FaceBookName", "") + "_" + firstStartPreferences!!.getString("FaceBookUID", ""))
                            .updateChildren(map)
                    }
                }
                override fun onCancelled(databaseError: DatabaseError) {
                    settings.edit().putBoolean("GameUserCreate", false).apply()
                    ErrorLogger.logMessage(databaseError, ErrorLogger.startMessage(databaseError, "databaseError", "BaseGamesActivityKotlin: "), "BaseGamesActivityKotlin")
                }
            })
    }

    //Deletes game_user from FirebaseDatabase and resets the game_user control value to false.
    fun deletegameuser() {
        val settings = getSharedPreferences("GameSettings", Context.MODE_PRIVATE);
        val editor = settings.edit()
        editor.putBoolean("GameUserCreate", false)
        editor.apply()
        // removeValue drops the whole node, coins and scores included, while the local flag has
        // already been cleared whatever the outcome.
        realtimeFirebaseGamesUser
            .child(firstStartPreferences!!.getString("FaceBookName", "") + "_" + firstStartPreferences!!.getString("FaceBookUID", ""))
            .removeValue()
    }

    /**
     * Resets CrazyClickHighScore of User
     */
    fun resetcrazyclickscore() {
        // Only CrazyClickHighScore is overwritten with DEFAULT_VALUE5, and level, coins and play
        // time stay as they are.
        map.clear()
        map.put("CrazyClickHighScore", DEFAULT_VALUE5)
        realtimeFirebaseGamesUser
            .child(firstStartPreferences!!.getString("FaceBookName", "") + "_" + firstStartPreferences!!.getString("FaceBookUID", ""))
            .updateChildren(map)
    }

    /**
     * Resets CrazyClickHighScore of all Users
     */
    fun resetcrazyclickuserscore() {
        // Reads the entire games-user node once, and if the read fails nothing is reset.
        realtimeFirebaseGamesUser
            .get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val childParent = task.result
                    // A local map keeps this loop apart from the field map that the other methods
                    // clear and refill.
                    val resetMap = HashMap<String, Any>()
                    resetMap.put("CrazyClickHighScore", DEFAULT_VALUE5)
                    for (item in childParent.children) {
                        // Each player gets a separate update, so their other fields remain and the
                        // loop goes on whatever one write does.
                        item.ref.updateChildren(resetMap)
                    }
                }
            }
    }

    /**
     * Adds change, which may be negative, to the stored coin total and stamps the play time;
     * nothing is written when the player record does not exist.
     */
    fun saveusercoins(change: Int) {
        // This turns off keep-synced for the whole games-user node, not just this player.
        realtimeFirebaseGamesUser.keepSynced(false)
        realtimeFirebaseGamesUser
            .child(firstStartPreferences!!.getString("FaceBookName", "") + "_" + firstStartPreferences!!.getString("FaceBookUID", ""))
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // if user exists
                    if (dataSnapshot.exists()) {
                        map.clear()
                        if (dataSnapshot.hasChild("Coins")) {
                            // user already has coins
                            val user_coins_datasnapshot = dataSnapshot.child("Coins").getValue(Int::class.java)!!
                            // For example, stored Coins of 40 and a change of -15 give 25; a
                            // missing Coins child instead starts the total at change itself.
                            val user_coins_added = user_coins_datasnapshot + change
                            map.put("Coins", user_coins_added)
                            // The time is formatted as day.month.year - hours:minutes:seconds.
                            map.put("CrazyClickLastPlayTime", getDateTime("dd.MM.yyyy - HH:mm:ss"))
                        } else {
                            map.put("Coins", change)
                            map.put("CrazyClickLastPlayTime", getDateTime("dd.MM.yyyy - HH:mm:ss"))
                        }
                        realtimeFirebaseGamesUser
                            .child(
                                firstStartPreferences!!.getString("FaceBookName", "") + "_" + firstStartPreferences!!.getString(
                                    "FaceBookUID", ""
                                )
                            )
                            .updateChildren(map)
                    }
                }

                // A cancelled read is only logged, so no coins are added.
                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logMessage(databaseError, ErrorLogger.startMessage(databaseError, "databaseError", "BaseGamesActivityKotlin: "), "BaseGamesActivityKotlin")
                }
            })
    }

    // Saves the CrazyClick score and level of the user if it beats the stored high score
    fun saveusercrazyclickscore(score: Int, level: Int) {
        realtimeFirebaseGamesUser.keepSynced(false)
        realtimeFirebaseGamesUser
            .child(firstStartPreferences!!.getString("FaceBookName", "") + "_" + firstStartPreferences!!.getString("FaceBookUID", ""))
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // if user exists
                    if (dataSnapshot.exists()) {
                        map.clear()
                        // With a stored high score of 120, a score of 150 writes score, level and
                        // time, while 120 or less leaves the map empty so the update below carries
                        // no fields; an equal score does not count as higher.
                        if (dataSnapshot.hasChild("CrazyClickHighScore")) {
                            // user already played CrazyClick before
                            val userCrazyClickHighScore = dataSnapshot.child("CrazyClickHighScore").getValue(Int::class.java)!!
                            // new score is higher than the stored high score
                            if (score > userCrazyClickHighScore) {
                                map.put("CrazyClickHighScore", score)
                                map.put("CrazyClickLevel", level)
                                map.put("CrazyClickLastPlayTime", getDateTime("dd.MM.yyyy - HH:mm:ss"))
                            }
                        } else {
                            // user haven't played CrazyClick before
                            map.put("CrazyClickHighScore", score)
                            map.put("CrazyClickLevel", level)
                            map.put("CrazyClickLastPlayTime", getDateTime("dd.MM.yyyy - HH:mm:ss"))
                        }
                        realtimeFirebaseGamesUser
                            .child(
                                firstStartPreferences!!.getString("FaceBookName", "") + "_" + firstStartPreferences!!.getString(
                                    "FaceBookUID", ""
                                )
                            )
                            .updateChildren(map)
                    }
                }

                // A cancelled read is only logged and the score is not saved.
                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logMessage(databaseError, ErrorLogger.startMessage(databaseError, "databaseError", "BaseGamesActivityKotlin: "), "BaseGamesActivityKotlin")
                }
            })
    }

    companion object {
        /**
         * Value that both reset methods write into CrazyClickHighScore.
         */
        const val DEFAULT_VALUE5 = 0
    }
}
