package unnamed

/**
 * Both intervals are one minute: 60_000 ms is 60 s.
 */
object TimeConfig {
    /** How often a live session re-reads the remaining viewing time. */
    const val DEFAULT_CHECK_TIME = 60_000L

    /** How often a live session reports a minute of viewing. */
    const val DEFAULT_REPORT_TIME = 60_000L
}
