// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder of its kind.
package com.bumptech.glide.manager;

public final class u_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }
}
