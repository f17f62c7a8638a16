package app.customreport.ui

/**
 * Posted on reportState once the report is loaded.
 */
object ReportLoadedEvent : UiState()
