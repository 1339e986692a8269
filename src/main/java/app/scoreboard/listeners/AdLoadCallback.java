/*
 * Records the result of an interstitial load on the Final fragment. A success stores the ad; a
 * failure clears it and shows a short toast with the error message. Both paths set adRequested
 * back to false.
 */
package app.scoreboard.listeners;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tk.bellalix.marcadordetruco.fragments.Final;

/**
 * Callback de carregamento de anúncio interstitial.
 * Controla o estado de adRequested e exibe mensagem de erro se necessário.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Final fragment;

    public AdLoadCallback(@NonNull Final fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        fragment.interstitialAd = interstitialAd;
        fragment.adRequested = false;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadError) {
        fragment.interstitialAd = null;
        fragment.adRequested = false;
        // requireContext() throws IllegalStateException if the fragment is already detached when
        // the failure arrives.
        Toast.makeText(fragment.requireContext(), "Ad failed to load: " + loadError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
