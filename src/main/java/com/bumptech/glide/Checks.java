package com.bumptech.glide;

/**
 * The precondition check as app/slider/DispatchRunnable calls it: an IllegalStateException with
 * the message when the condition is false (f_2.I).
 */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean condition, String message) {
        f_2.I(condition, message);
    }
}
