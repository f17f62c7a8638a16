package com.google.protobuf;

/**
 * The app's small merged holder class (an obfuscated name in this package; it is not protobuf):
 * kind tells the use, b holds the one value. Club lists keep the currently highlighted row's
 * binding in b (null until a row is chosen); a list row's view holder takes its root view from b.
 */
public class u_2 {
    public final int kind;
    public Object b;

    /** A holder with nothing in it yet. */
    public u_2(int kind, int unused) {
        this.kind = kind;
    }

    public u_2(int kind, Object value) {
        this.kind = kind;
        this.b = value;
    }
}
