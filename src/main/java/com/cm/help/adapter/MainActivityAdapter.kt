/*
 * Fills each list row from a fixed list of MainActivityModel items, with one main_list_row
 * inflated per holder. On bind, a row gets its title, an image picked by resource name, a
 * DispatchingClickListener built from the item and the context, and a slide-in animation. The list
 * is only read by position, so its size is the row count.
 */
package com.cm.help.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.R
import com.cm.help.data.MainActivityModel
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger

class MainActivityAdapter(private val mainactivitylist: List<MainActivityModel>) :
    RecyclerView.Adapter<MainActivityAdapter.MyViewHolder>() {

    /**
     * Looks up the three views once per inflated row so binding only assigns to them; each id must
     * exist in main_list_row, or the non-null property throws.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val image: ImageView = view.findViewById(R.id.image)
        val clickcardview: CardView = view.findViewById(R.id.clickcardview)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_list_row, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        // Below, the image is found by name among mipmap resources, and getIdentifier returns 0
        // when no such name exists; R.drawable.loading and R.drawable.nowifi are also passed to
        // ErrorLogger.
        val itinerary = mainactivitylist[position]

        // Set the title
        holder.title.text = itinerary.title

        // Load the image using the `ImageLoader` utility
        ErrorLogger.withError(
            ErrorLogger.imageRequest(
                context.resources.getIdentifier(
                    itinerary.image,
                    "mipmap",
                    context.packageName
                ), R.drawable.loading
            )
            , R.drawable.nowifi
        ).into(holder.image)

        // Set click listener
        holder.clickcardview.setOnClickListener(
            DispatchingClickListener(
                6,
                itinerary,
                context
            )
        )

        // Set animations
        val animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        // Runs on every bind, so rows scrolled back into view animate again.
        holder.itemView.startAnimation(animation)

    }

    override fun getItemCount(): Int = mainactivitylist.size

}
