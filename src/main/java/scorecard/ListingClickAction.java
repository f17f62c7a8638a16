/*
 * Handles a tap on a row of one of two listing screens, picked by variant: 0 for the custom
 * reports listing, any other value for the obrarix listing. In selection mode a tap only toggles
 * the row through its holder's toggleSelection. Otherwise the tap packs the screen's data into a
 * Bundle under EXTRA_VALUE_BUNDLE and starts a detail activity for a result. The holder and
 * listener are cast to the types that match the variant, so all three must be supplied together.
 */
package scorecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.customreports.ListingContext;
import app.golf.overlay.CourseLoader;
import app.dalrotro.ActivityHolder;
import app.dalrotro.EvriTixViewModel;

import com.selrenix.precisionpro.data.models.CourseData;
import com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity;
import com.selrenix.precisionpro.presentation.customReportsListing.CustomReportsListingActivity;
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity;
import com.selrenix.precisionpro.presentation.evriTix.EvriTixListingActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import evritix.EvriTixSelectHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ListingClickAction extends Lambda implements Function1 {
    public final int variant;
    public final boolean selectionMode;
    public final RecyclerView.ViewHolder holder;
    /**
     * Map of selected adapter positions, passed unchanged to the holder's toggleSelection.
     */
    public final HashMap selectedItems;
    /**
     * Must be a ListingContext for variant 0 and an ActivityHolder otherwise. Any other type fails
     * with ClassCastException on the first tap.
     */
    public final Object listener;

    public ListingClickAction(boolean selectionMode, RecyclerView.ViewHolder holder, HashMap selectedItems, Object listener, int variant) {
        // Arity 1, because the lambda takes the tapped View.
        super(1);
        this.variant = variant;
        this.selectionMode = selectionMode;
        this.holder = holder;
        this.selectedItems = selectedItems;
        this.listener = listener;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // A null view throws here, before any branch runs.
                Intrinsics.checkNotNullParameter(view, "it");
                if (this.selectionMode) {
                    ReportItemHolder.toggleSelection((ReportItemHolder) this.holder, this.selectedItems, (ListingContext) this.listener);
                    return;
                } else {
                    ListingContext listingContext = (ListingContext) this.listener;
                    // The position is read at tap time, so it reflects any moves made since the
                    // row was bound.
                    int position = ((ReportItemHolder) this.holder).getAdapterPosition();
                    CustomReportsListingActivity activity = listingContext.activity;
                    // Details are only opened while the listing is not in edit mode
                    if (!activity.getViewModel().isDeleteMode) {
                        activity.getViewModel();
                        Bundle bundle = new Bundle();
                        // The full report list goes along with the tapped position, rather than
                        // only the single report.
                        bundle.putParcelableArrayList("custom_reports", activity.getViewModel().getCustomReports());
                        Intent intent = new Intent(activity, CustomReportDetailsActivity.class);
                        intent.putExtra("EXTRA_VALUE_BUNDLE", bundle).putExtra("custom_report_position", position);
                        // Request code 104 marks this result for the listing activity's result
                        // handling.
                        activity.startActivityForResult(intent, 104);
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                if (this.selectionMode) {
                    EvriTixSelectHolder.toggleSelection((EvriTixSelectHolder) this.holder, this.selectedItems, (ActivityHolder) this.listener);
                    return;
                } else {
                    ActivityHolder activityHolder = (ActivityHolder) this.listener;
                    int position = ((EvriTixSelectHolder) this.holder).getAdapterPosition();
                    EvriTixListingActivity activity = activityHolder.activity;
                    // Stored first, because the course lookup below reads selectedPosition back
                    // from the view model.
                    activity.getViewModel().selectedPosition = position;
                    // Courses are loaded only while the list is still null, so later taps reuse
                    // the loaded list.
                    if (activity.getViewModel().courses == null) {
                        EvriTixViewModel model = activity.getViewModel();
                        activity.getCourseStore().load();
                        model.courses = CourseLoader.loadCourses(activity, activity.getCourseDatabase());
                    }
                    Bundle bundle = new Bundle();
                    EvriTixViewModel viewModel = activity.getViewModel();
                    // The row position indexes into the key order of getLayupsByCourse, e.g.
                    // position 2 picks the third key. A position at or past the key count makes
                    // get throw IndexOutOfBoundsException.
                    ArrayList courseCodes = new ArrayList<>(viewModel.getLayupsByCourse().keySet());
                    Iterable courses = viewModel.courses;
                    CourseData selectedCourse = null;
                    if (courses != null) {
                        Iterator iterator = courses.iterator();
                        // Linear search for the first course whose code equals the chosen key. If
                        // none matches, or courses is still null, selCourse is put as null.
                        while (iterator.hasNext()) {
                            CourseData courseData = (CourseData) iterator.next();
                            if (Intrinsics.areEqual(courseData.getCourseCode(), courseCodes.get(viewModel.selectedPosition))) {
                                selectedCourse = courseData;
                                break;
                            }
                        }
                    }
                    bundle.putParcelable("selCourse", selectedCourse);
                    ArrayList personalLayups = activity.getViewModel().personalLayups;
                    // This is the same key that PreferencesStore.setEvriTixList uses when storing
                    // the list.
                    bundle.putParcelableArrayList("personal_obrarix_list", personalLayups);
                    Intent intent = new Intent(activity, GolfCourseEvriTixActivity.class);
                    intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
                    // Request code 214 likewise identifies the result of the obrarix screen.
                    activity.startActivityForResult(intent, 214);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, because onClick does its own switch on variant. The
        // result is always Unit.
        switch (this.variant) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
