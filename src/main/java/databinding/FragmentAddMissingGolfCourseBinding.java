package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.hbb20.CountryCodePicker;

/**
 * Views of fragment_add_missing_golf_course, stored as passed, under the names its readers use
 * (app.telnotix.SearchCourseViews): the finish button (btnFinishedSuggestedCourses), the country
 * picker, the city, course and state inputs (etCity, etMissingGolfCourse, etState), the country
 * row, the country name and the US states spinner.
 */
public final class FragmentAddMissingGolfCourseBinding {
    public final LinearLayout root;
    /** btnFinishedSuggestedCourses */
    public final AppCompatButton backButton;
    /** countryCodePicker */
    public final CountryCodePicker submitButton;
    /** etCity */
    public final AppCompatEditText courseNameInput;
    /** etMissingGolfCourse */
    public final AppCompatEditText cityInput;
    /** etState */
    public final AppCompatEditText stateInput;
    /** the country row */
    public final LinearLayout countryView;
    /** tvCountryName */
    public final AppCompatTextView progressView;
    /** usStatesSpinner */
    public final AppCompatSpinner titleView;

    public FragmentAddMissingGolfCourseBinding(LinearLayout root, AppCompatButton btnFinishedSuggestedCourses,
                                               CountryCodePicker countryCodePicker, AppCompatEditText etCity,
                                               AppCompatEditText etMissingGolfCourse, AppCompatEditText etState,
                                               LinearLayout container, AppCompatTextView tvCountryName,
                                               AppCompatSpinner usStatesSpinner) {
        this.root = root;
        this.backButton = btnFinishedSuggestedCourses;
        this.submitButton = countryCodePicker;
        this.courseNameInput = etCity;
        this.cityInput = etMissingGolfCourse;
        this.stateInput = etState;
        this.countryView = container;
        this.progressView = tvCountryName;
        this.titleView = usStatesSpinner;
    }
}
