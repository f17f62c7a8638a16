/*
 * Event that makes the observer load shots for clubId and rebind the visible page.
 */
package app.club.flight;

import kotlin.jvm.internal.Intrinsics;

public final class ClubSelectedState extends ClubEvent {
    public final String clubId;

    public ClubSelectedState(String clubId) {
        super();
        Intrinsics.checkNotNullParameter(clubId, "clubId");
        this.clubId = clubId;
    }
}
