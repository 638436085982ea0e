/*
 * Binds Firebase-backed speeder records to RecyclerView rows, each holder inflated from
 * speeder_row. Each bind fills the name, game, size and date texts, picks a bundled icon from the
 * record's icon code, wires the download and info buttons, and decides whether the row's native ad
 * template is shown. Records with activated equal to 0 are collapsed to zero size rather than
 * dropped, so the item count still includes them. Every bind also requests an interstitial ad, and
 * passes this adapter, an InterstitialHolder, to the load callback.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.R
import com.cm.help.firebase.FirebaseSpeeder
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import unnamed.ActivityClickListener
import unnamed.ClickHandler
import unnamed.ErrorLogger

@Suppress("DEPRECATION")
class SpeederAdapter(options: FirebaseRecyclerOptions<FirebaseSpeeder?>) : FirebaseRecyclerAdapter<FirebaseSpeeder?, SpeederAdapter.DatabaseViewholder?>(
    options
), InterstitialHolder {

    /**
     * Starts null, and nothing in this class assigns it.
     */
    override var mInterstitialAd:InterstitialAd? = null
    /**
     * Spacing of the native ad rows: with 2, rows 0, 2 and 4 show the template and rows 1 and 3
     * hide it.
     */
    private val adInterval = 2
    override fun getItemCount(): Int {
        // Logs the count on every call, which RecyclerView makes often, then returns the
        // superclass count unchanged.
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(
        holder: DatabaseViewholder,
        position: Int,
        model: FirebaseSpeeder
    ) {
        // The row context must be a BaseActivityKotlin, because it is cast to Activity and then to
        // BaseActivityKotlin below; any other context throws ClassCastException.
        val activity = holder.itemView.context
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity as Activity,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            InitialAdLoadCallback(this@SpeederAdapter)
        )
        (activity as BaseActivityKotlin).nativeAds(activity, holder.nativeTemplateView)
        // Hidden first so that the template becomes visible only when the check below passes;
        // nativeAds has already been asked to fill it either way.
        holder.nativeTemplateView.visibility = View.GONE
        // Native ad on the first row and every adInterval-th row, unless the user is VIP
        if ((holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adInterval == 0 || holder.bindingAdapterPosition == 0) && activity.getFirstStartSharedPreferences(
                "App_Userstatus"
            ) != "vip"
        ) {
            // An unbound position of -1 fails both tests, since -1 % 2 is -1, so such a row stays
            // hidden; getFirstStartSharedPreferences resolves because activity was smart-cast to
            // BaseActivityKotlin above.
            holder.nativeTemplateView.visibility = View.VISIBLE
        }
        // These indices follow the name order in DatabaseViewholder.textViews.
        holder.textViews[0].text = model.name
        holder.textViews[1].text = model.game
        holder.textViews[2].text = model.size
        holder.textViews[3].text = model.date
        holder.download.setOnClickListener(ClickHandler(model, activity, 4, this))
        // A zero-by-zero layout hides a deactivated record while keeping it in the adapter. Any
        // other value restores the parameters captured when the holder was created, which undoes
        // an earlier collapse; if those were null, the current parameters stay.
        if (model.activated == 0) {
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            holder.rowLayoutParams?.let { holder.itemView.layoutParams = it }
        }
        // Codes 1 to 10 each pick a bundled mipmap, and any other value, including 0 or a
        // negative, falls back to the same mipmap as code 1. Every branch passes the loading and
        // nowifi drawables and loads into the first image view.
        when (model.icon) {
            1 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.coinmaster,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            2 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.piggygo,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            3 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.crazyfox,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            4 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.ageofcoins,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            5 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.cointales,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            6 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.mafiamaster,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            7 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.petmaster,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            8 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.spinaspell,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            9 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.monopolygo,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            10 -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.x8speeder,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
            else -> ErrorLogger.withError(ErrorLogger.imageRequest(R.mipmap.coinmaster,R.drawable.loading), R.drawable.nowifi).into(holder.imageViews[0])
        }
        holder.speederinfo.setOnClickListener(ActivityClickListener(activity, 8))
        // The slide-in animation is replayed on every bind, so a row animates again each time it
        // is rebound.
        val i = AnimationUtils.loadAnimation(activity, R.anim.push_left_in)
        holder.itemView.startAnimation(i)
        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        return DatabaseViewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.speeder_row, parent, false)
        )
    }
    /**
     * Every position is its own view type, so RecyclerView reuses a holder only for the same
     * position, and onCreateViewHolder runs for each new position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) :
        RecyclerView.ViewHolder(
            itemView
        ) {
        /**
         * Views are resolved from these names through ErrorLogger.getResourceId, and the array
         * order fixes the indices used when binding.
         */
        val textViews =
            arrayOf("speedername", "speedergame", "speedergamesize", "speedergamedate","test").
            map { itemView.findViewById<TextView>(ErrorLogger.getResourceId(itemView, itemView.context.resources, it, "id"))}.toTypedArray()
        val imageViews =
            arrayOf("logoimage").
            map { itemView.findViewById<ImageView>(ErrorLogger.getResourceId(itemView, itemView.context.resources, it, "id"))}.toTypedArray()
        var download: Button
        var nativeTemplateView: TemplateView
        var speederinfo: ImageView
        /**
         * Captured at construction, after inflating with the parent has given the row its
         * RecyclerView layout parameters; onBindViewHolder reuses it to undo a zero-size collapse.
         */
        val rowLayoutParams: ViewGroup.LayoutParams? = itemView.layoutParams

        init {
            download = itemView.findViewById(R.id.download)
            nativeTemplateView = itemView.findViewById(R.id.nativeTemplateView)
            speederinfo = itemView.findViewById(R.id.speederinfo)
        }
    }
}
