/*
 * Adds no members; an Annotatable simply exposes the Annotated annotations list.
 */
package unnamed

interface Annotatable : Annotated
