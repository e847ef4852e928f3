/*
 * Combines Observable and ElementList into one list type, adding no members.
 */
package unnamed

interface ObservableList<E> : Observable, ElementList<E>
