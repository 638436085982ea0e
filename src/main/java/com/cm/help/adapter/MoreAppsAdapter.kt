/*
 * Shows a list of other apps, with one moreapps_row per MoreAppsInfo entry. The holder resolves
 * its text views by id name when it is created. Binding then fills the name and the HTML
 * description, sets the button text and colour from the entry, attaches a DispatchingClickListener
 * built from the context and the entry, and loads one of three icons with Glide. A null list gives
 * zero rows.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cm.help.R
import com.cm.help.data.MoreAppsInfo
import unnamed.DispatchingClickListener
import unnamed.HtmlHelper

class MoreAppsAdapter(private val info: ArrayList<MoreAppsInfo>?) :
    RecyclerView.Adapter<MoreAppsAdapter.ViewHolder>() {

    @SuppressLint("DiscouragedApi")
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val textViews: Array<TextView?> = arrayOfNulls(3)
        var icon: ImageView = itemView.findViewById(R.id.icon)
        var downloadapp: Button = itemView.findViewById(R.id.downloadapp)

        /**
         * Ids are resolved from their names at runtime; only slots 0 and 1 are filled, and a name
         * missing from the layout leaves its slot null.
         */
        init {
            val textViewNames = arrayOf("appname", "appdescription")

            for (i in textViewNames.indices) {
                val resources: Resources = itemView.context.resources
                textViews[i] = itemView.findViewById(
                    resources.getIdentifier(textViewNames[i], "id", itemView.context.packageName)
                )
            }
        }
    }

    override fun getItemCount(): Int = info?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding only happens when getItemCount is above zero, which requires a non-null list.
        val moreAppsInfo: MoreAppsInfo = info!![holder.bindingAdapterPosition]
        val context: Context = holder.itemView.context
        holder.textViews[0]!!.text = moreAppsInfo.appname

        if (holder.textViews[1] != null) {
            val description = moreAppsInfo.appdescription
            // From Android N on, HtmlHelper.fromHtml is used, and older versions fall back to the
            // deprecated one-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.textViews[1]!!.text = HtmlHelper.fromHtml(description)
            } else {
                @Suppress("DEPRECATION")
                holder.textViews[1]!!.text = Html.fromHtml(description)
            }
        }

        holder.downloadapp.text = moreAppsInfo.downloadname
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        holder.downloadapp.setBackgroundColor(Color.parseColor(moreAppsInfo.color))
        holder.downloadapp.setOnClickListener(
            DispatchingClickListener(
                7,
                context,
                moreAppsInfo
            )
        )

        // An image code of 1 picks the spin icon, 2 picks the dice icon, and any other value picks
        // the luxor icon.
        when (moreAppsInfo.image) {
            1 -> Glide.with(context).load(R.mipmap.spin).into(holder.icon)
            2 -> Glide.with(context).load(R.mipmap.dice).into(holder.icon)
            else -> Glide.with(context).load(R.mipmap.luxor).into(holder.icon)
        }
        holder.setIsRecyclable(true)
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.moreapps_row, parent, false)
        return ViewHolder(itemView)
    }
}
