/*
 * Computes a value once, on first access under a lock, with double-checked reads of a volatile
 * field. It then returns the cached value without locking.
 */
package unnamed

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
private
class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    /**
     * With no lock given, the instance itself serves as the monitor.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            // On the fast path, a value that is already set is returned without synchronizing.
            if (_v1 !== UNINITIALIZED_VALUE) {
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    _v2 as T
                } else {
                    // If the initializer throws, _value stays unset and the next access runs it
                    // again.
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer releases what it captured once the value is stored.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    // Serializes as an already initialized lazy holding the value
    private fun writeReplace(): Any = InitializedLazy(value)
}
