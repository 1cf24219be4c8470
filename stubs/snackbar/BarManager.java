// Stand-in for material's package-private SnackbarManager (written from its callers).
package snackbar;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps one current and one next bar under lock. Timeouts run on a main-thread handler with the
 * record as token: -1 (short) 1500 ms, 0 (long) 2750 ms, -2 stays, a positive duration is that many ms.
 */
public final class BarManager {
    private static BarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        timeout((BarRecord) msg.obj);
        return true;
    });
    public BarRecord currentRecord;
    public BarRecord nextRecord;

    public static synchronized BarManager getInstance() {
        if (instance == null) {
            instance = new BarManager();
        }
        return instance;
    }

    public boolean isCurrent(BarCallback callback) {
        return callback != null && currentRecord != null && currentRecord.callback.get() == callback;
    }

    public void scheduleTimeout(BarRecord record) {
        if (record.duration == -2) {
            return;
        }
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(handler.obtainMessage(0, record), record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750);
    }

    /** Tells the record's bar to go; false when the bar no longer exists. */
    public boolean cancelRecord(BarRecord record, int event) {
        BarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNextRecord() {
        currentRecord = nextRecord;
        nextRecord = null;
        if (currentRecord != null) {
            BarCallback callback = currentRecord.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                currentRecord = null;
            }
        }
    }

    public void dismiss(BarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancelRecord(currentRecord, event);
            }
        }
    }

    /** The bar is in its parent: its timeout starts. */
    public void onShown(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(currentRecord);
            }
        }
    }

    /** The bar has left its parent: the next one, if any, is shown. */
    public void onDismissed(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                if (nextRecord != null) {
                    showNextRecord();
                }
            }
        }
    }

    private void timeout(BarRecord record) {
        synchronized (lock) {
            if (record == currentRecord || record == nextRecord) {
                cancelRecord(record, BarCallback.EVENT_TIMEOUT);
            }
        }
    }
}
