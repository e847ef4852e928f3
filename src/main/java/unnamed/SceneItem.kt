package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tools.countdown.bean.SceneBean

/** A row of a scene list; type 3 is a scene. */
class SceneItem(override val itemType: Int, val scene: SceneBean?) : MultiItemEntity
