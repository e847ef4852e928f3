// Stands in for the Tencent TRTC SDK's TRTCCloudDef: the parameter classes and constants this app
// uses, with the SDK's values.
package com.tencent.trtc

object TRTCCloudDef {
    const val TRTC_APP_SCENE_VIDEOCALL = 0
    const val TRTC_VIDEO_RESOLUTION_640_480 = 62
    const val TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1
    const val TRTC_AUDIO_QUALITY_SPEECH = 1
    const val TRTC_VIDEO_RENDER_MODE_FILL = 0
    const val TRTC_VIDEO_RENDER_MODE_FIT = 1
    const val TRTC_VIDEO_STREAM_TYPE_BIG = 0

    class TRTCParams {
        var sdkAppId = 0
        var userId = ""
        var roomId = 0
        var userSig = ""
    }

    class TRTCVideoEncParam {
        var enableAdjustRes = false
        var videoResolution = 0
        var videoResolutionMode = 0
    }

    class TRTCRenderParams {
        var fillMode = 0
    }
}
