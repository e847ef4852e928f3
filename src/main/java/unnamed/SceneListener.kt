package unnamed

import com.tools.countdown.bean.SceneBean

/**
 * 场景选择监听器
 */
interface SceneListener {
    /**
     * Each callback receives the affected SceneBean: on click, on rename and on delete.
     */
    fun onSceneClick(scene: SceneBean)

    fun onSceneRename(scene: SceneBean)

    fun onSceneDelete(scene: SceneBean)
}
