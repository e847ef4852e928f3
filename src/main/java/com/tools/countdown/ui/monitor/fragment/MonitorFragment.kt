/*
 * Runs the home monitoring screen: a two-column camera grid, up to four scene tiles, battery and
 * temperature readouts, the user's avatar, nickname and remaining time, and the one-click login
 * page setup. initView builds the adapters, the click listeners and the login page,
 * initDataObserver copies the view model's LiveData into the adapters and labels, and lazyLoadData
 * starts the first camera and scene load. Actions that need an account check
 * UserInfoCache.isValidLogin() and otherwise show a login dialog that leads to SMS login. A QR
 * scan, reached only after login and a full permission grant, opens AddCameraActivity. EventBus
 * handlers on the main thread reload data, refresh labels, or set pendingRefresh, which onResume
 * consumes.
 */
package com.tools.countdown.ui.monitor.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.monitorfy.special.R
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.SceneBean
import com.tools.countdown.databinding.FragmentMonitorBinding
import com.tools.countdown.decoration.GridSpacingItemDecoration
import com.tools.countdown.decoration.VariedTypeGridSpacingItemDecoration
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.AddCameraEvent
import com.tools.countdown.event.AddCameraSceneEvent
import com.tools.countdown.event.BatteryEvent
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.LoginInfoChangeEvent
import com.tools.countdown.event.RefreshMonitorEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.event.WeChatAuthEvent
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.monitor.activity.AddCameraActivity
import com.tools.countdown.ui.monitor.activity.SceneDeviceActivity
import com.tools.countdown.ui.monitor.activity.SceneManagerActivity
import com.tools.countdown.ui.monitor.activity.TutorialActivity
import com.tools.countdown.ui.monitor.activity.VideoCaptureActivity
import com.tools.countdown.ui.monitor.adapter.MonitorAdapter
import com.tools.countdown.ui.monitor.adapter.SceneHomeAdapter
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import com.google.gson.Gson
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BatteryInfo
import unnamed.TimeFormatter
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.LoginDialogHelper
import unnamed.LoginHelper
import unnamed.LoginStatTracker
import unnamed.MonitorListener
import unnamed.SceneItem
import unnamed.SceneListener
import unnamed.applyPressEffect
import unnamed.UserInfoCache
import unnamed.PermissionHelper
import unnamed.VipStatusManager
import unnamed.gone
import unnamed.visible
import com.cssq.ad.util.clickDelay

/**
 * viewModel and binding are not declared in this class; they come from BaseLazyFragment through
 * its two type arguments.
 */
class MonitorFragment : BaseLazyFragment<MonitorViewModel, FragmentMonitorBinding>() {

    /**
     * Both adapters stay null until initView runs, so the observers and event handlers reach them
     * only through safe calls.
     */
    private var monitorAdapter: MonitorAdapter? = null
    private var sceneAdapter: SceneHomeAdapter? = null
    /**
     * Set by AddAdStartFeed and cleared by RemoveAdStartFeed; onResume clears it and may then
     * reload, so one ad cycle causes at most one reload.
     */
    private var pendingRefresh = false  // 是否等待广告关闭后刷新
    /**
     * One Gson instance is kept for parsing scanned QR contents in handleScanResult.
     */
    private val gson = Gson()

    override fun getLayoutId(): Int = R.layout.fragment_monitor

    /**
     * The lint warning is suppressed because the labels below are built from string templates with
     * "%" and "℃" appended.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 初始化 ImmersionBar - 设置状态栏样式
        ImmersionBar.with(this)
            .statusBarDarkFont(false)  // 状态栏文字为浅色
            .statusBarView(binding.statusBarView)  // 指定状态栏视图
            .init()

        // -1 from BatteryInfo means the value is not known yet and shows the waiting text, while
        // 85 shows "85%"; onBatteryChangedEvent repeats the same logic.
        binding.tvBatteryPercent.text =
            if (BatteryInfo.batteryPercent() == -1) "获取中" else "${BatteryInfo.batteryPercent()}%"
        // Temperature uses the Float sentinel -1f; any other value is printed with "℃" appended.
        binding.tvPhoneTemperature.text =
            if (BatteryInfo.temperature() == -1f) "获取中" else "${BatteryInfo.temperature()}℃"

        // 永久会员时显示添加时长按钮
        if (VipStatusManager.status().isForeverVip){
            // The forever-VIP flag is read only here, so the button's visibility stays as set when
            // the view was built; no event handler below changes it.
            binding.addTimeButton.visible()
        }else{
            binding.addTimeButton.gone()
        }

        // The adapter receives the view model and a listener whose callbacks send each camera
        // action back to the view model or to a new screen.
        monitorAdapter = MonitorAdapter(viewModel, object : MonitorListener {
            override fun onRenameCamera(bean: CameraBean) {
                viewModel.renameCamera(requireActivity(), bean)
            }

            override fun onAddCamera() {
                // Adding from inside the grid uses the same login and permission gate as the
                // toolbar add button.
                startScanWithPermission()
            }

            override fun onDeleteCamera(bean: CameraBean) {
                // After a delete the camera list is fetched again, which reaches the grid through
                // the cameraList observer.
                viewModel.delete(requireActivity(), bean) { viewModel.refreshCameras() }
            }

            override fun onCameraClick(bean: CameraBean) {
                // Opening a camera first fetches fresh user info, and only a duration of exactly 0
                // blocks it. The dialog's positive button opens the duration shop, and its
                // negative button plays a reward video whose reward calls seeVideoDuration.
                viewModel.getUserInfo {
                    if (it.duration == 0) {
                        // 时长不足：弹窗选择购买时长或观看视频
                        DialogUtils.showTipsDialog(requireActivity(),onPositiveClick = {
                            startActivity(Intent(requireContext(), DurationPackageActivity::class.java))
                        },onNegativeClick = {

                            (requireActivity() as BaseActivity<*, *>).showRewardVideo(
                                onReward = {
                                    // 观看视频后增加使用时长
                                    viewModel.seeVideoDuration()
                                },
                            )

                        })
                    } else {
                        // The cast requires sceneLive to already hold a scene; it is filled by
                        // getSceneBean, which runs only for logged-in users.
                        MonitorActivity.start(
                            requireContext(),
                            bean,
                            viewModel.sceneLive.value as SceneBean
                        )
                    }
                }
            }
        })
        binding.recycleView.adapter = monitorAdapter
        // Two columns, with the adapter's span lookup letting some item types take a different
        // number of columns than others.
        binding.recycleView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // The !! cannot fail here because monitorAdapter was assigned just above.
            val lookup = monitorAdapter!!.spanSizeLookup(2)
            spanSizeLookup = lookup
            // The decoration gets the same lookup as the layout manager, so its 15-unit spacing
            // follows the spans each item really takes.
            binding.recycleView.addItemDecoration(
                VariedTypeGridSpacingItemDecoration(
                    lookup,
                    2,
                    15,
                    false
                )
            )
        }
        binding.recycleView.adapter = monitorAdapter

        // 初始化场景列表
        sceneAdapter = SceneHomeAdapter(viewModel, object : SceneListener {

            override fun onSceneRename(bean: SceneBean) {

            }

            // Opening a scene needs a valid login; otherwise the login dialog is shown.
            override fun onSceneClick(bean: SceneBean) {
                if (UserInfoCache.isValidLogin()) {
                    SceneDeviceActivity.start(requireContext(), bean)
                } else {
                    navigateToSmsLogin()
                }
            }

            override fun onSceneDelete(bean: SceneBean) {

            }
        })
        binding.rvScene.adapter = sceneAdapter
        // Scene tiles use a plain two-column grid with 15-unit spacing and no edge spacing.
        binding.rvScene.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvScene.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                15,
                includeEdge = false
            )
        )
        binding.rvScene.adapter = sceneAdapter

        // 设置阿里云一键登录
        setupOneClickLogin()

        // Shows the cached duration at view creation; login and login-info events call this again
        // later.
        updateRemainingTime()

        // 添加监听器
        initListener()
    }

    /**
     * Every observer uses the fragment as lifecycle owner and pushes one LiveData into the view.
     */
    override fun initDataObserver() {
        binding.apply {
            viewModel.cameraList.observe(this@MonitorFragment) {
                monitorAdapter?.setList(it)
                // The notify call is posted so it runs after setList, once the RecyclerView has
                // finished its current layout pass.
                recycleView.post {
                    monitorAdapter?.notifyDataSetChanged()
                }
            }

            viewModel.durationLive.observe(this@MonitorFragment) {

            }

            // The scene name label follows whichever scene the view model last published.
            viewModel.sceneLive.observe(this@MonitorFragment) {
                binding.tvSceneName.text = it.name
            }

            // The list is read again from sceneListLive.value rather than from the lambda
            // argument. Only the first four scenes are shown, each wrapped as SceneItem(3, scene),
            // so six scenes give four tiles.
            viewModel.sceneListLive.observe(this@MonitorFragment) {
                // 首页最多显示4个场景
                sceneAdapter?.setList(viewModel.sceneListLive.value!!.list.take(4).map {
                    SceneItem(3, it)
                })

                // Posted for the same reason as the camera grid's notify call above.
                binding.rvScene.post {
                    sceneAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Runs on the first lazy load and fills the camera grid, the current scene, and the avatar and
     * nickname.
     */
    override fun lazyLoadData() {
        getData()
        loadAvatarAndNickname()
    }

    private fun getData() {
        // Cameras load whether or not the user is logged in, but the scene is fetched only with a
        // valid login, so logged-out users get no scene name from here.
        viewModel.loadDefaultCameras()
        if (UserInfoCache.isValidLogin()) viewModel.getSceneBean()
    }

    private fun initListener() {
        binding.apply {
            // The tutorial button needs no login and opens TutorialActivity directly.
            knowButton.setOnClickListener {
                onTutorialClick(it)
            }

            // The add-device button goes through the video permission flow and then the scanner.
            addDeviceButton.setOnClickListener {
                onVideoCaptureClick(it)
            }

            // 场景管理跳转
            sceneManagerButton.clickDelay {
                // Scene management needs a valid login; otherwise the login dialog is shown.
                if (UserInfoCache.isValidLogin()) {
                    startActivity(Intent(requireContext(), SceneManagerActivity::class.java))
                } else {
                    navigateToSmsLogin()
                }
            }

            addTimeButton.applyPressEffect(requireContext())
            addTimeButton.clickDelay {
                // Buying more time also needs a valid login before DurationPackageActivity opens.
                if (UserInfoCache.isValidLogin()) {
                    startActivity(Intent(requireContext(), DurationPackageActivity::class.java))
                } else {
                    navigateToSmsLogin()
                }
            }

            ivAddDevice.clickDelay {
                startScanWithPermission()
            }

            // 头像点击跳转
            ivHead.clickDelay {
                // A logged-in tap on the avatar or nickname switches the host to page index 3, and
                // the cast requires the host to be MainActivity.
                if (UserInfoCache.isValidLogin()) {
                    (activity as MainActivity).setPageIndex(3)
                } else {
                    navigateToSmsLogin()
                }
            }

            // 昵称点击跳转
            tvNickname.clickDelay {
                if (UserInfoCache.isValidLogin()) {
                    (activity as MainActivity).setPageIndex(3)
                } else {
                    navigateToSmsLogin()
                }
            }
        }
    }

    /**
     * 通过扫码结果注册ActivityResult处理器
     */
    private val scanLauncher =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            handleScanResult(result)
        }

    /**
     * 处理扫码结果
     */
    private fun handleScanResult(result: ScanIntentResult) {
        // A cancelled or empty scan gives null or blank contents and ends here with no message.
        if (result.getContents().isNullOrEmpty()) {
            return
        }
        // Both key names must appear in the raw text before any parsing, so unrelated text such as
        // "hello" is ignored silently, while text with both keys that fails to parse gets the
        // failure toast.
        if (result.getContents().contains("SCAN_DEVICE_ID") && result.getContents()
                .contains("SCAN_USER_ID")
        ) {
            // The scan content must be a JSON object whose two fields are strings; other contents
            // give no map and the failure toast. Gson turns JSON numbers in a raw HashMap into
            // Double, and the String? casts below would then throw.
            val map = runCatching { gson.fromJson(result.getContents(), HashMap::class.java) }.getOrNull()
            // An empty string counts as a failure just like a missing key.
            val deviceId = map?.get("SCAN_DEVICE_ID") as String?
            val shareUserId = map?.get("SCAN_USER_ID") as String?
            if (deviceId.isNullOrEmpty() || shareUserId.isNullOrEmpty()) {
                ToastUtils.showShort("扫码失败")
                return
            }
            // The scanned device id, the sharing user's id and the current scene are passed on,
            // and the cast again needs sceneLive to be set.
            AddCameraActivity.start(requireContext(), deviceId, shareUserId, viewModel.sceneLive.value as SceneBean)
        }
    }

    /**
     * The avatar loads whatever URL the cache returns, showing the default image until the load
     * finishes; the nickname shows "未登录" when logged out.
     */
    private fun loadAvatarAndNickname() {
        // 加载头像
        Glide.with(this)
            .load(UserInfoCache.getHeadImageUrl())
            .placeholder(R.drawable.ic_avatar_default)
            .into(binding.ivHead)

        if (UserInfoCache.isValidLogin()) {
            // 显示缓存中的昵称
            binding.tvNickname.text = UserInfoCache.getDisplayNickname()
        } else {
            binding.tvNickname.text = "未登录"
        }
    }

    /**
     * 视频监控按钮点击处理
     */
    private fun onVideoCaptureClick(view: View) {
        // Login is checked before any permission prompt, so logged-out users never see the system
        // dialog.
        if (UserInfoCache.isValidLogin()) {
            // 请求权限
            PermissionHelper.requestPermissions(requireActivity(), PermissionHelper.videoPermissions) { allGranted, grantedPermissions, deniedPermissions ->
                onVideoPermissionGranted(allGranted, grantedPermissions, deniedPermissions)
            }
        } else {
            navigateToSmsLogin()
        }
    }

    /**
     * 视频权限申请后的详细回调
     * @param allGranted 是否全部授予
     * @param grantedPermissions 已授予的权限列表
     * @param deniedPermissions 被拒绝的权限列表
     */
    private fun onVideoPermissionGranted(
        allGranted: Boolean,
        grantedPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>
    ) {
        // Only a full grant starts the scanner, with VideoCaptureActivity as its capture screen; a
        // partial or denied grant does nothing and shows no message.
        if (allGranted) {
            val options = ScanOptions()
            options.setCaptureActivity(VideoCaptureActivity::class.java)
            scanLauncher.launch(options)
        }
    }

    /**
     * 针对权限的详细回调
     * @param allGranted 是否全部授予
     * @param grantedPermissions 已授予的权限列表
     * @param deniedPermissions 被拒绝的权限列表
     */
    private fun onVideoPermissionResult(
        allGranted: Boolean,
        grantedPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>
    ) {
        // Same outcome as onVideoPermissionGranted: the scan starts only when every requested
        // permission was granted.
        if (allGranted) {
            val options = ScanOptions()
            options.setCaptureActivity(VideoCaptureActivity::class.java)
            scanLauncher.launch(options)
        }
    }

    /**
     * 带权限验证的扫一扫
     */
    private fun startScanWithPermission() {
        requestCameraPermission()
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        // It requests the same PermissionHelper.videoPermissions set as the video capture button,
        // and only for logged-in users.
        if (UserInfoCache.isValidLogin()) {
            // 请求权限
            PermissionHelper.requestPermissions(requireActivity(), PermissionHelper.videoPermissions) { allGranted, grantedPermissions, deniedPermissions ->
                onVideoPermissionResult(allGranted, grantedPermissions, deniedPermissions)
            }
        } else {
            navigateToSmsLogin()
        }
    }

    /**
     * 跳转到短信登录页面
     */
    private fun navigateToSmsLogin() {
        // SmsLoginActivity opens only from the dialog's callback, so closing the dialog leaves the
        // user on this screen.
        LoginDialogHelper.showLoginDialog(requireContext()) {
            startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
        }
    }

    private fun onTutorialClick(v: View) {
        startActivity(Intent(requireContext(), TutorialActivity::class.java))
    }


    /**
     * 更新剩余时长显示
     */
    private fun updateRemainingTime() {
        // Logged-out users see the format of zero, and logged-in users see the member duration
        // from the cache.
        if (!UserInfoCache.isValidLogin()) {
            binding.tvRemainingTime.text = TimeFormatter.formatDuration(0).toString()
        } else {
            val duration = UserInfoCache.getMemberDuration()
            binding.tvRemainingTime.text = TimeFormatter.formatDuration(duration).toString()
        }
    }

    /**
     * 设置阿里云一键登录
     */
    private fun setupOneClickLogin() {
        // 配置一键登录
        LoginHelper.quickLogin(
            requireContext(), VipStatusManager.status().aliAuthKey(),
            onTokenResult = { token ->
                viewModel.loginWithToken(token)
            },
            onSuccess = {
                // 上报登录事件
                LoginStatTracker().report("login")
            },
            onSwitchToSms = {
                // 跳转到短信验证码登录页面
                startActivity(
                    Intent(
                        requireContext(),
                        SmsLoginActivity::class.java
                    )
                )
            }
        )

        // 配置授权页面UI
        val authUIConfig = AuthUIConfig.Builder()
            // 设置隐私条款1：服务协议
            .setAppPrivacyOne("《用户使用协议》", VipStatusManager.status().userAgreementUrl())
            // 设置隐私条款2：隐私政策
            .setAppPrivacyTwo("《隐私政策》", VipStatusManager.status().privacyUrl())

            // 设置隐私协议文字颜色
            .setAppPrivacyColor(Color.parseColor("#FF999999"), Color.parseColor("#FF82FFFF"))
            // 设置未勾选协议时CheckBox的图片
            .setUncheckedImgPath("selector_denied")
            // 设置勾选协议时CheckBox的图片
            .setCheckedImgPath("selector_agree")
            // 设置导航栏颜色
            .setNavColor(Color.parseColor("#00000000"))
            .setStatusBarHidden(true)
            // 设置导航栏是否隐藏
            .setNavHidden(false)

            // 设置导航栏返回图标
            .setNavReturnImgPath("icon_back_white")
            // 设置导航栏标题文字
            .setNavText("手机号一键登录")
            .setNavReturnHidden(false)
            // 设置网页授权页的返回图标
            .setWebNavReturnImgPath("icon_back_white")
            // 设置应用APP Logo是否隐藏
            .setLogoHidden(false)
            // 设置自定义APP Logo图片
            .setLogoImgPath("icon_app_logo")
            .setLogoWidth(100)
            .setLogoHeight(100)
            // 设置slogan是否隐藏
            .setSloganHidden(true)
            // 设置切换账号是否隐藏
            .setSwitchAccHidden(false)
            // 设置切换按钮的top偏移量
            .setSwitchOffsetY(410)
            // 协议是否默认勾选
            .setPrivacyState(false)
            // 设置勾选框是否隐藏
            .setCheckboxHidden(false)
            .setCheckBoxHeight(15)
            .setCheckBoxWidth(15)
            // 设置登录按钮宽度
            .setLogBtnWidth(260)
            // 设置登录按钮高度
            .setLogBtnHeight(46)
            .setLogBtnOffsetY(336)
            .setLightColor(true)
            //设置一键登录按钮文字
            .setLogBtnText("本机号码一键登录")
            // 设置登录按钮文字颜色
            .setLogBtnTextColor(Color.parseColor("#FF272830"))
            // 设置自定义登录按钮背景图片
            .setLogBtnBackgroundPath("ic_login_btn")
            // 自定义切换按钮文字
            .setSwitchAccText("其他手机号登录")
            // 设置切换按钮文字的文字颜色
            .setSwitchAccTextColor(Color.parseColor("#FF82FFFF"))


            // 设置状态栏颜色,透明
            .setStatusBarColor(Color.TRANSPARENT)
            // 设置状态栏UI标志
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)


            // 设置网页导航栏文字大小
            .setWebNavTextSize(20)
            // 设置号码文字大小
            .setNumberSize(28)
            .setNumberColor(Color.parseColor("#FFFFFFFF"))
            .setNumFieldOffsetY(240)


            // 设置运营商隐私条款前缀和后缀
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")

            // 设置授权页面背景
            .setPageBackgroundPath("bg_login")
            .create()

        // The finished config sets the page layout from top to bottom: the number field at offset
        // 240, the 260x46 login button at 336 and the switch-account link at 410, with the privacy
        // box unchecked by default. Before this, quickLogin was given the auth key and callbacks
        // that send the token to loginWithToken, report a "login" stat on success, and open SMS
        // login when the user switches.
        LoginHelper.setAuthUiConfig(authUIConfig)

        // The extra login row is added after the UI config has been handed to LoginHelper.
        addOtherLoginOptions()
    }

    /**
     * 添加第三方登录选项（微信登录）
     */
    private fun addOtherLoginOptions() {
        // 自定义布局
        val mViewGroup = FrameLayout(requireContext())
        // 微信
        val mTvWechatGroup = LinearLayout(requireContext())
        // The label gets decorative drawables on its left and right, with 6 px of padding between
        // them and the text.
        val mTvWechat = TextView(requireContext())
        mTvWechat.setText("其他登录方式")
        mTvWechat.setTextColor(Color.parseColor("#666666"))
        val left =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_login_other_left,
                null
            )
        // setCompoundDrawables draws a drawable only after its bounds are set, so each one gets
        // its minimum size, and a missing drawable stays null and is not drawn.
        if (left != null) {
            left.setBounds(0, 0, left.minimumWidth, left.minimumHeight)
        }

        val right =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_login_other_right,
                null
            )
        if (right != null) {
            right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
        }

        mTvWechat.setCompoundDrawables(left, null, right, null)
        mTvWechat.setCompoundDrawablePadding(6)
        // 8dp of top padding separates the icon from the label above it in the vertical stack.
        val mIvWechat = ImageView(requireContext())
        mIvWechat.setPadding(0, DensityUtils.dp2px(8), 0, 0)
        mIvWechat.setImageResource(R.drawable.ic_login_wx)

        // 添加到容器
        mTvWechatGroup.addView(mTvWechat)
        mTvWechatGroup.addView(mIvWechat)

        // 将容器添加到根布局
        mViewGroup.addView(mTvWechatGroup)

        // 设置容器布局
        mTvWechatGroup.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The stack is vertical and centred horizontally against the bottom of the full-size
        // frame.
        mTvWechatGroup.setGravity(Gravity.CENTER or Gravity.BOTTOM)
        mTvWechatGroup.setOrientation(LinearLayout.VERTICAL)

        // 设置底部偏移
        val tvParams = mTvWechatGroup.layoutParams as ViewGroup.MarginLayoutParams
        // The cast works because the params set just above are FrameLayout.LayoutParams, which
        // extend MarginLayoutParams. Assigning them back applies the 113dp bottom margin, which
        // lifts the row above the page's bottom edge.
        tvParams.bottomMargin = DensityUtils.dp2px(113)
        mTvWechatGroup.layoutParams = tvParams

        // 设置根布局参数
        mViewGroup.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // 构建注册配置
        val config =
            AuthRegisterViewConfig.Builder()
                .setView(mViewGroup)
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .build()

        // 注册自定义视图
        LoginHelper.addRegisterView(null, config, mIvWechat) {
            // This callback reports the same "login" stat as the quickLogin success path.
            LoginStatTracker().report("login")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        // After a login the cameras and scene reload, and the remaining time, avatar and nickname
        // are refreshed.
        getData()
        updateRemainingTime()
        loadAvatarAndNickname()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangeInfoEvent(loginEvent: LoginInfoChangeEvent) {
        // A change to login info refreshes only the remaining time, not the avatar or nickname.
        updateRemainingTime()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: WeChatAuthEvent) {
        // Only a non-empty code with type 1 is sent to verifyCode; any other event is ignored.
        if (loginEvent.code.isNotEmpty() && loginEvent.type == 1) {
            viewModel.verifyCode(loginEvent.code)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryChangedEvent(batteryChangedEvent: BatteryEvent) {
        // The event's payload is not used; both values are read again from BatteryInfo with the
        // same -1 rules as in initView.
        binding.tvBatteryPercent.text =
            if (BatteryInfo.batteryPercent() == -1) "获取中" else "${BatteryInfo.batteryPercent()}%"
        binding.tvPhoneTemperature.text =
            if (BatteryInfo.temperature() == -1f) "获取中" else "${BatteryInfo.temperature()}℃"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(removeAdStartFeed: RemoveAdStartFeed) {
        // Clearing the flag here stops onResume from reloading a second time, since this handler
        // already reloads at once.
        pendingRefresh = false
        VipStatusManager.setAdFree(true)
        getData()
    }

    /**
     * Only marks a pending refresh, and onResume carries it out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(addAdStartFeed: AddAdStartFeed) {
        pendingRefresh = true
        // Ad-free is turned off at once; the reload waits for onResume.
        VipStatusManager.setAdFree(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCameraEvent(addCameraEvent: AddCameraEvent) {
        // Adding a camera reloads both the camera list and, when logged in, the scene.
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMonitorEvent(refreshEvent: RefreshMonitorEvent) {
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCameraSceneEvent(addCameraSceneEvent: AddCameraSceneEvent) {
        // A camera-to-scene change updates only the scene list; the camera grid is not reloaded.
        viewModel.updateSceneList()
    }

    override fun onResume() {
        super.onResume()
        // 广告展示后返回时刷新摄像机列表
        if (pendingRefresh) {
            // The flag is cleared before the check, so it is used up even when no reload happens.
            // A temporary member reloads, while any other user returns with the flag cleared and
            // nothing reloaded.
            pendingRefresh = false
            if (VipStatusManager.status().isTemporaryMember()) {
                getData()
            }
        }
    }
}
