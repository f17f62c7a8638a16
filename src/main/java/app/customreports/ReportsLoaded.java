/*
 * Event carrying the report list to show after loading or saving.
 */
package app.customreports;

import java.util.ArrayList;

public final class ReportsLoaded extends CalendarHost {
    public final ArrayList reports;

    public ReportsLoaded(ArrayList arrayList) {
        this.reports = arrayList;
    }
}
