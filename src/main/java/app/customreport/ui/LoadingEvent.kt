package app.customreport.ui

/**
 * Posted on dataState while the report's rounds load.
 */
object LoadingEvent : UiState()
