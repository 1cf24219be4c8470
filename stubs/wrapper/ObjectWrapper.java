// Stand-in for a Mobile Ads SDK class (the SDK is not served): a Binder that carries an object.
package wrapper;

import android.os.Binder;

public final class ObjectWrapper extends Binder {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
