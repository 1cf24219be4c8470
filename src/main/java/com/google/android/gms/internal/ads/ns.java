package com.google.android.gms.internal.ads;

/**
 * A plain holder. As the home popup: n context, o MenuModel, p anchor, q PopupHelper, r click
 * handler; the ads code gives the fields its own meanings.
 */
public final class ns {
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;

    public ns(int kind) {
    }
}
