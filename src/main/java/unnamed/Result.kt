package unnamed

/**
 * The failure marker ResultKt creates and checks. Not the network result
 * (com.cssq.base.data.net.Result): code that means that one imports it.
 */
class Result {
    /**
     * JvmField exposes exception as a plain field, with no getter, to Java callers.
     */
    class Failure(@JvmField val exception: Throwable)
}
