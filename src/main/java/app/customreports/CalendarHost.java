package app.customreports;

/**
 * Base of the states the custom reports listing posts to CustomReportsListingHandler.
 */
public abstract class CalendarHost {
}
