/*
 * An AsyncTask that does one of two jobs, fixed by which constructor ran: mode 0 for an
 * AdWebViewController and mode 1 for an EditActivity, with target cast accordingly. In mode 0,
 * doInBackground waits briefly for the controller's signal processor and builds a query URI from
 * its request info. It passes the URI through the processor when one is available and returns a
 * URL, which onPostExecute loads into the controller's WebView. In mode 1, onPreExecute flags the
 * activity as saving, doInBackground returns "" and onPostExecute ignores it. On the UI thread,
 * onPostExecute then renders the activity's capture layout to a JPEG file, resets the stickers and
 * opens ShareActivity with the saved path.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.D8;
import com.google.android.gms.internal.ads.d5;
import com.google.android.gms.internal.ads.e5;
import com.google.android.gms.internal.ads.ns;
import com.caldevia.EditActivity;
import com.caldevia.ShareActivity;
import com.caldevia.textSticker.xiaopo.flying.logoSticker.StickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.AdLogger;
import sticker.StickerHandler;
import util.Strings;

public final class PhotoSaveTask extends AsyncTask<Object, Object, Object> {

    public final int mode;
    public final Object target;

    public PhotoSaveTask(EditActivity editActivity) {
        this.mode = 1;
        this.target = editActivity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Only mode 0 does work off the UI thread; mode 1 gets "" back.
        switch (mode) {
            case 0: {
                AdWebViewController controller = (AdWebViewController) target;
                try {
                    // Waits at most one second. On timeout, interruption or failure the error is
                    // logged and signalProcessor keeps its previous value, possibly null, which
                    // skips the processing step below.
                    controller.signalProcessor = (d5) controller.signalProcessorFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    AdLogger.logError("", e);
                }
                AdWebViewController webController = (AdWebViewController) target;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) D8.d.k());
                ns requestInfo = webController.requestInfo;
                // The request info fields q, o and s are cast to String and sent as query, pubId
                // and mappver. p must hold a Map whose keys and values are Strings; each entry
                // becomes an extra parameter, and a null p throws NullPointerException here.
                builder.appendQueryParameter("query", (String) requestInfo.q);
                builder.appendQueryParameter("pubId", (String) requestInfo.o);
                builder.appendQueryParameter("mappver", (String) requestInfo.s);
                Map extras = (Map) requestInfo.p;
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = builder.build();
                d5 signalProcessor = webController.signalProcessor;
                if (signalProcessor != null) {
                    try {
                        Context context = webController.context;
                        // If processing throws e5, the error is logged and the unprocessed uri is
                        // used.
                        uri = d5.d(uri, signalProcessor.b.e(context));
                    } catch (e5 e) {
                        AdLogger.logError("Unable to process ad data", e);
                    }
                }
                // The parameters travel in the fragment: a base URL "B" and query
                // "query=x&pubId=y" give "B#query=x&pubId=y".
                return Strings.concat(webController.buildBaseUrl(), "#", uri.getEncodedQuery());
            }
            default: {
                return "";
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        int currentMode = this.mode;
        Object currentTarget = this.target;
        switch (currentMode) {
            case 0: {
                AdWebViewController controller = (AdWebViewController) currentTarget;
                String url = (String) result;
                WebView webView = controller.webView;
                // Nothing is loaded when the controller has no WebView or the background step
                // returned null.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
            }
            default:
                EditActivity editActivity = (EditActivity) currentTarget;
                // The edited bitmap is put into the overlay first so that it appears in the
                // capture layout's drawing cache read next; the finally block clears it again.
                editActivity.overlayImageView.setImageBitmap(editActivity.editedBitmap);
                editActivity.captureLayout.setDrawingCacheEnabled(true);
                // 1048576 equals View.DRAWING_CACHE_QUALITY_HIGH.
                editActivity.captureLayout.setDrawingCacheQuality(1048576);
                Bitmap drawingCache = editActivity.captureLayout.getDrawingCache();
                // Name is the date formatted as yyyyMMdd followed directly by
                // System.currentTimeMillis(), then ".jpg".
                String fileName = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.valueOf(System.currentTimeMillis()) + ".jpg";
                String folderPath;
                // "mounted" equals Environment.MEDIA_MOUNTED. With external storage mounted the
                // file goes under Pictures/ThugLifeMaker; otherwise it goes under the app's
                // private files directory.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    try {
                        folderPath = Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "ThugLifeMaker";
                    } catch (Exception storageError) {
                        folderPath = Environment.getExternalStorageDirectory() + File.separator + "ThugLifeMaker";
                    }
                } else {
                    folderPath = editActivity.getFilesDir() + File.separator + "ThugLifeMaker";
                }
                File folder = new File(folderPath);
                if (!folder.exists()) {
                    // The result of mkdirs is not checked. A missing folder makes createNewFile or
                    // the stream throw, which the catch below logs, leaving savedPath empty.
                    folder.mkdirs();
                }
                String savedPath = "";
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Compressed at JPEG quality 100 into memory, then written in one call;
                    // try-with-resources closes the file stream even if the write throws.
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    File imageFile = new File(folder.getAbsolutePath() + File.separator + fileName);
                    imageFile.createNewFile();
                    try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                        fileOutputStream.write(byteArrayOutputStream.toByteArray());
                        fileOutputStream.flush();
                    }
                    // Set only after the write succeeded, so any earlier failure leaves savedPath
                    // as "".
                    savedPath = folder.getAbsolutePath() + File.separator + fileName;
                    try {
                        // A callback failure is caught separately so it does not throw away the
                        // path of a file that was already written.
                        editActivity.onImageSaved(savedPath);
                    } catch (Exception callbackError) {
                        Log.i("Photos to Collage", String.valueOf(callbackError.getMessage()));
                    }
                } catch (Exception saveError) {
                    Log.i("Photos to Collage", String.valueOf(saveError.getMessage()));
                } finally {
                    // Runs on both success and failure, disabling the drawing cache and clearing
                    // the overlay again.
                    editActivity.captureLayout.setDrawingCacheEnabled(false);
                    editActivity.overlayImageView.setImageBitmap(null);
                }
                // isSaving is reset on both outcomes. An empty path means the save failed: an
                // error toast is shown and the method stops.
                editActivity.savedImagePath = savedPath;
                editActivity.isSaving = false;
                if (savedPath.equals("")) {
                    Toast.makeText(editActivity, "Couldn't save photo, error", 0).show();
                    return;
                }
                // On success the sticker state, held in static fields, is reset: the list is
                // emptied and the selected sticker is released and unset. The view is then redrawn
                // before ShareActivity starts with the path under the "img" extra.
                View stickerView = EditActivity.stickerView;
                StickerView.stickers.clear();
                StickerHandler currentSticker = StickerView.currentSticker;
                if (currentSticker != null) {
                    currentSticker.release();
                    StickerView.currentSticker = null;
                }
                stickerView.invalidate();
                Intent intent = new Intent().setClass(editActivity, ShareActivity.class);
                intent.putExtra("img", editActivity.savedImagePath.toString());
                editActivity.startActivity(intent);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Mode 1 marks the activity as saving before the background step runs; mode 0 only calls
        // the default implementation.
        switch (mode) {
            case 1:
                ((EditActivity) this.target).isSaving = true;
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    public PhotoSaveTask(AdWebViewController controller) {
        this.mode = 0;
        this.target = controller;
    }
}
