/*
 * Binds FirebaseUser records supplied through FirebaseUI options to adminlistuser_row views for
 * user administration. Each bind fills in the name as a search link, the app version and code, the
 * email, the status-since text, a status label, and an activation label with its color, then loads
 * the profile image with Picasso. The status buttons, the two toggle icons and the message icon
 * get listeners that hold the model, and the status buttons also carry the date of the bind.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.R
import com.cm.help.firebase.FirebaseUser
import com.cm.help.functions.Functions
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger
import unnamed.UserStatusClickListener
import unnamed.UserToggleClickListener

class ListUserAdapter(options: FirebaseRecyclerOptions<FirebaseUser>) :
    FirebaseRecyclerAdapter<FirebaseUser, ListUserAdapter.DatabaseViewholder>(options) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DatabaseViewholder, position: Int, model: FirebaseUser) {

        val context = holder.itemView.context
        // The textViews indexes follow the id list in DatabaseViewholder: 0 name, 1 app code
        // version, 2 app version, 3 status, 4 activation, 5 email, 6 since. All seven are
        // dereferenced with !!, so the layout must contain each of them.
        holder.textViews[0]!!.text = model.Facebook_Fullname()
        // The full name is URL-encoded before it is appended to the search URL.
        Functions.addLink(
            holder.textViews[0]!!,
            model.Facebook_Fullname(),
            "https://www.facebook.com/search/top?q=" + Uri.encode(model.Facebook_Fullname())
        )
        holder.textViews[2]!!.text = model.Installed_App_Version()
        holder.textViews[1]!!.text = model.Installed_App_Code()
        holder.textViews[5]!!.text = model.Facebook_Email()

        // The date is formatted once per bind with the device locale, as day.month.four-digit
        // year, so a row bound before midnight and clicked after it passes the earlier day.
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        // Indexes 0 to 4 line up with imageViews 1 to 5, the admin, moderator, cmfmember, vip and
        // user status icons.
        holder.imageViews[1]!!.setOnClickListener(UserStatusClickListener(date, model, 0))
        holder.imageViews[2]!!.setOnClickListener(UserStatusClickListener(date, model, 1))
        holder.imageViews[3]!!.setOnClickListener(UserStatusClickListener(date, model, 2))
        holder.imageViews[4]!!.setOnClickListener(UserStatusClickListener(date, model, 3))
        holder.imageViews[5]!!.setOnClickListener(UserStatusClickListener(date, model, 4))

        // The order is crossed here: open_image at index 7 gets toggle 0, and close_image at index
        // 6 gets toggle 1.
        holder.imageViews[7]!!.setOnClickListener(UserToggleClickListener(model, 0))
        holder.imageViews[6]!!.setOnClickListener(UserToggleClickListener(model, 1))

        // Only null falls back to the admin_user_data_empty string; any other value is shown as
        // stored.
        if (model.App_Userstatus_Since == null) {
            holder.textViews[6]!!.text = context.getString(R.string.admin_user_data_empty)
        } else {
            holder.textViews[6]!!.text = model.App_Userstatus_Since
        }

        // Matching is exact and case-sensitive, so null or any value other than the four listed,
        // such as "Admin", gets the plain user label.
        when (model.App_Userstatus()) {
            "admin" -> holder.textViews[3]!!.text =
                context.getString(R.string.admin_user_data_button_admin)

            "moderator" -> holder.textViews[3]!!.text =
                context.getString(R.string.admin_user_data_button_moderator)

            "cmfmember" -> holder.textViews[3]!!.text =
                context.getString(R.string.admin_user_data_button_cmfmember)

            "vip" -> holder.textViews[3]!!.text =
                context.getString(R.string.admin_user_data_button_vip)

            else -> holder.textViews[3]!!.text =
                context.getString(R.string.admin_user_data_button_user)
        }

        // Only the value 1 counts as activated; 0 or any other number shows the banned text in
        // #FF0000.
        if (model.Activated_User() == 1) {
            holder.textViews[4]!!.text =
                context.getString(R.string.admin_user_data_user_activated)
            holder.textViews[4]!!.setTextColor(Color.parseColor("#003300"))
        } else {
            holder.textViews[4]!!.text =
                context.getString(R.string.admin_user_data_user_banned)
            holder.textViews[4]!!.setTextColor(Color.parseColor("#FF0000"))
        }
        holder.imageViews[8]!!.setOnClickListener(DispatchingClickListener(5, context, model))

        // Picasso shows the loading drawable while it fetches, and the request passes through
        // ErrorLogger.withError with the nowifi drawable before it is loaded into the user image.
        ErrorLogger.withError(
            Picasso.get().load(model.Facebook_Image())
                .placeholder(R.drawable.loading),
            R.drawable.nowifi
        ).into(holder.imageViews[0])
        val animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        holder.itemView.startAnimation(animation)
        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        return DatabaseViewholder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adminlistuser_row,
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Resolves views by resource name through ErrorLogger.findIdentifier once per holder and
     * stores them in arrays indexed in the order of the two id lists below.
     */
    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViews: Array<TextView?> = arrayOfNulls(7)
        val imageViews: Array<ImageView?> = arrayOfNulls(9)

        init {
            val ids = arrayOf(
                "facebookname",
                "appcodeversion",
                "appversion",
                "userstatus",
                "activstatus",
                "email",
                "since"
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
                "user_image",
                "admin_status_image",
                "mod_status_image",
                "cmfmember_status_image",
                "vip_status_image",
                "user_status_image",
                "close_image",
                "open_image",
                "message"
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

}
