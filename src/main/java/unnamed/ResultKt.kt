package unnamed

/**
 * Implementation detail. Unsafe method to create an instance of this marker class.
 */
@PublishedApi
internal fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

/**
 * Rethrows the wrapped exception for a Failure; any other receiver passes silently.
 */
@PublishedApi
internal fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}
