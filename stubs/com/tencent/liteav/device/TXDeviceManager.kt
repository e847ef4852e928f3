// Stands in for the Tencent TRTC SDK's camera controls: no camera, it only keeps the state.
package com.tencent.liteav.device

class TXDeviceManager {
    var isFrontCamera = false
        internal set
    var isAutoFocusEnabled = false
        private set
    var isTorchOn = false
        private set

    fun switchCamera(frontCamera: Boolean) {
        isFrontCamera = frontCamera
    }

    fun enableCameraAutoFocus(enable: Boolean) {
        isAutoFocusEnabled = enable
    }

    fun enableCameraTorch(enable: Boolean) {
        isTorchOn = enable
    }
}
