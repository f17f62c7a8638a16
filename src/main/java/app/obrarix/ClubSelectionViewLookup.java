/*
 * Lazily returns one child view from a ClubSelectionView's binding by index. Index 0 gives the
 * AppCompatButton in b and 1 the one in c. Index 2 gives the LinearLayout in d, 3 the
 * RelativeLayout in e, and any other index the RecyclerView in f.
 */
package app.obrarix;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.views.ClubSelectionView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClubSelectionViewLookup extends Lambda implements Function0 {
    public final ClubSelectionView view;

    public final int index;

    @Override
    public final Object invoke() {
        Object result;
        int i = index;
        // Indexes 0 and 1 share the button branch, where the inner test picks c for 1 and b for 0.
        if (i != 0) {
            if (i != 1) {
                // This switch is reached only for indexes other than 0 and 1; negative values also
                // land on default and get f.
                switch(index) {
                    case 2: {
                        result = ((LinearLayout) this.view.binding.d);
                        break;
                    }
                    case 3: {
                        result = ((RelativeLayout) this.view.binding.e);
                        break;
                    }
                    default: {
                        result = ((RecyclerView) this.view.binding.f);
                        break;
                    }
                }
            } else {
                AppCompatButton button = i != 0 ? ((AppCompatButton) this.view.binding.c) : ((AppCompatButton) this.view.binding.b);
                result = ((Object) button);
            }
        } else {
            AppCompatButton button = i != 0 ? ((AppCompatButton) this.view.binding.c) : ((AppCompatButton) this.view.binding.b);
            result = ((Object) button);
        }
        return result;
    }

    public ClubSelectionViewLookup(ClubSelectionView clubSelectionView, int i) {
        super(0);
        index = i;
        view = clubSelectionView;
    }
}
