// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads): a load succeeds on the main
// thread. A shown ad plays once: it reports itself shown, hands the reward (1 "Coins", the type the app's
// reward paths expect) to every listener passed to show() before it closes, then reports itself dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.util.ArrayList;
import java.util.List;

public class RewardedAd extends FullScreenAd {
    private final List<OnUserEarnedRewardListener> listeners = new ArrayList<>();
    private boolean closed;

    private RewardedAd() { }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (closed) return;
        listeners.add(listener);
        if (listeners.size() > 1) return;
        present(() -> {
            RewardItem reward = new RewardItem(1, "Coins");
            for (int i = 0; i < listeners.size(); i++) listeners.get(i).onUserEarnedReward(reward);
            closed = true;
        });
    }
}
