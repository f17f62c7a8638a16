package com.google.protobuf;

/**
 * A list row's binding that is only its root view (in b), for LinearItemViewHolder.
 */
public final class RootBinding extends u_2 {
    public RootBinding(int kind, Object root) {
        super(kind, root);
    }
}
