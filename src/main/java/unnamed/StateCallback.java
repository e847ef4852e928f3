/*
 * Package-private callback taking an activity event and an untyped extra argument.
 */
package unnamed;

interface StateCallback {
    void onStateChange(ActivityEvent activityEvent, Object obj);
}
