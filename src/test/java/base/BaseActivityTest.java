/*
 * Opens the creation, share and photo-view screens under Robolectric and checks that each screen's
 * banner view was handed an ad request during setup.
 */
package base;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.caldevia.CreationActivity;
import com.caldevia.R;
import com.caldevia.ShareActivity;
import com.caldevia.ViewSharePhotoActivity;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Test
    public void creationShareAndViewScreensAskTheirBannerForAnAd() throws Exception {
        // A one-byte file in the app's files folder gives the share and view screens a real path
        // and Uri to receive.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1});
        }
        assertAsked(Robolectric.buildActivity(CreationActivity.class).setup().get());
        // The share screen takes the path as the "img" extra, and the view screen takes a file Uri
        // as intent data.
        assertAsked(Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("img", photo.getPath())).setup().get());
        assertAsked(Robolectric.buildActivity(ViewSharePhotoActivity.class, new Intent().setData(Uri.fromFile(photo))).setup().get());
    }

    private static void assertAsked(Activity activity) {
        // A non-null request field means the screen asked its banner to load.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
    }
}
