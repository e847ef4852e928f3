/*
 * Exercises the camera tab as the streaming side: each test starts MainActivity, reaches
 * CameraFragment through cameraTab and taps its controls, then checks prompts, toasts, started
 * intents, torch state and what a viewer Phone in the user's room recorded. The private helpers
 * decode the pairing QR bitmap into a map, answer the permission request the start button raised
 * and recognize the package offer dialog. Order matters: login and grantCamera run before
 * launchMain where a test needs them, and the viewer is created before the start so it records the
 * join.
 */
package com.tools.countdown

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.monitorfy.special.R
import com.tencent.trtc.TRTCCloud
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.UserInfoCache
import unnamed.apiService

/** This phone as the camera: CameraFragment, tab 1. */
class CameraSideTest : LiveBase() {

    /**
     * Feeds the ImageView's bitmap pixels to ZXing and parses the decoded text as a JSON map; any
     * failure on the way (a drawable that is not a bitmap, no code found, text that is not JSON)
     * gives null, so an idleUntil around it keeps polling.
     */
    private fun qr(v: ImageView): Map<*, *>? = runCatching {
        val bmp = (v.drawable as BitmapDrawable).bitmap
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        val source = RGBLuminanceSource(bmp.width, bmp.height, px)
        Gson().fromJson(MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text, Map::class.java)
    }.getOrNull()

    /** Answers the system permission prompt the start button raised. */
    private fun answerPermissions(activity: Activity, grant: Boolean) {
        // Grants in the shadow application before delivering the result, so permission checks made
        // while the result is handled already see the grant; the result carries the request's own
        // code and one value per asked permission.
        val request = shadowOf(activity).lastRequestedPermission
        val asked = request.requestedPermissions
        if (grant) shadowOf(app).grantPermissions(*asked)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, asked, IntArray(asked.size) { result })
        idle()
    }

    /**
     * Only a dialog that is still showing and holds ll_content counts, which tells the package
     * offer apart from the other dialogs the tab opens.
     */
    private fun isPackageOffer() = latestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.ll_content) != null

    /** Logged out, start and the QR button ask for login; logged in, the QR code holds this phone's ids. */
    @Test
    fun pairingQrCodeNeedsLogin() {
        val b = cameraTab(launchMain()).binding
        assertTrue(b.barcodeScanner.visibility == View.GONE && b.tvQrcode.visibility == View.VISIBLE)
        // Logged out, the start button raises the login prompt instead of streaming.
        tap(b.cameraOpenButton)
        assertEquals("请先登录", latestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.toString())
        // Cleared so that opened checks the intent from this QR tap and not an earlier one.
        clearStarted()
        tap(b.tvQrcode)
        tapDialog(R.id.positive_layout)
        opened(SmsLoginActivity::class.java)

        login()
        val ids = mapOf(
            "SCAN_DEVICE_ID" to UserInfoCache.getDeviceId(),
            "SCAN_USER_ID" to call { apiService.getUserInfo(hashMapOf()) }.id
        )
        // The user id comes from the server's own answer; polling covers the code being drawn only
        // after the login completes asynchronously.
        idleUntil { b.barcodeScanner.visibility == View.VISIBLE && qr(b.barcodeScanner) == ids }
        assertEquals(View.GONE, b.tvQrcode.visibility)
    }

    /** Start streams into this phone's room; torch, battery and screen-off reach it; pressing again stops. */
    @Test
    fun streamFromThisPhone() {
        login()
        grantCamera()
        val main = launchMain()
        val b = cameraTab(main).binding
        tap(b.flashlightButton)
        // Before the stream starts, the torch button only gives a toast.
        assertEquals("请开启摄像端后点击", toast())
        // Created before the start so it records the join from its first moment.
        val viewer = Phone(UserInfoCache.getRoomId(), "viewer", false)
        tap(b.cameraOpenButton)
        val device = TRTCCloud.sharedInstance(main).deviceManager
        assertEquals(listOf(UserInfoCache.getDeviceId()), viewer.users)
        assertEquals(listOf(true), viewer.videos)
        assertTrue(b.cameraOpenButton.isActivated && b.ivPreview.visibility == View.VISIBLE)

        tap(b.flashlightButton)
        assertTrue(device.isTorchOn && b.flashlightButton.isActivated)
        // Level 40 on a scale of 50 is 80 percent, which shows up as the "5:80" entry asserted
        // below.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50))
        idle()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        idle()
        // The list holds exactly these two entries in this order, so the screen broadcasts add no
        // command entry of their own.
        assertEquals(listOf("2:false", "5:80"), viewer.cmds)

        tap(b.cameraOpenButton)
        // The second press ends the stream: the last recorded video state is false and the torch
        // goes off with it.
        assertEquals(listOf(true, false, true, false), viewer.videos)
        assertFalse(device.isTorchOn || b.cameraOpenButton.isActivated)
    }

    /** Streaming reports each minute and stops at 0 s with a package offer; the reward video adds time. */
    @Test
    fun outOfTimeStopsAndRewardVideoAddsTime() {
        login()
        grantCamera()
        val b = cameraTab(launchMain()).binding
        tap(b.cameraOpenButton)
        // From the starting 1800 s, one reported minute leaves 1800 - 60 = 1740.
        elapse(60)
        idleUntil { remaining() == 1740 }
        drain()
        // After drain, 61 s more cross one report, which brings the balance to 0 and stops the
        // stream.
        elapse(61)
        idleUntil { isPackageOffer() }
        assertFalse(b.cameraOpenButton.isActivated)

        // Tapping the offer's content runs the reward video, which sets the balance to 600 s.
        tapDialog(R.id.ll_content)
        idleUntil { UserInfoCache.getMemberDuration() == 600 }
        assertEquals("领取成功", toast())
        assertEquals(600, remaining())
    }

    /** A refused permission stops the start (the banner names it, the refusal offers settings); with no time left a granted start offers a package. */
    @Test
    fun startNeedsPermissionsAndTime() {
        login()
        val main = launchMain()
        val b = cameraTab(main).binding
        val viewer = Phone(UserInfoCache.getRoomId(), "viewer", false)
        tap(b.cameraOpenButton)
        // The banner shown with the system prompt names the camera and microphone permissions.
        assertEquals("相机、麦克风权限", latestDialog()!!.findViewById<TextView>(R.id.tv_permission_name).text)
        answerPermissions(main, false)
        assertEquals("未允许需要的权限，无法打开监控", toast())
        tapDialog(R.id.tv_agree)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()!!.action)

        // The balance is emptied on the server, and fetchUserInfo makes the app read 0 before the
        // next start.
        drain()
        UserInfoCache.fetchUserInfo()
        idleUntil { UserInfoCache.getMemberDuration() == 0 }
        tap(b.cameraOpenButton)
        // With permissions granted the start still stops at the balance check: nobody joins the
        // room and the button stays inactive.
        answerPermissions(main, true)
        assertTrue(isPackageOffer())
        assertTrue(viewer.users.isEmpty())
        assertFalse(b.cameraOpenButton.isActivated)
    }
}
