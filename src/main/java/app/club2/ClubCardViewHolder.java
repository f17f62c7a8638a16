/*
 * RecyclerView holder for a club card: its item view is the ConstraintLayout root of a
 * ClubBinding, and it keeps club and subtitle slots that are null until assigned.
 */
package app.club2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.data.models.Club;

import app.ble.util.ClubBinding;

public final class ClubCardViewHolder extends RecyclerView.ViewHolder {
    public final ClubBinding binding;

    public Club club;
    public String subtitle;

    public ClubCardViewHolder(ClubBinding clubBinding) {
        super((ConstraintLayout) clubBinding.root);
        this.binding = clubBinding;
    }
}
