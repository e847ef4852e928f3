package unnamed

/** Marks a type that can be observed (ObservableList). */
interface Observable

/** A list of elements (ObservableList). */
interface ElementList<E>
