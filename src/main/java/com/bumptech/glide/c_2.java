package com.bumptech.glide;

/** Plain base of the threading helpers (ThreadingSingleton, MainThreadExecutor). */
public abstract class c_2 {
}
