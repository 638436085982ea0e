/*
 * Handles on/off changes of the free-spins switch. Each toggle sets the switch, stores the
 * FreeSpinsPush boolean, queues a scroll runnable on the scroll view, updates the first in-app
 * push text of the settings activity and makes the container visible.
 */
package com.cm.help;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.iielse.switchbutton.SwitchView;

import unnamed.FreeSpinsScrollRunnable;
import unnamed.StringBuilders;

public final class FreeSpinsPushListener implements SwitchView.OnStateChangedListener {

    /**
     * Shared editor. Each toggle calls apply right after putBoolean, so the new value is in memory
     * before the scroll runnable is even queued.
     */
    public final SharedPreferences.Editor prefsEditor;
    public final ScrollView scrollView;
    public final LinearLayout container;
    public final SettingsActivity settingsActivity;

    // Konstruktor zum Übergeben von Abhängigkeiten
    public FreeSpinsPushListener(SettingsActivity settingsActivity, SharedPreferences.Editor prefsEditor, ScrollView scrollView, LinearLayout container) {
        this.settingsActivity = settingsActivity;
        this.prefsEditor = prefsEditor;
        this.scrollView = scrollView;
        this.container = container;
    }

    @Override
    public void toggleToOn(SwitchView switchView) {
        switchView.toggleSwitch(true);
        prefsEditor.putBoolean("FreeSpinsPush", true);
        prefsEditor.apply();
        // The flag 1 goes to the runnable here and 0 in toggleToOff. The runnable runs after this
        // method returns, on the UI thread.
        scrollView.post(new FreeSpinsScrollRunnable(this, scrollView, 1));
        StringBuilders.updateText(settingsActivity, R.string.settings_switchbutton_2_activated, settingsActivity.inAppPushTextView1);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void toggleToOff(SwitchView switchView) {
        switchView.toggleSwitch(false);
        prefsEditor.putBoolean("FreeSpinsPush", false);
        prefsEditor.apply();
        scrollView.post(new FreeSpinsScrollRunnable(this, scrollView, 0));
        StringBuilders.updateText(settingsActivity, R.string.settings_switchbutton_2_deactivated, settingsActivity.inAppPushTextView1);
        // The container is shown again on the off toggle too.
        container.setVisibility(View.VISIBLE);
    }
}
