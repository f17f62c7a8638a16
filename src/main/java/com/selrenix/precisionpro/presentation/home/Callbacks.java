package com.selrenix.precisionpro.presentation.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Delayed actions of the home screen. RESET_BACK_PRESS ends the two-second window in which a
 * second back press leaves the app.
 */
public final class Callbacks {
    public static final Function0<Unit> RESET_BACK_PRESS = () -> {
        HomeActivity.backPressPending = false;
        return Unit.INSTANCE;
    };

    private Callbacks() {
    }
}
