/*
 * Shows the cameras of one scene in a two-column grid and lets the user add, rename, delete or
 * open them. The scene arrives as a parcelable extra written by start() and is read back in
 * initView. Its id is passed on every list load through the view model, and the observed camera
 * list refills the adapter. Adding a camera goes through a camera permission request and a QR
 * scan, then parses the scanned JSON into device and user ids before opening AddCameraActivity.
 * Add events and the rename and delete callbacks all end by reloading the list.
 */
package com.tools.countdown.ui.monitor.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cssq.base.base.BaseActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.monitorfy.special.R
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.SceneBean
import com.tools.countdown.databinding.ActivitySceneDeviceBinding
import com.tools.countdown.decoration.VariedTypeGridSpacingItemDecoration
import com.tools.countdown.event.AddCameraEvent
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.monitor.adapter.MonitorAdapter
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PermissionHelper
import unnamed.DialogUtils
import unnamed.MonitorItem
import unnamed.MonitorListener

class SceneDeviceActivity : BaseActivity<MonitorViewModel, ActivitySceneDeviceBinding>(
) {

    /**
     * Created in initView; the null-safe calls in the list observer skip their work while it is
     * still null.
     */
    private var adapter: MonitorAdapter? = null
    private val gson = Gson()

    /**
     * Set only in initView from the launching intent; loadDevices, the scan handler and the click
     * handlers read it, so none of them may run before initView.
     */
    private lateinit var sceneData: SceneBean

    companion object{
        /**
         * The extra key must match the one initView reads, or the non-null assertion there throws.
         */
        fun start(context: Context, value: SceneBean){
            val intent = Intent(context, SceneDeviceActivity::class.java)
            intent.putExtra("SCENE_DATA",value)
            context.startActivity(intent)
        }
    }

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun isStatusBarLight(): Boolean = false

    override fun loadData() {
        loadDevices()
    }

    override fun regEvent(): Boolean = true

    /** A camera added from this scene's add tile (AddCameraActivity) shows in the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCameraEvent(event: AddCameraEvent) {
        // The whole list is reloaded from the view model rather than inserting the event's camera
        // locally.
        loadDevices()
    }

    private fun requestScanPermission() {
        // If the camera permission is denied, nothing happens: no scanner and no message.
        PermissionHelper.requestPermissions(
            this, listOf(Manifest.permission.CAMERA)
        ) { allGranted, _, _ ->
            if (allGranted) {
                val scanOptions = ScanOptions()
                // The scan screen is VideoCaptureActivity rather than the library's default
                // capture activity.
                scanOptions.setCaptureActivity(VideoCaptureActivity::class.java)
                scanLauncher.launch(scanOptions)
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val scanLauncher = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents.isNullOrEmpty()
            .not()
        ) {
            // Non-empty scans that lack either key name are ignored silently; only scans
            // containing both names can reach the failure toast.
            if (result.contents.contains("SCAN_DEVICE_ID")
            ) {
                if (result.contents
                        .contains("SCAN_USER_ID")
                ) {
                    // The QR code carries a JSON map with the device id and the user id
                    val scanResultMap = runCatching { gson.fromJson(
                        result.contents,
                        HashMap::class.java
                    ) }.getOrNull() as? HashMap<String?, String?>
                    // Contents that are not a JSON object give no map and so the failure toast. The
                    // earlier contains() checks only test for the key names as substrings.
                    val deviceId =
                        scanResultMap?.get("SCAN_DEVICE_ID")
                    val userId =
                        scanResultMap?.get("SCAN_USER_ID")
                    // For example, {"SCAN_DEVICE_ID":"a","SCAN_USER_ID":""} parses, but the empty
                    // user id sends it to the toast instead of the add screen.
                    if (!deviceId.isNullOrEmpty() && !userId.isNullOrEmpty()
                    ) {
                        AddCameraActivity.start(
                            this,
                            deviceId, userId, sceneData, false
                        )
                    } else {
                        ToastUtils.showShort("扫码失败")
                    }
                }
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_scene_device

    override fun initDataObserver() {
        // After the list is replaced, notifyDataSetChanged is posted to the RecyclerView. It therefore runs
        // after the new data has been laid out, not during the update.
        val deviceListObserver = { list: List<MonitorItem> ->
            adapter?.setList(list)
            mDataBinding.recyclerView.post {
                adapter?.notifyDataSetChanged()
            }
        }
        // Observing with the activity as lifecycle owner ties delivery of list updates to the
        // activity's lifecycle.
        mViewModel.cameraList
            .observe(this) { deviceListObserver(it) }
    }

    private fun loadDevices() {
        // Results are not returned here; they arrive later through cameraList, which is observed
        // in initDataObserver.
        mViewModel.loadCameras(sceneData.id)
    }

    override fun initView() {
        // On API 33 and later the typed getParcelableExtra overload is used, and the untyped one
        // below that; either way the non-null assertion throws if the activity was opened without
        // the extra.
        sceneData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("SCENE_DATA",SceneBean::class.java)!!
        } else {
            intent.getParcelableExtra("SCENE_DATA")!!
        }

        mDataBinding.toolbar.tvTitle.text = sceneData.name

        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        adapter = MonitorAdapter(
            mViewModel,
            object : MonitorListener {
                override fun onRenameCamera(cameraBean: CameraBean) {
                    // Rename and delete pass loadDevices as their completion callback, so the grid
                    // refreshes after the view model finishes.
                    mViewModel.renameCamera(this@SceneDeviceActivity, cameraBean) { loadDevices() }
                }

                override fun onDeleteCamera(cameraBean: CameraBean) {
                    mViewModel.delete(this@SceneDeviceActivity, cameraBean) { loadDevices() }
                }

                override fun onAddCamera() {
                    // The add tile does not open a form directly; it starts the permission, scan
                    // and parse chain above.
                    requestScanPermission()
                }

                override fun onCameraClick(cameraBean: CameraBean) {
                    // With zero remaining duration, a dialog offers buying a package or watching a
                    // video. After the reward video, centre info is refreshed so a later tap
                    // sees the new duration.
                    mViewModel.getUserInfo { baseInfo ->
                        if (baseInfo.duration == 0) {
                            DialogUtils.showInsufficientTimeDialog(
                                this@SceneDeviceActivity, {
                                    startActivity(
                                        Intent(
                                            this@SceneDeviceActivity,
                                            DurationPackageActivity::class.java
                                        )
                                    )
                                }, {
                                    showRewardVideo(
                                        onReward = {
                                            mViewModel.seeVideoDuration()
                                        }
                                    )
                                }
                            )
                        } else {
                            // Any non-zero duration reaches here, negative values included; for
                            // example, a duration of 5 opens the monitor and a duration of 0 shows
                            // the dialog.
                            MonitorActivity.start(
                                this@SceneDeviceActivity,
                                cameraBean, sceneData
                            )
                        }
                    }
                }
            }
        )

        mDataBinding.recyclerView.adapter = adapter
        // The same span count of 2 goes to the layout manager, the adapter's lookup and the
        // spacing decoration, so changing the column count means changing all three together.
        val gridLayoutManager = GridLayoutManager(this, 2)
        val spanSizeLookup = adapter!!.spanSizeLookup(2)
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        mDataBinding.recyclerView.setLayoutManager(gridLayoutManager)

        // The decoration receives the same lookup instance that was set on the layout manager
        // above.
        mDataBinding.recyclerView.addItemDecoration(
            VariedTypeGridSpacingItemDecoration(
                spanSizeLookup,
                2,
                15,
                false
            )
        )

        mDataBinding.recyclerView.adapter = adapter
    }

}
