/*
 * A first-start screen where the user picks German or English. Before the language buttons do
 * anything, it reads Facebook_Login_Configuration/Facebook_Data from the Firebase configuration
 * once. If Facebook_Login_System_Activated is present, that value is stored in fbloginsystem. The
 * click listeners are attached only when this read finishes, whether it succeeds or fails. Each
 * listener gets editors for the "LanguageSettings" and "FirstStart" preferences, the stored
 * FirstStartFacebook value, this activity and index 0 for German or 1 for English.
 */
package com.cm.help

import android.os.Bundle
import android.view.Menu
import android.widget.ImageView
import com.cm.help.functions.BaseActivityKotlin
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger
import unnamed.LanguageClickListener

class FirstLoginActivity : BaseActivityKotlin() {
    lateinit var germanlanguage: ImageView
    lateinit var englishlanguage: ImageView

    /**
     * Stays 1 when the snapshot or the Facebook_Login_System_Activated child is absent.
     */
    var fbloginsystem = 1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.firstlogin)
        SwitchLanguage()
        activityTransition()
        backButtonPressedDispatcher()

        val languageData = getSharedPreferences("LanguageSettings", 0).edit()
        val settings = getSharedPreferences("FirstStart", 0)
        val settingsEditor = settings.edit()
        // Defaults to the string "true" when nothing has been stored yet.
        val firstStartFacebook = settings.getString("FirstStartFacebook", "true")

        //Select Language (on click)
        fun listenToLanguageButtons() {
            // Called only from the Firebase callbacks, so the buttons do nothing until the
            // one-time read returns.
            germanlanguage =findViewById(R.id.germanlanguage)
            germanlanguage.setOnClickListener(LanguageClickListener(languageData, settingsEditor, firstStartFacebook, this@FirstLoginActivity, 0))
            englishlanguage = findViewById(R.id.englishlanguage)
            englishlanguage.setOnClickListener(LanguageClickListener(languageData, settingsEditor, firstStartFacebook, this@FirstLoginActivity, 1))
        }

        val ref = RealtimeFirebaseConfiguration.child("Facebook_Login_Configuration").child("Facebook_Data")

        //Firebase - Online Database
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Checking exists and hasChild first means the !! below runs only when the child
                // is present.
                if (dataSnapshot.exists()) {
                    if (dataSnapshot.hasChild("Facebook_Login_System_Activated")) {
                        fbloginsystem = dataSnapshot.child("Facebook_Login_System_Activated").getValue(Int::class.java)!!
                    }
                }

                listenToLanguageButtons()
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // A failed read is only logged; the language buttons still get their listeners.
                ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "FirstLoginActivity: "), "FirstLoginActivity")

                listenToLanguageButtons()
            }
        })
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //Options-Menu loading
        menuInflater.inflate(R.menu.main, menu)

        // Returning false means the inflated menu is never shown on this screen.
        return false
    }
}
