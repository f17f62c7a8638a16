package app.obrarix;

/**
 * Told when the line chart switches between its 9-hole and 18-hole data.
 */
public interface LineChartGraphListener {
    void onToggle(boolean nineHolesSelected);
}
