package unnamed

/**
 * Zero-argument function type; the operator lets instances be called as f().
 */
public interface Function0<out R> : Function<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}
