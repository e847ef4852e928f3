/*
 * Exposes a read-only list of java.lang.annotation.Annotation objects for an element.
 */
package unnamed

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
