/*
 * Opens a link, chosen by kind, in whichever app handles a view intent for it. Kind 0 picks the
 * Google policy string; every other value, not only 1, picks the partner-sites string.
 */
package privacy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tk.bellalix.marcadordetruco.R;

/** Opens a privacy link row's page: kind 0 is Google's privacy policy, kind 1 its page on partner sites. */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PrivacyPolicyClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String url = activity.getString(kind == 0 ? R.string.url_politica_google : R.string.url_politica_parceiros);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
