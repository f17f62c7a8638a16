/*
 * Reset state carrying the drawable id for the confirm label's icon.
 */
package app.resetpassword.ui;

public final class DrawableState extends ResetPassState {
    public final int drawableRes;

    public DrawableState(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
