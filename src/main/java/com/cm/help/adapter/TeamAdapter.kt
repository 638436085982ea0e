/*
 * Binds Firebase-backed team member records to RecyclerView rows inflated from team_row. The
 * holder looks up its three text views and two image views by resource name. Each bind sets the
 * name with a link, sets the position and tasks as HTML in English or German according to the
 * activity's language, loads the profile image and wires the message button. The row context must
 * be a BaseActivity, because it is cast to one.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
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
import com.cm.help.firebase.FirebaseTeam
import com.cm.help.functions.Functions
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import unnamed.ActivityClickListener
import unnamed.HtmlHelper
import unnamed.ErrorLogger

@Suppress("DEPRECATION")
class TeamAdapter(options: FirebaseRecyclerOptions<FirebaseTeam?>) : FirebaseRecyclerAdapter<FirebaseTeam?, TeamAdapter.DatabaseViewholder?>(
    options
) {
    /**
     * Logs the Firebase count on each call and returns it unchanged.
     */
    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    override fun onBindViewHolder(
        holder: DatabaseViewholder, position: Int, model: FirebaseTeam
    ) {
        val activity = holder.itemView.context
        if (holder.textViews[0] != null) {
            holder.textViews[0]!!.text = model.name
        }
        Functions.addLink(holder.textViews[0], model.name, model.facebook_Url)
        // Only the exact value "en" selects the English fields, and every other value falls back
        // to the German ones.
        if ((activity as BaseActivity).SwitchLanguageFirebase() == "en"){
            // Index 2 is the position view and index 1 the tasks view, matching the name order in
            // the holder.
            if (holder.textViews[2] != null) {
                setHtmlText(holder.textViews[2]!!, model.position_EN)
            }
            if (holder.textViews[1] != null) {
                setHtmlText(holder.textViews[1]!!, model.tasks_EN)
            }
        }else{
            if (holder.textViews[2] != null) {
                setHtmlText(holder.textViews[2]!!, model.position_DE)
            }
            if (holder.textViews[1] != null) {
                setHtmlText(holder.textViews[1]!!, model.tasks_DE)
            }
        }
        // Called on activity, which the BaseActivity cast above has smart-cast.
        activity.PicassoImagePreLoader(
            model.image_Profil, holder.imageViews[0], false, false
        )
        if (holder.imageViews[1] != null) {
            holder.imageViews[1]!!.setOnClickListener(
                ActivityClickListener(
                    model, 9
                )
            )
        }
        val i = AnimationUtils.loadAnimation(activity, R.anim.push_left_in)
        holder.itemView.startAnimation(i)
        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        return DatabaseViewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.team_row, parent, false)
        )
    }

    /**
     * Each position gets its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The slots are nullable because findViewById can return null, and the bind checks the
         * text slots before writing to them.
         */
        val textViews: Array<TextView?> = arrayOfNulls(3)
        val imageViews: Array<ImageView?> = arrayOfNulls(2)

        init {
            val taskViews =  arrayOf("teamusername", "teamusertask", "teamuserposition")
            for (i in 0..2) { this.textViews[i] = itemView.findViewById(
                ErrorLogger.getResourceId(itemView, itemView.context.resources, taskViews[i], "id"))}

            val imageViewss = arrayOf("teamuserimageprofil", "writemessage")
            for (i in 0..1){ this.imageViews[i] = itemView.findViewById(
                ErrorLogger.getResourceId(itemView, itemView.context.resources, imageViewss[i], "id"))}

        }
    }
    companion object {
        /**
         * On API 24 (N) and above, the text goes through HtmlHelper.fromHtml, while older devices
         * use the deprecated single-argument Html.fromHtml.
         */
        private fun setHtmlText(view: TextView, string: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.text = HtmlHelper.fromHtml(string)
            } else {
                @Suppress("DEPRECATION")
                view.text = Html.fromHtml(string)
            }
        }
    }
}
