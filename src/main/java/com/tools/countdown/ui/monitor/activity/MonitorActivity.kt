/*
 * Shows a remote camera's live video by joining a TRTC room as a viewer. It also sends numbered
 * custom commands to the camera side and meters viewing time. initView reads the intent extras,
 * enters the room and wires the click handlers. TrtcListener forwards SDK callbacks through a weak
 * reference into the activity's private methods. When remote video becomes available, the activity
 * binds a view and starts the report loop and the duration countdown; when the video stops, it
 * undoes each step. remoteUserId (empty when no stream) and fullScreen are shared state that
 * decide which view is bound and which controls act.
 */
package com.tools.countdown.ui.monitor.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.BaseActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitorfy.special.R
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.SceneBean
import com.tools.countdown.databinding.ActivityMonitorBinding
import com.tools.countdown.event.RefreshMonitorEvent
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import unnamed.DialogUtils
import unnamed.TimeConfig
import unnamed.UserInfoCache
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class MonitorActivity : BaseActivity<MonitorViewModel, ActivityMonitorBinding>() {

    /**
     * The status bar view comes from the included title layout, and isStatusBarLight returning
     * false selects the non-light status bar style.
     */
    override fun getStatusBarView(): View = binding.titleInclude.vStatusBar

    override fun isStatusBarLight(): Boolean = false

    override fun initToolbar() {
        setupAdaptiveBanner(binding.adContainer, "")
    }

    override fun getLayoutId(): Int = R.layout.activity_monitor
    override fun initDataObserver() {
    }

    /**
     * Assigned in initView before setupTrtc reads data.room_id; any access before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: CameraBean
    private var sceneBean: SceneBean? = null
    private var deviceManager: TXDeviceManager? = null
    private var trtcCloud: TRTCCloud? = null
    /**
     * One flag drives muteAllRemoteAudio and the activated state of both voice icons, so the
     * normal and full-screen controls stay in step.
     */
    private var audioMuted: Boolean = false
    /**
     * Read by getRemoteVideoView, so it must be updated before startRemoteView is called for the
     * new layout.
     */
    private var fullScreen: Boolean = false
    private var countdownJob: Job? = null
    private var reportJob: Job? = null
    /**
     * Empty means no remote video is currently shown; snapshot, capture and full-screen actions
     * check this before doing anything.
     */
    private var remoteUserId: String = ""

    override fun initView() {
        // API 33+ uses the typed getParcelableExtra, older versions the reified one; the !! makes
        // a launch without this extra crash here, which start() avoids by always putting it.
        data =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(DATA, CameraBean::class.java)!!
            } else {
                intent.getParcelableExtra<CameraBean>(DATA)!!
            }
        // Declared nullable, yet the !! still throws if SCENE_DATA is missing.
        sceneBean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(SCENE_DATA, SceneBean::class.java)!!
            } else {
                intent.getParcelableExtra<SceneBean>(SCENE_DATA)!!
            }
        binding.titleInclude.tvTitle.text = data.name
        // data must already be set here, because setupTrtc puts data.room_id into the room
        // parameters.
        setupTrtc()
        initListener()
    }

    companion object {
        private const val DATA = "DATA"
        private const val SCENE_DATA = "SCENE_DATA"
        /**
         * Puts both extras under the same keys that initView reads back.
         */
        fun start(context: Context, data: CameraBean, value: SceneBean) {
            context.startActivity(Intent(context, MonitorActivity::class.java).apply {
                putExtra(DATA, data)
                putExtra(SCENE_DATA, value)
            })
        }
    }

    private fun initListener() {
        binding.titleInclude.ivBack.setOnClickListener { finish() }
        binding.reasonText.setOnClickListener {
            startActivity(Intent(this, OfflineReasonActivity::class.java))
        }

        binding.frontIcon.setOnClickListener {
            // The front, orientation and focus buttons send command ids 1 to 3 with the same digit
            // as a UTF-8 payload, unreliable but ordered; unlike capture they do not check
            // remoteUserId.
            trtcCloud?.sendCustomCmdMsg(1, "1".toByteArray(Charsets.UTF_8), false, true)
        }
        binding.orientationIcon.setOnClickListener {
            trtcCloud?.sendCustomCmdMsg(2, "2".toByteArray(Charsets.UTF_8), false, true)
        }
        binding.focusIcon.setOnClickListener {
            trtcCloud?.sendCustomCmdMsg(3, "3".toByteArray(Charsets.UTF_8), false, true)
        }
        binding.arrowIcon.setOnClickListener {
            // The arrow's activated state doubles as the expanded flag: the first tap activates it
            // and shows toolLayout, the second hides it.
            binding.arrowIcon.isActivated = !binding.arrowIcon.isActivated
            if (binding.arrowIcon.isActivated) {
                binding.toolLayout.visible()
            } else {
                binding.toolLayout.gone()
            }
        }

        //全屏
        binding.fullScreenIcon.setOnClickListener {
            showRemoteFullScreen()
        }

        binding.fullScreenOneIcon.setOnClickListener {
            exitFullScreen()
        }

        //声音
        binding.voiceLayout.setOnClickListener {
            toggleMute()
        }
        binding.fullScreenVoiceIcon.setOnClickListener {
            toggleMute()
        }

        //编辑
        binding.editIcon.setOnClickListener {
            // The callback receives the new name and only updates the title text.
            viewModel.renameCamera(this, data) {
                binding.titleInclude.tvTitle.text = it
            }
        }
        binding.fullScreenEditIcon.setOnClickListener {
            // Reuses the edit icon's handler, so both entry points share one rename path.
            binding.editIcon.performClick()
        }

        //删除
        binding.deleteIcon.setOnClickListener {
            viewModel.delete(this, data) {
                // The refresh event is posted before finish; finishing leads to onDestroy, which
                // releases TRTC.
                EventBus.getDefault().post(RefreshMonitorEvent())
                finish()
            }
        }
        binding.videoCardView.setOnClickListener {
            // Tapping the video card shows the video full screen, as the full-screen icon does.
            binding.fullScreenIcon.performClick()
        }

        //抓拍
        binding.cameraStatusIcon.setOnClickListener {
            // A snapshot of the big stream is taken only while a remote user is shown; a null
            // bitmap shows a toast, otherwise the viewModel saves it.
            if (remoteUserId.isNotEmpty()) {
                trtcCloud?.snapshotVideo(remoteUserId,
                    TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                    0,
                    object : TRTCCloudListener.TRTCSnapshotListener {
                        override fun onSnapshotComplete(bmp: Bitmap?) {
                            if (bmp == null) {
                                ToastUtils.showShort("截图失败")
                                return
                            }
                            viewModel.saveBitmap(this@MonitorActivity, bmp)
                        }
                    })
            }
        }
        binding.captureLayout.setOnClickListener {
            // Command 4 is sent only with a remote user present; the layout's activated state is
            // set on video start and cleared on stop.
            if (remoteUserId.isNotEmpty()) {
                trtcCloud?.sendCustomCmdMsg(4, "4".toByteArray(Charsets.UTF_8), false, true)
            }
        }
    }

    private fun setupTrtc() {
        // The shared instance is built with the application context and torn down in releaseTrtc
        // with destroySharedInstance.
        trtcCloud = TRTCCloud.sharedInstance(this.applicationContext)
        trtcCloud?.setListener(TrtcListener(this))
        deviceManager = trtcCloud?.deviceManager
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = UserInfoCache.getAdkAppId().toInt()
        params.userId = UserInfoCache.getDeviceId()
        params.roomId = data.room_id
        params.userSig = UserInfoCache.getUserSig()
        // Local audio and preview are stopped before entering the room, so this side publishes
        // nothing and only views.
        trtcCloud?.stopLocalAudio()
        trtcCloud?.stopLocalPreview()
        trtcCloud?.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)

    }

    /**
     * Called from onDestroy, the countdown's zero-duration branch and error -3301. A second call
     * skips the apply block because trtcCloud is already null. The countdown job is not cancelled
     * here.
     */
    private fun releaseTrtc() {
        cancelReport()
        trtcCloud?.apply {
            stopLocalAudio()
            stopLocalPreview()
            exitRoom()
            setListener(null)
        }
        trtcCloud = null
        TRTCCloud.destroySharedInstance()
    }

    /**
     * A static nested class holding only a WeakReference, so the SDK's listener does not keep the
     * activity alive; each callback returns early once the activity is collected.
     */
    private class TrtcListener(activity: MonitorActivity) : TRTCCloudListener() {

        private val activityRef: WeakReference<MonitorActivity?> = WeakReference(activity)

        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            val activity = activityRef.get() ?: return
            ToastUtils.showShort("监控异常：$errMsg[$errCode]")
            // Only this error code releases TRTC; every other error only shows a toast.
            if (errCode == -3301) {
                activity.releaseTrtc()
            }
        }

        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, msg: ByteArray?) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, msg)
            // A null payload is ignored; otherwise the bytes are decoded as UTF-8 and passed on
            // with the command id.
            msg?.let {
                val activity = activityRef.get() ?: return
                activity.onCustomCmdReceived(cmdID, String(msg, Charsets.UTF_8))
            }
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            val activity = activityRef.get() ?: return
            if (available) {
                activity.onRemoteVideoStart(userId)
            } else {
                activity.onRemoteVideoStopped(userId)
            }
        }

        override fun onEnterRoom(result: Long) {
            Log.d("ws==>", "ws===sdk callback onEnterRoom result=$result")
        }

        override fun onExitRoom(reason: Int) {
            Log.d("ws==>", "ws===sdk callback onExitRoom reason=$reason")
        }

        override fun onLocalRecordBegin(errCode: Int, storagePath: String?) {
            super.onLocalRecordBegin(errCode, storagePath)
            Log.d("ws==>", "ws===onLocalRecordBegin errCode=$errCode storagePath=$storagePath")
        }

        override fun onLocalRecording(duration: Long, storagePath: String?) {
            super.onLocalRecording(duration, storagePath)
            Log.d("ws==>", "ws===onLocalRecording duration=$duration storagePath=$storagePath")
        }

        override fun onLocalRecordComplete(errCode: Int, storagePath: String?) {
            super.onLocalRecordComplete(errCode, storagePath)
            Log.d("ws==>", "ws===onLocalRecordComplete errCode=$errCode storagePath=$storagePath")
        }
    }

    /**
     * Only command 2 is handled. A payload of exactly "true" selects FIT, and anything else, e.g.
     * "false" or "1", selects FILL. The result is applied to the big stream of the current
     * remoteUserId.
     */
    private fun onCustomCmdReceived(cmdID: Int, msg: String) {
        //2号指令：切换远端画面的填充模式
        if (cmdID == 2) {
            val renderParams = TRTCCloudDef.TRTCRenderParams()
            renderParams.fillMode = if (msg == "true") TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT else TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
            trtcCloud?.setRemoteRenderParams(
                remoteUserId,
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                renderParams
            )
        }
    }

    /**
     * Binds the stream to whichever view matches fullScreen, then starts a new report loop and
     * countdown, each stored in its job field.
     */
    private fun onRemoteVideoStart(userId: String) {
        remoteUserId = userId
        trtcCloud?.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, getRemoteVideoView())
        getRemoteVideoView().visible()
        binding.cameraClosedLayout.invisible()

        activateRecordButton()
        startReport()
        startCountdown()
    }

    private fun getRemoteVideoView(): TXCloudVideoView {
        return if (fullScreen) {
            binding.fullScreenVideoView
        } else {
            binding.videoView
        }
    }

    /**
     * remoteUserId is cleared first, so the exitFullScreen call below hides the layout without
     * rebinding the stream. fullScreen is reset before getRemoteVideoView, so the small view is
     * the one hidden.
     */
    private fun onRemoteVideoStopped(userId: String) {
        remoteUserId = ""
        trtcCloud?.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
        binding.cameraClosedLayout.visible()
        if (fullScreen) {
            exitFullScreen()
        }
        getRemoteVideoView().gone()
        deactivateRecordButton()
        cancelReport()
        cancelCountdown()
    }

    /**
     * Each tap flips the flag, so two taps return to unmuted.
     */
    private fun toggleMute() {
        audioMuted = !audioMuted
        trtcCloud?.muteAllRemoteAudio(audioMuted)
        binding.voiceIcon.isActivated = audioMuted
        binding.fullScreenVoiceIcon.isActivated = audioMuted
    }

    /**
     * fullScreen is cleared before getRemoteVideoView, so the stream is rebound to the small view,
     * and only if one is playing.
     */
    private fun exitFullScreen() {
        fullScreen = false
        if (remoteUserId.isNotEmpty()) {
            trtcCloud?.startRemoteView(
                remoteUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, getRemoteVideoView()
            )
        }
        binding.fullScreenLayout.gone()
        binding.mainScreenScrollView.visible()
    }

    /**
     * Does nothing without remote video. fullScreen is set before getRemoteVideoView, so the
     * stream moves to the full-screen view.
     */
    private fun showRemoteFullScreen() {
        if (remoteUserId.isNotEmpty()) {
            fullScreen = true
            trtcCloud?.startRemoteView(
                remoteUserId,
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                getRemoteVideoView()
            )
            binding.fullScreenLayout.visible()
            binding.mainScreenScrollView.gone()
        }
    }

    /**
     * Each launch waits one DEFAULT_CHECK_TIME and then fetches user info. If duration is 0, it
     * releases TRTC and shows the dialog; any other value, e.g. 5, schedules the next check. This
     * forms a polling loop, and countdownJob holds the newest launch.
     */
    private fun startCountdown() {
        countdownJob = lifecycleScope.launch {
            delay(TimeConfig.DEFAULT_CHECK_TIME)
            viewModel.getUserInfo {
                if (it.duration == 0) {
                    releaseTrtc()
                    checkDurationPackage()
                } else {
                    startCountdown()
                }
            }
        }
    }

    private fun checkDurationPackage() {
        // The first option opens the duration package screen; the second plays a reward video and
        // calls seeVideoDuration on reward.
        DialogUtils.showInsufficientTimeDialog(
            this,
            onVipPositiveClick = {
                startActivity(Intent(this, DurationPackageActivity::class.java))
            },
            onFeedPositiveClick = {
                showRewardVideo(onReward = { viewModel.seeVideoDuration() })
            })
    }

    /**
     * The first report comes one DEFAULT_REPORT_TIME after video starts, and the loop runs until
     * cancelReport or the lifecycle scope ends.
     */
    private fun startReport() {
        reportJob = lifecycleScope.launch {
            while (true) {
                delay(TimeConfig.DEFAULT_REPORT_TIME)
                viewModel.reportCameraDuration()
            }
        }
    }

    private fun activateRecordButton() {
        binding.captureLayout.isActivated = true
    }

    private fun deactivateRecordButton() {
        binding.captureLayout.isActivated = false
    }

    private fun cancelReport() {
        reportJob?.cancel()
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
    }

    /**
     * Cancels the countdown and releases TRTC so no further room callbacks or checks reach the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
        releaseTrtc()
    }
}
