/*
 * Records the chosen ball flight slope when one of three slope options is tapped. invoke casts its
 * argument to a View and calls onClick, which checks it is non-null and picks Level2 Low, Medium
 * or High by index. onClick passes that level's value with the simple flight data to the form's
 * selectSlope, then stores the level's name, lowercased, as the data's slope string. The form's
 * selection and the stored string therefore come from the same enum constant.
 */
package app.club3;

import android.view.View;

import com.selrenix.precisionpro.data.models.SimpleFlightData;

import app.golf.course.Level2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Locale;

/**
 * Selects the ball flight slope: 0 is low, 1 is medium, anything else is high.
 */
public final class SetBallFlightSlopeClickHandler extends Lambda implements Function1 {
    public final int index;

    public final SimpleFlightData simpleFlightData;

    public final RecordFlightForm viewModel;

    public SetBallFlightSlopeClickHandler(RecordFlightForm recordFlightForm, SimpleFlightData simpleFlightData, int i) {
        super(1);
        this.index = i;
        this.viewModel = recordFlightForm;
        this.simpleFlightData = simpleFlightData;
    }

    public final void onClick(View it) {
        SimpleFlightData simpleFlightData = this.simpleFlightData;
        RecordFlightForm recordFlightForm = this.viewModel;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                // selectSlope runs before the string is updated, so anything it reads from
                // simpleFlightData still sees the previous slope string.
                Level2 level = Level2.Low;
                recordFlightForm.selectSlope(simpleFlightData, level.getValue());
                String level2 = level.toString();
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // The stored string is the enum's toString lowercased; a constant printing as
                // Medium would give medium.
                String lowerCase = level2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                simpleFlightData.setBallFlightSlopeString(lowerCase);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                Level2 level = Level2.Medium;
                recordFlightForm.selectSlope(simpleFlightData, level.getValue());
                String level2 = level.toString();
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase = level2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                simpleFlightData.setBallFlightSlopeString(lowerCase);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                Level2 level = Level2.High;
                recordFlightForm.selectSlope(simpleFlightData, level.getValue());
                String level2 = level.toString();
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase = level2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                simpleFlightData.setBallFlightSlopeString(lowerCase);
                return;
            }
        }
    }

    /**
     * Every index returns Unit after onClick, as a Kotlin Function1 caller expects a value.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
