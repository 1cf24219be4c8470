/*
 * Decodes images from assets or files at a reduced size, in two passes. A bounds-only pass
 * measures the image, sampleSize picks a power-of-two step, and a second pass decodes at that
 * step. Also holds pickerMode, the static flag that ImagePickerLauncher resets.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/** Decodes bitmaps sampled down to fit {maxW, maxH}. */
public final class BitmapUtils {
    /** The pick in progress: 0 none, 1 gallery, 2 camera. */
    public static int pickerMode;

    /** Decodes an asset; null when it cannot be read. */
    public static Bitmap loadScaledBitmap(Context context, int[] bounds, String assetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // The first pass reads only width and height; it returns null and allocates no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getAssets().open(assetPath)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options, bounds);
            options.inJustDecodeBounds = false;
            // The asset is opened again because the measuring pass has consumed the first stream.
            try (InputStream in = context.getAssets().open(assetPath)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            Log.i("Photos to Collage", e.getMessage());
            return null;
        }
    }

    /**
     * If the file cannot be read, outWidth and outHeight stay at -1, the sample stays 1, and
     * decodeFile returns null.
     */
    public static Bitmap decodeSampled(int[] bounds, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = sampleSize(options, bounds);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** The smallest power of two that brings the measured size within bounds. */
    static int sampleSize(BitmapFactory.Options options, int[] bounds) {
        int sample = 1;
        // Uses ceiling division. For example, a 3000 x 2000 image within {1000, 1000} tries 1
        // (3000 wide), then 2 (1500 wide), then 4 (750 x 500), and returns 4.
        while ((options.outWidth + sample - 1) / sample > bounds[0] || (options.outHeight + sample - 1) / sample > bounds[1]) {
            sample *= 2;
        }
        return sample;
    }
}
