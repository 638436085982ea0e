/*
 * Static helpers callable from Java through @JvmStatic: they turn pattern matches in a TextView
 * into links, return fixed list version strings, build per-language database field names, start
 * YouTube playback through an activity, and expose a cached Facebook-login switch read from the
 * Configuration node.
 */
package com.cm.help.functions

import android.text.util.Linkify
import android.widget.TextView
import com.cm.help.BaseActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.regex.Pattern
import unnamed.LinkTransformFilter

object Functions {
    var facebookLoginActive = false

    @JvmStatic
    fun addLink(
        textView: TextView?,
        patternToMatch: String?,
        link: String
    ) {
        // Linkify passes each match through this filter to build its URL; with a null scheme no
        // prefix is added, and a null pattern becomes the literal text "null".
        val nt = LinkTransformFilter(link)
        Linkify.addLinks(
            textView!!,
            Pattern.compile(patternToMatch.toString()),
            null,
            null,
            nt
        ); // Instead pass in a null scheme
    }

    @JvmStatic
    fun getListVersion() : String {
        return "3.1.8"
    }

    @JvmStatic
    fun getListVersionCode() : String {
        return "296"
    }

    @JvmStatic
    fun googleFireBaseDBField(
        fieldname: String,
        languageSettings: String
    ): String {
        var firebasedbfield = ""
        // Only "en" selects the _EN suffix and any other setting, such as "fr", gets _DE, so
        // "Title" becomes "Title_EN" or "Title_DE".
        firebasedbfield = if (languageSettings == "en") {
            "${fieldname}_EN"
        } else {
            "${fieldname}_DE"
        }
        return firebasedbfield
    }

    // Opens the video in the YouTube app, or in the browser when the app is missing.
    @JvmStatic
    fun openYoutubePlayer(id: String, activity: BaseActivity) = activity.watchYoutubeVideo(id)

    @JvmStatic
    val isFacebookLoginActive: Boolean
        get() {
            // The listener fills facebookLoginActive later, so the getter returns the result of an
            // earlier completed read, which is false until one has arrived.
            FirebaseDatabase.getInstance()
                .getReference("Configuration")
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        val fbControl =
                            dataSnapshot.child("Facebook_Login_Configuration").child("Facebook_Data")
                                .child("Facebook_Login_System_Activated").getValue(Int::class.java)
                        facebookLoginActive = if (fbControl != null) {
                            val intfb = fbControl
                            // Only a stored 1 enables login; another number or a missing child
                            // gives false, and a cancelled read keeps the old value.
                            intfb == 1
                        } else {
                            false
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {}
                })
            return facebookLoginActive
        }
}
