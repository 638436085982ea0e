/*
 * Shows a picture full-size in a popup, with an info text taken from the intent extras. onCreate
 * inflates the layout and runs the base-class checks. It then looks up four text views by name and
 * hides the optional views. Next it picks the text by integer flags in the extras and loads the
 * image named by the "PicturePopupActivity" extra. Some caller flags also pass the image to
 * ImageCalculator with fixed factors.
 */
package com.cm.help.popup

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import unnamed.ActivityClickListener

class PicturePopupActivity : BaseActivityKotlin() {
    lateinit var button: Button
    lateinit var imagedownload: Button
    lateinit var imageView: ImageView
    lateinit var mProgressBar: ProgressBar
    val textViews = arrayOfNulls<TextView>(4)
    lateinit var bundle: Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.picture)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        activityTransition()
        backButtonPressedDispatcher()
        bundle = intent.extras!!
        val idNames = arrayOf("infotext", "copyright", "tView", "infohead")
        for (i in 0..idNames.size-1) {
            textViews[i] = findViewById(resources.getIdentifier(idNames[i], "id", packageName))
        }
        button = findViewById(R.id.button)
        imageView = findViewById(R.id.imageView)
        imagedownload = findViewById(R.id.imagedownload)
        mProgressBar = findViewById(R.id.ProgressBar)
        button.setOnClickListener(ActivityClickListener(this, 15))
        mProgressBar.visibility = View.GONE
        textViews[3]?.visibility = View.GONE
        imagedownload.visibility = View.GONE
        textViews[2]?.visibility = View.GONE
        textViews[1]?.visibility = View.GONE
        // getInt yields 0 for an absent key, so a flag counts only when the caller put 1.
        // StartMenuCopyright is checked before SetsActivity.
        if (bundle.getInt("StartMenuCopyright") == 1) {
            CopyrightMessage("Copyright_Standard_Message")
            textViews[1]?.visibility = View.VISIBLE
            textViews[0]?.visibility = View.GONE
        } else if (bundle.getInt("SetsActivity") == 1) {
            htmlText(textViews[0]!!, getString(R.string.sets_overview))
        } else {
            htmlText(textViews[0]!!, getString(R.string.picturefullsize_text))
        }
        PicassoImagePreLoader(bundle.getString("PicturePopupActivity"), imageView, false, true)
        if (bundle.getInt("EventActivity") == 1 ||
            bundle.getInt("ChestActivity") == 1 ||
            bundle.getInt("PetsActivity") == 1 ||
            bundle.getInt("TacticActivity") == 1 ||
            bundle.getInt("AdminCalendar") == 1 ||
            bundle.getInt("AdminEvent") == 1
        ) {
            ImageCalculator(imageView, 0.8, 0.6)
        }
        // This check is separate from the one above, so a bundle with flags from both groups runs
        // ImageCalculator twice, and the 0.75 call runs last.
        if (bundle.getInt("SaisonActivity") == 1 || bundle.getInt("SetsActivity") == 1 || bundle.getInt("CardlistActivity") == 1) {
            ImageCalculator(imageView, 0.8, 0.75)
        }
    }
    companion object{ const val DEFAULT_VALUE8  = 0}
}
