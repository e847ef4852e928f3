/*
 * Internal contract exposing an optional Disposable and whether it is active.
 */
package unnamed

internal interface Subscription {
    val disposable: Disposable?
    val isActive: Boolean
}
