package app.actionmode;

import androidx.constraintlayout.widget.ConstraintLayout;

/*
 * Multi-purpose holder; the meaning of the four slots depends on {@code kind}. The app uses it as
 * the view holder (binding) of several screens and views: the splash screen (28), the device list
 * (24), the average value row (27) and the obrarix save progress (29). The library code R8 merged
 * into this class (support action-mode wrapping, Firestore sync, Crashlytics report builders, a
 * websocket handshake, Mixpanel tweaks, AppCompat image tinting, Gson allocators) stands in
 * MultiHolderLibraryCode.java, kept out of the build.
 */
public final class MultiHolder {
    /**
     * Fixed per instance; each method assumes the slot types stored by the matching constructor,
     * so calling a method meant for another kind fails with ClassCastException.
     */
    public final int kind;

    public Object first;

    public Object second;

    public Object third;

    public Object fourth;

    /**
     * The first parameter is stored in fourth, not first, so argument order here differs from the
     * six-argument constructor below.
     */
    public MultiHolder(Object fourthValue, Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.fourth = fourthValue;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Arguments are stored positionally; the trailing int is never read and only gives this
     * constructor a distinct signature.
     */
    public MultiHolder(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind, int ignored) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * Every branch returns first, so the result does not depend on kind.
     */
    public final ConstraintLayout getLayout() {
        switch (this.kind) {
            case 23:
                return (ConstraintLayout) this.first;
            case 24:
                return (ConstraintLayout) this.first;
            default:
                return (ConstraintLayout) this.first;
        }
    }

}
