/*
 * Binds FirebaseVillages records to village_row views in a Firebase-backed RecyclerView and keeps
 * the interstitial slot that InitialAdListener shows from. Each bind requests a new interstitial
 * into mInterstitialAd and loads a native ad into the row's template. The template is visible only
 * on chosen positions and only for users who are not vip. The row gets the village name in the
 * current language, the level, the coin value scaled by the village factor and shortened with a
 * localized unit, and an image. The view holder resolves most of its views by resource name.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.BaseActivity
import com.cm.help.R
import com.cm.help.firebase.FirebaseVillages
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import unnamed.ClickHandler
import unnamed.ErrorLogger

class VillageAdapter(options: FirebaseRecyclerOptions<FirebaseVillages>) :
    FirebaseRecyclerAdapter<FirebaseVillages, VillageAdapter.DatabaseViewholder>(options) {
    /**
     * Set to 8 in the init block, which runs before any bind.
     */
    private val adInterval: Int
    /**
     * Shared slot: the load callbacks here and in InitialAdListener write it, and
     * InitialAdListener reads and clears it.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Logs the count from the Firebase snapshot and returns it unchanged.
     */
    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DatabaseViewholder, position: Int, model: FirebaseVillages) {
        val context = holder.itemView.context
        val adRequest = AdRequest.Builder().build()
        // A request goes out on every bind, so the slot holds whichever callback ran last; any
        // failure empties it even if an earlier load had succeeded.
        InterstitialAd.load(
            context as Activity,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error
                    Log.d("loadRewardedVideoAd", loadAdError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("loadRewardedVideoAd", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })

        // Show the native ad template on the first entry and every adInterval-th entry, except for VIP users
        val baseActivity = holder.itemView.context as BaseActivityKotlin
        // The native ad is loaded for every row, and the checks below only decide whether it is
        // visible.
        baseActivity.nativeAds(holder.itemView.context, holder.nativeTemplateView)
        holder.nativeTemplateView.visibility = View.GONE
        // && binds tighter than ||, so this is "position 0, or a positive multiple of adInterval":
        // rows 0, 8 and 16 qualify, row 5 does not.
        if (holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adInterval == 0 || holder.bindingAdapterPosition == 0) {
            if (baseActivity.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                holder.nativeTemplateView.visibility = View.VISIBLE
            }
        }
        // Only "en" selects the English name; any other value selects the German name.
        if ((context as BaseActivity).SwitchLanguageFirebase() == "en") {
            holder.textViews[2]?.setText(model.village_Name_EN)
        } else {
            holder.textViews[2]?.setText(model.village_Name_DE)
        }
        holder.textViews[0]?.setText(model.village_Number.toString())
        val units: Array<String>
        // Only "de" gets German units; every other language, "en" included, gets the English ones.
        if (baseActivity.SwitchLanguageFirebase() == "de") {
            units = arrayOf(" ", "k", "Millionen", "Milliarden", "Billionen", "Billiarden")
        } else {
            units = arrayOf(" ", "k", "Millions", "Billions", "Trillions", "Quadrillions")
        }
        val symbols = DecimalFormatSymbols.getInstance()
        // The separator is forced to '.', and the pattern has three fixed decimals and no
        // grouping.
        symbols.decimalSeparator = '.'
        val format = DecimalFormat("#0.000", symbols)
        val number = model.village_Coins.toLong()
        // The magnitude comes from the factor-scaled value. With 2,500,000 coins and factor 50,
        // the scaled value is 1,250,000, log10 gives 6.10, so exponent is 6 and digitGroups is 2,
        // giving 1,250,000 / 10^6 = "1.250 Millions". Zero or negative values give an exponent below
        // 3 and use the plain branch.
        val convertedvalue = number * model.village_Factor / 100
        // For zero, log10 gives -Infinity, which toInt() turns into Int.MIN_VALUE; for a negative
        // value it gives NaN, which toInt() turns into 0.
        val exponent = floor(log10(convertedvalue.toDouble())).toInt()
        // Integer division puts exponents 3 to 5 in group 1 ("k") and 6 to 8 in group 2, so
        // units[0] is never reached here.
        val digitGroups = exponent / 3
        val convertedvaluestring: String
        // Scaled values of 10^18 or more run past the six units and also use the plain branch.
        convertedvaluestring = if (exponent >= 3
            && digitGroups < units.size
        ) {
            // For example, 4,500 gives 4500 / 10^3, formatted as "4.500 k".
            format.format(convertedvalue / 10.0.pow((digitGroups * 3).toDouble())) + " " + units[digitGroups]
        } else {
            // Small values still get three decimals: 950 gives "950.000".
            format.format(convertedvalue.toLong())
        }
        holder.textViews[1]?.setText(convertedvaluestring)
        (context as BaseActivity).PicassoImagePreLoader(
            model.village_Image,
            holder.imageViews[1],
            false,
            false
        )
        holder.morecosts.setOnClickListener(ClickHandler(model, context, 6, this))
        holder.setIsRecyclable(true)
    }

    /**
     * Every view type inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.village_row, parent, false)
        return DatabaseViewholder(v)
    }

    /**
     * Each position is its own view type, so the recycled-view pool only hands a row back to the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
// get the item type
        return position
    }

    /**
     * Text and image views are looked up by passing each name to ErrorLogger.getResourceId and
     * then to findViewById.
     */
    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Index order follows TextViewValues: 0 is level, 1 is coins, 2 is name, matching the
        // writes in onBindViewHolder.
        val textViews = arrayOfNulls<TextView>(3)
        // Index 0 is logoimage and index 1 is village_image; binding writes the village picture
        // into index 1.
        val imageViews = arrayOfNulls<ImageView>(2)
        var nativeTemplateView: TemplateView
        var morecosts: Button
        init {
            val TextViewValues = arrayOf(
                "village_level",
                "village_coins",
                "village_name"
            )
            var atmp1 = 0
            while (atmp1 < 3) {
                textViews[atmp1] =
                    itemView.findViewById(ErrorLogger.getResourceId(itemView, itemView.context.resources, TextViewValues[atmp1], "id"))
                atmp1++
            }
            val viewvalues = arrayOf(
                "logoimage",
                "village_image"
            )
            var btmp = 0
            while (btmp < 2) {
                imageViews[btmp] = itemView.findViewById(ErrorLogger.getResourceId(itemView, itemView.context.resources, viewvalues[btmp], "id"))
                btmp++
            }
            // These two views use compiled R ids instead of name lookup.
            nativeTemplateView = itemView.findViewById(R.id.nativeTemplateView)
            morecosts = itemView.findViewById(R.id.morecosts)
        }
    }

    init {
        adInterval = 8
    }
}
