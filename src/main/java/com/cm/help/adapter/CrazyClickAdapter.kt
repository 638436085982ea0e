/*
 * Fills a high score list from a Firebase query, showing each player's name, score, level, coins,
 * picture and rank, with a native ad slot on selected rows. The rank is worked out from the row
 * position counted back from the end of the list, so the last row is treated as rank 1. Ranks 1 to
 * 3 get a medal image and every other rank has that image cleared. Ad placement, the host activity
 * cast and the name-based view lookup work as in CardsAdapter.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.BaseActivity
import com.cm.help.R
import com.cm.help.firebase.FirebaseCrazyClick
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import unnamed.ActivityLauncher
import unnamed.ErrorLogger

class CrazyClickAdapter(options: FirebaseRecyclerOptions<FirebaseCrazyClick?>) :
    FirebaseRecyclerAdapter<FirebaseCrazyClick?, CrazyClickAdapter.DatabaseViewholder>(options) {
    /**
     * Rows at position 0 and at every multiple of this value show the ad slot.
     */
    val adFrequency: Int = 3

    /**
     * Each call writes a debug log line; onBindViewHolder calls it twice per row to compute the
     * rank.
     */
    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    public override fun onBindViewHolder(
        holder: DatabaseViewholder,
        position: Int,
        model: FirebaseCrazyClick
    ) {
        val context = holder.itemView.context
        // Throws ClassCastException unless the row sits inside a BaseActivityKotlin, and later
        // casts the same context to BaseActivity.
        val baseActivityKotlin = context as BaseActivityKotlin
        baseActivityKotlin.nativeAds(context, holder.nativeTemplateView)
        holder.nativeTemplateView.visibility = View.GONE

        // With adFrequency 3, positions 0, 3 and 6 show the ad, unless the stored user status is
        // "vip".
        if (((holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adFrequency == 0) || holder.bindingAdapterPosition == 0) && baseActivityKotlin.getFirstStartSharedPreferences(
                "App_Userstatus"
            ) != "vip"
        ) {
            holder.nativeTemplateView.visibility = View.VISIBLE
        }
        holder.textViews[0]!!.text = model.facebook_Fullname
        // Each of these string resources is a format string filled with one model value.
        holder.textViews[1]!!.text =
            context.getString(R.string.crazyclick_highscore_text_2, model.crazyClickHighScore)
        holder.textViews[2]!!.text =
            context.getString(R.string.crazyclick_highscore_text_3, model.crazyClickLevel)
        // The rank counts back from the end: with 10 rows, position 9 shows rank 1 and position 0
        // shows rank 10.
        holder.textViews[3]!!.text =
            context.getString(R.string.crazyclick_highscore_text_1, getItemCount() - position)

        holder.textViews[4]!!.text =
            context.getString(R.string.crazyclick_highscore_text_4, model.coins)

        (context as BaseActivity).PicassoImagePreLoader(
            model.faceBookPicture,
            holder.imageViews[0],
            false,
            false
        )
        // Medal images for the top three places
        when (getItemCount() - position) {
            // Only ranks 1 to 3 load a medal into positionimage; other ranks clear it.
            3 -> ErrorLogger.withError(
                ErrorLogger.loadDrawable(R.drawable.highscore3, R.drawable.loading),
                R.drawable.nowifi
            ).into(
                holder.imageViews[1]
            )

            // Same loading chain as rank 3, with the second-place drawable.
            2 -> ErrorLogger.withError(
                ErrorLogger.loadDrawable(R.drawable.highscore2, R.drawable.loading),
                R.drawable.nowifi
            ).into(
                holder.imageViews[1]
            )

            // Rank 1 uses the highscore drawable that has no number suffix.
            1 -> ErrorLogger.withError(
                ErrorLogger.loadDrawable(R.drawable.highscore, R.drawable.loading),
                R.drawable.nowifi
            ).into(
                holder.imageViews[1]
            )

            else -> holder.imageViews[1]?.setImageDrawable(null)
        }

        // The slide-in animation replays on every bind, not only when a row first appears.
        val animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        holder.itemView.startAnimation(animation)
        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.crazyclick_highscore_row, parent, false)
        return DatabaseViewholder(itemView)
    }

    /**
     * One view type per position, so holders are never shared between ranks and a stale medal
     * cannot carry over from another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Indexes follow textViewNames: 0 is username, 1 highscore, 2 level, 3 position and 4
         * coins. Any name with no matching view leaves a null that the bind code's !! turns into a
         * crash.
         */
        val textViews: Array<TextView?>
        val imageViews: Array<ImageView?>
        var nativeTemplateView: TemplateView

        init {
            // Views are looked up by their resource names
            val textViewNames =
                arrayOf<String?>("username", "highscore", "level", "position", "coins")
            textViews = kotlin.arrayOfNulls(textViewNames.size)
            for (e in textViews.indices) {
                textViews[e] = itemView.findViewById(
                    ErrorLogger.resolveIdentifier(
                        itemView,
                        itemView.context.resources,
                        textViewNames[e]!!,
                        "id"
                    )
                )
            }
            // imageViews[0] receives the player picture and imageViews[1] the rank medal.
            val imageviewNames = arrayOf<String?>("userimage", "positionimage")
            imageViews = kotlin.arrayOfNulls(imageviewNames.size)
            for (i in imageViews.indices) {
                imageViews[i] = itemView.findViewById(
                    ErrorLogger.resolveIdentifier(
                        itemView,
                        itemView.context.resources,
                        imageviewNames[i]!!,
                        "id"
                    )
                )
            }
            // The ad view is found by its fixed resource id, unlike the name-resolved views above.
            nativeTemplateView = itemView.findViewById(R.id.nativeTemplateView)
        }
    }
}
