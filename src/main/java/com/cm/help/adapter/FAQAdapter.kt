/*
 * Binds FAQ entries from a Firebase database into faq_row views. Each bind fills the row's native
 * ad, shows it on every fourth row for non-VIP users, and starts an interstitial load whose result
 * InitialAdLoadCallback stores in mInterstitialAd. Inactive entries collapse to zero size, while
 * active ones get a language-dependent question, a numbered logo, a ClickHandler and a slide-in
 * animation. The host context must be a BaseActivityKotlin, an Activity and a BaseActivity, since
 * it is cast to all three.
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
import com.cm.help.firebase.FirebaseFAQ
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.squareup.picasso.Picasso
import unnamed.ClickHandler

internal const val InterstitialAdID = "ca-app-pub-0000000000000000/0000000000"

class FAQAdapter(options: FirebaseRecyclerOptions<FirebaseFAQ>) : FirebaseRecyclerAdapter<FirebaseFAQ, FAQAdapter.DatabaseViewholder>(options), InterstitialHolder {

    private val adInterval = 4

    /**
     * Written asynchronously by InitialAdLoadCallback after each load started in onBindViewHolder,
     * so it holds the latest completed load, or null after a failure.
     */
    override var mInterstitialAd: InterstitialAd? = null

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        Log.d("Counts in  Firebase", "Firebase Data $count")
        return count
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DatabaseViewholder, position: Int, model: FirebaseFAQ) {

        val context = holder.itemView.context

        (context as BaseActivityKotlin).nativeAds(context, holder.nativeTemplateView)

        val activity = context as Activity

        val adRequest = AdRequest.Builder().build()

        // A new load starts on every bind, and each one that completes overwrites the stored ad.
        InterstitialAd.load(activity, InterstitialAdID, adRequest, InitialAdLoadCallback(this))

        // Hidden first so a rebound holder does not keep a visible ad from its last bind; only the
        // check below turns it back on.
        holder.nativeTemplateView.visibility = View.GONE

        // For non-negative positions this equals position % 4 == 0, so positions 0, 4 and 8
        // qualify and 3 and 5 do not.
        if ((holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adInterval == 0) || holder.bindingAdapterPosition == 0) {
            if (context.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                holder.nativeTemplateView.visibility = View.VISIBLE
            }
        }

        // An inactive entry still occupies a holder, so it is hidden and given 0×0 layout params
        // to leave no gap; the else branch restores full params if that holder is later bound to
        // an active entry.
        if (model.FAQ_ID_Activated == 0) {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)

        } else {
            holder.itemView.visibility = View.VISIBLE

            val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            params.setMargins(10, 5, 10, 5)
            holder.itemView.layoutParams = params

            // Only "en" selects the English question; every other value falls back to German.
            if (((context as BaseActivity)).SwitchLanguageFirebase() == "en") {
                holder.question.text = model.FAQ_Question_EN
            } else {
                holder.question.text = model.FAQ_Question_DE
            }

            holder.question.gravity = Gravity.CENTER_VERTICAL

            // Codes 1 and 2 pick their own images and any other value gets the launcher icon; the
            // placeholder shows while loading and the error drawable on failure.
            when (model.FAQ_Image_Logo) {
                1 -> {
                    Picasso.get().load(R.mipmap.coinmaster).placeholder(R.drawable.loading)
                        .error(R.drawable.nowifi).into(holder.questionimage)
                }
                2 -> {
                    Picasso.get().load(R.mipmap.x8speeder).placeholder(R.drawable.loading)
                        .error(R.drawable.nowifi).into(holder.questionimage)
                }
                else -> {
                    Picasso.get().load(R.mipmap.ic_launcher).placeholder(R.drawable.loading)
                        .error(R.drawable.nowifi).into(holder.questionimage)
                }
            }

            holder.faqbutton.setOnClickListener(
                ClickHandler(
                    context,
                    model,
                    1,
                    this
                )
            )

            val animation1 = AnimationUtils.loadAnimation(context, R.anim.push_left_in)

            holder.itemView.startAnimation(animation1)

            // Set flag isRecyclable
            holder.setIsRecyclable(true)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        return DatabaseViewholder(LayoutInflater.from(parent.context).inflate(R.layout.faq_row, parent, false))
    }

    /**
     * Each position becomes its own view type, and since onCreateViewHolder ignores the type,
     * holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val question: TextView = itemView.findViewById(R.id.question)

        val questionimage: ImageView = itemView.findViewById(R.id.questionimage)

        var nativeTemplateView: TemplateView = itemView.findViewById(R.id.nativeTemplateView)

        var faqbutton: Button = itemView.findViewById(R.id.faqbutton)
    }

}
