package app.scoreboard.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import androidx.annotation.NonNull;

import tk.bellalix.marcadordetruco.fragments.Final;

/**
 * Callback para exibição de anúncio fullscreen.
 * Carrega novo anúncio se solicitado e descarta o anúncio em caso de falha.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Final fragment;
    public final boolean showOnDismiss;

    public FullScreenAdCallback(@NonNull Final fragment, boolean showOnDismiss) {
        this.fragment = fragment;
        this.showOnDismiss = showOnDismiss;
    }

    /**
     * The shown ad is dropped on dismiss. A new one is loaded only when showOnDismiss is set.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        fragment.interstitialAd = null;
        if (showOnDismiss) {
            fragment.loadInterstitial();
        }
    }

    /**
     * When showing fails, the ad is dropped without loading a replacement.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        fragment.interstitialAd = null;
    }
}
