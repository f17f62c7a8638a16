package base

/**
 * Type of a golf course screen field that is declared and never read; it declares no members.
 */
interface ActivityDelegate
