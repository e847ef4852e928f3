package unnamed

import java.io.Serializable

/** Marks a SynchronizedLazy whose value is not computed yet. */
internal object UNINITIALIZED_VALUE

/** An already computed lazy value (what a SynchronizedLazy serializes as). */
internal class InitializedLazy<out T>(val value: T) : Serializable
