/*
 * Handles on/off changes of the CMF games switch. Each toggle sets the switch, stores the
 * CMFGamesPush boolean, posts a scroll runnable, updates the fourth in-app push text of the
 * settings activity and shows the container.
 */
package com.cm.help;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.iielse.switchbutton.SwitchView;

import unnamed.CMFGamesScrollRunnable;
import unnamed.StringBuilders;

public final class CMFGamesPushListener implements SwitchView.OnStateChangedListener {

    /**
     * The editor comes from the caller and stays shared. Every toggle writes one key and applies
     * it at once, so no other pending edit waits for a later commit.
     */
    public final SharedPreferences.Editor prefsEditor;
    public final ScrollView scrollView;
    public final LinearLayout container;
    public final SettingsActivity settingsActivity;

    // Konstruktor zum Übergeben von Abhängigkeiten
    public CMFGamesPushListener(SettingsActivity settingsActivity, SharedPreferences.Editor prefsEditor, ScrollView scrollView, LinearLayout contanier1) {
        this.settingsActivity = settingsActivity;
        this.prefsEditor = prefsEditor;
        this.scrollView = scrollView;
        this.container = contanier1;
    }

    @Override
    public void toggleToOn(SwitchView switchView) {
        switchView.toggleSwitch(true);
        prefsEditor.putBoolean("CMFGamesPush", true);
        prefsEditor.apply();
        // This runnable gets 0 when the switch turns on, and toggleToOff passes 1. The order is
        // the reverse of the other push listeners.
        scrollView.post(new CMFGamesScrollRunnable(this, scrollView, 0));
        StringBuilders.updateText(settingsActivity, R.string.settings_switchbutton_5_activated, settingsActivity.inAppPushTextView4);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void toggleToOff(SwitchView switchView) {
        switchView.toggleSwitch(false);
        prefsEditor.putBoolean("CMFGamesPush", false);
        prefsEditor.apply();
        // Posting delays the scroll until the UI thread handles its queue after this callback.
        scrollView.post(new CMFGamesScrollRunnable(this, scrollView, 1));
        StringBuilders.updateText(settingsActivity, R.string.settings_switchbutton_5_deactivated, settingsActivity.inAppPushTextView4);
        container.setVisibility(View.VISIBLE);
    }
}
