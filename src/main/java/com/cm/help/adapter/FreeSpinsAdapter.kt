/*
 * Binds Firebase spin records to RecyclerView rows: each bind formats the name, view count, date
 * and time, decides whether a native ad and a date header appear, and attaches share, link and
 * admin click listeners. Records without a link show a debug-only row to admins and moderators and
 * collapse to zero size for everyone else. Each linked bind chains two single reads, the spin's
 * own node and then Free_Spins_Settings, which toggle the views row, may delete old spins and
 * attach the link listener. Header positions live in adapter fields shared across binds, so
 * headers depend on bind order, and the holder exposes its views through index-based arrays.
 */
package com.cm.help.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.R
import com.cm.help.firebase.FirebaseSpins
import com.cm.help.functions.BaseActivityKotlin
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger
import unnamed.HtmlHelper
import unnamed.SpinActionListener
import unnamed.SpinLinkClickListener

/**
 * Lists the free spin links stored in Firebase, with date headers,
 * share actions, admin tools and native ads.
 */
class FreeSpinsAdapter(options: FirebaseRecyclerOptions<FirebaseSpins>) :
    FirebaseRecyclerAdapter<FirebaseSpins, FreeSpinsAdapter.DatabaseViewholder>(options) {

    var firebaseDatabaseSpinsView: FirebaseDatabase? = null
    var databaseReferenceSpinsView: DatabaseReference? = null
    /**
     * These four fields persist across binds and hold one more than the last bound position whose
     * date matched today, yesterday, two or three days ago; 0 means no such row has been bound
     * yet, which is why the header checks also require a value above 0.
     */
    var todayPosition = 0
    var yesterdayPosition = 0
    var twoDaysAgoPosition = 0
    var threeDaysAgoPosition = 0
    /**
     * With 3, ads go on positions 0, 3, 6, 9 and so on.
     */
    val adInterval = 3

    /**
     * Returns the FirebaseUI count unchanged and logs it on every call.
     */
    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DatabaseViewholder,
                                  position: Int,
                                  model: FirebaseSpins) {
        // Formatters and the preferences handle are created anew on each bind; this pattern groups
        // by thousands, so 1234567 becomes 1,234,567.
        val numberFormat: NumberFormat = DecimalFormat("#,###,###")
        val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val sharedPreferences = holder.itemView.context.getSharedPreferences("Settings", 0)
        val date = Date()
        val context = holder.itemView.context
        // The row's context must be a BaseActivityKotlin; any other context throws
        // ClassCastException here.
        val base = context as BaseActivityKotlin

        // nativeAds is requested for every row, then the template is hidden and shown again only
        // for ad positions.
        base.nativeAds(context, holder.nativeTemplateView)
        holder.nativeTemplateView.visibility = View.GONE
        // Position 3 gives 3 % 3 == 0 and shows the ad, position 4 does not, and position 0
        // qualifies on its own; users whose App_Userstatus is vip keep it hidden.
        if ((holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adInterval == 0) ||
            holder.bindingAdapterPosition == 0) {
            if (base.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                holder.nativeTemplateView.visibility = View.VISIBLE
            }
        }
        // A record without a link is not a normal spin row: admins and moderators see it, everyone
        // else gets a zero-sized row.
        if (TextUtils.isEmpty(model.spin_Link)) {
            if (base.getFirstStartSharedPreferences("App_Userstatus") == "admin" ||
                base.getFirstStartSharedPreferences("App_Userstatus") == "moderator") {
                // The settings read is asynchronous, so the row is first shown with its detail
                // rows hidden below, then revealed as a debug row or shrunk to 0×0 once
                // Spins_Debug_Mode arrives.
                FirebaseDatabase.getInstance().reference
                    .child("Free_Spins")
                    .child("Free_Spins_Settings")
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(dataSnapSettings: DataSnapshot) {
                            val spinsDebug = dataSnapSettings.child("Spins_Debug_Mode").getValue(Int::class.java)
                            // Only an Int value of exactly 1 enables debug mode; a missing value
                            // or any other number collapses the row.
                            if (spinsDebug != null && spinsDebug == 1) {
                                holder.linearlayoutViews[0]?.visibility = View.VISIBLE
                                // imageViews[8] is the delete_node_link view, given action code 4.
                                holder.imageViews[8]?.setOnClickListener(
                                    SpinActionListener(model, 4)
                                )
                            } else {
                                // Reusing the existing layout params keeps their type while
                                // zeroing the size.
                                val layoutParams = holder.itemView.layoutParams
                                layoutParams.height = 0
                                layoutParams.width = 0
                                holder.itemView.layoutParams = layoutParams
                            }
                        }

                        override fun onCancelled(databaseError: DatabaseError) {
                            ErrorLogger.logError(
                                databaseError,
                                ErrorLogger.buildErrorMessage(databaseError, "databaseError", "FreeSpinsAdapter: "),
                                "FreeSpinsAdapter"
                            )
                        }
                    })
                // These hide every detail row, the link button and viewxml, leaving linear0 as the
                // only part the settings callback can reveal.
                holder.itemView.visibility = View.VISIBLE
                holder.linearlayoutViews[1]?.visibility = View.GONE
                holder.linearlayoutViews[2]?.visibility = View.GONE
                holder.linearlayoutViews[3]?.visibility = View.GONE
                holder.linearlayoutViews[4]?.visibility = View.GONE
                holder.linearlayoutViews[5]?.visibility = View.GONE
                holder.linearlayoutViews[6]?.visibility = View.GONE
                holder.imageViews[1]?.visibility = View.GONE
                holder.viewxml.visibility = View.GONE
            } else {
                // A fresh 0×0 RecyclerView.LayoutParams hides the row while it still counts toward
                // getItemCount.
                val layoutParams = RecyclerView.LayoutParams(0, 0)
                holder.itemView.layoutParams = layoutParams
            }
        } else {
            // Indices follow the holder's imageID array: 3, 6, 4 and 5 are the four share icons,
            // given action codes 0 to 3 in that order.
            holder.linearlayoutViews[0]?.visibility = View.GONE
            holder.imageViews[3]?.setOnClickListener(
                SpinActionListener(model, 0)
            )
            holder.imageViews[6]?.setOnClickListener(
                SpinActionListener(model, 1)
            )
            holder.imageViews[4]?.setOnClickListener(
                SpinActionListener(model, 2)
            )
            holder.imageViews[5]?.setOnClickListener(
                SpinActionListener(model, 3)
            )

            // spin_Views is parsed from its string form, so a value that is not a plain integer
            // throws NumberFormatException; 1500 shows as 1,500.
            val views = numberFormat.format(Integer.valueOf(model.spin_Views.toString()))
            holder.textViews[3]?.text = model.spin_Name

            holder.textViews[2]?.text = context.getString(
                R.string.free_spin_views,
                views
            )
            // spin_Timestamp is used as epoch milliseconds; the header checks compare dd.MM.yyyy
            // strings, so any time on the same calendar day matches.
            val date_current = Date(model.spin_Timestamp)
            holder.textViews[0]?.text = dateFormat.format(date_current)
            holder.textViews[1]?.text = timeFormat.format(date_current)
            // The header card starts hidden on every bind and is shown only by the checks below.
            holder.datecardview.visibility = View.GONE

            // Remember the first position of each of the last four days for the date headers
            if (dateFormat.format(date_current) == base.subtractDate(dateFormat.format(date), 0)) {
                // Because the field gets position + 1 in the same bind, the header lands on the
                // row after the last bound row of that day. Example: rows 0–2 dated today leave
                // todayPosition at 3; binding row 3, dated yesterday, sets yesterdayPosition to 4,
                // and 3 == todayPosition shows a header carrying row 3's date.
                todayPosition = holder.bindingAdapterPosition + 1
            }
            if (dateFormat.format(date_current) == base.subtractDate(dateFormat.format(date), 1)) {
                yesterdayPosition = holder.bindingAdapterPosition + 1
            }
            if (dateFormat.format(date_current) == base.subtractDate(dateFormat.format(date), 2)) {
                twoDaysAgoPosition = holder.bindingAdapterPosition + 1
            }
            if (dateFormat.format(date_current) == base.subtractDate(dateFormat.format(date), 3)) {
                threeDaysAgoPosition = holder.bindingAdapterPosition + 1
            }
            // Row 0 gets the current-spins header in this branch; the three-days-ago position is
            // handled separately below with different text.
            if (holder.bindingAdapterPosition == 0 ||
                holder.bindingAdapterPosition == todayPosition && todayPosition > 0 ||
                holder.bindingAdapterPosition == yesterdayPosition && yesterdayPosition > 0 ||
                holder.bindingAdapterPosition == twoDaysAgoPosition && twoDaysAgoPosition > 0) {

                val tvDate = holder.textViews[5]!!
                val dateText = context.getString(
                    R.string.actualspins,
                    dateFormat.format(date_current)
                )
                // On API 24 and later HtmlHelper renders the resource's markup; older releases use
                // the deprecated Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDate.text = HtmlHelper.fromHtml(dateText)
                } else {
                    @Suppress("DEPRECATION")
                    tvDate.text = Html.fromHtml(dateText)
                }
                holder.datecardview.visibility = View.VISIBLE
            }

            // This runs after the check above, so when both match, the oldspins text replaces the
            // dated header.
            if (holder.bindingAdapterPosition == threeDaysAgoPosition && threeDaysAgoPosition > 0) {
                val tvDate = holder.textViews[5]
                tvDate!!.text = context.getString(R.string.oldspins)
                holder.datecardview.visibility = View.VISIBLE
            }

            // A spin counts as collected when preference SpinLinkId<id> holds its own id, e.g. key
            // SpinLinkId42 storing 42; the default 0 means not collected unless the id itself is
            // 0.
            if (sharedPreferences.getInt("SpinLinkId" + model.spin_ID, 0) == model.spin_ID) {
                holder.textViews[4]?.text = context.getString(R.string.free_spin_collect)
                holder.textViews[4]?.setTextColor(Color.parseColor("#0B610B"))
            } else {
                holder.textViews[4]?.text = context.getString(R.string.free_spin_not_collect)
                holder.textViews[4]?.setTextColor(Color.parseColor("#FF0000"))
            }
            // Hidden on each bind and shown again only by the admin/moderator check below.
            holder.imageViews[7]?.visibility = View.GONE
            // Two chained single reads: the spin's own node first, so its snapshot ref can be
            // removed, then the settings that drive cleanup and the link listener.
            FirebaseDatabase.getInstance().reference
                .child("Free_Spins")
                .child("Free_Spins_Data")
                .child("ID_" + model.spin_ID)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        FirebaseDatabase.getInstance().reference
                            .child("Free_Spins")
                            .child("Free_Spins_Settings")
                            .addListenerForSingleValueEvent(object : ValueEventListener {
                                override fun onDataChange(dataSnapSettings: DataSnapshot) {
                                    val spinsTimestamp =
                                        dataSnapSettings.child("Spins_Timestamp").getValue(
                                            Long::class.java
                                        )
                                    val adminDeleteSpin =
                                        dataSnapSettings.child("Spins_Automatic_Delete")
                                            .getValue(Long::class.java)
                                    val adminShowSpinno =
                                        dataSnapSettings.child("Spins_Automatic_Views").getValue(
                                            Long::class.java
                                        )
                                    val getTimeStamp = System.currentTimeMillis()
                                    // Spins_Timestamp is subtracted from now as a duration to give
                                    // a cutoff, and must exist or the !! throws; a value of
                                    // 86400000 puts the cutoff one day ago.
                                    val getDeleteSpin = getTimeStamp - spinsTimestamp!!
                                    // Spins_Automatic_Views of 0 hides linear4; a missing or any
                                    // other value shows it.
                                    if (adminShowSpinno != null && adminShowSpinno.toInt() == 0) {
                                        holder.linearlayoutViews[4]?.visibility = View.GONE
                                    } else {
                                        holder.linearlayoutViews[4]?.visibility = View.VISIBLE
                                    }
                                    // Deletion needs all three: a spin older than the cutoff,
                                    // Spins_Automatic_Delete equal to 1, and an admin user;
                                    // moderators do not trigger it.
                                    if (model.spin_Timestamp < getDeleteSpin && adminDeleteSpin != null && adminDeleteSpin.toInt() == 1 && (context as BaseActivityKotlin).getFirstStartSharedPreferences(
                                            "App_Userstatus"
                                        ) == "admin"
                                    ) {
                                        // Removes the spin's own node read by the outer listener,
                                        // not the settings node.
                                        dataSnapshot.ref.removeValue()
                                    }
                                    if (TextUtils.isEmpty(model.spin_Link)) {
                                        holder.imageViews[1]?.visibility = View.GONE
                                    } else {
                                        // The listener takes the adapter, the
                                        // Spins_Automatic_Views value and the computed cutoff, so
                                        // it is attached only after settings load; until then this
                                        // bind sets no listener on imageViews[1].
                                        holder.imageViews[1]?.setOnClickListener(
                                            SpinLinkClickListener(
                                                context,
                                                sharedPreferences,
                                                this@FreeSpinsAdapter,
                                                model,
                                                adminShowSpinno,
                                                getDeleteSpin
                                            )
                                        )
                                    }
                                }

                                override fun onCancelled(databaseError: DatabaseError) {
                                    ErrorLogger.logError(
                                        databaseError,
                                        ErrorLogger.buildErrorMessage(databaseError, "databaseError", "FreeSpinsAdapter: "),
                                        "FreeSpinsAdapter"
                                    )
                                }
                            })
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        ErrorLogger.logError(
                            databaseError,
                            ErrorLogger.buildErrorMessage(databaseError, "databaseError", "FreeSpinsAdapter: "),
                            "FreeSpinsAdapter"
                        )
                    }
                })

            // Admins and moderators get the delete_spin_link view, dispatched with action 4.
            if (base.getFirstStartSharedPreferences("App_Userstatus") == "admin" ||
                base.getFirstStartSharedPreferences("App_Userstatus") == "moderator") {
                holder.imageViews[7]?.visibility = View.VISIBLE
                holder.imageViews[7]?.setOnClickListener(
                    DispatchingClickListener(4, context, model)
                )
            }
            val imgSpins = model.spin_Image
            // spin_Image picks the artwork: 1 freespinsonly, 2 freecoins, anything else
            // spinscoins, each with the same loading and nowifi drawables.
            when (imgSpins) {
                1 -> ErrorLogger.withError(
                    ErrorLogger.requestWithPlaceholder(
                        R.mipmap.freespinsonly,
                        R.drawable.loading
                    ),
                    R.drawable.nowifi
                ).into(holder.imageViews[2])

                2 -> ErrorLogger.withError(
                    ErrorLogger.requestWithPlaceholder(
                        R.mipmap.freecoins,
                        R.drawable.loading
                    ),
                    R.drawable.nowifi
                ).into(holder.imageViews[2])

                else -> ErrorLogger.withError(
                    ErrorLogger.requestWithPlaceholder(
                        R.mipmap.spinscoins,
                        R.drawable.loading
                    ),
                    R.drawable.nowifi
                ).into(holder.imageViews[2])
            }
        }
        holder.setIsRecyclable(true)
    }

    /**
     * Every row inflates spins_row whatever the view type; attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.spins_row, parent, false)
        return DatabaseViewholder(v)
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView recycles a holder
     * only into the position type it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // ViewHolder
    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Indices match the name arrays in init, and the bind code addresses views by those
         * indices; entries are nullable since a name that finds no view leaves null.
         */
        val textViews = arrayOfNulls<TextView>(6)
        val imageViews = arrayOfNulls<ImageView>(9)
        val linearlayoutViews = arrayOfNulls<LinearLayout>(8)
        var datecardview: CardView
        var nativeTemplateView: TemplateView
        val viewxml: View

        /**
         * Each name is turned into a resource id of type "id" through ErrorLogger.identifierOf
         * before findViewById.
         */
        init {
            val stringIDs = arrayOf("spin_date", "spin_time", "spin_views",
                "spin_name", "spins_collected", "date")
            for (i in 0..5) {
                textViews[i] = itemView.findViewById(ErrorLogger.identifierOf(
                    itemView,
                    itemView.context.resources,
                    stringIDs[i],
                    "id"
                ))
            }
            val imageID = arrayOf("logoimage", "spin_link", "spins_image", "share_via_whatsapp", "share_via_fbmessanger",
                "shareviainstagram", "share_via_telegram", "delete_spin_link", "delete_node_link")
            for (i in 0..8) {
                imageViews[i] = itemView.findViewById(ErrorLogger.identifierOf(
                    itemView,
                    itemView.context.resources,
                    imageID[i],
                    "id"
                ))
            }
            val linearlayoutID = arrayOf("linear0", "linear1", "linear2", "linear3", "linear4", "linear5", "linear6", "adview")
            for (i in 0..7) {
                linearlayoutViews[i] = itemView.findViewById(ErrorLogger.identifierOf(
                    itemView,
                    itemView.context.resources,
                    linearlayoutID[i],
                    "id"
                ))
            }
            datecardview = itemView.findViewById(R.id.datecardview)
            nativeTemplateView = itemView.findViewById(R.id.nativeTemplateView)
            viewxml = itemView.findViewById(R.id.viewxml)
        }
    }

    companion object {
        // — Package names —
        const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
        const val FACEBOOK_MESSENGER_PACKAGE_NAME = "com.facebook.orca"
        const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
        const val WHATS_PACKAGE_NAME = "com.whatsapp"
    }
}
