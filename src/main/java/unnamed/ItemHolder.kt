package unnamed

/** What an AdapterBinder creates for an adapter. */
interface ItemHolder
