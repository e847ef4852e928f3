/*
 * Unchecked exception whose message reports a span size outside the allowed range.
 */
package unnamed

class InvalidSpanSizeException(
    spanSize: Int,
    maxSpanSize: Int
) : RuntimeException("Invalid item span size: $spanSize. Span size must be in the range: (1...${maxSpanSize})")
