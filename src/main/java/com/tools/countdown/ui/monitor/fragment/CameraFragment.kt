/*
 * Turns the device into a streaming camera: after login, permission and member-duration checks, it
 * joins a TRTC video-call room with the cached room, user and signature values, previews the local
 * camera and pushes speech-quality audio. While a stream runs, two coroutines work beside it: one
 * re-checks the remaining duration and stops the stream when it reaches zero, the other reports
 * camera time on a fixed interval. A weakly held listener relays room events, and custom command
 * messages from remote users are mapped onto the same buttons a local user taps. EventBus events
 * push the battery level to the room, refresh login state and mute capture while the screen is
 * off.
 */
package com.tools.countdown.ui.monitor.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.gyf.immersionbar.ImmersionBar
import com.monitorfy.special.R
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tools.countdown.databinding.FragmentCameraBinding
import com.tools.countdown.event.BatteryEvent
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.ScreenStatusEvent
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.monitor.activity.TutorialActivity
import com.tools.countdown.ui.monitor.viewmodel.CameraViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.LoginDialogHelper
import unnamed.PermissionHelper
import com.journeyapps.barcodescanner.BarcodeEncoder
import unnamed.TimeConfig
import unnamed.UserInfoCache
import com.cssq.ad.util.clickDelay
import unnamed.gone
import unnamed.visible

class CameraFragment : BaseLazyFragment<CameraViewModel, FragmentCameraBinding>() {

    /**
     * Camera controls taken from trtcCloud in enterRoom and cleared in stopRtc; the button
     * handlers treat null as "no stream" and show a toast instead of acting.
     */
    private var deviceManager: TXDeviceManager? = null
    /**
     * Set in enterRoom and cleared in stopRtc; onStartClick uses null versus non-null to choose
     * between starting and stopping the stream.
     */
    private var trtcCloud: TRTCCloud? = null
    /**
     * Always holds the latest countdown coroutine, because startCountdown replaces it on every
     * re-launch, so cancelCountdown stops the current one.
     */
    private var countdownJob: Job? = null
    /**
     * Room credentials copied from UserInfoCache by loadUserInfo; the lateinit strings stay
     * uninitialized until a valid login, and sdkAppId must parse as an Int or toInt throws.
     */
    private var roomId = 0
    private lateinit var sdkAppId: String
    private lateinit var userId: String
    private lateinit var userSig: String
    /**
     * Flipped by the orientation button: true selects FIT rendering, false FILL, and its text
     * "true" or "false" is sent to the room as command 2.
     */
    private var mirrorPreview = false

    //闪光灯打开状态
    private var torchOn = false
    private var reportJob: Job? = null

    /**
     * Last screen state applied, so repeated events carrying the same state change nothing.
     */
    private var screenOff = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera
    }

    override fun initDataObserver() {

    }

    /**
     * Sets up the status bar, then loads credentials, wires the buttons and draws the QR code for
     * the current login state.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarView(mDataBinding.statusBarView)
            .init()
        loadUserInfo()
        initListener()
        renderQrCode()
    }

    private fun hidePreview() {
        val binding = mDataBinding
        binding.ivPreview.gone()
        binding.cameraOpenButton.isActivated = false
    }

    /**
     * Storage permissions are checked only below Android 11, while camera and microphone are
     * always checked. When anything is missing it requests asynchronously and returns false;
     * onPermissionResult then enters the room itself, so callers must not start on false.
     */
    private fun checkPermissions(): Boolean {
        val needPermissions = arrayListOf<String>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.CAMERA)
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        if (needPermissions.isNotEmpty()) {
            PermissionHelper.requestPermissions(
                requireActivity(),
                needPermissions,
                this::onPermissionResult
            )
            return false
        }

        return true
    }

    /**
     * Starts both timers, attaches the listener before joining so onEnterRoom can show the
     * preview, and fixes the encoder at 640x480 portrait without adaptive resolution. The preview
     * begins with the rear camera (false) and renders into videoView.
     */
    private fun enterRoom() {
        val binding = mDataBinding
        startCountdown()
        startReport()
        trtcCloud = TRTCCloud.sharedInstance(requireContext()).apply {
            setListener(TrtcEventListener(this@CameraFragment))
        }
        deviceManager = trtcCloud?.deviceManager
        val trtcParams = TRTCCloudDef.TRTCParams().apply {
            sdkAppId = this@CameraFragment.sdkAppId.toInt()
            this.userId = this@CameraFragment.userId
            this.roomId = this@CameraFragment.roomId
            this.userSig = this@CameraFragment.userSig
        }
        val encParam = TRTCCloudDef.TRTCVideoEncParam().apply {
            enableAdjustRes = false
            videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_480
            videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        }
        trtcCloud?.startLocalPreview(false, binding.videoView)
        trtcCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        trtcCloud?.setVideoEncoderParam(encParam)
        trtcCloud?.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
    }

    /**
     * Error code 0 means recording started; any other value is shown to the user.
     */
    private fun onRecordBegin(errorCode: Int) {
        if (errorCode == 0) {
            ToastUtils.showShort("已开始录制")
        } else {
            ToastUtils.showShort("录制失败：errorCode[$errorCode]")
        }
    }

    /**
     * Code 0 with an empty or null path still counts as a failure; -3 is reported as a recording
     * that was too short.
     */
    private fun onRecordComplete(errorCode: Int, storagePath: String?) {
        when (errorCode) {
            0 -> {
                if (storagePath.isNullOrEmpty()) {
                    ToastUtils.showShort("录制失败：未找到录制文件")
                } else {
                    ToastUtils.showShort("录制成功")
                }
            }
            -3 -> ToastUtils.showShort("录制失败：录制时间太短")
            else -> ToastUtils.showShort("录制失败：errorCode[$errorCode]")
        }
    }

    /**
     * The first callback opens the purchase page; the second plays a reward video and, once
     * rewarded, asks the view model to add duration.
     */
    private fun showPackageDialog() {
        DialogUtils.showInsufficientTimeDialog(requireActivity(), {
            startActivity(Intent(requireContext(), DurationPackageActivity::class.java))
        }, {
            (requireActivity() as BaseActivity<*, *>).showRewardVideo(onReward = {
                getViewModel().seeVideoDuration()
            })
        })
    }

    /**
     * Remote commands "1" to "3" reuse the button click handlers, so they pass the same duration
     * check; "4" stops the stream directly, and any other text is ignored.
     */
    private fun dispatchCommand(message: String) {
        when (message) {
            "1" -> mDataBinding.frontImage.performClick()
            "2" -> mDataBinding.orientationImage.performClick()
            "3" -> mDataBinding.focusImage.performClick()
            "4" -> stopRtc()
        }
    }

    /**
     * Not a loop: each run waits DEFAULT_CHECK_TIME, fetches user info and launches itself again
     * if duration is non-zero. Example: duration 0 at a check stops the stream and opens the
     * package dialog, and no further check is scheduled.
     */
    private fun startCountdown() {
        countdownJob = lifecycleScope.launch {
            delay(TimeConfig.DEFAULT_CHECK_TIME)
            getViewModel().getUserInfo {
                if (it.duration == 0) {
                    stopRtc()
                    showPackageDialog()
                } else {
                    startCountdown()
                }
            }
        }

    }

    /**
     * When the login is not valid the fields keep whatever values they had before.
     */
    private fun loadUserInfo() {
        if (UserInfoCache.isValidLogin()) {
            roomId = UserInfoCache.getRoomId()
            userId = UserInfoCache.getDeviceId()
            sdkAppId = UserInfoCache.getAdkAppId()
            userSig = UserInfoCache.getUserSig()
        }
    }

    private fun initListener() {
        val binding = mDataBinding
        binding.stvCameraTutorial.clickDelay {
            startActivity(Intent(requireContext(), TutorialActivity::class.java))
        }

        binding.frontImage.setOnClickListener {
            requireLoginThen {
                deviceManager?.also {
                    // Switches to the opposite of the current camera facing.
                    it.switchCamera(!it.isFrontCamera)
                } ?: ToastUtils.showShort("请开启摄像端后点击")
            }
        }

        // Flips mirrorPreview, switches the render fill mode, re-applies the encoder settings,
        // restarts the preview keeping the current camera facing, enters the room again, and then
        // broadcasts the new flag as command 2.
        binding.orientationImage.setOnClickListener {
            requireLoginThen {
                val sdk = trtcCloud
                if (sdk == null) {
                    ToastUtils.showShort("请开启摄像端后点击")
                    // Leaves only this lambda; requireLoginThen is inline, so the label exits the
                    // action without returning from the listener's caller.
                    return@requireLoginThen
                }

                mirrorPreview = !mirrorPreview
                val trtcParams = TRTCCloudDef.TRTCParams().apply {
                    sdkAppId = this@CameraFragment.sdkAppId.toInt()
                    userId = this@CameraFragment.userId
                    roomId = this@CameraFragment.roomId
                    userSig = this@CameraFragment.userSig
                }
                val encParam = TRTCCloudDef.TRTCVideoEncParam().apply {
                    enableAdjustRes = false
                    videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_480
                    videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
                }
                val renderParams = TRTCCloudDef.TRTCRenderParams().apply {
                    fillMode = if (mirrorPreview) {
                        TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT
                    } else {
                        TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
                    }
                }
                sdk.setLocalRenderParams(renderParams)
                sdk.setVideoEncoderParam(encParam)
                sdk.startLocalPreview(deviceManager?.isFrontCamera ?: false, binding.videoView)
                sdk.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
                sdk.setVideoEncoderParam(encParam)
                sdk.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
                sdk.sendCustomCmdMsg(2, mirrorPreview.toString().toByteArray(), false, true)
            }
        }

        binding.focusImage.setOnClickListener {
            requireLoginThen {
                deviceManager?.also {
                    // Enables auto focus on every click; it is not a toggle.
                    it.enableCameraAutoFocus(true)
                } ?: ToastUtils.showShort("请开启摄像端后点击")
            }
        }

        binding.flashlightButton.setOnClickListener {
            requireLoginThen {
                deviceManager?.also {
                    // torchOn, the hardware torch and the button's activated state are changed
                    // together so they stay in step.
                    torchOn = !torchOn
                    it.enableCameraTorch(torchOn)

                    if (torchOn) {
                        setTorchIndicatorOn()
                    } else {
                        deactivateTorchIndicator()
                    }
                } ?: ToastUtils.showShort("请开启摄像端后点击")
            }
        }

        // One button both starts and stops the stream, depending on whether trtcCloud is set.
        binding.cameraOpenButton.setOnClickListener(View.OnClickListener { onStartClick() })

        // When logged out, shows the login dialog; when logged in, refreshes the credentials and
        // redraws the QR code.
        binding.tvQrcode.clickDelay {
            if (!UserInfoCache.isValidLogin()) {
                LoginDialogHelper.showLoginDialog(requireContext()) {
                    requireActivity().startActivity(Intent(context, SmsLoginActivity::class.java))
                }
            } else {
                roomId = UserInfoCache.getRoomId()
                userId = UserInfoCache.getDeviceId()
                sdkAppId = UserInfoCache.getAdkAppId()
                userSig = UserInfoCache.getUserSig()
                renderQrCode()
            }
        }
    }

    private fun showLocalPreview() {
        val binding = mDataBinding
        binding.ivPreview.visible()
        binding.cameraOpenButton.isActivated = true
    }

    /**
     * Checks only the remaining member duration: when it is 0 the package dialog opens and the
     * action does not run.
     */
    private inline fun requireLoginThen(action: () -> Unit) {
        if (UserInfoCache.getMemberDuration() == 0) {
            showPackageDialog()
            return
        }

        action.invoke()
    }

    /**
     * Encodes a JSON map of the device id and user id into an 88 dp square QR code. The code is
     * shown only when logged in, and any exception is swallowed, leaving the views as they were.
     */
    private fun renderQrCode() {
        try {
            val bitmap = BarcodeEncoder().encodeBitmap(
                Gson().toJson(
                    mapOf(
                        "SCAN_DEVICE_ID" to UserInfoCache.getDeviceId(),
                        "SCAN_USER_ID" to UserInfoCache.getUserId()
                    )
                ),
                BarcodeFormat.QR_CODE,
                DensityUtils.dp2px(88),
                DensityUtils.dp2px(88)
            )

            val binding = mDataBinding
            if (UserInfoCache.isValidLogin()) {
                binding.tvQrcode.gone()
                binding.barcodeScanner.visible()
                // When encoding yields no bitmap, the image view is made visible without being
                // given one.
                if (bitmap == null) {
                    return
                }
                binding.barcodeScanner.setImageBitmap(bitmap)
            } else {
                binding.barcodeScanner.gone()
                binding.tvQrcode.visible()
            }
        } catch (ignore: Exception) {
        }
    }

    private fun setTorchIndicatorOn() {
        mDataBinding.flashlightButton.isActivated = true
    }

    private fun deactivateTorchIndicator() {
        mDataBinding.flashlightButton.isActivated = false
    }

    /**
     * Reloads the credentials before the duration gate so enterRoom uses current values.
     */
    private fun onPermissionResult(isAllPermissionsGranted: Boolean, grantedPermissions: List<String>, deniedPermissions: List<String>) {
        if (isAllPermissionsGranted) {
            loadUserInfo()
            requireLoginThen { enterRoom() }
        } else {
            ToastUtils.showShort("未允许需要的权限，无法打开监控")
        }
    }

    /**
     * Logged in with no active stream: checks permissions and then the duration gate before
     * entering. Logged in with a stream: stops it. Logged out: offers the login screen.
     */
    private fun onStartClick() {
        if (UserInfoCache.isValidLogin()) {
            if (trtcCloud == null) {
                if (checkPermissions()) {
                    requireLoginThen {
                        enterRoom()
                    }
                }
            } else {
                stopRtc()
            }
        } else {
            LoginDialogHelper.showLoginDialog(requireContext()) {
                requireActivity().startActivity(Intent(context, SmsLoginActivity::class.java))
            }
        }
    }

    /**
     * Sends the current mirror flag to the room as command 2, so a newly joined remote user learns
     * the present render state.
     */
    private fun sendStateMessage(userID: String) {
        trtcCloud?.sendCustomCmdMsg(2, mirrorPreview.toString().toByteArray(), false, true)
    }

    /**
     * Cancels the timers first so no check or report runs after teardown, and removes the listener
     * so late SDK callbacks do not reach the fragment. Every step is null-guarded, so calling it
     * with no stream running, as onDestroy may, only hides the preview and destroys the shared
     * instance.
     */
    private fun stopRtc() {
        cancelCountdown()
        cancelReport()
        trtcCloud?.also { sdk ->
            sdk.stopLocalAudio()
            sdk.stopLocalPreview()
            sdk.exitRoom()
            sdk.setListener(null)
        }
        // The torch is switched off before deviceManager is dropped, because once the reference is
        // null it can no longer be reached.
        if (deviceManager != null && torchOn) {
            torchOn = false
            deviceManager!!.enableCameraTorch(false)
            deactivateTorchIndicator()
        }
        trtcCloud = null
        deviceManager = null
        hidePreview()
        TRTCCloud.destroySharedInstance()
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
    }

    private fun cancelReport() {
        reportJob?.cancel()
    }

    /**
     * Reports on a fixed interval until stopRtc cancels the job or the lifecycle scope ends.
     */
    private fun startReport() {
        reportJob = lifecycleScope.launch {
            while (true) {
                delay(TimeConfig.DEFAULT_REPORT_TIME)
                getViewModel().reportCameraDuration()
            }
        }
    }

    override fun lazyLoadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryChangedEvent(event: BatteryEvent) {
        // Sends the battery level as text under command 5; nothing is sent when no stream is
        // running.
        trtcCloud?.sendCustomCmdMsg(5, event.battery.toString().toByteArray(), false, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRtc()
    }

    /**
     * Refreshes the credentials and QR code after a login elsewhere in the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        loadUserInfo()
        renderQrCode()
    }

    /**
     * The new state is recorded even with no stream running, but muting is applied only to a
     * stream that already exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScreenStatusEvent(event: ScreenStatusEvent) {
        if (event.isScreenOff == screenOff) {
            return
        }
        screenOff = event.isScreenOff
        trtcCloud?.muteLocalAudio(screenOff)
        trtcCloud?.muteLocalVideo(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, screenOff)
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Holds the fragment weakly so the SDK does not keep it alive; every callback does nothing
     * once the fragment is gone.
     */
    private class TrtcEventListener(fragment: CameraFragment) : TRTCCloudListener() {

        private val fragmentRef = WeakReference(fragment)

        override fun onEnterRoom(result: Long) {
            val fragment = fragmentRef.get() ?: return
            fragment.showLocalPreview()
        }

        /**
         * Every error is shown as a toast, but only code -3301 also stops the stream.
         */
        override fun onError(errCode: Int, errMsg: String, extInfo: Bundle?) {
            val fragment = fragmentRef.get() ?: return
            ToastUtils.showShort("监控异常：$errMsg[$errCode]")
            //错误码 -3301 时停止推流
            if (errCode == -3301) {
                fragment.stopRtc()
            }
        }

        override fun onExitRoom(reason: Int) {
            fragmentRef.get()?.hidePreview()
        }

        override fun onLocalRecordBegin(errCode: Int, storagePath: String?) {
            super.onLocalRecordBegin(errCode, storagePath)
            fragmentRef.get()?.onRecordBegin(errCode)
        }

        override fun onLocalRecordComplete(errCode: Int, storagePath: String?) {
            super.onLocalRecordComplete(errCode, storagePath)
            fragmentRef.get()?.onRecordComplete(errCode, storagePath)
        }

        override fun onLocalRecording(duration: Long, storagePath: String?) {
            super.onLocalRecording(duration, storagePath)
        }

        /**
         * The payload is decoded as UTF-8 text and handed to dispatchCommand; a null payload is
         * ignored.
         */
        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, message)
            if (message == null) {
                return
            }
            fragmentRef.get()?.dispatchCommand(message.toString(Charsets.UTF_8))
        }

        /**
         * Null or empty user ids are skipped; otherwise the mirror state is re-sent so the
         * newcomer receives it.
         */
        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            if (userId == null || userId.isEmpty()) {
                return
            }
            fragmentRef.get()?.sendStateMessage(userId)
        }
    }
}
