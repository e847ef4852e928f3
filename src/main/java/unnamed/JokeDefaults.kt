package unnamed

/**
 * A new list on every call, so a caller may change its copy.
 */
object JokeDefaults {
    /** The float bubble's four notes before any are saved. */
    fun defaultList(): List<String> = listOf("早睡早起", "多喝热水", "保持开心", "期待惊喜")
}
