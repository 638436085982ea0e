/*
 * Binds card records from a Firebase query into RecyclerView rows, hiding cards flagged as
 * unavailable and placing a native ad slot on selected rows. The FirebaseUI base class supplies
 * each model. onBindViewHolder then uses the hosting activity for ad loading, the stored user
 * status, the language choice and image loading, so that activity must be both a
 * BaseActivityKotlin and a BaseActivity. The view holder resolves its text and image views once,
 * by resource name, and the bind step reaches them by array index.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.BaseActivity
import com.cm.help.R
import com.cm.help.firebase.FirebaseCards
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import java.util.Objects
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger

class CardsAdapter(options: FirebaseRecyclerOptions<FirebaseCards?>) :
    FirebaseRecyclerAdapter<FirebaseCards?, CardsAdapter.DatabaseViewholder>(options) {
    /**
     * Controls which rows show the ad slot; the position check in onBindViewHolder tests multiples
     * of this value.
     */
    val adFrequency: Int = 3

    /**
     * Delegates to the FirebaseUI snapshot count; every call also writes a debug log line.
     */
    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    @SuppressLint("SetTextI18n")
    public override fun onBindViewHolder(holder: DatabaseViewholder, position: Int, model: FirebaseCards) {
        val context = holder.itemView.context
        // The row's context is cast to the host activity types, so binding inside any other kind
        // of context throws ClassCastException.
        val baseActivityKotlin = context as BaseActivityKotlin
        baseActivityKotlin.nativeAds(context, holder.nativeTemplateView)
        // The ad is requested for every row, then hidden by default so that only the positions
        // chosen below show it.
        holder.nativeTemplateView.visibility = View.GONE

        // Shows the ad at position 0 and at every multiple of adFrequency, unless the stored user
        // status is "vip". With adFrequency 3, positions 0, 3 and 6 show it, while 1, 2, 4 and 5
        // stay hidden.
        if (((holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adFrequency == 0) || holder.bindingAdapterPosition == 0) && baseActivityKotlin.getFirstStartSharedPreferences(
                "App_Userstatus"
            ) != "vip"
        ) {
            holder.nativeTemplateView.visibility = View.VISIBLE
        }

        //Hide cards that are not available

        if (model.card_Avaiable == "0") {
            // Setting the layout params to 0x0 makes the collapsed row take no space in the list.
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            // A holder last bound to an unavailable card still carries 0x0 params, so this branch
            // must always restore full width, wrapped height and the margins.
            holder.itemView.visibility = View.VISIBLE
            val params = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(10, 5, 10, 5) // Set margins in pixels

            // Apply the layout parameters to the itemView
            holder.itemView.layoutParams = params
            // Show the texts in the selected language
            if ((context as BaseActivity).SwitchLanguageFirebase() == "en") {
                holder.textViews[0]!!.text = model.card_Name_EN
                holder.textViews[1]!!.text = model.card_Set_EN
                holder.textViews[3]!!.text = model.card_Level_EN
            } else {
                holder.textViews[0]!!.text = model.card_Name_DE
                holder.textViews[1]!!.text = model.card_Set_DE
                holder.textViews[3]!!.text = model.card_Level_DE
            }
            // Only the value "1" enables the custom background and the hotitem image
            // (imageViews[1]); any other value uses the fixed default color and hides that image.
            if (model.card_Background_Code_Activated == "1") {
                // Stored color codes are hex digits without the leading '#', so "ff8800" becomes
                // "#ff8800". Color.parseColor throws IllegalArgumentException for a code it cannot
                // parse, and that includes an empty one.
                holder.cardviewcolor.setCardBackgroundColor(Color.parseColor("#" + model.color_Background_Code))
                holder.imageViews[1]!!.visibility = View.VISIBLE
            } else {
                holder.cardviewcolor.setCardBackgroundColor(Color.parseColor("#fdf7d1"))
                holder.imageViews[1]!!.visibility = View.GONE
            }
            // Set Textcolor
            holder.textViews[0]!!.setTextColor(Color.parseColor("#" + model.color_Code))
            holder.textViews[1]!!.setTextColor(Color.parseColor("#" + model.color_Code))
            holder.textViews[3]!!.setTextColor(Color.parseColor("#" + model.color_Code))
            // Indexes follow textViewNames in the holder: 0 is name, 1 is set, 2 is village and 3
            // is level.
            holder.textViews[2]!!.text = model.village_Level
            holder.textViews[2]!!.setTextColor(Color.parseColor("#" + model.color_Code))
            //Request Image
            Objects.requireNonNull(context as BaseActivity).PicassoImagePreLoader(
                model.card_Image,
                holder.imageViews[0],
                false,
                false
            )
            // The click listener is attached only on this branch, for available cards, and
            // receives this row's model.
            holder.cardviewcolor.setOnClickListener(
                DispatchingClickListener(
                    3, context, model
                )
            )
        }
        // The slide-in animation runs on every bind, including rebinds of rows already on screen.
        val animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        holder.itemView.startAnimation(animation)
        holder.setIsRecyclable(true)
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only at the
     * same position and onCreateViewHolder runs once for each position shown.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cards_row, parent, false)
        return DatabaseViewholder(itemView)
    }

    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Entries stay null if a name matches no view in cards_row, and the !! uses in
         * onBindViewHolder then throw.
         */
        val textViews: Array<TextView?>
        val imageViews: Array<ImageView?>
        var nativeTemplateView: TemplateView
        val cardviewcolor: CardView

        /**
         * Each name goes through ErrorLogger.resolveIdentifier with the type "id", and the result
         * serves as the id for findViewById.
         */
        init {
            // Views are looked up by their resource names
            var textViewNames =
                arrayOf<String?>("card_name", "card_set", "card_village", "card_level")
            textViews = kotlin.arrayOfNulls(textViewNames.size)
            for (e in textViews.indices) {
                textViews[e] = itemView.findViewById(
                    ErrorLogger.resolveIdentifier(
                        itemView,
                        itemView.context.resources,
                        textViewNames[e]!!, "id"
                    )
                )
            }
            val imageviewNames: Array<String?> = arrayOf<String?>("card_image", "hotitem")
            imageViews = kotlin.arrayOfNulls(imageviewNames.size)
            for (i in imageViews.indices) {
                imageViews[i] = itemView.findViewById(
                    ErrorLogger.resolveIdentifier(
                        itemView,
                        itemView.context.resources,
                        imageviewNames[i]!!, "id"
                    )
                )
            }
            // The ad view and the card container use fixed resource ids instead of name lookup.
            nativeTemplateView = itemView.findViewById(R.id.nativeTemplateView)
            cardviewcolor = itemView.findViewById(R.id.cardviewcolor)
        }
    }
}
