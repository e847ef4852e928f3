/*
 * An iterator whose hasNext may suspend, while next is a plain call.
 */
package unnamed

public interface SuspendIterator<out E> {
    public suspend operator fun hasNext(): Boolean

    public operator fun next(): E
}
