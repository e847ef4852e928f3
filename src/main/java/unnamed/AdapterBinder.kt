package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Supplies an ItemHolder for any adapter, whatever its item and holder types.
 */
public interface AdapterBinder {

    /**
     * Create [ItemHolder] to a [BaseQuickAdapter].
     *
     * @param adapter [BaseQuickAdapter] where the view is used
     * @return the [ItemHolder] for [adapter]
     */
    public fun createHolder(adapter: BaseQuickAdapter<*, *>): ItemHolder
}
