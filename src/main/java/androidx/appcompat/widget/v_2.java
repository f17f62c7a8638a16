package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.ui.binding.HeaderBinding;

import com.selrenix.precisionpro.R;
import app.ui.ViewFinder;

/**
 * The app's view binding shared by several layouts (one merged binding class under an obfuscated
 * name; it only sits in this package, like t2_2): l is the root, m to q the layout's views in its
 * order, id tells which layout filled it. Fields are loosely typed because each layout puts other
 * views there. 0 change-email screen (m save button, n email, o confirm email, p header, q
 * caption), 10 connect-device sheet (m no, n yes, o close icon, p device icon, q text), 11 club
 * row (m bottom overlap, n club image, o background, p club name, q divider), 12 battery view (m
 * to p the four portions, q status icon), 15 speaker remote actions (m icon, n actions layout, o
 * and p texts, q rect), 20 a selectable row made by h (m divider, n radio button, o row layout, p
 * subtitle, q title), 21 the record-round screen made by inflate (m bsRoundSummery, n viewPager,
 * o the header's HeaderBinding).
 */
public final class v_2 {
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final int id;

    public v_2(Object l, Object m, Object n, Object o, Object p, Object q, int id) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.id = id;
    }

    /** The root view. */
    public final View e() {
        return (View) this.l;
    }

    public final View getRoot() {
        return (View) this.l;
    }

    /** Inflates one selectable row (list_item_select_row) for parent, not attached. */
    public static v_2 h(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.list_item_select_row, parent, false);
        return new v_2(root, ViewFinder.require(root, R.id.vRowDivider), ViewFinder.require(root, R.id.ivRadioButton),
                ViewFinder.require(root, R.id.rlSelectRow), ViewFinder.require(root, R.id.tvRowSubTitle),
                ViewFinder.require(root, R.id.tvRowTitle), 20);
    }

    /** Inflates the record-round screen (activity_record_round). */
    public static v_2 inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_record_round, null, false);
        return new v_2(root, ViewFinder.require(root, R.id.bsRoundSummery), ViewFinder.require(root, R.id.viewPager),
                HeaderBinding.bind(ViewFinder.require(root, R.id.header)), null, null, 21);
    }
}
