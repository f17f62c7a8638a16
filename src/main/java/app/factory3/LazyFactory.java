package app.factory3;

import app.onboarding2.OnBoardingCompleteViewModel;
import app.prefs.PreferencesStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import zenneto.ZenneToViewModel;

/**
 * kind 0 builds an OnBoardingCompleteViewModel and any other kind builds a
 * ZenneToViewModel. Every invoke returns a new instance built from the same
 * preferences store.
 */
public final class LazyFactory extends Lambda implements Function0 {
    public final int kind;
    public final PreferencesStore context;

    public LazyFactory(PreferencesStore preferencesStore, int i) {
        super(0);
        this.kind = i;
        this.context = preferencesStore;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new OnBoardingCompleteViewModel(this.context);
            default:
                return new ZenneToViewModel(this.context);
        }
    }
}
