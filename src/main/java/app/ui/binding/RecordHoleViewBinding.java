/*
 * Binds the whole record-hole card: inflate builds layout_record_hole_view and bind collects the
 * card, the nested top-part binding and the save button by id. The top part's included view is
 * handed to RecordHoleTopPartBinding.bind, so a missing child inside it throws from there under
 * that child's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.selrenix.precisionpro.R;

/**
 * Views of RecordHoleView (layout_record_hole_view): the card, its upper part and the save-hole
 * button.
 */
public final class RecordHoleViewBinding {
    public final View root;
    public final CardView mainLayout;
    public final RecordHoleTopPartBinding viewRecordInnerTopPart;
    public final AppCompatButton btnSaveHole;

    public RecordHoleViewBinding(View root, CardView mainLayout, RecordHoleTopPartBinding viewRecordInnerTopPart, AppCompatButton btnSaveHole) {
        this.root = root;
        this.mainLayout = mainLayout;
        this.viewRecordInnerTopPart = viewRecordInnerTopPart;
        this.btnSaveHole = btnSaveHole;
    }

    public static RecordHoleViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so bind always gets the
        // inflated layout rather than the parent; parent must be non-null when attachToParent is
        // true, or addView throws.
        View view = inflater.inflate(R.layout.layout_record_hole_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds each child by id; the first one missing is named in the exception. */
    public static RecordHoleViewBinding bind(View view) {
        int id = 0;
        do {
            id = R.id.mainLayout;
            CardView mainLayout = ViewBindings.findChildViewById(view, id);
            if (mainLayout == null) break;
            id = R.id.viewRecordInnerTopPart;
            View topPart = ViewBindings.findChildViewById(view, id);
            if (topPart == null) break;
            // Runs before btnSaveHole is looked up, so if both a top-part child and the save
            // button are missing, the top-part child is the one reported.
            RecordHoleTopPartBinding viewRecordInnerTopPart = RecordHoleTopPartBinding.bind(topPart);
            id = R.id.btnSaveHole;
            AppCompatButton btnSaveHole = ViewBindings.findChildViewById(view, id);
            if (btnSaveHole == null) break;
            return new RecordHoleViewBinding(view, mainLayout, viewRecordInnerTopPart, btnSaveHole);
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
