package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import app.searchcourse.SearchCourseViewModel;
import app.telnotix.AddTelnoTixFragment;

/**
 * The app's spinner item listener (one merged class under this package; kind tells the owner).
 * Kind 2: the US states spinner of the missing-course form (AddTelnoTixFragment): position 0 is
 * the "select state" prompt and clears the picked state, any other row stores its state in the
 * search view model's query (which validateFields reads as the state while the spinner is the
 * state input); the submit button then follows the form's validity.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public SpinnerSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 2) {
            AddTelnoTixFragment fragment = (AddTelnoTixFragment) owner;
            SearchCourseViewModel viewModel = fragment.getViewModel();
            String[] states = viewModel.statesArray;
            viewModel.query = position > 0 && position < states.length ? states[position] : "";
            fragment.updateSubmitButton(fragment.validateFields(false));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
