package unnamed

import com.tools.countdown.bean.CameraBean

/** Taps on the camera grid. */
interface MonitorListener {
    /**
     * Every call carries the tapped camera except onAddCamera, which comes from the add tile.
     */
    fun onCameraClick(bean: CameraBean)

    fun onRenameCamera(bean: CameraBean)

    fun onAddCamera()

    fun onDeleteCamera(bean: CameraBean)
}
