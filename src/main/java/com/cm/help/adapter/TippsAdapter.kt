/*
 * Binds rows of tip records from a Firebase-backed list into cards, hiding any record whose
 * tipps_ID_Activated is 0. Each bind starts an interstitial ad load, whose result is stored in
 * mInterstitialAd, and gives the row's button a ClickHandler that holds this adapter. Every bind
 * also asks the host activity for a native ad and shows it on the first row and on every fourth
 * one, except for "vip" users. The host activity must be both a BaseActivityKotlin and a
 * BaseActivity, since the bind code casts its context to both.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.BaseActivity
import com.cm.help.R
import com.cm.help.firebase.FirebaseTipps
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.ActivityLauncher
import unnamed.ClickHandler
import unnamed.ErrorLogger

class TippsAdapter(options: FirebaseRecyclerOptions<FirebaseTipps>) :
    FirebaseRecyclerAdapter<FirebaseTipps, TippsAdapter.DatabaseViewholder>(options), InterstitialHolder {
    /**
     * Logs the item count before returning the parent's count unchanged.
     */
    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    /**
     * Set by the load callbacks in onBindViewHolder: it holds the last loaded ad, or null after a
     * failed load.
     */
    override var mInterstitialAd: InterstitialAd? = null
    private val adFrequency = 4

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DatabaseViewholder,
        position: Int,
        model: FirebaseTipps
    ) {
        val context = holder.itemView.context
        val activity = context as Activity
        var adRequest = AdRequest.Builder().build()

        // Runs on every bind, so each completed load replaces whatever ad is stored in
        // mInterstitialAd.
        InterstitialAd.load(
            activity,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("loadRewardedVideoAd", loadAdError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("loadRewardedVideoAd", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })
        val baseActivityKotlin = (context as BaseActivityKotlin)
        baseActivityKotlin.nativeAds(context, holder.nativeTemplateView)
        // Hides the native ad after the request; the check below decides whether this row shows it
        // again.
        holder.nativeTemplateView.visibility = View.GONE

        // The && is evaluated before the ||, so the ad shows at position 0 or at a positive
        // multiple of adFrequency: with 4, rows 0, 4 and 8 qualify but row 5 does not.
        if (holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adFrequency == 0 || holder.bindingAdapterPosition == 0) {
            if (baseActivityKotlin.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                holder.nativeTemplateView.visibility = View.VISIBLE
            }
        }
        // Inactive records stay in the list but collapse to a zero-size item, so they take no
        // space.
        if (model.tipps_ID_Activated == 0) {
            holder.itemView.visibility = View.GONE
            val param = RecyclerView.LayoutParams(0, 0)
            holder.itemView.layoutParams = param
        } else {
            // Restores the visibility and full-width layout in case this holder was collapsed by
            // an earlier bind.
            holder.itemView.visibility = View.VISIBLE

            val param = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

            // setting the item margins
            param.setMargins(10, 5, 10, 5)
            holder.itemView.layoutParams = param
            // The question text follows the language that SwitchLanguageFirebase returns: "en"
            // picks the English text, and any other value the German one.
            if ((context as BaseActivity).SwitchLanguageFirebase() == "en") {
                holder.question.text = model.tipps_Question_EN
            } else {
                holder.question.text = model.tipps_Question_DE
            }
            holder.question.gravity = Gravity.CENTER_VERTICAL



            // Logo code 1 and 2 each pick their own mipmap image, and any other code falls back to
            // the launcher icon. R.drawable.loading and R.drawable.nowifi are passed the same way
            // in all three cases.
            when (model.tipps_Image_Logo) {
                1 -> ErrorLogger.withError(
                    ErrorLogger.imageRequest(R.mipmap.coinmaster, R.drawable.loading),
                    R.drawable.nowifi
                ).into(
                    holder.questionimage
                )
                2 -> ErrorLogger.withError(
                    ErrorLogger.imageRequest(R.mipmap.x8speeder, R.drawable.loading),
                    R.drawable.nowifi
                ).into(
                    holder.questionimage
                )
                else -> ErrorLogger.withError(
                    ErrorLogger.imageRequest(R.mipmap.ic_launcher, R.drawable.loading),
                    R.drawable.nowifi
                ).into(
                    holder.questionimage
                )
            }

            // This adapter is passed in as an InterstitialHolder, so the handler can reach
            // mInterstitialAd.
            holder.tipsbutton.setOnClickListener(
                ClickHandler(
                    context, model, 5, this
                )
            )
            val animation = AnimationUtils.loadAnimation(
                context, R.anim.push_left_in
            )
            holder.itemView.startAnimation(animation)
            holder.setIsRecyclable(true)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DatabaseViewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.tipps_row, parent, false)
        return DatabaseViewholder(view)
    }

    class DatabaseViewholder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val question: TextView =
            itemView.findViewById(R.id.question)
        val questionimage: ImageView =
            itemView.findViewById(R.id.questionimage)
        var nativeTemplateView: TemplateView =
            itemView.findViewById(R.id.nativeTemplateView)
        var tipsbutton: Button = itemView.findViewById(R.id.tipsbutton)

    }

    /**
     * Each position has its own view type, so RecyclerView pools holders by position and never
     * gives one position's holder to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
