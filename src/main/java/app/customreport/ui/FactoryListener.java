/*
 * Pairs a BottomSheetBase with an int kind as an ObrarixCallback; both are public and fixed at
 * construction.
 */
package app.customreport.ui;

import app.base.BottomSheetBase;
import app.obrarix.ObrarixCallback;

public final class FactoryListener implements ObrarixCallback {
    public final int kind;
    public final BottomSheetBase factory;

    public FactoryListener(BottomSheetBase factory, int id) {
        this.kind = id;
        this.factory = factory;
    }
}
