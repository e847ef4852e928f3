/*
 * Per-activity exposure records keyed weakly, so entries vanish once an activity or record key is
 * garbage-collected.
 */
package unnamed

import android.app.Activity
import java.util.WeakHashMap

/** Exposure records per activity (what ActivityStateUpdater reads). */
class ActivityTracker {
    private val activitiesMap = WeakHashMap<Activity, WeakHashMap<Any, ActivityRecord>>()

    companion object {
        // Exposes the private map to other code without a getter, for static callers.
        @JvmStatic
        fun getActivitiesMap(tracker: ActivityTracker): Map<Activity, WeakHashMap<Any, ActivityRecord>> =
            tracker.activitiesMap
    }
}

class ActivityRecord {
    @JvmField
    var exposureState = ExposureState.NOT_EXPOSURE

    @JvmField
    var reported = false

    @JvmField
    var startTime = 0L
}

/**
 * Starts at NOT_EXPOSURE for each new record.
 */
enum class ExposureState { NOT_EXPOSURE, RESUME_FORM_BACK, RESUME_FORM_PAGE }
