package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tools.countdown.bean.CameraBean

/** A cell of the camera grid; [camerapPos] is its item type: 0 ad, 1 add tile, 2 empty, 3 camera. */
class MonitorItem(camerapPos: Int, val camera: CameraBean?) : MultiItemEntity {
    override val itemType = camerapPos
}
