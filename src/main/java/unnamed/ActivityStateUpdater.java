package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Clears each exposure record of one activity so that it can be reported again.
 */
public final class ActivityStateUpdater extends Lambda implements Function2 {
    public final ActivityTracker tracker;

    public ActivityStateUpdater(ActivityTracker activityTracker) {
        super(2);
        this.tracker = activityTracker;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Activity activity = (Activity) p1;
        // Unboxing throws on a null flag, so the second argument must be non-null.
        boolean resume = (Boolean) p2;
        // A null activity, or one with no records, leaves everything unchanged.
        if (activity != null) {
            Map records = (WeakHashMap) ActivityTracker.getActivitiesMap(this.tracker).get(activity);
            if (records != null) {
                Intrinsics.checkNotNullExpressionValue(records, "activitiesMap[activity] …erActivityStoppedCallback");
                // Reset every record of this activity; records that were already exposed become resumed ones.
                for (Map.Entry entry : (Set<Map.Entry>) records.entrySet()) {
                    ActivityRecord record = (ActivityRecord) entry.getValue();
                    // Records never exposed stay NOT_EXPOSURE. For the others, true selects
                    // RESUME_FORM_BACK and false selects RESUME_FORM_PAGE.
                    ExposureState state = ExposureState.NOT_EXPOSURE;
                    if (record.exposureState != state) {
                        if (resume) {
                            state = ExposureState.RESUME_FORM_BACK;
                        } else {
                            state = ExposureState.RESUME_FORM_PAGE;
                        }
                    }
                    record.exposureState = state;
                    // With the reported flag cleared and the start time at zero, the next exposure
                    // is timed afresh.
                    record.reported = false;
                    record.startTime = 0L;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
