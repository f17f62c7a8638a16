package app.calendar;

/**
 * Marks a set of style attributes a calendar month view reads (see DateRangeMonthViewStyle).
 */
public interface CalendarStyle {
}
