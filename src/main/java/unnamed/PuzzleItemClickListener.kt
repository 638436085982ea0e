package unnamed

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.cm.help.R
import com.cm.help.puzzle.PuzzleActivity
import com.cm.help.puzzle.PuzzlePlayActivity

/**
 * Grid of bundled puzzles: the first three are free; the others need the unlock earned with the
 * rewarded ad (GameSettings/ShowAllPuzzles 1, for a week).
 */
class PuzzleItemClickListener(val activity: PuzzleActivity, val files: Array<String>?) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val name = files?.getOrNull(position) ?: return
        val unlocked = position < 3
            || activity.getSharedPreferences("GameSettings", 0).getInt("ShowAllPuzzles", 0) == 1
        if (!unlocked) {
            Toast.makeText(activity, activity.getString(R.string.puzzle_text_2), Toast.LENGTH_LONG).show()
            return
        }
        activity.startActivity(Intent(activity, PuzzlePlayActivity::class.java).putExtra("assetName", name))
    }
}
