/*
 * Gives subclasses such as EditActivity the AppCompat base and a static helper that loads a banner
 * with a default ad request.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BaseActivity extends AppCompatActivity {
    /** Asks the banner for an ad. */
    public static void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
