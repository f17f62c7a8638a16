package android.support.v4.media;

/**
 * The app's view binding shared by two layouts (one merged binding class under an obfuscated name;
 * it only sits in this package): a is the root, b to h the layout's views in its order. Login
 * screen: b login button, c e-mail field, d header (HeaderBinding), e password field, f title, g
 * description, h forgot-password text. Club selection view: b select-club button, c select-clubs
 * button, d no-clubs layout, e the selection layout, f clubs list, g select-club text, h divider.
 * Fields are loosely typed because each layout puts other views there.
 */
public final class b_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public b_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
