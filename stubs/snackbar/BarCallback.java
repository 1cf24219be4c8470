// Stand-in for material's package-private SnackbarManager.Callback (written from its callers).
package snackbar;

/** What BarManager tells a bar: show it, or take it away for the given event. */
public interface BarCallback {
    int EVENT_ACTION = 1;
    int EVENT_TIMEOUT = 2;

    void show();

    void dismiss(int event);
}
