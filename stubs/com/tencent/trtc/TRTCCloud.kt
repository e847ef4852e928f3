// Stands in for the Tencent TRTC SDK's TRTCCloud (a video-call service, not rebuilt here): no
// media, only an in-process room registry. Clouds in one room see each other: entering answers
// onEnterRoom and onRemoteUserEnterRoom both ways; a member whose local preview runs and whose video
// is not muted is announced with onUserVideoAvailable(userId, true), and with false when it stops
// or leaves; sendCustomCmdMsg reaches the other members' onRecvCustomCmdMsg; snapshotVideo hands
// back a blank 640x480 bitmap. Callbacks are posted to the main thread and go to the listener set
// at delivery time. A userSig is valid only as the backend stand-in issues it ("sig-<userId>"); any
// other answers onError(-100018) and no room. Remote fill modes and the remote-audio mute are kept;
// other audio, encoder and render settings are accepted and ignored.
// The SDK keeps one shared cloud per process. Here sharedInstance keeps one per Context passed in,
// so one test process can play both phones: the camera side (CameraFragment) passes its Activity,
// the viewer side (MonitorActivity) the Application, so they get two clouds that meet in the room.
// destroySharedInstance forgets the kept clouds; its callers have already left their rooms.
package com.tencent.trtc

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.rtmp.ui.TXCloudVideoView

class TRTCCloud private constructor() {

    val deviceManager = TXDeviceManager()
    private var listener: TRTCCloudListener? = null
    private var userId = ""
    private var roomId: Int? = null
    private var preview = false
    private var videoMuted = false
    private var seq = 0

    /** The fill mode last set for each remote user's video. */
    val remoteFillModes = HashMap<String, Int>()
    var remoteAudioMuted = false
        private set

    private val videoOn get() = preview && !videoMuted

    private fun others() = members.filter { it !== this && it.roomId == roomId }

    private fun post(to: TRTCCloud, call: TRTCCloudListener.() -> Unit) {
        Handler(Looper.getMainLooper()).post { to.listener?.call() }
    }

    /** Runs [change] and tells the other members when this member's video comes or goes. */
    private fun changeVideo(change: () -> Unit) {
        val before = videoOn
        change()
        val on = videoOn
        val id = userId
        if (roomId != null && on != before) others().forEach { post(it) { onUserVideoAvailable(id, on) } }
    }

    fun setListener(listener: TRTCCloudListener?) {
        this.listener = listener
    }

    /** Entering the room this cloud is already in only answers onEnterRoom again. */
    fun enterRoom(params: TRTCCloudDef.TRTCParams, scene: Int) {
        val start = SystemClock.elapsedRealtime()
        if (params.userSig != "sig-${params.userId}") {
            post(this) { onError(-100018, "userSig 校验失败", Bundle()) }
            return
        }
        val again = roomId == params.roomId
        if (!again) exitRoom()
        post(this) { onEnterRoom(maxOf(1L, SystemClock.elapsedRealtime() - start)) }
        if (again) return
        userId = params.userId
        roomId = params.roomId
        val id = userId
        for (other in others()) {
            val otherId = other.userId
            post(this) { onRemoteUserEnterRoom(otherId) }
            if (other.videoOn) post(this) { onUserVideoAvailable(otherId, true) }
            post(other) { onRemoteUserEnterRoom(id) }
            if (videoOn) post(other) { onUserVideoAvailable(id, true) }
        }
        members.add(this)
    }

    fun exitRoom() {
        if (roomId == null) return
        val id = userId
        if (videoOn) others().forEach { post(it) { onUserVideoAvailable(id, false) } }
        members.remove(this)
        roomId = null
        post(this) { onExitRoom(0) }
    }

    fun startLocalPreview(frontCamera: Boolean, view: TXCloudVideoView) {
        deviceManager.isFrontCamera = frontCamera
        changeVideo { preview = true }
    }

    fun stopLocalPreview() {
        changeVideo { preview = false }
    }

    fun muteLocalVideo(streamType: Int, mute: Boolean) {
        changeVideo { videoMuted = mute }
    }

    fun startLocalAudio(quality: Int) {
    }

    fun stopLocalAudio() {
    }

    fun muteLocalAudio(mute: Boolean) {
    }

    fun setVideoEncoderParam(param: TRTCCloudDef.TRTCVideoEncParam) {
    }

    fun setLocalRenderParams(params: TRTCCloudDef.TRTCRenderParams) {
    }

    fun setRemoteRenderParams(userId: String, streamType: Int, params: TRTCCloudDef.TRTCRenderParams) {
        remoteFillModes[userId] = params.fillMode
    }

    fun startRemoteView(userId: String, streamType: Int, view: TXCloudVideoView) {
    }

    fun stopRemoteView(userId: String, streamType: Int) {
    }

    fun muteAllRemoteAudio(mute: Boolean) {
        remoteAudioMuted = mute
    }

    /** Returns false when this cloud is in no room. */
    fun sendCustomCmdMsg(cmdID: Int, data: ByteArray, reliable: Boolean, ordered: Boolean): Boolean {
        if (roomId == null) return false
        val id = userId
        val n = ++seq
        others().forEach { post(it) { onRecvCustomCmdMsg(id, cmdID, n, data) } }
        return true
    }

    fun snapshotVideo(userId: String?, streamType: Int, sourceType: Int, listener: TRTCCloudListener.TRTCSnapshotListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onSnapshotComplete(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888))
        }
    }

    companion object {
        private val clouds = HashMap<Context, TRTCCloud>()
        private val members = ArrayList<TRTCCloud>()

        @JvmStatic
        fun sharedInstance(context: Context): TRTCCloud = clouds.getOrPut(context) { TRTCCloud() }

        @JvmStatic
        fun destroySharedInstance() {
            clouds.clear()
        }
    }
}
