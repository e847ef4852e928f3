/*
 * Collects a camera's device id, user id and scene from the launching intent, shows the id, and
 * lets the user add the camera under a chosen scene. The scene choices come from the ViewModel's
 * LiveData, which fills sceneList and nameArray; the popup and the add call both read those two
 * fields. The positive button sends logged-out users to the package or login screens, and sends
 * logged-in users through an interstitial ad to addCamera. A successful add sets editMode, which
 * changes what both buttons do. An AddCameraEvent replaces the shown device id with the
 * ViewModel's camera name.
 */
package com.tools.countdown.ui.monitor.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import com.cssq.base.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.monitorfy.special.R
import com.tools.countdown.bean.SceneBean
import com.tools.countdown.databinding.ActivityAddCameraBinding
import com.tools.countdown.event.AddCameraEvent
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.monitor.viewmodel.AddCameraViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MonitorAppConfig
import unnamed.LoginDialogHelper
import unnamed.UserInfoCache
import unnamed.gone
import com.cssq.ad.util.clickDelay
import unnamed.visible

class AddCameraActivity : BaseActivity<AddCameraViewModel, ActivityAddCameraBinding>() {

    companion object {
        /**
         * 启动AddCameraActivity。
         *
         * @param cameraDeviceId 摄像头设备ID。
         * @param cameraUserId 摄像头用户ID。
         * @param value 场景数据。
         * @param isSceneEdit 是否允许选择场景，默认为true。
         */
        fun start(
            context: Context,
            cameraDeviceId: String,
            cameraUserId: String,
            value: SceneBean,
            isSceneEdit: Boolean = true
        ) {
            val intent = Intent(context, AddCameraActivity::class.java)
            // These keys must match the ones initView reads, including the spelling
            // IS_SCENT_UPDATE; initView reads the scene back with getParcelableExtra, so SceneBean
            // has to travel as a Parcelable.
            intent.putExtra("CAMERA_DEVICE_ID", cameraDeviceId)
            intent.putExtra("CAMERA_USER_ID", cameraUserId)
            intent.putExtra("CAMERA_SCENE_DATA", value)
            intent.putExtra("IS_SCENT_UPDATE", isSceneEdit)
            context.startActivity(intent)
        }
    }


    /**
     * 所选场景的索引。
     */
    private var selectedIndex: Int = 0

    /**
     * 摄像头添加成功后为true。
     */
    private var editMode = false

    /**
     * 场景名称数组。
     */
    private var nameArray: Array<String> = emptyArray()

    /**
     * 摄像机设备ID。
     */
    private lateinit var cameraDeviceId: String

    /**
     * 是否允许选择场景。
     */
    private var isSceneEdit: Boolean = true

    /**
     * 摄像机用户ID。
     */
    private lateinit var cameraUserId: String

    /**
     * 场景数据。
     */
    private lateinit var sceneData: SceneBean

    /**
     * 当前场景列表。
     */
    private var sceneList: List<SceneBean> = emptyList()

    override fun getStatusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun isStatusBarLight(): Boolean = false

    /**
     * Returning true asks the base class to register this activity for bus events, which
     * onAddCameraEvent depends on.
     */
    override fun regEvent(): Boolean = true

    /**
     * 加载数据的函数。
     * 此函数会触发获取当前场景列表的操作，并在界面上显示广告。
     */
    override fun loadData() {
        mViewModel.getSceneBean()
        loadAd(mDataBinding.flAd, "")
    }

    override fun getLayoutId(): Int = R.layout.activity_add_camera

    /**
     * 初始化数据观察者
     * 通过观察ViewModel中的LiveData来更新UI
     */
    override fun initDataObserver() {
        // 从ViewModel中获取场景列表的LiveData
        val currentSceneList = mViewModel.sceneList
        // 观察场景列表的变化，更新UI
        currentSceneList.observe(this) { sceneListBean ->
            // 更新场景列表
            sceneList = sceneListBean.list
            // 将场景名称存储在数组中，用于UI显示
            nameArray = sceneList.map { it.name }.toTypedArray()
        }
    }


    /**
     * 初始化视图组件和状态
     * 主要设置标题栏、按钮点击事件和广告显示等
     */
    override fun initView() {
        // 从Intent中获取摄像头设备ID
        cameraDeviceId = intent.getStringExtra("CAMERA_DEVICE_ID")!!

        // 从Intent中获取摄像头用户ID
        cameraUserId = intent.getStringExtra("CAMERA_USER_ID")!!
        // Defaults to true, so scene selection is locked only when a caller passes false
        // explicitly.
        isSceneEdit = intent.getBooleanExtra("IS_SCENT_UPDATE", true)

        //场景数据
        sceneData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The class-typed overload exists from API 33, and older devices fall back to the
            // deprecated one; the !! throws if a caller launched the activity without this extra.
            intent.getParcelableExtra("CAMERA_SCENE_DATA", SceneBean::class.java)!!
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<SceneBean>("CAMERA_SCENE_DATA")!!
        }
        // 根据开关状态，决定是否显示广告图片
        if (MonitorAppConfig.cameraControlOpen) {
            mDataBinding.ivAd.visible()
        } else {
            mDataBinding.ivAd.gone()
        }

        // 设置标题栏文字
        mDataBinding.titleBar.tvTitle.text = "摄像头"

        // 设置设备ID文字
        mDataBinding.tvDeviceId.text = cameraDeviceId
        // With editing locked, the label shows the passed scene and the tap handler below ignores
        // taps; otherwise the label keeps its layout text until a choice is made.
        if (!isSceneEdit) {
            mDataBinding.tvSceneName.text = sceneData.name
        }
        // 初始化点击事件监听器
        initListener()
    }


    /**
     * 初始化监听器，设置按钮点击等事件处理逻辑。
     */
    private fun initListener() {
        mDataBinding.apply {
            // 返回按钮点击事件，用于结束当前Activity。
            titleBar.ivBack.setOnClickListener {
                finish()
            }
            // 取消按钮点击事件处理：摄像头已添加时先交给ViewModel处理场景数据，然后结束当前Activity。
            tvNegative.setOnClickListener {
                if (editMode) {
                    // toMonitor always receives the scene passed in the intent, not the one picked
                    // from the popup.
                    mViewModel.toMonitor(this@AddCameraActivity, sceneData)
                    finish()
                } else {
                    finish()
                }
            }

            // 场景名字点击事件，显示场景选择列表
            tvSceneName.clickDelay {
                if (!isSceneEdit) {
                    return@clickDelay
                }
                // nameArray stays empty until the scene list observer has fired, so a tap before
                // the list arrives shows an empty list.
                XPopup.Builder(this@AddCameraActivity).atView(tvSceneName).asAttachList(
                    nameArray, intArrayOf()
                ) { position, text ->
                    // 更新选中场景的索引和UI显示
                    selectedIndex = position
                    // position indexes nameArray, which is mapped from sceneList in the same
                    // order, so selectedIndex points back at the matching SceneBean when addCamera
                    // runs.
                    tvSceneName.text = text
                }.show()
            }

            // 主按钮点击事件处理
            llPositive.setOnClickListener {
                // 摄像头已添加时调用ViewModel的rename
                if (editMode) {
                    mViewModel.rename(this@AddCameraActivity)
                } else {
                    // 登录状态为0时的处理
                    if (!UserInfoCache.isValidLogin()) {
                        // Logged-out users who need to pay go to the duration package screen;
                        // otherwise the login dialog's callback shows an interstitial and then
                        // opens the SMS login screen.
                        if (MonitorAppConfig.needPayOfCamera) {
                            // 需要付费时跳转到时长套餐页面
                            startActivity(Intent(this@AddCameraActivity, DurationPackageActivity::class.java))
                        } else {
                            LoginDialogHelper.showLoginDialog(this@AddCameraActivity) {
                                showInterstitialAd(block = {
                                    startActivity(Intent(this@AddCameraActivity, SmsLoginActivity::class.java))
                                })
                            }
                        }

                    } else {
                        // The scene id is sceneList[selectedIndex] when editing is allowed,
                        // falling back to sceneData when that index is missing; for example,
                        // selectedIndex 0 with an empty list, before the observer fires, sends
                        // sceneData's id. When editing is locked, sceneData's id is always sent.
                        showInterstitialAd(block = {
                            // 添加摄像头
                            mViewModel.addCamera(
                                cameraDeviceId,
                                cameraUserId,
                                (if (isSceneEdit) sceneList.getOrNull(selectedIndex) ?: sceneData else sceneData).id
                            ) {
                                // After a successful add, the same two buttons switch meaning: the
                                // negative one opens the camera's live view before finishing,
                                // and the positive one calls rename instead of adding again.
                                editMode = true
                                tvNegative.text = "查看监控"
                                tvPositive.text = "给摄像头命名"
                                ivAd.gone()
                                // If the view has no shape builder, the safe calls skip this and
                                // the old background stays.
                                tvNegative.shapeBuilder
                                    ?.solidColor(Color.parseColor("#1A82FFFF"))
                                    ?.applyTo(tvNegative)
                            }
                        })
                    }
                }
            }
        }
    }


    /**
     * Delivered on the main thread because it writes to a view; the !! throws if the ViewModel has
     * no camera set when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCameraEvent(event: AddCameraEvent) {
        // 更新UI显示添加摄像头结果
        mDataBinding.tvDeviceId.text = mViewModel.camera!!.name
    }
}
