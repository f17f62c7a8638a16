/*
 * Lists the named app flows as enum constants. Declaration order fixes each constant's ordinal, so
 * reordering the constants changes their ordinal values.
 */
package app.golf.overlay;

public enum AppFlow {
    CreateAccountFlow,
    CustomReportCreate,
    CustomReportEdit,
    LocationPermissionIntro,
    RoundSummary,
    RecordRound,
    ReportBug,
    SlopeElevation,
    ClubSelection,
    MissingGolfCourses,
    ConnectDevice,
    MakingTheTurn,
    WindAssistView,
    BatteryLowView,
    LanmeRa,
    SlopeAdjustment,
    ChargeRangeFinder,
    AddNewLayupsOnGolfBottomSheet

}
