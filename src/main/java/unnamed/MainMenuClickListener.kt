/*
 * Routes a main-menu tap to a screen, chosen only by the integer action fixed when the listener is
 * built. onClick reads that code and never the clicked view. Depending on the code, it starts an
 * activity directly, starts one with an int extra, or first shows a confirm dialog whose OK button
 * does the launch. Codes 4 to 10 all open one quest screen and differ only in the extra they pass.
 * Any code outside 0 to 28 falls through to the sets screen.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cm.help.CardsActivity
import com.cm.help.CardsListActivity
import com.cm.help.EventActivity
import com.cm.help.FAQActivity
import com.cm.help.FreeSpinsHelpActivity
import com.cm.help.MainActivity
import com.cm.help.R
import com.cm.help.SaisonActivity
import com.cm.help.SetsActivity
import com.cm.help.ShareActivity
import com.cm.help.SpeederActivity
import com.cm.help.SpeederHelpActivity
import com.cm.help.TacticActivity
import com.cm.help.TacticQuestsActivity
import com.cm.help.TeamActivity
import com.cm.help.TippsActivity
import com.cm.help.TournamentActivity
import com.cm.help.VillageActivity
import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.CrazyClickHelpActivity
import com.cm.help.crazyclick.CrazyClickHighscoreActivity
import com.cm.help.crazyclick.CrazyClickShopActivity
import com.cm.help.puzzle.PuzzleActivity
import com.cm.help.puzzle.PuzzleHelpActivity

/**
 * activity is both the Context for every Intent and the caller of startActivity; action picks the
 * branch and is a val, so a given instance always does the same thing on every tap.
 */
class MainMenuClickListener(val activity: MainActivity, val action: Int) :
    View.OnClickListener {

    /**
     * view is ignored and may be null. Each branch returns right after launching an activity or
     * showing a dialog.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Action 0 asks before opening the speeder screen, and the activity starts only from
            // the confirm callback; action 11 opens the same screen with no dialog.
            0 -> {
                SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE).apply {
                    setCustomImage(R.mipmap.cmf_speeder)
                    setTitleText(activity.getString(R.string.speeder_head))
                    setContentText(activity.getString(R.string.speeder_homepage_text))
                    setCancelText(activity.getString(R.string.cancel))
                    setConfirmText(activity.getString(R.string.ok))
                    showCancelButton(true)
                    setConfirmClickListener { activity.startActivity(Intent(activity, SpeederActivity::class.java)) }
                    // Cancel only closes the dialog, while the confirm callback launches the
                    // screen without calling dismiss itself.
                    setCancelClickListener { it.dismissWithAnimation() }
                    // Showing a dialog on a finishing activity can fail with a window-token error,
                    // so the dialog is built but not shown in that case, and the tap then does
                    // nothing visible.
                    if (!(activity.isFinishing)) show()
                }
            }
            1 -> {
                val cardsActivity = Intent(activity, CardsActivity::class.java)
                // The extra key is the literal string CardsActivity with value 2; the receiving
                // screen must read the same key, or it gets whatever default it uses.
                cardsActivity.putExtra("CardsActivity", 2)
                activity.startActivity(cardsActivity)
            }
            2 -> {
                activity.startActivity(Intent(activity, CardsListActivity::class.java))
            }
            3 -> {
                activity.startActivity(Intent(activity, TacticActivity::class.java))
            }
            4 -> {
                val tacticLevelsActivity = Intent(activity, TacticQuestsActivity::class.java)
                // Actions 4 to 10 send the extra TacticQuestActivity with values 1 to 7, so value
                // = action - 3; for example, action 7 sends 4. Only this number differs between
                // these branches.
                tacticLevelsActivity.putExtra("TacticQuestActivity", 1)
                activity.startActivity(tacticLevelsActivity)
            }
            5 -> {
                val tacticActionActivity = Intent(activity, TacticQuestsActivity::class.java)
                tacticActionActivity.putExtra("TacticQuestActivity", 2)
                activity.startActivity(tacticActionActivity)
            }
            6 -> {
                val tacticActionActivity = Intent(activity, TacticQuestsActivity::class.java)
                tacticActionActivity.putExtra("TacticQuestActivity", 3)
                activity.startActivity(tacticActionActivity)
            }
            7 -> {
                val tacticActionActivity = Intent(activity, TacticQuestsActivity::class.java)
                tacticActionActivity.putExtra("TacticQuestActivity", 4)
                activity.startActivity(tacticActionActivity)
            }
            8 -> {
                val tacticActionActivity = Intent(activity, TacticQuestsActivity::class.java)
                tacticActionActivity.putExtra("TacticQuestActivity", 5)
                activity.startActivity(tacticActionActivity)
            }
            9 -> {
                val tacticActionActivity = Intent(activity, TacticQuestsActivity::class.java)
                tacticActionActivity.putExtra("TacticQuestActivity", 6)
                activity.startActivity(tacticActionActivity)
            }
            10 -> {
                val tacticActionActivity = Intent(activity, TacticQuestsActivity::class.java)
                tacticActionActivity.putExtra("TacticQuestActivity", 7)
                activity.startActivity(tacticActionActivity)
            }
            11 -> {
                activity.startActivity(Intent(activity, SpeederActivity::class.java))
            }
            12 -> {
                activity.startActivity(Intent(activity, PuzzleActivity::class.java))
            }
            13 -> {
                activity.startActivity(Intent(activity, PuzzleHelpActivity::class.java))
            }
            14 -> {
                activity.startActivity(Intent(activity, CrazyClickActivity::class.java))
            }
            15 -> {
                activity.startActivity(Intent(activity, CrazyClickHelpActivity::class.java))
            }
            16 -> {
                activity.startActivity(Intent(activity, CrazyClickShopActivity::class.java))
            }
            17 -> {
                activity.startActivity(Intent(activity, CrazyClickHighscoreActivity::class.java))
            }
            18 -> {
                activity.startActivity(Intent(activity, TeamActivity::class.java))
            }
            19 -> {
                activity.startActivity(Intent(activity, TippsActivity::class.java))
            }
            20 -> {
                activity.startActivity(Intent(activity, FAQActivity::class.java))
            }
            21 -> {
                // Action 21 builds an ACTION_VIEW intent for a fixed web URI and shows a confirm
                // dialog with the same image and texts as action 0; only the confirm callback
                // differs.
                Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplechannel")).run {
                    SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE).apply {
                        setCustomImage(R.mipmap.cmf_speeder)
                        setTitleText(activity.getString(R.string.speeder_head))
                        setContentText(activity.getString(R.string.speeder_homepage_text))
                        setCancelText(activity.getString(R.string.cancel))
                        setConfirmText(activity.getString(R.string.ok))
                        showCancelButton(true)
                        // this@run is the view intent from the enclosing run block; a plain this
                        // here would refer to the dialog.
                        setConfirmClickListener { activity.startActivity(this@run) }
                        setCancelClickListener { it.dismissWithAnimation() }
                        if (!(activity.isFinishing)) show()
                    }
                }
            }
            22 -> {
                activity.startActivity(Intent(activity, ShareActivity::class.java))
            }
            23 -> {
                activity.startActivity(Intent(activity, FreeSpinsHelpActivity::class.java))
            }
            24 -> {
                activity.startActivity(Intent(activity, SpeederHelpActivity::class.java))
            }
            25 -> {
                activity.startActivity(Intent(activity, EventActivity::class.java))
            }
            26 -> {
                activity.startActivity(Intent(activity, SaisonActivity::class.java))
            }
            27 -> {
                activity.startActivity(Intent(activity, TournamentActivity::class.java))
            }
            28 -> {
                activity.startActivity(Intent(activity, VillageActivity::class.java))
            }
            else -> {
                // Any action not listed, including negatives and values above 28, opens the sets
                // screen instead of throwing.
                activity.startActivity(Intent(activity, SetsActivity::class.java))
            }
        }
    }
}
