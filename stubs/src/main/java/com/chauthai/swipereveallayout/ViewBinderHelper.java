// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout, not served
// on Maven Central): com.chauthai.swipereveallayout.ViewBinderHelper. A RecyclerView adapter binds
// each row's SwipeRevealLayout to the row's id; the helper remembers which ids are open, so a
// recycled layout shows its new row's state, and with openOnlyOne it closes the other rows when
// one opens. Only the members the app calls.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne = false;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Ties the layout to the row with this id and shows that row open or closed. */
    public void bind(final SwipeRevealLayout layout, final String id) {
        // A recycled layout no longer stands for the id it was bound to before.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.listener = null;
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.listener = new SwipeRevealLayout.Listener() {
            @Override
            public void onOpened(SwipeRevealLayout opened) {
                openIds.add(id);
                if (openOnlyOne) {
                    for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
                        if (!entry.getKey().equals(id) && entry.getValue().isOpened()) {
                            entry.getValue().close(true);
                        }
                    }
                    openIds.retainAll(java.util.Collections.singleton(id));
                }
            }

            @Override
            public void onClosed(SwipeRevealLayout closed) {
                openIds.remove(id);
            }
        };
    }
}
