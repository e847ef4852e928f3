package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tools.countdown.bean.CameraBean

/** A cell of the camera grid; [itemType] is 0 ad, 1 add tile, 2 empty, 3 camera. */
class MonitorItem(override val itemType: Int, val camera: CameraBean?) : MultiItemEntity
