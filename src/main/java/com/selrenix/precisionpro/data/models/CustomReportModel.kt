package com.selrenix.precisionpro.data.models

/**
 * A saved custom report as passed between the report screens (parcelled under "custom_reports").
 */
typealias CustomReportModel = CustomReport
