// Stand-in for uCrop's crop screen (uCrop is not served): a small working crop step that scales
// the input to fit MaxSizeX/MaxSizeY and writes it as a JPEG to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike uCrop's crop screen, this one shows nothing and lets the user crop nothing: it only
 * scales the image, saves it and finishes.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        int maxX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", Integer.MAX_VALUE);
        int maxY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", Integer.MAX_VALUE);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 1;
            decode(input, options);
            // Sample down while the result still covers the bounds, then scale exactly.
            while (options.outWidth / (options.inSampleSize * 2) >= maxX && options.outHeight / (options.inSampleSize * 2) >= maxY) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decode(input, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + input);
            }
            float scale = Math.min(1f, Math.min((float) maxX / bitmap.getWidth(), (float) maxY / bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // uCrop's result also carries the output width, height and offsets; this one carries
            // only the output Uri.
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
