package app.scorecard;

/** Listener for score value selection */
public interface ValueSelectListener {
    /** Called when a value is selected */
    void onValueSelected(int value);
}
