package unnamed

/** The base that DefaultComponent extends. */
open class BaseComponent
