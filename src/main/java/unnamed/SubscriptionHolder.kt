/*
 * Wraps a Subscription in a field exposed directly to Java via @JvmField.
 */
package unnamed

internal class SubscriptionHolder(@JvmField val subscription: Subscription)
