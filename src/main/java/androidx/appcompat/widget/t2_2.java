package androidx.appcompat.widget;

/**
 * The app's view binding shared by several layouts (one merged binding class under an obfuscated
 * name; it only sits in this package): l is the root, m to r the layout's views in its order, id
 * tells which layout filled it. Fields are loosely typed because each layout puts other views
 * there. 12 obrarix dialog, 15 course search row, 18 past product registrations screen
 * (m register button, n header ClubRowBinding, o empty-state layout, p list, q description,
 * r title).
 */
public final class t2_2 {
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    public final int id;
    /** Names of the slots as the pop-up message view's lookup reads them (layout 14). */
    public final Object btnCross, ivNotifyBottomNotch, ivNotifyBottomStartNotch, ivNotifyTopNotch, tvNotifyMessage;

    public t2_2(Object l, Object m, Object n, Object o, Object p, Object q, Object r, int id) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.id = id;
        this.btnCross = m;
        this.ivNotifyBottomNotch = n;
        this.ivNotifyBottomStartNotch = o;
        this.ivNotifyTopNotch = p;
        this.tvNotifyMessage = r;
    }
}
