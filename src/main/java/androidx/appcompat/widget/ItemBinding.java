package androidx.appcompat.widget;

import android.view.View;

/**
 * The app's view binding of list_item_past_registerd_products (it only sits in this package):
 * the row root, its card, the clickable container, the product icon and the product label.
 * id is the merged binding's layout id (17).
 */
public final class ItemBinding {
    public final View root;
    public final View card;
    public final View container;
    public final View icon;
    public final View layout;
    public final View label;
    public final int id;

    public ItemBinding(View root, View card, View container, View icon, View layout, View label, int id) {
        this.root = root;
        this.card = card;
        this.container = container;
        this.icon = icon;
        this.layout = layout;
        this.label = label;
        this.id = id;
    }
}
