/*
 * Shows up to three suggested clubs with their distances in a bottom sheet and reports back
 * presses to the hosting activity. The host must implement SlopeAdjustmentListener, which is
 * checked on attach. onCreateView inflates and validates the layout, and setupViews pulls the
 * preferences store from the app component. populateClubs then fills the rows from the suggestions
 * in map order, formatting each distance in yards or meters through setDistanceText. View
 * references are held in lazies that onDestroyView rebuilds, and the listener is cleared on
 * detach.
 */
package app.slope;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.auth.ActionLambda;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.ui.binding.SlopeTrajectoryBinding;
import app.di.ActionProvider;
import app.di.AppComponent;
import app.golf.overlay.CourseLoader;
import app.di.AppComponentHolder;
import app.prefs.PreferencesStore;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class SlopeAdjustmentTrajectoryFragment extends BaseFragment{

    /**
     * Starting position when walking the suggestions; positions 0, 1 and 2 map to the first,
     * second and third club rows.
     */
    public static final int DEFAULT_INDEX = 0;
    public SlopeAdjustmentListener listener;
    /**
     * Set in setupViews and read by setDistanceText for the unit preference, so a non-null
     * distance must not be shown before setupViews has run.
     */
    public PreferencesStore spHelper;

    /**
     * Each lazy is built with a distinct CameraCallback number from 0 to 7. It is evaluated only
     * on the first getValue and keeps that result until onDestroyView replaces it.
     */
    public Lazy bindingLazy = LazyKt.lazy(new CameraCallback(this, 0));
    public Lazy conBackView = LazyKt.lazy(new CameraCallback(this, 1));
    public Lazy club1NameView = LazyKt.lazy(new CameraCallback(this, 2));
    public Lazy club1DistanceView = LazyKt.lazy(new CameraCallback(this, 3));
    public Lazy club2NameView = LazyKt.lazy(new CameraCallback(this, 4));
    public Lazy club2DistanceView = LazyKt.lazy(new CameraCallback(this, 5));
    public Lazy club3NameView = LazyKt.lazy(new CameraCallback(this, 6));
    public Lazy club3DistanceView = LazyKt.lazy(new CameraCallback(this, 7));

    public SlopeTrajectoryBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Failing fast here guarantees listener holds a SlopeAdjustmentListener once attached.
        if (!(context instanceof SlopeAdjustmentListener)) {
            throw new RuntimeException(context + " must implement SlopeAdjustmentTrajectoryFragment.Listener");
        }

        listener = (SlopeAdjustmentListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            String slopeDistance = getArguments().getString("slope_distance");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_my_slope_trajectory, container, false);

        // Each of the seven required children is looked up by ID. A missing one aborts with a
        // NullPointerException naming the resource, so a layout lacking any of them fails here
        // rather than later.
        ConstraintLayout conBack = ViewBindings.findChildViewById(view, R.id.conBack);
        if (conBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.conBack)));
        }

        AppCompatTextView club1Name = ViewBindings.findChildViewById(view, R.id.tvClub1);
        if (club1Name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvClub1)));
        }

        AppCompatTextView club1Distance = ViewBindings.findChildViewById(view, R.id.tvClub1Distance);
        if (club1Distance == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvClub1Distance)));
        }

        AppCompatTextView club2Name = ViewBindings.findChildViewById(view, R.id.tvClub2);
        if (club2Name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvClub2)));
        }

        AppCompatTextView club2Distance = ViewBindings.findChildViewById(view, R.id.tvClub2Distance);
        if (club2Distance == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvClub2Distance)));
        }

        AppCompatTextView club3Name = ViewBindings.findChildViewById(view, R.id.tvClub3);
        if (club3Name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvClub3)));
        }

        AppCompatTextView club3Distance = ViewBindings.findChildViewById(view, R.id.tvClub3Distance);
        if (club3Distance == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvClub3Distance)));
        }

        // The inflated root is cast to LinearLayout, so the layout's top element must be one.
        binding = new SlopeTrajectoryBinding((LinearLayout) view, conBack, club1Name, club1Distance, club2Name, club2Distance, club3Name, club3Distance);

        // The root is read through getBinding, which goes to bindingLazy rather than to the
        // binding field just assigned.
        return getBinding().getRoot();
    }

    @Override
    public final String getScreenTitle() {
        return "SlopeAdjustmentTrajectoryFragment";
    }

    @Override
    public final void setupViews() {
        AppComponentHolder appComponent = PPGApplication.appComponent;
        // The component is taken from AppComponentHolder.getInstance(), not from the appComponent
        // read on the line above.
        final ActionProvider activityComponent = (ActionProvider) AppComponentHolder.getInstance().get();

        final ViewModelFactory viewModelFactory = (ViewModelFactory) activityComponent.provider.get();

        spHelper = (PreferencesStore) activityComponent.appComponent.remoteRepoProvider.get();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on. The lazies are recreated so the next view is resolved afresh.
        binding = null;
        bindingLazy = LazyKt.lazy(new CameraCallback(this, 0));
        conBackView = LazyKt.lazy(new CameraCallback(this, 1));
        club1NameView = LazyKt.lazy(new CameraCallback(this, 2));
        club1DistanceView = LazyKt.lazy(new CameraCallback(this, 3));
        club2NameView = LazyKt.lazy(new CameraCallback(this, 4));
        club2DistanceView = LazyKt.lazy(new CameraCallback(this, 5));
        club3NameView = LazyKt.lazy(new CameraCallback(this, 6));
        club3DistanceView = LazyKt.lazy(new CameraCallback(this, 7));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // With the listener cleared, handlesBackPress skips the message but still consumes the
        // press.
        listener = null;
    }

    @Override
    public final void populateClubs(View view) {
        // Suggestions keep insertion order, so the first three entries fill rows one to three.
        // Later entries are ignored, and a null map leaves every row untouched.
        LinkedHashMap<String, Double> suggestedClubs = ScriptHelper.Companion.getSuggestedClubs();
        if (suggestedClubs != null) {
            int index = DEFAULT_INDEX;
            for (String key : suggestedClubs.keySet()) {
                Lazy application = this.viewModel;
                // A "--" key skips its row but still uses up a position, so with keys A, "--", B
                // only rows one and three are filled and row two keeps its previous text.
                if (index == 0 && !Intrinsics.areEqual(key, "--")) {
                    TextView club1Name = (AppCompatTextView) club1NameView.getValue();
                    // The viewModel lazy's value is cast to PPGApplication to reach the course
                    // loader, whose getClubName supplies the row's name text.
                    CourseLoader courseLoader = ((PPGApplication) application.getValue()).getCourseLoader();
                    club1Name.setText(courseLoader.getClubName(key));
                    AppCompatTextView club1Distance = (AppCompatTextView) club1DistanceView.getValue();
                    Double d = suggestedClubs.get(key);
                    // The distance is rounded to a whole number, for example 152.4 to 152 and
                    // 152.5 to 153. A missing distance passes null, and the distance view then
                    // keeps its old text.
                    setDistanceText(club1Distance, d != null ? Integer.valueOf(MathKt.roundToInt(d.doubleValue())) : null);
                }
                if (index == 1 && !Intrinsics.areEqual(key, "--")) {
                    TextView club2Name = (AppCompatTextView) club2NameView.getValue();
                    CourseLoader courseLoader = ((PPGApplication) application.getValue()).getCourseLoader();
                    club2Name.setText(courseLoader.getClubName(key));
                    AppCompatTextView club2Distance = (AppCompatTextView) club2DistanceView.getValue();
                    Double d = suggestedClubs.get(key);
                    setDistanceText(club2Distance, d != null ? Integer.valueOf(MathKt.roundToInt(d.doubleValue())) : null);
                }
                if (index == 2 && !Intrinsics.areEqual(key, "--")) {
                    TextView club3Name = (AppCompatTextView) club3NameView.getValue();
                    CourseLoader courseLoader = ((PPGApplication) application.getValue()).getCourseLoader();
                    club3Name.setText(courseLoader.getClubName(key));
                    AppCompatTextView club3Distance = (AppCompatTextView) club3DistanceView.getValue();
                    Double d = suggestedClubs.get(key);
                    setDistanceText(club3Distance, d != null ? Integer.valueOf(MathKt.roundToInt(d.doubleValue())) : null);
                }
                index++;
            }
        }

        // Runs whether or not suggestions exist, so conBack is always resolved through its lazy
        // and passed on together with an ActionLambda.
        ConstraintLayout conBack = (ConstraintLayout) conBackView.getValue();
        com.bumptech.glide.f_2.c0(conBack, new ActionLambda(9, this));
    }

    public final SlopeTrajectoryBinding getBinding() {
        return (SlopeTrajectoryBinding) bindingLazy.getValue();
    }

    public final void setDistanceText(AppCompatTextView textView, Integer value) {
        if (value != null) {
            // The value is treated as yards; only the exact preference "Meters" switches units,
            // and any other value, null included, keeps yards.
            int yards = value;
            String distanceUnit = spHelper.getDistanceUnit();
            String unit = "Y";
            String distanceText = yards + "Y";
            if (Intrinsics.areEqual(distanceUnit, "Meters")) {
                // yards to meters
                int meters = MathKt.roundToInt(yards * 0.9144);
                unit = "M";
                distanceText = meters + "M";
            }

            // The digits come before the unit letter, so the first match is the suffix; for 137M
            // the span covers index 3 up to 4.
            int indexOf = StringsKt.indexOf(distanceText, unit, 0, false);
            SpannableString sb = new SpannableString(distanceText);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. If setting the span throws, the
            // exception is swallowed and the text is still set, only without the smaller suffix.
            try {
                // shrink the unit suffix to half size
                sb.setSpan(new RelativeSizeSpan(0.5f), indexOf, unit.length() + indexOf, 33);
            } catch (Exception e) {
            }
            textView.setText(sb);
        }
    }

    @Override
    public final boolean handlesBackPress() {
        // The press is always reported as handled. When a listener is attached it is cast to
        // GolfCourseActivity, so this call works only when the host is that activity.
        if (listener != null) {
            ((GolfCourseActivity) listener).popUpMessage("SlopeAdjustmentFragment");
        }
        return true;
    }
}
