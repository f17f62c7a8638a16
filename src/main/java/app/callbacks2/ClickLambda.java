/*
 * Packs several unrelated one-argument handlers into one Kotlin Function1 class. The kind field
 * chooses the handler, and the three untyped slots target, data and extra are cast to whatever
 * that kind needs. invoke handles kind 0 by reading par values from a Firestore query snapshot and
 * passing them to a two-argument function, and kind 2 by launching a coroutine that updates an
 * elevation label. It sends every other kind to onClick as a View click. In onClick, kinds 1 and 4
 * hand off to a holder's static handleClick, kind 3 moves the selection highlight between club
 * items, and the default clears recorded flight data on a form and saves it. Objects of the wrong
 * types for the chosen kind fail with ClassCastException.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.club.ElevationLabelUpdater;
import app.club.GolfRoundViewModel;
import app.club3.FlightDataSaver;
import app.club3.RecordFlightForm;
import app.dalrotro.ActivityHolder;
import app.scorecard.ValueSelectListener;
import app.ui.binding.DependencyFactory;
import adapter.ClubViewHolder;
import evritix.EvriTixSelectHolder;
import app.customreports.ListingContext;
import scorecard.ReportItemHolder;

import com.google.gson.reflect.TypeToken;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.data.remote.RemoteRepoImpl$fetchParValuesOfGolfCourses$1$listHoleType$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.golf.course.ElevationApiResponse;
import com.google.firebase.firestore.QuerySnapshot;

public final class ClickLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * The meaning of the three slots depends on kind. For kind 0, target and data are
     * Ref.ObjectRef holders for the course id and the par list, and extra is a Function2. For kind
     * 3 they are the selection holder, a ClubViewHolder and a ValueSelectListener. For the default
     * kind they are a RecordFlightForm, a SimpleFlightData and a DetailedFlightData.
     */
    public final Object target;
    public final Object data;
    public final Object extra;

    public ClickLambda(Object target, Object data, Object extra, int kind) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    /**
     * invoke never calls this for kinds 0 and 2, so only kinds 1, 3, 4 and the default are reached
     * here.
     */
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                ReportItemHolder.handleClick((ReportItemHolder) target, (HashMap) data, (ListingContext) extra);
                break;
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                com.google.protobuf.u_2 selectedBinding = (com.google.protobuf.u_2) target;
                DependencyFactory previousBinding = (DependencyFactory) selectedBinding.b;
                // The b slot of target is read as the binding that was highlighted last, and it is
                // null on the first click. When it is present, its distance text and name go back
                // to light gray and its circle goes back to the gray drawable.
                if (previousBinding != null) {
                    View previousLayout = null;
                    TextView previousDistance;
                    if (previousBinding != null) {
                        previousDistance = (AppCompatTextView) previousBinding.clubDistance;
                    } else {
                        previousDistance = null;
                    }
                    if (previousDistance != null) {
                        // Colors and drawables are resolved through the clicked holder's context,
                        // because the earlier binding is reached only through its views.
                        Context context = ((ClubViewHolder) data).itemView.getContext();
                        previousDistance.setTextColor(context.getColor(R.color.colorLightGray));
                    }
                    DependencyFactory nameBinding = (DependencyFactory) selectedBinding.b;
                    TextView previousName;
                    if (nameBinding != null) {
                        previousName = (AppCompatTextView) nameBinding.clubName;
                    } else {
                        previousName = null;
                    }
                    if (previousName != null) {
                        Context context = ((ClubViewHolder) data).itemView.getContext();
                        previousName.setTextColor(context.getColor(R.color.colorLightGray));
                    }
                    DependencyFactory layoutBinding = (DependencyFactory) selectedBinding.b;
                    if (layoutBinding != null) {
                        previousLayout = (LinearLayout) layoutBinding.mainLayout;
                    }
                    if (previousLayout != null) {
                        Context context = ((ClubViewHolder) data).itemView.getContext();
                        previousLayout.setBackgroundDrawable(context.getDrawable(R.drawable.ic_club_circle_gray_1));
                    }
                }
                ValueSelectListener listener = (ValueSelectListener) extra;
                ClubViewHolder clubViewHolder = (ClubViewHolder) data;
                // The listener is told the clicked adapter position before the new highlight is
                // painted.
                listener.onValueSelected(clubViewHolder.getAdapterPosition());
                DependencyFactory binding = clubViewHolder.binding;
                AppCompatTextView clubDistance = (AppCompatTextView) binding.clubDistance;
                Intrinsics.checkNotNullExpressionValue(clubDistance, "binding.clubDistance");
                View itemView = clubViewHolder.itemView;
                Context itemContext = itemView.getContext();
                clubDistance.setTextColor(itemContext.getColor(R.color.colorWhite));
                AppCompatTextView clubName = (AppCompatTextView) binding.clubName;
                Intrinsics.checkNotNullExpressionValue(clubName, "binding.clubName");
                clubName.setTextColor(itemView.getContext().getColor(R.color.colorWhite));
                View mainLayout = (LinearLayout) binding.mainLayout;
                Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.mainLayout");
                mainLayout.setBackgroundDrawable(itemView.getContext().getDrawable(R.drawable.ic_club_circle_orange));
                // Storing this binding lets the next click gray it out again. For example,
                // clicking A then B leaves only B orange, and clicking B twice grays B and then
                // paints it orange again.
                selectedBinding.b = binding;
                break;
            }
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                EvriTixSelectHolder.handleClick((EvriTixSelectHolder) target, (HashMap) data, (ActivityHolder) extra);
                break;
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                RecordFlightForm recordFlightForm = (RecordFlightForm) target;
                // The two checks are independent, so when both titles are selected both branches
                // can run, resetting the form and saving twice. The club-distance branch saves
                // with false, and only when the simple data is filled.
                if (recordFlightForm.getClubDistanceTitle().isSelected()) {
                    SimpleFlightData simpleFlightData = (SimpleFlightData) data;
                    if (simpleFlightData.isDataFilled()) {
                        DetailedFlightData detailedFlightData = (DetailedFlightData) extra;
                        recordFlightForm.resetFlight(simpleFlightData);
                        FlightDataSaver flightDataSaver = recordFlightForm.host;
                        if (flightDataSaver != null) {
                            flightDataSaver.saveFlightData(detailedFlightData, simpleFlightData, false);
                        }
                    }
                }
                // The ball-speed branch zeroes the detailed measurements, clears the three inputs
                // and the distance label, and refreshes the confirm state before it saves with
                // true.
                if (recordFlightForm.getBallSpeedTitle().isSelected()) {
                    DetailedFlightData detailedFlightData = (DetailedFlightData) extra;
                    if (detailedFlightData.isDataFilled()) {
                        SimpleFlightData simpleFlightData = (SimpleFlightData) data;
                        recordFlightForm.resetFlight(simpleFlightData);
                        detailedFlightData.setDataFilled(false);
                        detailedFlightData.setBallSpeed(0.0d);
                        detailedFlightData.setSpinRate(0.0d);
                        detailedFlightData.setLaunchAngle(0.0d);
                        // The integer division truncates to whole seconds before the double round
                        // trip, which leaves the value unchanged. For example, 12345 ms becomes
                        // 12.
                        detailedFlightData.setUpdated_at((long) (((double) (System.currentTimeMillis() / 1000))));
                        recordFlightForm.getBallSpeedInput().setText("");
                        recordFlightForm.getLaunchAngleInput().setText("");
                        recordFlightForm.getSpinRateInput().setText("");
                        ((AppCompatTextView) recordFlightForm.distanceText.getValue()).setText("");
                        recordFlightForm.updateConfirmState();
                        FlightDataSaver flightDataSaver = recordFlightForm.host;
                        if (flightDataSaver != null) {
                            flightDataSaver.saveFlightData(detailedFlightData, simpleFlightData, true);
                            // This break leaves the switch just like the break after the if, so
                            // the save runs at most once in this branch.
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Each document overwrites both refs, so the Function2 called after the loop gets
                // the last document's par list first and its id second. An empty snapshot passes
                // on whatever the refs already held.
                for (com.google.firebase.firestore.DocumentSnapshot document : (ArrayList<com.google.firebase.firestore.DocumentSnapshot>) ((QuerySnapshot) obj).getDocuments()) {
                    Map documentData = document.getData();
                    // A document with no data or no parValues field gives the text null. Gson
                    // reads that as null, which the check below replaces with an empty ArrayList.
                    Object parValues = documentData != null ? documentData.get("parValues") : null;
                    Ref.ObjectRef courseId = (Ref.ObjectRef) target;
                    String id = document.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
                    courseId.element = id;
                    TypeToken listHoleType = new RemoteRepoImpl$fetchParValuesOfGolfCourses$1$listHoleType$1();
                    Ref.ObjectRef parValueList = (Ref.ObjectRef) data;
                    // The field is parsed from its String.valueOf text, so it has to stringify to
                    // JSON that Gson accepts. Otherwise the Gson exception propagates out of
                    // invoke.
                    Object parsed = new com.google.gson.Gson().fromJson(String.valueOf(parValues), listHoleType.getType());
                    if (parsed == null) {
                        parsed = new ArrayList();
                    }
                    Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(parValue\u2026toString(), listHoleType)");
                    parValueList.element = parsed;
                }
                ((Function2) extra).invoke(((Ref.ObjectRef) data).element, ((Ref.ObjectRef) target).element);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                ElevationApiResponse elevationApiResponse = (ElevationApiResponse) obj;
                Intrinsics.checkNotNullParameter(elevationApiResponse, "it");
                GolfRoundViewModel golfRoundViewModel = (GolfRoundViewModel) target;
                // invoke returns as soon as the coroutine is launched on the view model's
                // mainScope. The label from data and the string from extra are handed to
                // ElevationLabelUpdater together with the response.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(golfRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ElevationLabelUpdater(elevationApiResponse, golfRoundViewModel, (AppCompatTextView) data, (String) extra, null));
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            case 4:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
