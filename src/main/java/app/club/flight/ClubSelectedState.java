package app.club.flight;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selection event; the club id is required and never null.
 */
public final class ClubSelectedState extends ClubEvent {
    public final String clubId;

    public ClubSelectedState(String clubId) {
        Intrinsics.checkNotNullParameter(clubId, "clubId");
        super();
        this.clubId = clubId;
    }
}
