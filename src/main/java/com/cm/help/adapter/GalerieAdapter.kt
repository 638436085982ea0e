/*
 * Binds a nullable list of DataGalerie entries to galerie_row views and acts as the
 * InterstitialHolder that the interstitial callbacks read and clear. Each bind requests an
 * interstitial and lets BaseActivityKotlin fill the native ad view, which stays visible only on
 * qualifying rows for non-VIP users. It then fills the text, HTML description and image and
 * attaches click listeners that carry the entry. The context must be an Activity that is also a
 * BaseActivityKotlin and a BaseActivity, or the casts throw.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.BaseActivity
import com.cm.help.R
import com.cm.help.data.DataGalerie
import com.cm.help.functions.BaseActivityKotlin
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import unnamed.ClickHandler
import unnamed.ErrorLogger
import unnamed.HtmlHelper
import unnamed.ShareClickListener

class GalerieAdapter(private val galerie: ArrayList<DataGalerie>?) : RecyclerView.Adapter<GalerieAdapter.ViewHolder>(), InterstitialHolder {
    /**
     * InitialAdFullScreenCallback reads this holder and sets this property back to null once the
     * ad is shown, clicked or dismissed, or fails to show.
     */
    override var mInterstitialAd: InterstitialAd? = null
    private val adInterval = 2

    override fun getItemCount(): Int {
        return galerie?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // The !! holds in practice because getItemCount reports 0 for a null list, so RecyclerView
        // never binds a row in that case.
        val dataGalerie = galerie!![position]
        // A new interstitial request starts on every bind, and its result goes to an
        // InitialAdLoadCallback that receives this adapter as the holder.
        InterstitialAd.load(context as Activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), InitialAdLoadCallback(this))
        (context as BaseActivityKotlin).nativeAds(context, holder.nativeTemplateView)
        holder.nativeTemplateView.visibility = View.GONE
        // Show a native ad on the first row and on every adInterval-th row for non-VIP users
        if (((holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adInterval == 0) || holder.bindingAdapterPosition == 0) && context.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
            holder.nativeTemplateView.visibility = View.VISIBLE
        }
        // The name view is dereferenced without a check, so galerie_row must contain it; the
        // description view may be absent and is checked first.
        holder.textViews[0]!!.text = dataGalerie.galerieName
        if (holder.textViews[1] != null) {
            val description = dataGalerie.galerieDescription
            // From API 24 the description is parsed as HTML through HtmlHelper; older devices use
            // the deprecated one-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.textViews[1]!!.text = HtmlHelper.fromHtml(description)
            } else {
                @Suppress("DEPRECATION")
                holder.textViews[1]!!.text = Html.fromHtml(description)
            }
        }
        (context as BaseActivity).PicassoImagePreLoader(
            dataGalerie.imageURL,
            holder.imageViews[0],
            false,
            false
        )
        holder.imageViews[1]!!.setOnClickListener(
            ClickHandler(
                dataGalerie,
                context,
                2,
                this
            )
        )
        // Each share icon is optional, and the index 0 to 3 passed to ShareClickListener follows
        // the order of the share ids in ViewHolder.
        if (holder.imageViews[2] != null) {
            holder.imageViews[2]!!.setOnClickListener(
                ShareClickListener(
                    dataGalerie,
                    0
                )
            )
        }
        if (holder.imageViews[3] != null) {
            holder.imageViews[3]!!.setOnClickListener(
                ShareClickListener(
                    dataGalerie,
                    1
                )
            )
        }
        if (holder.imageViews[4] != null) {
            holder.imageViews[4]!!.setOnClickListener(
                ShareClickListener(
                    dataGalerie,
                    2
                )
            )
        }
        if (holder.imageViews[5] != null) {
            holder.imageViews[5]!!.setOnClickListener(
                ShareClickListener(
                    dataGalerie,
                    3
                )
            )
        }

        val animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        holder.itemView.startAnimation(animation)
        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.galerie_row,
                parent,
                false
            )
        )
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView hands a holder back
     * only to the same position and creates new holders for the others.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("DiscouragedApi")
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val textViews: Array<TextView?> = arrayOfNulls(2)
        val imageViews: Array<ImageView?> = arrayOfNulls(6)
        /**
         * This view is found by a fixed id and is non-nullable, so galerie_row must define
         * nativeTemplateView or construction fails.
         */
        var nativeTemplateView: TemplateView = itemView.findViewById(R.id.nativeTemplateView)

        init {
            val ids = arrayOf(
                "galeriename",
                "galeriedescription"
            )
            for (i in ids.indices) {
                textViews[i] = itemView.findViewById(
                    ErrorLogger.findIdentifier(
                        itemView,
                        itemView.context.resources,
                        ids[i],
                        "id"
                    )
                )
            }
            val ids1 = arrayOf(
                "galerieimage",
                "galerielink",
                "share_via_whatsapp",
                "share_via_fbmessanger",
                "share_via_instagram",
                "share_via_telegram"
            )
            for (i in ids1.indices) {
                imageViews[i] = itemView.findViewById(
                    ErrorLogger.findIdentifier(
                        itemView,
                        itemView.context.resources,
                        ids1[i],
                        "id"
                    )
                )
            }
        }
    }

    companion object {
        const val WHATS_PACKAGE_NAME = "com.whatsapp"
        const val FACEBOOK_MESSENGER_PACKAGE_NAME = "com.facebook.orca"
        const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
        const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
    }
}
