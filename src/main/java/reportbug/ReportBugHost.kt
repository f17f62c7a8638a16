package reportbug

/**
 * One of the listener types GolfCourseActivity implements for the sheets and fragments it hosts.
 * It declares no methods: the fragments only check the host against the type and call it as
 * GolfCourseActivity.
 */
interface ReportBugHost
