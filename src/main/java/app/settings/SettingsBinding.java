/*
 * Looks up every settings view by id once, in the constructor, and keeps the results as final
 * fields under generic slot names. The mapping from slot name to layout id exists only in the
 * constructor below, so that is where to check which row a slot really is.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

import app.ui.binding.HeaderBinding;

/**
 * View binding of the settings screen (R.layout.activity_settings) under the slot names
 * SettingsViewGetter reads: the header, the text rows (payloadOne .. groupView) and the four
 * dividers (labelView .. extraView).
 */
public final class SettingsBinding {
    public final View root;
    public final HeaderBinding header;
    public final AppCompatTextView payloadOne;
    public final AppCompatTextView payloadTwo;
    public final AppCompatTextView payloadThree;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView iconView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView groupView;
    public final AppCompatTextView rightsView;
    public final View labelView;
    public final View valueView;
    public final View hintView;
    public final View extraView;

    public SettingsBinding(View root) {
        this.root = root;
        // the settings header holds only the back icon and the title (no right icon)
        this.header = new HeaderBinding(root.findViewById(R.id.ivBack), null, root.findViewById(R.id.tvTitle));
        // Each lookup returns null when the layout has no view with that id, and the field then
        // stays null for the binding's life.
        this.payloadOne = root.findViewById(R.id.tvAboutUs);
        this.payloadTwo = root.findViewById(R.id.tvDeleteAccount);
        this.payloadThree = root.findViewById(R.id.tvFahrenheitCelsiusKelvin);
        this.titleView = root.findViewById(R.id.tvLogin);
        this.subtitleView = root.findViewById(R.id.tvLogout);
        this.iconView = root.findViewById(R.id.tvProductRegistration);
        this.footerView = root.findViewById(R.id.tvUserInfo);
        this.groupView = root.findViewById(R.id.tvYardsMeters);
        this.rightsView = root.findViewById(R.id.tvRights);
        // The dividers are typed as plain View, so no text calls are available on them.
        this.labelView = root.findViewById(R.id.viewLineAccount);
        this.valueView = root.findViewById(R.id.viewLineDeleteAccount);
        this.hintView = root.findViewById(R.id.viewLineLogin);
        this.extraView = root.findViewById(R.id.viewLineLogout);
    }

    /**
     * No instance is cached, so each call builds a new binding and repeats all the lookups.
     */
    public static SettingsBinding bind(View root) {
        return new SettingsBinding(root);
    }
}
