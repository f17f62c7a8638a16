/*
 * Holds a NestedScrollView and the text view it contains, both set once from the constructor, with
 * the scroll view passed first.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

public final class ScrollTextBinding {
    public final AppCompatTextView text;
    public final NestedScrollView scrollView;

    public ScrollTextBinding(NestedScrollView rootView, AppCompatTextView tvContent) {
        this.scrollView = rootView;
        this.text = tvContent;
    }
}
