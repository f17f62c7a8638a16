/*
 * Holds a screen's root layout, one button, an included binding of type
 * holders.ActivityBindingHolder, a LinearLayout container and a RecyclerView, each assigned once
 * in the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding {
    public final holders.ActivityBindingHolder includedLayout;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final AppCompatButton button;

    /**
     * The constructor takes the button before the included layout and the container before the
     * list, so arguments must follow this order, not the field order.
     */
    public RecyclerScreenBinding(ConstraintLayout constraintLayout, AppCompatButton ivAddOtherDevice, holders.ActivityBindingHolder includedLayout, LinearLayout llDeviceContainer, RecyclerView rvDeviceList) {
        this.root = constraintLayout;
        this.button = ivAddOtherDevice;
        this.includedLayout = includedLayout;
        this.listContainer = llDeviceContainer;
        this.recyclerView = rvDeviceList;
    }
}
