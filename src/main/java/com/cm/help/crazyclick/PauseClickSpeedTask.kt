package com.cm.help.crazyclick

import java.util.TimerTask
import unnamed.CrazyClickRunnable

/**
 * Restarts the ball movement after a pause: each move is posted to the main looper.
 */
class PauseClickSpeedTask(private val activity: CrazyClickPlayActivity) : TimerTask() {
    override fun run() {
        activity.handler.post(CrazyClickRunnable(activity, 5))
    }
}
