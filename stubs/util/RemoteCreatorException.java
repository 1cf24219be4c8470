// Stand-in for a Mobile Ads SDK class (the SDK is not served): a remote creator could not be loaded.
package util;

public final class RemoteCreatorException extends Exception {
    public RemoteCreatorException(String message) {
        super(message);
    }
}
