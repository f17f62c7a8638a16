/*
 * RoundState variant holding the ArrayList passed in, stored by reference.
 */
package app.club;

import java.util.ArrayList;

public final class ItemsState extends RoundState {
    public final ArrayList items;

    public ItemsState(ArrayList arrayList) {


        this.items = arrayList;
    }
}
