/*
 * Lazy initialiser for the listing activity's views and view model factory, where the index given
 * at construction picks what invoke returns. Indices 0 to 3 read the activity's binding for a
 * button, the ivBack image of the nested ClubRowBinding, a linear layout and the recycler view.
 * Indices 4 and 5 delegate to getMessageView, and other indices return the activity's view model
 * factory. Each binding or factory read throws if that field is still unset, so invoke must run
 * only after the activity has assigned it.
 */
package obderix;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t2_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewModelFactory;
import app.receiver.ClubRowBinding;

import com.selrenix.precisionpro.presentation.pastProductRegistrations.PastProductRegistrationsListingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewLookup extends Lambda implements Function0 {
    public final int lazy;
    public final PastProductRegistrationsListingActivity stopped;

    public ViewLookup(PastProductRegistrationsListingActivity activity, int index) {
        super(0);
        this.lazy = index;
        this.stopped = activity;
    }

    /**
     * Serves indices 4 and 5. Index 4 returns binding field q, while 5 falls to the default branch
     * and returns the tvTitle text view of the nested ClubRowBinding.
     */
    public final AppCompatTextView getMessageView() {
        int index = this.lazy;
        PastProductRegistrationsListingActivity activity = this.stopped;
        switch (index) {
            case 4: {
                t2_2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatTextView) binding.q;
            }
            default: {
                t2_2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any index other than 4 lands here, though invoke calls this method only for 4
                // and 5.
                return (AppCompatTextView) ((ClubRowBinding) binding.n).tvTitle;
            }
        }
    }

    // Resolves the view or factory backing the activity's lazy property selected by index
    @Override
    public final Object invoke() {
        int index = this.lazy;
        PastProductRegistrationsListingActivity activity = this.stopped;
        switch (index) {
            case 0: {
                t2_2 binding = activity.binding;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs and only ends the branch.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatButton) binding.m;
            }
            case 1: {
                t2_2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cast assumes binding.n holds a ClubRowBinding; any other type throws
                // ClassCastException.
                return (AppCompatImageView) ((ClubRowBinding) binding.n).ivBack;
            }
            case 2: {
                t2_2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (LinearLayout) binding.o;
            }
            case 3: {
                t2_2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (RecyclerView) binding.p;
            }
            case 4:
                return this.getMessageView();
            case 5:
                return this.getMessageView();
            // Indices 6 and above, and negative ones, return the view model factory rather than a
            // view.
            default: {
                ViewModelFactory factory = activity.pastProductRegistrationsListingVMFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pastProductRegistrationsListingVMFactory");
                    throw null;
                }
                return factory;
            }
        }
    }
}
