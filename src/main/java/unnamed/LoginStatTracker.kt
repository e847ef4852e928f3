package unnamed

/** Records login statistics locally (there is no statistics service). */
class LoginStatTracker {
    fun report(event: String) {
        // Only writes event to Logcat under the tag LoginStat; nothing is sent anywhere.
        Logger.d("LoginStat", event)
    }
}
