/*
 * Shows a fixed list of seven gallery entries in a vertical RecyclerView. onCreate runs the shared
 * base setup and builds each DataGalerie from a localized name and text, a path fragment starting
 * with ?q=/, and an icon image address. It then hands the finished list to GalerieAdapter. The
 * list is built once and not changed afterwards, so a new entry means one more DataGalerie added
 * before the adapter is created.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cm.help.adapter.GalerieAdapter
import com.cm.help.data.DataGalerie
import com.cm.help.functions.BaseActivityKotlin

class GalerieActivity : BaseActivityKotlin() {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws because it is lateinit.
     */
    private lateinit var galerie: RecyclerView
    private var adapter: GalerieAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.galerie)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.galerie_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        // The adapter receives the entries in the order they are added here.
        val dataSourceList = ArrayList<DataGalerie>()
        // All seven entries share the same argument order: name string, text string, query path,
        // icon address.
        dataSourceList.add(
            DataGalerie(
                getString(R.string.galerie_name_1), getString(R.string.galerie_text_1), "?q=/Team-Truhen-Liga",
                "https://app-gallery.example/appgalerie/appicons/team_champions.png"
            )
        )
        dataSourceList.add(
            DataGalerie(
                getString(R.string.galerie_name_2), getString(R.string.galerie_text_2), "?q=/Eventlisten",
                "https://app-gallery.example/appgalerie/appicons/events.png"
            )
        )
        dataSourceList.add(
            DataGalerie(
                getString(R.string.galerie_name_3), getString(R.string.galerie_text_3), "?q=/Haustiere",
                "https://app-gallery.example/appgalerie/appicons/pets.png"
            )
        )
        dataSourceList.add(
            DataGalerie(
                getString(R.string.galerie_name_4), getString(R.string.galerie_text_4),
                "?q=/Neben-Events", "https://app-gallery.example/appgalerie/appicons/calendar.png"
            )
        )
        dataSourceList.add(
            DataGalerie(
                getString(R.string.galerie_name_5), getString(R.string.galerie_text_5),
                "?q=/Praemienwahn", "https://app-gallery.example/appgalerie/appicons/rewardmania.png"
            )
        )
        dataSourceList.add(
            DataGalerie(
                getString(R.string.galerie_name_6), getString(R.string.galerie_text_6),
                "?q=/Taktiken", "https://app-gallery.example/appgalerie/appicons/tactic.png"
            )
        )
        dataSourceList.add(
            DataGalerie(
                getString(R.string.galerie_name_7), getString(R.string.galerie_text_7),
                "?q=/Team-Schloss-Event", "https://app-gallery.example/appgalerie/appicons/team_chest.png"
            )
        )
        // The cast only succeeds if listgalerie in the galerie layout is a RecyclerView; any other
        // view type throws ClassCastException.
        galerie = findViewById<View>(R.id.listgalerie) as RecyclerView
        // With no orientation given, LinearLayoutManager lays items out vertically and not
        // reversed.
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        galerie.layoutManager = mLayoutManager
        // The adapter takes the finished list; changing dataSourceList afterwards would need a
        // notify call on the adapter for the list to show it.
        adapter = GalerieAdapter(dataSourceList)
        galerie.adapter = adapter
    }
}
