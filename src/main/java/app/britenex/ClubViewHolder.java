/*
 * Holds one club row: the binding's root becomes the item view, and the listener, which must not
 * be null, is passed to each ClubToggleAction built when the row is bound.
 */
package app.britenex;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.receiver.ClubRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClubViewHolder extends RecyclerView.ViewHolder {
    public final ClubRowBinding binding;
    public final ClubListListener listener;

    public ClubViewHolder(ClubRowBinding clubRowBinding, ClubListListener clubListListener) {
        super((LinearLayout) clubRowBinding.root);
        Intrinsics.checkNotNullParameter(clubListListener, "listener");
        this.binding = clubRowBinding;
        this.listener = clubListListener;
    }
}
