/*
 * Two-argument Kotlin lambda that takes an activity and a boolean, finds that activity's records
 * in the tracker's map, and resets each record's exposure state, report flag and start time.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActivityStateUpdater extends Lambda implements Function2 {
    public final ActivityTracker tracker;

    public ActivityStateUpdater(ActivityTracker activityTracker) {
        // Arity 2 matches the two arguments unpacked in invoke.
        super(2);
        this.tracker = activityTracker;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Activity activity = (Activity) p1;
        // Unboxing means a null second argument throws NullPointerException.
        boolean resume = (Boolean) p2;
        if (activity != null) {
            Map<Object, ActivityRecord> records = ActivityTracker.getActivitiesMap(this.tracker).get(activity);
            if (records != null) {
                // Reset every record of this activity; records that were already exposed become resumed ones.
                for (Map.Entry<Object, ActivityRecord> entry : records.entrySet()) {
                    ActivityRecord record = entry.getValue();
                    // Trace: a record in NOT_EXPOSURE stays NOT_EXPOSURE; any other state becomes
                    // RESUME_FORM_BACK when resume is true, else RESUME_FORM_PAGE.
                    ExposureState state = ExposureState.NOT_EXPOSURE;
                    if (record.exposureState != state) {
                        if (resume) {
                            state = ExposureState.RESUME_FORM_BACK;
                        } else {
                            state = ExposureState.RESUME_FORM_PAGE;
                        }
                    }
                    record.exposureState = state;
                    // Cleared for every record, whatever its state.
                    record.reported = false;
                    record.startTime = 0L;
                }
            }
        }
        // A null activity or no map entry still returns Unit, doing nothing.
        return Unit.INSTANCE;
    }
}
