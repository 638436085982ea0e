/*
 * Lists share targets as six image buttons and hands each tap to ShareClickListener with that
 * button's index. The view ids are found at run time from the names in appID, so list position i,
 * imageViews[i] and listener index i all refer to the same target. The sixth button also gets its
 * picture loaded from the network with rounded corners. shareToPackage sends a plain-text message
 * plus a link to one named package and, when no installed app can take it, opens that package's
 * Play Store page instead.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.cm.help.functions.BaseActivityKotlin
import com.squareup.picasso.Picasso
import java.util.Arrays
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import unnamed.ShareClickListener

//Activity for sharing the app with others
class ShareActivity : BaseActivityKotlin() {

    /**
     * Filled in onCreate by index 0 to 5 in the same order as appID, so slot 5 is the Play Store
     * button.
     */
    val imageViews = arrayOfNulls<ImageView>(6)
    lateinit var headmessage: TextView

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share)

        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.share_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        val appID: List<String> = Arrays.asList(
            "whatsapp", "facebookmessanger", "facebook",
            "instagram", "telegram", "playstore"
        )

        for (i in 0..5)
            // getIdentifier looks the id up by its resource name, so every name in appID must be a
            // view id in the share layout, or the lookup gives null and the !! calls below throw.
            imageViews[i] = findViewById(resources.getIdentifier(appID[i], "id", packageName))

        headmessage = findViewById(R.id.headmessage)
        FontStyleHead(headmessage)
        htmlText(headmessage, getString(R.string.share_head_title))
        // LinkMovementMethod makes the links inside the HTML heading respond to taps.
        headmessage.movementMethod = LinkMovementMethod.getInstance()
        headmessage.linksClickable = true

        imageViews[0]!!.setOnClickListener(ShareClickListener(this, 0))
        imageViews[1]!!.setOnClickListener(ShareClickListener(this, 1))
        imageViews[2]!!.setOnClickListener(ShareClickListener(this, 2))
        imageViews[3]!!.setOnClickListener(ShareClickListener(this, 3))
        imageViews[4]!!.setOnClickListener(ShareClickListener(this, 4))

        Picasso.get().load("https://inapp.sample-site.example/Headerlogos/reviewonplaystore.png")
            .placeholder(R.drawable.loading).transform(RoundedCornersTransformation(50, 0))
            .error(R.drawable.nowifi).into(imageViews[5])
        imageViews[5]!!.setOnClickListener(ShareClickListener(this, 5))
    }

    // Method to share content to a specified package
    fun shareToPackage(packages: String){
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // Setting the package limits the send to that one app instead of showing the system
        // chooser.
        sendIntent.setPackage(packages)
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_send_message) + "https://www.sample-site.example")
        try {
            // Throws ActivityNotFoundException when the target app is missing or cannot handle
            // ACTION_SEND with text/plain.
            startActivity(sendIntent)
        } catch (ex: ActivityNotFoundException) { // Handle exception if the activity is not found
            // The fallback builds the store address from the same package name, so a missing
            // messenger leads the user to its install page.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packages")
                )
            )
        }
    }

    companion object {
        /**
         * Package names that can be passed to shareToPackage; PLAYSTORE_PACKAGE_NAME is the same
         * string as this file's Kotlin package.
         */
        const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
        const val FACEBOOK_MESSENGER_PACKAGE_NAME = "com.facebook.orca"
        const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
        const val WHATS_PACKAGE_NAME = "com.whatsapp"
        const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
        const val PLAYSTORE_PACKAGE_NAME = "com.cm.help"
    }
}
