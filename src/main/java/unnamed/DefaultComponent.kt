/*
 * Open internal subclass of BaseComponent that adds no behavior of its own.
 */
package unnamed

internal open class DefaultComponent : BaseComponent()
