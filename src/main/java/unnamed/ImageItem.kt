package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tools.countdown.db.entity.FileEntity

/** A row of the image records: type 3 is a record, type 0 an ad. */
class ImageItem(override val itemType: Int, val entity: FileEntity?) : MultiItemEntity
