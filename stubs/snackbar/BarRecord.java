// Stand-in for material's package-private SnackbarManager record (written from its callers).
package snackbar;

import java.lang.ref.WeakReference;

/** One queued or shown bar: its duration and a weak link to its callback. */
public final class BarRecord {
    public final WeakReference<BarCallback> callback;
    public int duration;

    public BarRecord(int duration, BarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
