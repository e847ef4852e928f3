package unnamed

/** What a Subscription may hold to dispose. */
interface Disposable
