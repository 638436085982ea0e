/*
 * Binds FirebaseSets records from a Firebase query to RecyclerView rows, filling set names,
 * villages, spin and XP counts and an image, and showing native ads on selected rows.
 * FirebaseRecyclerAdapter supplies each model to onBindViewHolder, which formats the numbers,
 * picks the reward text and attaches a ClickHandler that gets this adapter. Every bind also
 * requests an interstitial through InitialAdLoadCallback for this adapter; the mInterstitialAd
 * field it exposes is cleared by FullScreenAdCallback. The view holder finds its views by resource
 * name once, when it is created.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cm.help.BaseActivity
import com.cm.help.R
import com.cm.help.SetsActivity
import com.cm.help.firebase.FirebaseSets
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import java.text.DecimalFormat
import java.text.NumberFormat

import unnamed.ClickHandler
import unnamed.ErrorLogger
import unnamed.HtmlHelper

class SetsAdapter(options: FirebaseRecyclerOptions<FirebaseSets>) :

    FirebaseRecyclerAdapter<FirebaseSets, SetsAdapter.DatabaseViewholder>(options), InterstitialHolder {

    /**
     * Shared through InterstitialHolder, so FullScreenAdCallback can set it to null on click,
     * show, dismissal or failure.
     */
    override var mInterstitialAd: InterstitialAd? = null
    /**
     * Read once, when the adapter is constructed, so later changes to SetsActivity.XPPoints don't
     * reach this adapter; it supplies the XP text for sets whose xp is 0.
     */
    private val xpPoints: String? = SetsActivity.XPPoints
    private val adInterval = 3
    override fun onBindViewHolder(holder: DatabaseViewholder, position: Int, model: FirebaseSets) {
        val pattern = "#,###,###"
        // Groups digits with the default locale's separator, e.g. 1234567 becomes 1,234,567 or
        // 1.234.567.
        val formatter: NumberFormat = DecimalFormat(pattern)
        val context = holder.itemView.context
        // The context must be an Activity, a BaseActivityKotlin and a BaseActivity, or one of
        // these casts throws ClassCastException.
        val mainActivity = context as Activity
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(mainActivity, "ca-app-pub-0000000000000000/0000000000", adRequest, InitialAdLoadCallback(this))
        val kotlinUsage = context as BaseActivityKotlin
        kotlinUsage.nativeAds(context, holder.nativeTemplateView)
        // Hidden by default; the check below shows it only on qualifying rows.
        holder.nativeTemplateView.visibility = View.GONE
        // Native ad on the first row and every adInterval-th row, except for VIP users
        if (holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adInterval == 0
            || holder.bindingAdapterPosition == 0) {
            // Positions 0, 3, 6, 9 and so on qualify, while position 4 gives 4 % 3 = 1 and stays
            // hidden. Any user status other than exactly "vip" shows the ad.
            if (kotlinUsage.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                holder.nativeTemplateView.visibility = View.VISIBLE
            }
        }

        // Only "en" shows the English name; every other result falls back to the German one.
        if ((context as BaseActivity).SwitchLanguageFirebase() == "en") {
            holder.textViews[0]?.text = model.setname_EN
        } else {
            holder.textViews[0]?.text = model.setname_DE
        }

        // Only the exact value "Ja" colours the name.
        if (model.only_Gold == "Ja") {
            holder.textViews[0]?.setTextColor(Color.parseColor("#FFB00020"))
        }
        holder.textViews[1]?.text = "${model.village_Start}"
        holder.textViews[6]?.text = "${model.village}"

        // A value that isn't an integer string throws NumberFormatException, and so does null,
        // because the template turns it into the text "null".
        val spins = "${model.spins}".toInt()
        val xp = "${model.xp}".toInt()

        // Adds 30 % with truncating integer division, e.g. 1,000 gives 1,300 and 7 gives 9 (910 /
        // 100). The product is an Int, so inputs above about 16.5 million wrap around.
        val spins30 = spins * 130 / 100
        val xp30 = xp * 130 / 100

        val spins2: String = formatter.format(spins.toLong())
        val xp2: String = formatter.format(xp.toLong())
        val spins32: String = formatter.format(spins30.toLong())
        val xp32: String = formatter.format(xp30.toLong())

        holder.textViews[2]?.text = spins2
        holder.textViews[4]?.text = spins32

        // These sets are matched by their German name whatever the display language, and they get
        // fixed reward texts instead of the numeric XP.
        if (model.setname_DE == "Bestien") {
            holder.textViews[3]?.let { "Tiger".setHtmlText(it) }
            holder.textViews[5]?.let { "Tiger".setHtmlText(it) }
        } else if (model.setname_DE == "Kreaturen") {
            holder.textViews[3]?.let { "Rhino".setHtmlText(it) }
            holder.textViews[5]?.let { "Rhino".setHtmlText(it) }
        } else if (model.setname_DE == "Ozean") {
            holder.textViews[3]?.let { "10 Snacks".setHtmlText(it) }
            holder.textViews[5]?.let { "13 Snacks".setHtmlText(it) }
        } else if (model.setname_DE == "Venedig") {
            holder.textViews[3]?.let { "13 Snacks".setHtmlText(it) }
            holder.textViews[5]?.let { "17 Snacks".setHtmlText(it) }
        } else if (model.setname_DE == "Mythisch") {
            holder.textViews[3]?.let { "15 Snacks".setHtmlText(it) }
            holder.textViews[5]?.let { "20 Snacks".setHtmlText(it) }
        } else if (model.setname_DE == "Goblins") {
            holder.textViews[3]?.let { "17 Snacks".setHtmlText(it) }
            holder.textViews[5]?.let { "22 Snacks".setHtmlText(it) }
        } else {
            // A zero XP value shows the shared XPPoints text in both XP columns; if that text is
            // null, both columns keep their layout text.
            if (model.xp.toString() == "0") {
                val xpPoints = xpPoints
                xpPoints?.let { holder.textViews[3]?.let { it1 -> it.setHtmlText(it1) } }
                xpPoints?.let { holder.textViews[5]?.let { it1 -> it.setHtmlText(it1) } }
            } else {
                holder.textViews[3]?.let { xp2.setHtmlText(it) }
                holder.textViews[5]?.let { xp32.setHtmlText(it) }
            }
        }
        // The adapter itself is handed to the click handler along with the model and context.
        holder.cardviewholder.setOnClickListener(
            ClickHandler(
                model, context, 3,this
            )
        )
        (context as BaseActivity).PicassoImagePreLoader(model.set_Image, holder.imageViews[1], false, false)
        // Rows are never reused, so each bind works on a freshly inflated layout, and visibility
        // or text colour set for one set can't carry over to another.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.sets_row, parent, false)
        return DatabaseViewholder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView also never shares holders between
        // positions.
        return position
    }

    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Index order: 0 set name, 1 start village, 2 spins, 3 XP, 4 spins plus 30 %, 5 XP plus 30
         * %, 6 village.
         */
        val textViews = arrayOfNulls<TextView>(7)
        /**
         * Index 0 is the logo and index 1 is the set image.
         */
        val imageViews = arrayOfNulls<ImageView>(2)
        val cardviewholder: CardView
        var nativeTemplateView: TemplateView

        init {
            var tvName = "set_name"
            // The ids are resolved by name through ErrorLogger.getResourceId. If no view in the
            // row matches, findViewById returns null, which is why the arrays hold nullable
            // entries and are written to with ?.
            var resourceId: Int = ErrorLogger.getResourceId(
                    itemView, itemView.context.resources, tvName, "id")
                textViews[0] = itemView.findViewById(resourceId)
            tvName = "start_village"
                resourceId = ErrorLogger.getResourceId(
                    itemView, itemView.context.resources, tvName, "id")
                textViews[1] = itemView.findViewById(resourceId)
            tvName = "set_spins"
                resourceId = ErrorLogger.getResourceId(
                    itemView, itemView.context.resources, tvName, "id")
                textViews[2] = itemView.findViewById(resourceId)
            tvName = "set_xp"
                resourceId = ErrorLogger.getResourceId(
                    itemView, itemView.context.resources, tvName, "id")
                textViews[3] = itemView.findViewById(resourceId)
            tvName = "set_spins30"
                resourceId = ErrorLogger.getResourceId(
                    itemView, itemView.context.resources, tvName, "id")
                textViews[4] = itemView.findViewById(resourceId)
            tvName = "set_xp30"
                resourceId = ErrorLogger.getResourceId(
                    itemView, itemView.context.resources, tvName, "id")
                textViews[5] = itemView.findViewById(resourceId)
            tvName = "set_village"
                resourceId = ErrorLogger.getResourceId(
                    itemView, itemView.context.resources, tvName, "id")
                textViews[6] = itemView.findViewById(resourceId)

            tvName = "logoimage"
                resourceId = ErrorLogger.getResourceId(
                    itemView, itemView.context.resources, tvName, "id")
                imageViews[0] = itemView.findViewById(resourceId)
            tvName = "set_image"
                resourceId = ErrorLogger.getResourceId(
                    itemView, itemView.context.resources, tvName, "id")
                imageViews[1] = itemView.findViewById(resourceId)

            // These two use compiled ids and non-null types, so the layout must contain both.
            cardviewholder = itemView.findViewById(R.id.cardviewholder)
            nativeTemplateView = itemView.findViewById(R.id.nativeTemplateView)
        }
    }

    companion object {
        /**
         * Renders the string as HTML into the view. API 24 and newer go through HtmlHelper, and
         * older versions use the deprecated single-argument Html.fromHtml.
         */
        private fun String.setHtmlText(view: TextView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.text = HtmlHelper.fromHtml(this)
            } else {
                @Suppress("DEPRECATION")
                view.text = Html.fromHtml(this)
            }
        }
    }
}
