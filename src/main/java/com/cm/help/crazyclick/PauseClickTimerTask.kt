package com.cm.help.crazyclick

import java.util.TimerTask
import unnamed.CrazyClickRunnable

/**
 * Restarts the game clock after a pause: each tick is posted to the main looper.
 */
class PauseClickTimerTask(private val activity: CrazyClickPlayActivity) : TimerTask() {
    override fun run() {
        activity.handler.post(CrazyClickRunnable(activity, 4))
    }
}
