package unnamed

/** Taps on the image records list. */
interface RecordingActionListener {
    /**
     * item.entity may be null, so check it before use.
     */
    fun onItemClick(item: ImageItem)
}
