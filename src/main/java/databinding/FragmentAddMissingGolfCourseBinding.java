package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.hbb20.CountryCodePicker;

/**
 * Views of fragment_add_missing_golf_course, stored as passed: the course, city and state inputs,
 * the US states spinner, the country name and picker, and the finish button.
 */
public final class FragmentAddMissingGolfCourseBinding {
    public final LinearLayout root;
    public final AppCompatButton btnFinishedSuggestedCourses;
    public final CountryCodePicker countryCodePicker;
    public final AppCompatEditText etCity;
    public final AppCompatEditText etMissingGolfCourse;
    public final AppCompatEditText etState;
    public final LinearLayout container;
    public final AppCompatTextView tvCountryName;
    public final AppCompatSpinner usStatesSpinner;

    public FragmentAddMissingGolfCourseBinding(LinearLayout root, AppCompatButton btnFinishedSuggestedCourses,
                                               CountryCodePicker countryCodePicker, AppCompatEditText etCity,
                                               AppCompatEditText etMissingGolfCourse, AppCompatEditText etState,
                                               LinearLayout container, AppCompatTextView tvCountryName,
                                               AppCompatSpinner usStatesSpinner) {
        this.root = root;
        this.btnFinishedSuggestedCourses = btnFinishedSuggestedCourses;
        this.countryCodePicker = countryCodePicker;
        this.etCity = etCity;
        this.etMissingGolfCourse = etMissingGolfCourse;
        this.etState = etState;
        this.container = container;
        this.tvCountryName = tvCountryName;
        this.usStatesSpinner = usStatesSpinner;
    }
}
