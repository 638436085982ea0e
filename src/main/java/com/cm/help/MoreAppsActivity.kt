/*
 * Builds a fixed list of three app entries and shows it in a vertical RecyclerView through
 * MoreAppsAdapter. Each entry depends on whether its package is installed. Installed apps get the
 * "open" label, their launch intent and color #3A6728. The others get the "download" label, an
 * ACTION_VIEW intent to the app's store page and color #4285f4. The base class setup calls run
 * first, then the list is built, and then the views are bound.
 */
package com.cm.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.adapter.MoreAppsAdapter
import com.cm.help.data.MoreAppsInfo
import com.cm.help.functions.BaseActivityKotlin

open class MoreAppsActivity : BaseActivityKotlin() {

    /**
     * Stays null until onCreate creates it from the finished list.
     */
    var adapter: MoreAppsAdapter? = null
    /**
     * Both lateinit views are assigned in onCreate after the list is built; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var apps: RecyclerView
    lateinit var headmessage: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moreapps)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.moreapps_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        // Entries are added in a fixed order, and the number passed to each, 1 to 3, matches that
        // order.
        val moreAppsInfos: ArrayList<MoreAppsInfo> = ArrayList()
        // getLaunchIntentForPackage returns null for an installed package that has no launcher
        // activity, so such an entry carries a null intent.
        if (isAppInstalled("com.cmf.freespins_coins"))
            moreAppsInfos.add(MoreAppsInfo(getString(R.string.moreapps_appname1), getString(R.string.moreapps_description1), getString(R.string.moreapps_open), getPackageManager().getLaunchIntentForPackage("com.cmf.freespins_coins"), 1, "#3A6728"))
        else
            moreAppsInfos.add(
                MoreAppsInfo(
                    getString(R.string.moreapps_appname1),
                    getString(R.string.moreapps_description1),
                    getString(R.string.moreapps_download),
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cmf.freespins_coins")
                    ), 1, "#4285f4"
                )
            )
        // Same open-or-download choice as the first entry, made here for the second package.
        if (isAppInstalled("com.gaming.mogo"))
            moreAppsInfos.add(MoreAppsInfo(getString(R.string.moreapps_appname2), getString(R.string.moreapps_description2), getString(R.string.moreapps_open), getPackageManager().getLaunchIntentForPackage("com.gaming.mogo"), 2, "#3A6728"))
        else
            moreAppsInfos.add(
                MoreAppsInfo(
                    getString(R.string.moreapps_appname2),
                    getString(R.string.moreapps_description2),
                    getString(R.string.moreapps_download),
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gaming.mogo")
                    ), 2, "#4285f4"
                )
            )
        if (isAppInstalled("com.cmf.luxorblast"))
            moreAppsInfos.add(MoreAppsInfo(getString(R.string.moreapps_appname3), getString(R.string.moreapps_description3), getString(R.string.moreapps_open), getPackageManager().getLaunchIntentForPackage("com.cmf.luxorblast"), 3, "#3A6728"))
        else
            moreAppsInfos.add(
                MoreAppsInfo(
                    getString(R.string.moreapps_appname3),
                    getString(R.string.moreapps_description3),
                    getString(R.string.moreapps_download),
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cmf.luxorblast")
                    ), 3, "#4285f4"
                )
            )
        apps = findViewById(R.id.listapps)
        headmessage = findViewById(R.id.headmessage)
        fontStyleHead(headmessage)
        htmlText(headmessage, getString(R.string.moreapps_text))
        // LinearLayoutManager defaults to a vertical list with one entry per row.
        val recyclerLayout = LinearLayoutManager(this)
        apps.setLayoutManager(recyclerLayout)
        adapter = MoreAppsAdapter(moreAppsInfos)
        apps.setAdapter(adapter)
    }
}
