package app.zenvimex;

/**
 * Host of RoundsPerMonthFragment: back or close, and continue to the next question.
 */
public interface RoundsPerMonthListener {
    void onRoundsPerMonthBackClick();

    void onRoundsPerMonthContinueClick();
}
