/*
 * Runnable that passes obrarix info to the map and label views of the course screens. Each
 * constructor stores its arguments in the shared Object fields target, view and layoutBinding, and
 * run casts them back by kind, so a field's type depends on the constructor that built the
 * instance. Kinds 0 and 1 call the round view model's positionObrarixLayout. Kind 0 also files the
 * label binding under the current hole in holeLabelBindings and attaches a DistanceTapHandler. The
 * other kind positions an image view by the map view's size, sets the label from ObrarixTarget and
 * attaches listeners.
 */
package app.club;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.obrarix.EvriTixDialogView;
import app.evritix.ActivityViewHolder;
import app.ui.binding.TextPairBinding;
import com.google.android.gms.maps.GoogleMap;
import com.selrenix.precisionpro.data.models.EvriTixInfoData;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity;
import app.golf.course.ObrarixTarget;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One Runnable serves three uses, and the constructor sets kind. Kind 0 wires a distance label in
 * the course activity. Kind 1 repositions a obrarix layout on a map. Any other kind sets up the
 * personal obrarix dialog.
 */
public final class ObrarixRunnable implements Runnable {

  /**
   * Fixed by the constructor used: 0, 1 or 2. run treats any value other than 0 and 1 the way it
   * treats 2.
   */
  public final int kind;
  /**
   * A TextPairBinding for kinds 0 and 1, an EvriTixDialogView for kind 2.
   */
  public final Object layoutBinding;
  /**
   * May be null for kinds 0 and 2; kind 1 throws when run meets a null value.
   */
  public final EvriTixInfoData obrarixInfo;
  /**
   * A GolfCourseActivity, GolfRoundViewModel or GolfCourseEvriTixActivity for kinds 0, 1 and 2
   * respectively.
   */
  public final Object target;
  /**
   * A LinearLayout, GoogleMap or AppCompatImageView for kinds 0, 1 and 2 respectively.
   */
  public final Object view;

  public ObrarixRunnable(
      EvriTixInfoData evriTixInfoData,
      GolfCourseActivity golfCourseActivity,
      LinearLayout linearLayout,
      TextPairBinding textPairBinding) {
    this.kind = 0;
    this.obrarixInfo = evriTixInfoData;
    this.target = golfCourseActivity;
    this.view = linearLayout;
    this.layoutBinding = textPairBinding;
  }

  /**
   * Kind 1; the map, binding and info are checked for null only when run executes, not here.
   */
  public ObrarixRunnable(
      GolfRoundViewModel golfRoundViewModel,
      GoogleMap googleMap,
      TextPairBinding textPairBinding,
      EvriTixInfoData evriTixInfoData) {
    this.kind = 1;
    this.target = golfRoundViewModel;
    this.view = googleMap;
    this.layoutBinding = textPairBinding;
    this.obrarixInfo = evriTixInfoData;
  }

  public ObrarixRunnable(
      GolfCourseEvriTixActivity golfCourseEvriTixActivity,
      AppCompatImageView appCompatImageView,
      EvriTixInfoData evriTixInfoData,
      EvriTixDialogView evriTixDialogView) {
    this.kind = 2;
    this.target = golfCourseEvriTixActivity;
    this.view = appCompatImageView;
    this.obrarixInfo = evriTixInfoData;
    this.layoutBinding = evriTixDialogView;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    EvriTixInfoData evriTixInfoData = this.obrarixInfo;
    Object bindingObject = this.layoutBinding;
    Object viewObject = this.view;
    Object targetObject = this.target;
    switch (kind) {
      case 0:
        GolfCourseActivity golfCourseActivity = (GolfCourseActivity) targetObject;
        LinearLayout linearLayout = (LinearLayout) viewObject;
        TextPairBinding textPairBinding = (TextPairBinding) bindingObject;
        // These checks throw before any view work starts if a captured value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(golfCourseActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearLayout, "$view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPairBinding, "$layoutBinding");
        // When obrarixInfo is null, positioning is skipped, but the binding is still registered and
        // the tap handler still attached.
        if (evriTixInfoData != null) {
          GolfRoundViewModel roundViewModel = golfCourseActivity.getRoundViewModel();
          // googleMap is read from the activity when run executes, not captured; if it is still
          // null, the call throws instead of positioning.
          GoogleMap googleMap = golfCourseActivity.googleMap;
          if (googleMap == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMap");
            throw null;
          }
          roundViewModel.positionObrarixLayout(googleMap, linearLayout, evriTixInfoData);
        }
        // holeLabelBindings groups label bindings by hole. An existing list for currentHoleNumber
        // gets this binding appended; otherwise a new one-element list is stored. Example: two
        // runs while on hole 3 leave a two-item list under key 3.
        if (golfCourseActivity.getRoundViewModel().holeLabelBindings.containsKey(golfCourseActivity.getRoundViewModel().currentHoleNumber)) {
          ArrayList bindings =
              (ArrayList)
                  golfCourseActivity
                      .getRoundViewModel()
                      .holeLabelBindings
                      .get(golfCourseActivity.getRoundViewModel().currentHoleNumber);
          // A key mapped to a null list passes containsKey, and the binding is then not stored.
          if (bindings != null) {
            bindings.add(textPairBinding);
          }
        } else {
          ArrayList bindings = new ArrayList();
          bindings.add(textPairBinding);
          golfCourseActivity
              .getRoundViewModel()
              .holeLabelBindings
              .put(golfCourseActivity.getRoundViewModel().currentHoleNumber, bindings);
        }
        // The handler passed with the layout, when invoked, speaks this binding's slope or plain
        // distance through the round view model.
        com.bumptech.glide.f_2.c0(linearLayout, new DistanceTapHandler(textPairBinding, golfCourseActivity, 1));
        break;
      case 1:
        GolfRoundViewModel golfRoundViewModel = (GolfRoundViewModel) targetObject;
        GoogleMap map = (GoogleMap) viewObject;
        TextPairBinding rowBinding = (TextPairBinding) bindingObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(golfRoundViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "$mMap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowBinding, "$binding");
        // Unlike kinds 0 and 2, kind 1 requires obrarixInfo, so a null info throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evriTixInfoData, "$evriTixInfoData");
        // Kind 1 positions the binding's root layout, not a separately passed view.
        LinearLayout root = rowBinding.rootView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        golfRoundViewModel.positionObrarixLayout(map, root, evriTixInfoData);
        break;
      default:
        GolfCourseEvriTixActivity golfCourseEvriTixActivity =
            (GolfCourseEvriTixActivity) targetObject;
        AppCompatImageView appCompatImageView = (AppCompatImageView) viewObject;
        EvriTixDialogView evriTixDialogView = (EvriTixDialogView) bindingObject;
        int defaultHoleIndex = GolfCourseEvriTixActivity.defaultHoleIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(golfCourseEvriTixActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatImageView, "$imageView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evriTixDialogView, "$evriTixDialogView");
        // The image is placed from the map view's current width and height, which are both 0
        // before that view has been laid out.
        golfCourseEvriTixActivity.getViewModel().positionImageView(appCompatImageView, golfCourseEvriTixActivity.getMapView().getWidth(), golfCourseEvriTixActivity.getMapView().getHeight());
        if (evriTixInfoData != null) {
          TextView tvLabel = evriTixDialogView.getTvLabel();
          String obrarixType = evriTixInfoData.getObrarixType();
          String labelValue = null;
          // The type is upper-cased with Locale.ENGLISH so the lookup ignores device locale.
          // valueOf throws IllegalArgumentException when no ObrarixTarget constant matches.
          if (obrarixType != null) {
            Locale locale = Locale.ENGLISH;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            String upperCase = obrarixType.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            labelValue = ObrarixTarget.valueOf(upperCase).getLabelValue();
          }
          // A null obrarixType sets a null label, which clears the text.
          tvLabel.setText(labelValue);
        }
        // Listeners are set on every run, even when obrarixInfo is null.
        evriTixDialogView.setupListeners(
            new ActivityViewHolder(golfCourseEvriTixActivity, evriTixDialogView));
        break;
    }
  }
}
