package unnamed

/** An activity lifecycle event, as StateCallback receives it. */
interface ActivityEvent
