package app.zenvimex;

/**
 * Host of ReviewFragment, the last personal-info step: back or close, save, and the save having
 * finished.
 */
public interface ReviewListener {
    void onBackClick();

    void onSaveClick();

    void onSuccessfulLoad();
}
