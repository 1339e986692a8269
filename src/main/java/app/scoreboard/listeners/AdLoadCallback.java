package app.scoreboard.listeners;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.la;

import tk.bellalix.marcadordetruco.fragments.Final;

/**
 * Callback de carregamento de anúncio interstitial.
 * Controla o estado de adRequested e exibe mensagem de erro se necessário.
 */
public final class AdLoadCallback extends j1.b_2 {
    public final Final fragment;

    public AdLoadCallback(@NonNull Final fragment) {
        this.fragment = fragment;
    }

    /**
     * On success the loaded ad replaces the fragment's ad, and adRequested is cleared so another
     * request can be made.
     */
    @Override
    public void d(Object obj) {
        j1.a_2 interstitialAd = (j1.a_2) obj;
        fragment.interstitialAd = (la) interstitialAd;
        fragment.adRequested = false;
    }

    /**
     * On failure the ad is dropped and adRequested is cleared so a later load can be tried. The
     * error text is shown in a toast.
     */
    @Override
    public void b(@NonNull Y0.j_2 loadError) {
        fragment.interstitialAd = null;
        fragment.adRequested = false;
        Toast.makeText(fragment.L(), "Ad failed to load: " + (String) loadError.c, Toast.LENGTH_SHORT).show();
    }
}
