/*
 * Wraps a HoleOverlayController as a no-argument function whose action is fixed by kind at
 * construction. Invoking it changes that controller and returns Unit.
 */
package app.golf.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HoleRefreshAction extends Lambda implements Function0 {
    /**
     * Set once in the constructor. It alone decides what invoke does.
     */
    public final int kind;
    public HoleRefreshAction(app.golf.overlay.HoleOverlayController receiver,int kind) {
        super(0);
        this.kind = kind;
        this.target=receiver;
    }

    public final app.golf.overlay.HoleOverlayController target;


    @Override
    public final Object invoke() {
        Unit initializeMeasuredForVideo = Unit.INSTANCE;
        // Both outer branches run the same inner switch, so only kind matters. 0 clears
        // target.pendingRefresh, and any other value calls positionOnMiddle.
        switch(kind) {

            case 0:
                switch(kind) {

                    case 0:
                        this.target.pendingRefresh = false;
                        break;
                    default:
                        this.target.positionOnMiddle();
                        break;
                }
                break;
            default:
                switch(kind) {

                    case 0:
                        this.target.pendingRefresh = false;
                        break;
                    default:
                        this.target.positionOnMiddle();
                        break;
                }
                break;
        }

        return initializeMeasuredForVideo;
    }
}
