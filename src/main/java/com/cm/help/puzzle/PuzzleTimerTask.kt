/*
 * On each timer run, posts a DelayedConnectionCheck, built from the activity and 18, to the
 * activity's UI thread.
 */
package com.cm.help.puzzle

import android.annotation.SuppressLint
import unnamed.DelayedConnectionCheck
import java.util.TimerTask

class PuzzleTimerTask(private val activity: PuzzlePlayActivity) : TimerTask() {

    @SuppressLint("SetTextI18n")
    override fun run() {
        activity.runOnUiThread(DelayedConnectionCheck(activity, 18))
    }

    companion object {
        const val ZERO = 0
    }
}
