/*
 * Supplies views for the settings activity's lazy properties; each instance reads one child of the
 * activity's binding, chosen by type, when invoked. Types 1–9 go through getLabelView as text
 * views and 10–13 through getDisplayView as plain views. Type 0 returns the header's back icon,
 * and any other type returns the activity's view model factory.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.settings.SettingsActivity;

import app.base.ViewModelFactory;
import app.ui.binding.HeaderBinding;

public final class SettingsViewGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which binding view (or the view model factory) this lazy getter returns.
    public final int type;
    public final SettingsActivity activity;

    public SettingsViewGetter(SettingsActivity settingsActivity, int i) {
        // Arity 0 matches Function0; the binding is read on each call, not captured at
        // construction.
        super(0);
        this.type = i;
        this.activity = settingsActivity;
    }

    /**
     * Casts to AppCompatTextView; any type outside 1–8 returns groupView, which invoke uses for
     * type 9.
     */
    public final AppCompatTextView getLabelView() {
        switch (this.type) {
            case 1:
                return (AppCompatTextView) this.activity.binding.payloadOne;
            case 2:
                return (AppCompatTextView) this.activity.binding.payloadTwo;
            case 3:
                return (AppCompatTextView) this.activity.binding.payloadThree;
            case 4:
                return ((HeaderBinding) this.activity.binding.header).tvHeaderTitle;
            case 5:
                return (AppCompatTextView) this.activity.binding.titleView;
            case 6:
                return (AppCompatTextView) this.activity.binding.subtitleView;
            case 7:
                return (AppCompatTextView) this.activity.binding.iconView;
            case 8:
                return (AppCompatTextView) this.activity.binding.footerView;
            default:
                return (AppCompatTextView) this.activity.binding.groupView;
        }
    }

    /**
     * Any type other than 10–12 returns extraView, which invoke uses for type 13.
     */
    public final View getDisplayView() {
        switch (this.type) {
            case 10:
                return this.activity.binding.labelView;
            case 11:
                return this.activity.binding.valueView;
            case 12:
                return this.activity.binding.hintView;
            default:
                return this.activity.binding.extraView;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ((HeaderBinding) this.activity.binding.header).ivBack;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return getLabelView();
            case 10:
            case 11:
            case 12:
            case 13:
                return getDisplayView();
            default:
                // Reads the field at invoke time and returns whatever it holds then, null
                // included.
                ViewModelFactory viewModelFactory = this.activity.viewModelFactory;
                return viewModelFactory;
        }
    }
}
