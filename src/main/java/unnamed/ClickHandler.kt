/*
 * Routes clicks from several screens through one listener. The action code given at construction
 * decides how the three untyped arguments are cast and what a click does. A wrong pairing fails
 * with ClassCastException when the view is clicked, not when the handler is built. Action 0 turns
 * stored sort choices into sort keys for the settings screen. Actions 1, 3, 5 and 6 build an
 * Intent for a detail or picture screen and, for non-vip users, hand it to a one-shot Firebase
 * listener instead of starting it. Actions 2 and 4 confirm an external link in a dialog, and every
 * other code toggles the click game's sound.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cm.help.BaseActivity
import com.cm.help.FAQShowActivity
import com.cm.help.R
import com.cm.help.SettingsActivity
import com.cm.help.VillageDetailsActivity
import com.cm.help.adapter.FAQAdapter
import com.cm.help.adapter.FAQAdapterOnBindViewHolderListener
import com.cm.help.adapter.GalerieAdapter
import com.cm.help.adapter.SetsAdapter
import com.cm.help.adapter.SetsAdapterOnBindViewHolderListener
import com.cm.help.adapter.SpeederAdapter
import com.cm.help.adapter.TippsAdapter
import com.cm.help.adapter.TippsAdapterOnBindViewHolderListener
import com.cm.help.adapter.VillageAdapter
import com.cm.help.adapter.VillageAdapterOnBindViewHolderListener
import com.cm.help.crazyclick.CrazyClickPlayActivity
import com.cm.help.data.DataGalerie
import com.cm.help.firebase.FirebaseFAQ
import com.cm.help.firebase.FirebaseSets
import com.cm.help.firebase.FirebaseSpeeder
import com.cm.help.firebase.FirebaseTipps
import com.cm.help.firebase.FirebaseVillages
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.popup.PicturePopupActivity

// Click listener shared by several screens; [action] selects which click is handled
// and how [first], [second] and [third] are interpreted.
internal class ClickHandler (val first: Any?, val second: Any?, val action: Int, val third: Any?) : View.OnClickListener {

    /**
     * Each branch reads only the constructor arguments it needs and keeps no state between clicks,
     * so the same instance can be clicked repeatedly; the clicked view v is never used.
     */
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val settingsActivity = first as SettingsActivity
                val scrollView = second as ScrollView
                val layout = third as LinearLayout
                run {
                    // Each of the four blocks below reads an integer choice from one preferences
                    // file under App_Settings, defaulting to 0 when unset, and writes the matching
                    // sort key string into a second file; apply() updates the in-memory
                    // preferences at once and writes to disk in the background.
                    val sharedPreferencesVillageSort = settingsActivity.getSharedPreferences("SettingsCards", android.content.Context.MODE_PRIVATE)
                    val valueVillageSort = sharedPreferencesVillageSort.getInt("App_Settings", 0)
                    val sharedPreferencesCardsSort = settingsActivity.getSharedPreferences("CardsSettings", android.content.Context.MODE_PRIVATE)
                    val editorCardsSort = sharedPreferencesCardsSort.edit()
                    // Values 0 to 3 pick ID, name, set or village level, and anything else,
                    // including negatives or 7, falls to Cards_Card_Level; for example a stored 2
                    // writes Sorted_Cards = Cards_Set.
                    if (valueVillageSort == 0) {
                        editorCardsSort.putString("Sorted_Cards", "Cards_ID")
                    } else if (valueVillageSort == 1) {
                        editorCardsSort.putString("Sorted_Cards", "Cards_Name")
                    } else if (valueVillageSort == 2) {
                        editorCardsSort.putString("Sorted_Cards", "Cards_Set")
                    } else if (valueVillageSort == 3) {
                        editorCardsSort.putString("Sorted_Cards", "Cards_Village_Level")
                    } else {
                        editorCardsSort.putString("Sorted_Cards", "Cards_Card_Level")
                    }
                    editorCardsSort.apply()
                    val sharedPreferencesSetSort = settingsActivity.getSharedPreferences("SettingsSet", android.content.Context.MODE_PRIVATE)
                    val valueSetSort = sharedPreferencesSetSort.getInt("App_Settings", 0)
                    val sharedPreferencesSetConfig = settingsActivity.getSharedPreferences("SetSettings", android.content.Context.MODE_PRIVATE)
                    val editorSetConfig = sharedPreferencesSetConfig.edit()
                    // Values 0 to 4 map in order to village, name, spins, XP and village close,
                    // and any other value becomes Sets_Gold, so a stored 4 writes
                    // Sets_Village_Close.
                    if (valueSetSort == 0) {
                        editorSetConfig.putString("Sorted_Sets", "Sets_Village")
                    } else if (valueSetSort == 1) {
                        editorSetConfig.putString("Sorted_Sets", "Sets_Name")
                    } else if (valueSetSort == 2) {
                        editorSetConfig.putString("Sorted_Sets", "Sets_Spins")
                    } else if (valueSetSort == 3) {
                        editorSetConfig.putString("Sorted_Sets", "Sets_XP")
                    } else if (valueSetSort == 4) {
                        editorSetConfig.putString("Sorted_Sets", "Sets_Village_Close")
                    } else {
                        editorSetConfig.putString("Sorted_Sets", "Sets_Gold")
                    }
                    editorSetConfig.apply()
                    val sharedPreferencesTeamsSort = settingsActivity.getSharedPreferences("SettingsTeam", android.content.Context.MODE_PRIVATE)
                    val valueTeamsSort = sharedPreferencesTeamsSort.getInt("App_Settings", 0)
                    val sharedPreferencesTeamsConfig = settingsActivity.getSharedPreferences("TeamSettings", android.content.Context.MODE_PRIVATE)
                    val editorTeamsConfig = sharedPreferencesTeamsConfig.edit()
                    // Only 0 selects sorting by ID; every other stored value sorts teams by name.
                    if (valueTeamsSort == 0) {
                        editorTeamsConfig.putString("Sorted_Team", "Teams_ID")
                    } else {
                        editorTeamsConfig.putString("Sorted_Team", "Teams_Name")
                    }
                    editorTeamsConfig.apply()
                    val sharedPreferencesVillagesSort = settingsActivity.getSharedPreferences("SettingsVillage", android.content.Context.MODE_PRIVATE)
                    val valueVillagesSort = sharedPreferencesVillagesSort.getInt("App_Settings", 0)
                    val sharedPreferencesVillagesConfig = settingsActivity.getSharedPreferences("VillageSettings", android.content.Context.MODE_PRIVATE)
                    val editorVillagesConfig = sharedPreferencesVillagesConfig.edit()
                    // 0 sorts village numbers up, 1 sorts them down, and anything else sorts by
                    // village name.
                    if (valueVillagesSort == 0) {
                        editorVillagesConfig.putString("Sorted_Village", "Village_Number_Up")
                    } else if (valueVillagesSort == 1) {
                        editorVillagesConfig.putString("Sorted_Village", "Village_Number_Down")
                    } else {
                        editorVillagesConfig.putString("Sorted_Village", "Village_Name")
                    }
                    editorVillagesConfig.apply()
                    // This is posted only after all four keys are written. The task runs later
                    // from the scroll view's message queue, not inside this click, while the
                    // layout is shown at once.
                    scrollView.post(MultiTaskRunnable(22, settingsActivity, scrollView))
                    layout.visibility = View.VISIBLE
                }
            }

            1 -> {
                val context = first as Context
                val dataToFilter = second as FirebaseFAQ
                val cartBuilderAdapter = third as FAQAdapter
                run {
                    val whatThe = Intent()
                    // Only the exact language code "en" selects the English fields; any other
                    // value uses the _DE question and answer.
                    if ((context as BaseActivity).SwitchLanguageFirebase() == "en") {
                        whatThe.putExtra("FAQ_Question", dataToFilter.FAQ_Question_EN)
                        whatThe.putExtra("FAQ_Answer", dataToFilter.FAQ_Answer_EN)
                        whatThe.setClass(context, FAQShowActivity::class.java)
                    } else {
                        whatThe.putExtra("FAQ_Question", dataToFilter.FAQ_Question_DE)
                        whatThe.putExtra("FAQ_Answer", dataToFilter.FAQ_Answer_DE)
                        whatThe.setClass(context, FAQShowActivity::class.java)
                    }
                    // The context must be castable to both BaseActivity and BaseActivityKotlin.
                    // For a user status other than "vip", this branch does not start the screen
                    // itself: the intent goes to a single-value listener on
                    // RealtimeFirebaseConfiguration together with the adapter. vip users get the
                    // screen directly below.
                    if ((context as BaseActivityKotlin).getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                        (context as BaseActivity).RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(
                                FAQAdapterOnBindViewHolderListener( cartBuilderAdapter, context, whatThe)
                        )
                    } else {
                        context.startActivity(whatThe)
                    }
                }
            }

            2 -> {
                val galerie = first as DataGalerie
                val context = second as android.content.Context
                val adapter = third as GalerieAdapter
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The item's galerieURL is appended to a fixed base address, and ACTION_VIEW
                    // lets the system choose an app to open it.
                    data = Uri.parse("https://app-gallery.example/appgalerie/${galerie.galerieURL}")
                }
                // The dialog only asks for confirmation. Nothing is opened here; the intent, the
                // code 0 that sets this case apart from the speeder one (code 1), and the adapter
                // are handed to the confirm listener.
                val datenschutzAlert = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).apply {
                    setCustomImage(R.mipmap.photogalerie)
                    setTitleText(context.getString(R.string.galerie_head))
                    setContentText(context.getString(R.string.redirecthomepage))
                    setCancelText(context.getString(R.string.cancel))
                    setConfirmText(context.getString(R.string.ok))
                    showCancelButton(true)
                    setConfirmClickListener(
                        RedirectClickListener(
                            context, intent, 0,
                            adapter)
                    )
                    // Cancel gets SwitchCallback code 16, while the speeder dialog below uses 17.
                    setCancelClickListener(SwitchCallback(16))
                }
                // Showing a dialog for an activity that is finishing can fail with a window token
                // error, so in that case the dialog is skipped and the click does nothing.
                if (!(context as BaseActivityKotlin).isFinishing) {
                    datenschutzAlert.show()
                }
            }

            3 -> {
                val sets = first as FirebaseSets
                val context = second as android.content.Context
                val adapter = third as SetsAdapter
                run {
                    val weConstruct = Intent()
                    // The extras mark the caller with SetsActivity = 1 and carry both the set
                    // image and, under the key PicturePopupActivity, the completed-set image.
                    weConstruct.putExtra("SetsActivity", 1)
                    weConstruct.putExtra("Set_Image", sets.set_Image)
                    weConstruct.putExtra("PicturePopupActivity", sets.complete_Set_Image)
                    weConstruct.setClass(context, PicturePopupActivity::class.java)
                    // This is the same vip gate as in the FAQ branch, here with the sets listener.
                    if ((context as BaseActivityKotlin).getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                        (context as BaseActivity).RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(
                                SetsAdapterOnBindViewHolderListener(adapter, context, weConstruct)
                        )
                    } else {
                        context.startActivity(weConstruct)
                    }
                }
            }

            4 -> {
                val speeder = first as FirebaseSpeeder
                val context = second as android.content.Context
                val adapter = third as SpeederAdapter
                // Unlike the gallery branch, the target address comes whole from the speeder
                // record's link.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(speeder.link)
                }
                val datenschutzAlert = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).apply {
                    setCustomImage(R.mipmap.x8speeder)
                    setTitleText(context.getString(R.string.speeder_head))
                    setContentText(context.getString(R.string.redirecthomepage))
                    setCancelText(context.getString(R.string.cancel))
                    setConfirmText(context.getString(R.string.ok))
                    showCancelButton(true)
                    setConfirmClickListener(
                        RedirectClickListener(
                            context, intent, 1,
                            adapter)
                    )
                    setCancelClickListener(SwitchCallback(17))
                }
                if (!(context as BaseActivityKotlin).isFinishing) {
                    datenschutzAlert.show()
                }
            }

            5 -> {
                val context = first as Context
                val data = second as FirebaseTipps
                val adapter = third as TippsAdapter
                run {
                    // Tips reuse the FAQ screen, so their text is stored under the same
                    // FAQ_Question and FAQ_Answer keys as the FAQ branch.
                    val whatThe = Intent()
                    if ((context as BaseActivity).SwitchLanguageFirebase() == "en") {
                        whatThe.putExtra("FAQ_Question", data.tipps_Question_EN)
                        whatThe.putExtra("FAQ_Answer", data.tipps_Answer_EN)
                        whatThe.setClass(context, FAQShowActivity::class.java)
                    } else {
                        whatThe.putExtra("FAQ_Question", data.tipps_Question_DE)
                        whatThe.putExtra("FAQ_Answer", data.tipps_Answer_DE)
                        whatThe.setClass(context, FAQShowActivity::class.java)
                    }
                    if ((context as BaseActivityKotlin).getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                        (context as BaseActivity).RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(
                                TippsAdapterOnBindViewHolderListener( adapter, context, whatThe)
                        )
                    } else {
                        context.startActivity(whatThe)
                    }
                }
            }

            6 -> {
                val villages = first as FirebaseVillages
                val context = second as android.content.Context
                val adapter = third as VillageAdapter
                run {
                    val weConstruct = Intent()
                    // Coins, image and number are copied as they are; only the name depends on the
                    // language, using the same "en" check as above.
                    weConstruct.putExtra("Village_Coins", villages.village_Coins)
                    weConstruct.putExtra("Village_Image", villages.village_Image)
                    weConstruct.putExtra("Village_Number", villages.village_Number)
                    if ((context as BaseActivity).SwitchLanguageFirebase() == "en") {
                        weConstruct.putExtra("Village_Name", villages.village_Name_EN)
                    } else {
                        weConstruct.putExtra("Village_Name", villages.village_Name_DE)
                    }
                    weConstruct.setClass(context, VillageDetailsActivity::class.java)
                    // This is the same vip gate, here with the village listener.
                    if ((context as BaseActivityKotlin).getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                        (context as BaseActivity).RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(
                                VillageAdapterOnBindViewHolderListener( adapter, context, weConstruct)
                        )
                    } else {
                        context.startActivity(weConstruct)
                    }
                }
            }

            else -> {
                // This branch is reached for any action code not listed above. The editor must
                // belong to the same preferences that are read, otherwise the stored value never
                // changes and every click repeats the same toggle.
                val preferences = first as SharedPreferences
                val editor = second as SharedPreferences.Editor
                val activity = third as CrazyClickPlayActivity

                // An unset flag reads as false, so the first click on a fresh install turns sound
                // on.
                val selectedValue = preferences.getBoolean("CrazyClickSound", false)

                if (selectedValue == true) {
                    editor.putBoolean("CrazyClickSound", false)
                    editor.apply()
                    activity.sound.muteSounds()

                    // Slot 3 must be non-null, or !! throws NullPointerException; its image is set
                    // to soundoff to match the muted state.
                    val imageViewSoundMute = activity.imageViews[3]!!
                    imageViewSoundMute.setImageResource(R.drawable.soundoff)
                } else {
                    editor.putBoolean("CrazyClickSound", true)
                    editor.apply()
                    activity.sound.unmuteSounds()

                    val imageViewSoundOnly = activity.imageViews[3]!!
                    // This mirrors the branch above: the saved flag, the mute state and the icon
                    // all flip to on together.
                    imageViewSoundOnly.setImageResource(R.drawable.soundon)
                }
            }
        }
    }
}
