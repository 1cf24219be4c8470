// Stand-in for material's Snackbar.Callback: SnackbarUtils.show takes one but calls nothing on it.
package snackbar;

public abstract class DismissCallback {
}
