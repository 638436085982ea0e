package com.cm.help.functions

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.cm.help.R

/**
 * Game sounds of Crazy Click and the puzzle, played through one SoundPool: a short high drop for a
 * time bonus and a slower double drop when a game ends. Muting keeps the sound loaded and only
 * silences playback.
 */
class Soundpool(context: Context) {
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
    private val dropSound = soundPool.load(context, R.raw.litdrop, 1)
    private var volume = 1f

    fun playtimebonusSound() {
        soundPool.play(dropSound, volume, volume, 1, 0, 1.5f)
    }

    fun playfinishSound() {
        soundPool.play(dropSound, volume, volume, 1, 1, 0.75f)
    }

    fun muteSounds() {
        volume = 0f
    }

    fun unmuteSounds() {
        volume = 1f
    }
}
