package unnamed

import com.tools.countdown.bean.SceneBean

/**
 * 场景选择监听器
 */
interface SceneListener {
    /**
     * Each callback receives the affected SceneBean: on selection, on change and on close.
     */
    fun onSceneSelected(scene: SceneBean)

    fun onSceneChanged(scene: SceneBean)

    fun onSceneClosed(scene: SceneBean)
}
