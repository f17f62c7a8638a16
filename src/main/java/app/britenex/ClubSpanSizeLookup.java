/*
 * Tells a GridLayoutManager how many columns each row spans, for one of three owners picked by
 * type: SelectClubActivity, ClubsFragment or ClubSelectionView. Each branch reads the Club at the
 * position from the owner's current list and maps its view type to a span, so header-like rows
 * fill the width and club cells take one column. The position must index that same list.
 */
package app.britenex;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;
import com.selrenix.precisionpro.views.ClubSelectionView;

import java.util.ArrayList;

import app.clubs.ClubsFragment;
import app.golf.course.ScorecardRowType;

public final class ClubSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Object source;
    public final int type;

    public ClubSpanSizeLookup(int i, Object obj) {
        super();
        this.type = i;
        this.source = obj;
    }

    @Override
    public final int getSpanSize(int i) {
        switch (this.type) {
            case 0: {
                SelectClubActivity selectClubActivity = (SelectClubActivity) this.source;
                // With columnCount 4, a title or divider row spans 4 and each club cell spans 1,
                // so four clubs share a row; a null list, a null item or another type also spans
                // the full width.
                int i2 = selectClubActivity.columnCount;
                ArrayList list = (ArrayList) selectClubActivity.getViewModel().bagClubs.getValue();
                if (list != null) {
                    Club club = (Club) list.get(i);
                    return (club != null && club.getViewType() == ScorecardRowType.Title.getValue()) ? selectClubActivity.columnCount : (club != null && club.getViewType() == ScorecardRowType.Club.getValue()) ? 1 : (club == null || club.getViewType() != ScorecardRowType.Divider.getValue()) ? i2 : selectClubActivity.columnCount;
                }
                return i2;
            }
            case 1: {
                ClubsFragment clubsFragment = (ClubsFragment) this.source;
                int i3 = clubsFragment.spanCount;
                // FullView rows fill spanCount, Club and MySlopeView cells take one column, and
                // anything else, including a null list or item, fills the row.
                ArrayList list = (ArrayList) clubsFragment.getViewModel().clubList.getValue();
                if (list != null) {
                    Club club = (Club) list.get(i);
                    if (club != null) {
                        int viewType = club.getViewType();
                        if (viewType == ScorecardRowType.FullView.getValue()) {
                            return clubsFragment.spanCount;
                        }
                        if (viewType == ScorecardRowType.Club.getValue() || viewType == ScorecardRowType.MySlopeView.getValue()) {
                            return 1;
                        }
                    }
                }
                return i3;
            }
            default: {
                ClubSelectionView clubSelectionView = (ClubSelectionView) this.source;
                int i4 = clubSelectionView.spanCount;
                // The item is cast without a null check: Title and Divider fill spanCount, Club
                // takes 1 and other types fill the row.
                Object obj = clubSelectionView.getShowClubList().get(i);
                return (((Club) obj).getViewType() == ScorecardRowType.Title.getValue() || ((Club) obj).getViewType() == ScorecardRowType.Divider.getValue()) ? clubSelectionView.spanCount : ((Club) obj).getViewType() == ScorecardRowType.Club.getValue() ? 1 : i4;
            }
        }
    }
}
