/*
 * Shows a form for reporting a missing golf course and writes the report as a new document in the
 * Firestore collection "AppRequestedCourses". onViewCreated fills the state spinner and wires the
 * helper classes of this package to the fields. Those helpers call back into validateFields,
 * updateSubmitButton and submitTelnoTix. Validation state is held in the shared
 * SearchCourseViewModel: the firstLoad flag picks the spinner or the free-text state field, and
 * three Boolean flags mark which fields should show a red border when empty. The host activity
 * must implement TelnoTixFinishedListener; onAttach rejects any other host, and the listener is
 * cleared again in onDetach.
 */
package app.telnotix;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SpinnerSelectionListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.bumptech.glide.FragmentExtensions;
import com.bumptech.glide.StateData;
import com.google.firebase.auth.FirebaseUser;
import com.hbb20.CountryCodePicker;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import app.productregistration.ProductSpinnerAdapter;
import app.auth.ActionLambda;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import databinding.FragmentAddMissingGolfCourseBinding;
import app.di.AppComponentHolder;
import app.di.ServiceProvider;
import app.actionmode.MiscUtils;
import app.callbacks2.FirebaseRepository;
import app.callbacks2.SuccessOrErrorListener;
import app.searchcourse.ReportTelnoTixAction;
import app.searchcourse.SearchCourseViewModel;
import data.storage.AppLevelData;
import app.golf.overlay.MainThread;
import app.clubs.LazyUtils;
import com.google.firebase.firestore.FieldValue;
import app.lanmera.ViewModelStoreGetter;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Form for reporting a missing golf course: course name, country, state and city, written to
 * Firestore. The host activity must implement TelnoTixFinishedListener.
 */
public final class AddTelnoTixFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    public FragmentAddMissingGolfCourseBinding _binding;
    public final Lazy bindingLazy;
    public final Lazy btnFinishedCoursesLazy;
    public final Lazy cityEditTextLazy;
    public final Lazy countryCodePickerLazy;
    public final Lazy countryNameTextLazy;
    public final Lazy courseEditTextLazy;
    /**
     * Only set by onAttach and cleared by onDetach, so every use null-checks it before calling the
     * host.
     */
    public TelnoTixFinishedListener listener;
    public final Lazy linearLayoutLazy;
    public final Lazy statesSpinnerLazy;
    public final Lazy stateEditTextLazy;
    public final Lazy viewModel$delegate;
    /**
     * Assigned in setupViews; it stays null until that runs.
     */
    public ViewModelFactory presenter;

    public AddTelnoTixFragment() {
        // Each lazy resolves its value on the first getValue call and then keeps it, so these must
        // not be read before the view exists.
        this.bindingLazy = LazyUtils.lazy(new SearchCourseViews(this, 0));
        this.btnFinishedCoursesLazy = LazyUtils.lazy(new SearchCourseViews(this, 1));
        this.countryCodePickerLazy = LazyUtils.lazy(new SearchCourseViews(this, 2));
        this.cityEditTextLazy = LazyUtils.lazy(new SearchCourseViews(this, 3));
        this.courseEditTextLazy = LazyUtils.lazy(new SearchCourseViews(this, 4));
        this.stateEditTextLazy = LazyUtils.lazy(new SearchCourseViews(this, 5));
        this.linearLayoutLazy = LazyUtils.lazy(new SearchCourseViews(this, 6));
        this.countryNameTextLazy = LazyUtils.lazy(new SearchCourseViews(this, 8));
        this.statesSpinnerLazy = LazyUtils.lazy(new SearchCourseViews(this, 9));
        SearchCourseViews searchCourseViews = new SearchCourseViews(this, 10);
        SearchCourseViews searchCourseViews2 = new SearchCourseViews(this, 11);
        // The view model is created on the first getViewModel call, from the store and factory
        // that the two producer objects supply; this fragment and its helper listeners share that
        // one instance.
        this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchCourseViewModel.class), new ViewModelStoreGetter(searchCourseViews, 15), searchCourseViews2);
    }

    public final FragmentAddMissingGolfCourseBinding getBinding() {
        return (FragmentAddMissingGolfCourseBinding) this.bindingLazy.getValue();
    }

    /** The binding set in onCreateView (null once the view is destroyed). */
    public final FragmentAddMissingGolfCourseBinding getViewBinding() {
        return this._binding;
    }

    public final ViewModelFactory getViewModelFactory() {
        return this.presenter;
    }

    /**
     * The selected state mirrors the enabled state, so both state-based styles of the button
     * follow the validation result.
     */
    public final void updateSubmitButton(boolean enabled) {
        Lazy lazyValue = this.btnFinishedCoursesLazy;
        ((AppCompatButton) lazyValue.getValue()).setEnabled(enabled);
        ((AppCompatButton) lazyValue.getValue()).setSelected(enabled);
    }

    public final CountryCodePicker getCountryCodePicker() {
        return (CountryCodePicker) this.countryCodePickerLazy.getValue();
    }

    public final AppCompatEditText getCityEditText() {
        return (AppCompatEditText) this.cityEditTextLazy.getValue();
    }

    public final AppCompatEditText getCourseEditText() {
        return (AppCompatEditText) this.courseEditTextLazy.getValue();
    }

    public final AppCompatEditText getStateEditText() {
        return (AppCompatEditText) this.stateEditTextLazy.getValue();
    }

    public final AppCompatSpinner getStatesSpinner() {
        return (AppCompatSpinner) this.statesSpinnerLazy.getValue();
    }

    public final SearchCourseViewModel getViewModel() {
        return (SearchCourseViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds the report from the validated values and posts it; the outcome arrives through the
     * SuccessOrErrorListener rather than a return value.
     */
    public final void submitTelnoTix(String telnoTixName, String countryName, String stateName, String cityName) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LazyUtils.hideKeyboard(activity);
        }
        SearchCourseViewModel viewModel = getViewModel();
        // Setting loading makes the loading observer registered in onViewCreated show the host's
        // loader.
        viewModel.loading.setValue(Boolean.TRUE);
        ReportTelnoTixAction reportTelnoTixAction = new ReportTelnoTixAction(viewModel, telnoTixName);
        ActionLambda actionLambda = new ActionLambda(14, viewModel);
        FirebaseRepository firebaseRepository = (FirebaseRepository) viewModel.remoteRepo;
        HashMap hashMap = new HashMap();
        AppLevelData appLevelData = firebaseRepository.localStore;
        // The reporter's e-mail and uid are stored with String.valueOf, so a missing value is
        // written as the text "null" rather than left out.
        hashMap.put("email", String.valueOf(appLevelData.getUserProfile().getEmail()));
        FirebaseUser currentUser = firebaseRepository.auth.getCurrentUser();
        hashMap.put("userId", String.valueOf(currentUser != null ? currentUser.getUid() : null));
        // Without a last known location, both coordinates are written as empty strings instead of
        // being omitted.
        Location location = viewModel.lastLocation;
        String longitude = "";
        String latitude;
        if (location == null || (latitude = Double.valueOf(location.getLatitude()).toString()) == null) {
            latitude = "";
        }
        hashMap.put("userLatitude", latitude);
        if (location != null) {
            String longitudeText = Double.valueOf(location.getLongitude()).toString();
            if (longitudeText != null) {
                longitude = longitudeText;
            }
        }
        hashMap.put("userLongitude", longitude);
        hashMap.put("golfCourseName", telnoTixName);
        hashMap.put("country", countryName);
        hashMap.put("state", stateName);
        hashMap.put("city", cityName);
        hashMap.put("reportedBy", appLevelData.getUserProfile().getFullName());
        // Firestore fills this field with its own server time when the write is applied, so the
        // device clock plays no part.
        hashMap.put("created_at", FieldValue.serverTimestamp());
        firebaseRepository.firestore.collection("AppRequestedCourses").add(hashMap).addOnCompleteListener(new SuccessOrErrorListener(reportTelnoTixAction, actionLambda, 13));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at once with a RuntimeException,
        // instead of failing later on a null listener.
        if (context instanceof TelnoTixFinishedListener) {
            this.listener = (TelnoTixFinishedListener) context;
            return;
        }
        throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement MissingGolfCourseFinishedFragment.Listener"));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each required child view is looked up in turn, and i is updated before every lookup, so
        // the exception at the end names the resource ID of the first view that is missing.
        View inflate = layoutInflater.inflate(R.layout.fragment_add_missing_golf_course, viewGroup, false);
        int i = R.id.btnFinishedSuggestedCourses;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnFinishedSuggestedCourses);
        if (appCompatButton != null) {
            i = R.id.countryCodePicker;
            CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(inflate, R.id.countryCodePicker);
            if (countryCodePicker != null) {
                i = R.id.etCity;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etCity);
                if (appCompatEditText != null) {
                    i = R.id.etMissingGolfCourse;
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etMissingGolfCourse);
                    if (appCompatEditText2 != null) {
                        i = R.id.etState;
                        AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etState);
                        if (appCompatEditText3 != null) {
                            // The root LinearLayout is passed to the binding twice: once as its
                            // root and once as the tappable layout behind linearLayoutLazy.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            i = R.id.rlCountrySelection;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlCountrySelection);
                            if (relativeLayout != null) {
                                i = R.id.tvCountryName;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCountryName);
                                if (appCompatTextView != null) {
                                    i = R.id.usStatesSpinner;
                                    AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.usStatesSpinner);
                                    if (appCompatSpinner != null) {
                                        this._binding = new FragmentAddMissingGolfCourseBinding(linearLayout, appCompatButton, countryCodePicker, appCompatEditText, appCompatEditText2, appCompatEditText3, linearLayout, appCompatTextView, appCompatSpinner);
                                        return getBinding().root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // The super call runs first; the fragment manager checks after each lifecycle callback
        // that it ran.
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // itself lives on.
        this._binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The value is read before statesArray is rebuilt; further down it pre-fills the course
        // name field.
        String selectedCountry = getViewModel().selectedCountry;
        SearchCourseViewModel viewModel = getViewModel();
        String[] selectStateEntry = new String[1];
        String string = getStateEditText().getContext().getString(R.string.select_state);
        selectStateEntry[0] = string;
        // The array is reset to just the placeholder each time, so recreating the view does not
        // append the states a second time.
        viewModel.statesArray = selectStateEntry;
        SearchCourseViewModel viewModel2 = getViewModel();
        String[] statesArray = viewModel2.statesArray;
        String[] usStates = StateData.getUsStates();
        int length = statesArray.length;
        // Appends the 55 state entries after the "select state" placeholder
        Object[] result = Arrays.copyOf(statesArray, length + 55);
        // With the one-entry placeholder, the result holds 56 entries: the placeholder at index 0
        // and the state entries at 1 to 55. getUsStates must return at least 55 entries, or
        // arraycopy throws.
        System.arraycopy(usStates, 0, result, length, 55);
        viewModel2.statesArray = (String[]) result;
        // 8 is View.GONE, so the spinner is used for the state until a country change swaps the
        // two fields.
        getStateEditText().setVisibility(8);
        Context context = getCountryCodePicker().getContext();
        String[] spinnerStates = getViewModel().statesArray;
        getStatesSpinner().setAdapter(new ProductSpinnerAdapter(this, context, spinnerStates));
        // With a pre-selected value, the course field is filled in, focused and given a cursor at
        // its end, and then a delayed task is posted 200 ms later.
        if (selectedCountry != null) {
            getCourseEditText().setText(selectedCountry);
            getCourseEditText().requestFocus();
            getCourseEditText().setSelection(selectedCountry.length());
            MainThread.postDelayed(200L, new SearchCourseViews(this, 7));
        } else {
            getCourseEditText().setText((CharSequence) null);
        }
        getCityEditText().setOnEditorActionListener(new SubmitOnEditorAction(this));
        getStatesSpinner().setOnItemSelectedListener(new SpinnerSelectionListener(2, this));
        getCountryCodePicker().setOnCountryChangeListener(new TelnoTixObserver(this, 0));
        getCourseEditText().setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        getStateEditText().setOnFocusChangeListener(new FocusChangeHandler(this, 1));
        getCityEditText().setOnFocusChangeListener(new FocusChangeHandler(this, 2));
        AppCompatEditText appCompatEditText = getCityEditText();
        appCompatEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
        AppCompatEditText appCompatEditText2 = getStateEditText();
        appCompatEditText2.addTextChangedListener(new SearchTextWatcher(this, 1));
        AppCompatEditText appCompatEditText3 = getCourseEditText();
        appCompatEditText3.addTextChangedListener(new SearchTextWatcher(this, 2));
        AppCompatButton appCompatButton = (AppCompatButton) this.btnFinishedCoursesLazy.getValue();
        FragmentExtensions.setOnClick(appCompatButton, new ClickHandlerLambda(this, 0));
        LinearLayout linearLayout = (LinearLayout) this.linearLayoutLazy.getValue();
        FragmentExtensions.setOnClick(linearLayout, new ClickHandlerLambda(this, 1));
        // Both observers use the view lifecycle owner, so they stop delivering when the view is
        // destroyed and are registered again on the next onViewCreated.
        getViewModel().loading.observe(getViewLifecycleOwner(), new TelnoTixObserver(this, 1));
        getViewModel().events.observe(getViewLifecycleOwner(), new TelnoTixObserver(this, 2));
    }

    @Override
    public final String getScreenTitle() {
        return "MissingGolfCourseFinishedFragment";
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupViews() {
        AppComponentHolder appComponentHolder = PPGApplication.appComponent;
        ServiceProvider serviceProvider = AppComponentHolder.getInstance().getServiceProvider();
        this.presenter = serviceProvider.provideDeviceUseCase();
        AppLevelData appLevelData = (AppLevelData) serviceProvider.appComponent.authProvider.get();
    }

    /**
     * Returns true only when the course, state and city are all non-empty after trimming. Each
     * field's background turns red only if it is empty and either showErrors is true or that
     * field's touch flag is TRUE; otherwise the orange background is used.
     */
    public final boolean validateFields(boolean showErrors) {
        // firstLoad is true when the picker is on the country that uses the spinner; in that case
        // the state comes from viewModel.query instead of the hidden text field.
        if (!getViewModel().firstLoad) {
            SearchCourseViewModel viewModel = getViewModel();
            String stateText = StringsKt.trim(String.valueOf(getStateEditText().getText())).toString();
            viewModel.stateName = stateText;
        } else {
            SearchCourseViewModel viewModel2 = getViewModel();
            String query = getViewModel().query;
            viewModel2.stateName = query;
        }
        String courseName = StringsKt.trim(String.valueOf(getCourseEditText().getText())).toString();
        String stateName = getViewModel().stateName;
        String cityName = StringsKt.trim(String.valueOf(getCityEditText().getText())).toString();
        boolean isCityEmpty = true;
        // Example: course "Pine Hill", state "" and city "Austin" give isValid false. With
        // showErrors false and isLocationEnabled not TRUE, the state field keeps its orange
        // background.
        boolean isValid = courseName.length() != 0;
        if (stateName.length() == 0) {
            isValid = false;
        }
        if (cityName.length() == 0) {
            isValid = false;
        }
        if (courseName.length() == 0) {
            // isNetworkAvailable is set to TRUE by FocusChangeHandler when the course field gains
            // focus, so an empty course turns red once the user has visited it.
            if (showErrors || Objects.equals(getViewModel().isNetworkAvailable, Boolean.TRUE)) {
                getCourseEditText().setBackground(getCourseEditText().getContext().getDrawable(R.drawable.bg_edit_text_flight_data_with_red_border));
            } else {
                getCourseEditText().setBackground(getCourseEditText().getContext().getDrawable(R.drawable.bg_orange_selector));
            }
        } else {
            getCourseEditText().setBackground(getCourseEditText().getContext().getDrawable(R.drawable.bg_orange_selector));
        }
        if (stateName.length() == 0 && (showErrors || Objects.equals(getViewModel().isLocationEnabled, Boolean.TRUE))) {
            // 0 is View.VISIBLE; the border goes on whichever of the two state widgets is
            // currently shown.
            if (getStateEditText().getVisibility() == 0) {
                getStateEditText().setBackground(getStateEditText().getContext().getDrawable(R.drawable.bg_edit_text_flight_data_with_red_border));
            } else {
                getStatesSpinner().setBackground(getStatesSpinner().getContext().getDrawable(R.drawable.bg_edit_text_flight_data_with_red_border));
            }
        } else if (getStateEditText().getVisibility() == 0) {
            getStateEditText().setBackground(getStateEditText().getContext().getDrawable(R.drawable.bg_orange_selector));
        } else {
            getStatesSpinner().setBackground(getStateEditText().getContext().getDrawable(R.drawable.bg_orange_selector));
        }
        if (cityName.length() != 0) {
            isCityEmpty = false;
        }
        if (isCityEmpty) {
            // isCourseLoaded is the touch flag that the city field's focus handler sets.
            if (showErrors || Objects.equals(getViewModel().isCourseLoaded, Boolean.TRUE)) {
                getCityEditText().setBackground(getCityEditText().getContext().getDrawable(R.drawable.bg_edit_text_flight_data_with_red_border));
            } else {
                getCityEditText().setBackground(getCityEditText().getContext().getDrawable(R.drawable.bg_orange_selector));
            }
        } else {
            getCityEditText().setBackground(getCityEditText().getContext().getDrawable(R.drawable.bg_orange_selector));
        }
        return isValid;
    }

    @Override
    public final boolean handlesBackPress() {
        TelnoTixFinishedListener telnoTixFinishedListener = this.listener;
        if (telnoTixFinishedListener != null) {
            SearchCourseActivity searchCourseActivity = (SearchCourseActivity) telnoTixFinishedListener;
            searchCourseActivity.getSearchCourseViewModel().missingCoursesOpen = false;
            ConstraintLayout constraintLayout = (ConstraintLayout) searchCourseActivity.bsMissingCoursesLazy.getValue();
            searchCourseActivity.collapseBottomSheet(constraintLayout);
        }
        return true;
    }
}
