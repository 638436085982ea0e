/*
 * Binds season records from the Firebase query in FirebaseRecyclerOptions to saison_row cards. For
 * each row it decides whether a native ad template shows and picks English or German names. It
 * also formats the expiry time, colours the card by activation state, marks whether diamonds are
 * needed, and shows spins and XP next to values raised by 30 percent. The holder resolves its view
 * ids by name once, and binding relies on the hosting activity for ads, language, user status and
 * image loading.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.content.Context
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
import com.cm.help.firebase.FirebaseSaison
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaisonAdapter(options: FirebaseRecyclerOptions<FirebaseSaison>) :
    FirebaseRecyclerAdapter<FirebaseSaison, SaisonAdapter.DatabaseViewholder>(options) {

    private val nativeAdInterval = 3 // Interval, at which ads should be displayed

    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Slot order follows textViewIds and imageViewIds in init, so indices used in binding
         * depend on it, for example 4 for expiration_date and 8 for saison_diamond.
         */
        val textViews: Array<TextView?> = arrayOfNulls(9)
        val imageViews: Array<ImageView?> = arrayOfNulls(3)

        var nativeTemplateView: TemplateView = itemView.findViewById(R.id.nativeTemplateView)
        val cardviewcolor: CardView = itemView.findViewById(R.id.cardviewcolor)

        init {
            val textViewIds = arrayOf(
                "set_name", "saison_name", "set_spins", "set_xp", "expiration_date",
                "saison_active_status", "set_xp30", "set_spins30", "saison_diamond"
            )
            for (i in 0 until 9) {
                textViews[i] = itemView.findViewById(
                    itemView.context.resources.getIdentifier(textViewIds[i], "id", itemView.context.packageName)
                )
            }

            val imageViewIds = arrayOf("saison_image", "logoimage", "set_diamond_card")
            for (i in 0 until 3) {
                imageViews[i] = itemView.findViewById(
                    itemView.context.resources.getIdentifier(imageViewIds[i], "id", itemView.context.packageName)
                )
            }
        }

    }

    override fun onBindViewHolder(holder: DatabaseViewholder, position: Int, model: FirebaseSaison) {
        // Groups digits in threes with the default locale's separator; for example, 1234567
        // becomes 1,234,567 in an English locale.
        val formatter: NumberFormat = DecimalFormat("#,###,###")
        val context: Context = holder.itemView.context
        val format = SimpleDateFormat("dd.MM.yyyy - HH:mm:ss", Locale.getDefault())
        // The row's context must be an activity that is both a BaseActivityKotlin and a
        // BaseActivity, or the casts here and below throw ClassCastException.
        val baseActivity: BaseActivityKotlin = context as BaseActivityKotlin

        baseActivity.nativeAds(context, holder.nativeTemplateView)
        // The ad is requested for every row but hidden first, so each bind starts hidden.
        // Positions 0, 3, 6 and so on may show it, while NO_POSITION (-1) fails both tests.
        holder.nativeTemplateView.visibility = View.GONE
        // Show the native ad for the first item and every 3rd item
        if ((holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % nativeAdInterval == 0) || (holder.bindingAdapterPosition == 0)) {
            // Check user status for ad display
            val userStatus = baseActivity.getFirstStartSharedPreferences("App_Userstatus")
            // Only a stored status of exactly "vip" keeps the ad hidden at those positions.
            if (userStatus != "vip") {
                holder.nativeTemplateView.visibility = View.VISIBLE
            }
        }

        // Set Text Data
        if ((context as BaseActivity).SwitchLanguageFirebase() == "en") {
            // A SwitchLanguageFirebase result of "en" picks the _EN fields, and any other value
            // picks _DE.
            holder.textViews[0]?.text = model.setname_EN
            holder.textViews[1]?.text = model.saisonname_EN
        } else {
            holder.textViews[0]?.text = model.setname_DE
            holder.textViews[1]?.text = model.saisonname_DE
        }
        // Hidden by default and shown again only for set_Activated 1, so a rebind with another
        // status does not leave it visible.
        holder.textViews[6]?.visibility = View.GONE
        // expiration_Date holds seconds, and Date wants milliseconds, so 90 seconds becomes 90,000
        // ms; a null value throws here.
        val seconds = model.expiration_Date!!.toLong()
        val expirationDate = Date(seconds * 1000)
        holder.textViews[4]?.text = format.format(expirationDate)

        // Set Text and Colors Based on Active State
        when (model.set_Activated) {
            // Value 1 uses the saison_active_status_1 text, value 2 uses _3, and any other value
            // uses _2, each with its own text and card colours.
            1 -> {
                holder.textViews[5]?.text = context.getString(R.string.saison_active_status_1)
                holder.textViews[5]?.setTextColor(Color.parseColor("#162a10"))
                holder.cardviewcolor.setCardBackgroundColor(Color.parseColor("#C8FCC1"))
                holder.textViews[6]?.visibility = View.VISIBLE
            }
            2 -> {
                holder.textViews[5]?.text = context.getString(R.string.saison_active_status_3)
                holder.textViews[5]?.setTextColor(Color.BLUE)
                holder.cardviewcolor.setCardBackgroundColor(Color.parseColor("#CCCCCC"))
            }
            else -> {
                holder.textViews[5]?.text = context.getString(R.string.saison_active_status_2)
                holder.textViews[5]?.setTextColor(Color.RED)
                holder.cardviewcolor.setCardBackgroundColor(Color.parseColor("#FFC0C0"))
            }
        }

        // Set Diamond Status
        if (model.set_Diamonds_Require == 0) {
            // Zero required diamonds hides the diamond card image and shows status 1 in blue; any
            // other count shows the image and status 2 in red.
            holder.imageViews[2]?.visibility = View.GONE
            holder.textViews[8]?.text = context.getString(R.string.saison_diamond_status_1)
            holder.textViews[8]?.setTextColor(Color.BLUE)
        } else {
            holder.imageViews[2]?.visibility = View.VISIBLE
            holder.textViews[8]?.text = context.getString(R.string.saison_diamond_status_2)
            holder.textViews[8]?.setTextColor(Color.RED)
        }

        // Calculate and set Spins & XP
        val spins = Integer.parseInt(model.spins.toString())
        // Values go through toString and parseInt, so text that is not a plain integer throws
        // NumberFormatException.
        val xp = Integer.parseInt(model.xP.toString())
        // Adds 30 percent with truncating integer division, so spins of 25 give 25*130 = 3250,
        // then 3250/100 = 32.
        val spins30 = spins * 130 / 100
        val xp30 = xp * 130 / 100

        // Format values with commas
        val spinsFormatted = formatter.format(spins.toLong())
        val xpFormatted = formatter.format(xp.toLong())
        val spins30Formatted = formatter.format(spins30.toLong())
        val xp30Formatted = formatter.format(xp30.toLong())

        holder.textViews[2]?.text = spinsFormatted
        holder.textViews[3]?.text = xpFormatted
        holder.textViews[6]?.text = xp30Formatted
        holder.textViews[7]?.text = spins30Formatted

        // Load Image
        val imageUrl = model.set_Image
        val imageView = holder.imageViews[0]
        baseActivity.PicassoImagePreLoader(imageUrl, imageView, false, false)

        // Animation
        val animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        holder.itemView.startAnimation(animation)
        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.saison_row, parent, false)
        return DatabaseViewholder(itemView)
    }

    /**
     * One view type per position, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // callback method to get the size of the items in DB
    override fun getItemCount(): Int {
        // Logs the count from FirebaseRecyclerAdapter on each call and returns it unchanged.
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }
}
