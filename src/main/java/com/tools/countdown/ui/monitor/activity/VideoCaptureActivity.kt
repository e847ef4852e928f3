/*
 * Runs a QR code scanner built on ZXing's CaptureManager, which is bound to the layout's barcode
 * view. onCreate creates the manager after super.onCreate, so mDataBinding must be ready by then.
 * It configures the manager from the launching intent and starts a decode. The resume, pause,
 * destroy, save-state and permission callbacks are all forwarded, so the camera follows the
 * activity lifecycle and scan state survives recreation.
 */
package com.tools.countdown.ui.monitor.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.journeyapps.barcodescanner.CaptureManager
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityVideoCaptureBinding

/**
 * 二维码页面
 */
class VideoCaptureActivity : BaseActivity<BaseViewModel<*>,
        ActivityVideoCaptureBinding>() {
    private var captureManager: CaptureManager? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_video_capture
    }

    override fun getStatusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureManager = CaptureManager(this, mDataBinding.barcodeView)
        // This must run before decode(). It reads scan options from the intent and restores any
        // saved state.
        captureManager!!.initializeFromIntent(intent, savedInstanceState)
        captureManager?.decode()
        mDataBinding.toolbar.ivBack.setOnClickListener{
            finish()
        }
        mDataBinding.toolbar.tvTitle.text = "扫描二维码"
    }

    override fun initView() {
    }

    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        // The camera preview restarts when the page becomes visible again.
        captureManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The camera is released while the page is hidden, so other apps can use it.
        captureManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the camera permission result on so the manager can start scanning or react to a
        // refusal. The !! assumes onCreate has already built the manager.
        captureManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view gets each key first. Only keys it does not consume fall through to the
        // default handling, such as back.
        return mDataBinding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
