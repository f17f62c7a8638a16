/*
 * Holds typed references to the speaker settings screen's views: a Header pair plus twenty-seven
 * fields for content, option buttons, control rows, section icons, option layouts and labels. bind
 * resolves every view through ViewFinder.require, which throws a NullPointerException naming the
 * id as soon as one is absent, so a binding returned by bind has no null field. inflate uses no
 * parent and passes the inflated root straight to bind. The numbered fields map one to one onto
 * numbered ids, for example optionButton1 to btnOption1 and labelView7 to tvLabel7. That mapping
 * is the only link between a field and its widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;
import app.ui.ViewFinder;

/**
 * Binding of the speaker settings screen (R.layout.activity_evme_lio): header, four expandable
 * sections (speak centre distance, voice, celebration sound, remote) with their title labels and
 * expand icons, the option buttons, the unpair text and the find-my-speaker button.
 */
public final class EvmeLioBinding {
    /**
     * The header row: device icon and screen title.
     */
    public static final class Header {
        /**
         * Both header views are looked up under the screen root, not under a separate header view,
         * because bind passes root to require for each of them.
         */
        public final AppCompatImageView icon;
        public final AppCompatTextView title;

        /**
         * Stores the two views as given, without checks.
         */
        public Header(AppCompatImageView icon, AppCompatTextView title) {
            this.icon = icon;
            this.title = title;
        }
    }

    /**
     * The root passed to bind. require searches below it, never the root itself.
     */
    public final View root;
    public final Header header;
    public final LinearLayout content;
    /**
     * optionButton1 to optionButton11 come from btnOption1 to btnOption11, and the field number
     * always equals the id number.
     */
    public final AppCompatButton optionButton1;
    public final AppCompatButton optionButton2;
    public final AppCompatButton optionButton3;
    public final AppCompatButton optionButton4;
    public final AppCompatButton optionButton5;
    public final AppCompatButton optionButton6;
    public final AppCompatButton optionButton7;
    public final AppCompatButton optionButton8;
    public final AppCompatButton optionButton9;
    public final AppCompatButton optionButton10;
    public final AppCompatButton optionButton11;
    /**
     * Bound to llControl1 and llControl2.
     */
    public final LinearLayout controlView1;
    public final LinearLayout controlView2;
    /**
     * iconView1 to iconView4 come from ivSection1 to ivSection4.
     */
    public final AppCompatImageView iconView1;
    public final AppCompatImageView iconView2;
    public final AppCompatImageView iconView3;
    public final AppCompatImageView iconView4;
    /**
     * Bound to llOptions1 and llOptions2.
     */
    public final LinearLayout optionsLayout1;
    public final LinearLayout optionsLayout2;
    /**
     * labelView1 to labelView7 come from tvLabel1 to tvLabel7.
     */
    public final AppCompatTextView labelView1;
    public final AppCompatTextView labelView2;
    public final AppCompatTextView labelView3;
    public final AppCompatTextView labelView4;
    public final AppCompatTextView labelView5;
    public final AppCompatTextView labelView6;
    public final AppCompatTextView labelView7;

    /**
     * Parameters follow field order. Many parameters share a type, so swapping two of them still
     * compiles but silently mislabels views; bind's call must stay in step with this order.
     */
    public EvmeLioBinding(View root, Header header, LinearLayout content, AppCompatButton optionButton1, AppCompatButton optionButton2, AppCompatButton optionButton3, AppCompatButton optionButton4, AppCompatButton optionButton5, AppCompatButton optionButton6, AppCompatButton optionButton7, AppCompatButton optionButton8, AppCompatButton optionButton9, AppCompatButton optionButton10, AppCompatButton optionButton11, LinearLayout controlView1, LinearLayout controlView2, AppCompatImageView iconView1, AppCompatImageView iconView2, AppCompatImageView iconView3, AppCompatImageView iconView4, LinearLayout optionsLayout1, LinearLayout optionsLayout2, AppCompatTextView labelView1, AppCompatTextView labelView2, AppCompatTextView labelView3, AppCompatTextView labelView4, AppCompatTextView labelView5, AppCompatTextView labelView6, AppCompatTextView labelView7) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionButton6 = optionButton6;
        this.optionButton7 = optionButton7;
        this.optionButton8 = optionButton8;
        this.optionButton9 = optionButton9;
        this.optionButton10 = optionButton10;
        this.optionButton11 = optionButton11;
        this.controlView1 = controlView1;
        this.controlView2 = controlView2;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.iconView4 = iconView4;
        this.optionsLayout1 = optionsLayout1;
        this.optionsLayout2 = optionsLayout2;
        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.labelView3 = labelView3;
        this.labelView4 = labelView4;
        this.labelView5 = labelView5;
        this.labelView6 = labelView6;
        this.labelView7 = labelView7;
    }

    /**
     * Inflated with a null parent and no attaching, so the returned view is the layout root
     * itself.
     */
    public static EvmeLioBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_evme_lio, null, false));
    }

    public static EvmeLioBinding bind(View root) {
        // The header views are resolved first, so a missing header icon is reported before any
        // other missing view. Each require result is cast, so a view of another class under the id
        // throws ClassCastException instead of the NullPointerException that require raises for a
        // missing id.
        Header header = new Header((AppCompatImageView) ViewFinder.require(root, R.id.ivHeaderIcon), (AppCompatTextView) ViewFinder.require(root, R.id.tvHeaderTitle));
        // From here each line stops bind at the first missing id, so the order of these lines
        // decides which id a failure names. For example, if btnOption3 and tvLabel2 are both
        // absent, the exception names btnOption3.
        LinearLayout content = (LinearLayout) ViewFinder.require(root, R.id.llContent);
        AppCompatButton optionButton1 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption1);
        AppCompatButton optionButton2 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption2);
        AppCompatButton optionButton3 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption3);
        AppCompatButton optionButton4 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption4);
        AppCompatButton optionButton5 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption5);
        AppCompatButton optionButton6 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption6);
        AppCompatButton optionButton7 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption7);
        AppCompatButton optionButton8 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption8);
        AppCompatButton optionButton9 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption9);
        AppCompatButton optionButton10 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption10);
        AppCompatButton optionButton11 = (AppCompatButton) ViewFinder.require(root, R.id.btnOption11);
        // The two control rows are resolved after all eleven buttons, so a missing button is
        // reported ahead of a missing row.
        LinearLayout controlView1 = (LinearLayout) ViewFinder.require(root, R.id.llControl1);
        LinearLayout controlView2 = (LinearLayout) ViewFinder.require(root, R.id.llControl2);
        AppCompatImageView iconView1 = (AppCompatImageView) ViewFinder.require(root, R.id.ivSection1);
        AppCompatImageView iconView2 = (AppCompatImageView) ViewFinder.require(root, R.id.ivSection2);
        AppCompatImageView iconView3 = (AppCompatImageView) ViewFinder.require(root, R.id.ivSection3);
        AppCompatImageView iconView4 = (AppCompatImageView) ViewFinder.require(root, R.id.ivSection4);
        LinearLayout optionsLayout1 = (LinearLayout) ViewFinder.require(root, R.id.llOptions1);
        LinearLayout optionsLayout2 = (LinearLayout) ViewFinder.require(root, R.id.llOptions2);
        // The labels come last, so a missing label is reported only when every earlier view was
        // found.
        AppCompatTextView labelView1 = (AppCompatTextView) ViewFinder.require(root, R.id.tvLabel1);
        AppCompatTextView labelView2 = (AppCompatTextView) ViewFinder.require(root, R.id.tvLabel2);
        AppCompatTextView labelView3 = (AppCompatTextView) ViewFinder.require(root, R.id.tvLabel3);
        AppCompatTextView labelView4 = (AppCompatTextView) ViewFinder.require(root, R.id.tvLabel4);
        AppCompatTextView labelView5 = (AppCompatTextView) ViewFinder.require(root, R.id.tvLabel5);
        AppCompatTextView labelView6 = (AppCompatTextView) ViewFinder.require(root, R.id.tvLabel6);
        AppCompatTextView labelView7 = (AppCompatTextView) ViewFinder.require(root, R.id.tvLabel7);
        // The arguments are passed in the constructor's parameter order, which matches the field
        // order.
        return new EvmeLioBinding(root, header, content, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionButton6, optionButton7, optionButton8, optionButton9, optionButton10, optionButton11, controlView1, controlView2, iconView1, iconView2, iconView3, iconView4, optionsLayout1, optionsLayout2, labelView1, labelView2, labelView3, labelView4, labelView5, labelView6, labelView7);
    }
}
