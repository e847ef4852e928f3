/*
 * Drives a lazily loaded dashboard tab showing today's date as digit images, the remaining, daily
 * and total durations, a cycling joke, four remark lines, a float-bubble switch and a feed ad.
 * DeviceViewModel exposes LiveData for jokes, remarks and the bubble's enabled flag, which the
 * observers in initDataObserver push into the views. EventBus handlers on the main thread react to
 * ads being switched on or off, to login changes and to tab switches by reloading durations, jokes
 * or ad visibility. initView must assign llTopRemarkList before remarks emit, and adFeedPending
 * carries an ad re-enable over to the next onResume.
 */
package com.tools.countdown.ui.device.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.allen.library.shape.ShapeTextView
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.tools.model.JokeResult
import com.gyf.immersionbar.ImmersionBar
import com.monitorfy.special.R
import com.tools.countdown.databinding.FragmentDeviceBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.LoginInfoChangeEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.event.TabChangedEvent
import com.tools.countdown.ui.device.viewmodel.DeviceViewModel
import com.tools.countdown.ui.float_.FloatRemarkActivity
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FloatWindowHelper
import unnamed.LoginDialogHelper
import unnamed.PaidFeatureHelper
import unnamed.TimeFormatter
import unnamed.UserInfoCache
import unnamed.VipStatusManager
import unnamed.applyGradient
import unnamed.splitDigits
import unnamed.gone
import unnamed.numbers
import com.cssq.ad.util.clickDelay
import unnamed.visible
import unnamed.buildSpannable

class DeviceFragment : BaseLazyFragment<DeviceViewModel, FragmentDeviceBinding>() {

    /**
     * Holds the joke texts from the latest fetch, and jokeIndex points at the one on screen,
     * wrapping back to zero.
     */
    private val jokes = ArrayList<String>()
    private var jokeIndex = 0

    // 广告重新开启后，是否需要在页面恢复时加载信息流广告
    private var adFeedPending = false

    /**
     * Re-enables ads, and the flag makes the next onResume load the feed ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed){
        adFeedPending = true
        VipStatusManager.setAdFree(false)
        mDataBinding.frameContainer.visibility = View.VISIBLE
        updateFloatAd()
    }

    /**
     * Clears adFeedPending so that an earlier AddAdStartFeed cannot load the feed ad on the next
     * resume, and hides ivFloatAd directly instead of going through updateFloatAd.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed){
        adFeedPending = false
        VipStatusManager.setAdFree(true)
        mDataBinding.frameContainer.visibility = View.GONE
        mDataBinding.ivFloatAd.gone()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshRemarks()
        // The bubble may have been switched in an earlier run or on the notes screen.
        viewModel.getEnabled().value = UserInfoCache.isAlarmFloatRemarkOpen()
        updateDate()

        // 广告重新开启后在页面恢复时加载
        if (adFeedPending) {
            adFeedPending = false
            // The ad status is read again at resume time, so the feed loads only if ads should
            // still show when the page returns.
            if (VipStatusManager.status().shouldShowAd()) {
                mDataBinding.frameContainer.visibility = View.VISIBLE
                (requireActivity() as BaseActivity<*, *>).loadAd(mDataBinding.frameContainer, "DeviceFragment")
            }
        }
    }

    /**
     * 显示随机笑话条目
     */
    private fun showRandomJoke(){
        // The views are found by id inside the included joke container, so requireView() throws if
        // this runs before the fragment's view exists.
        requireView().findViewById<FrameLayout>(R.id.fl_container_random_joke).apply{
            val refresh = findViewById<View>(R.id.must_joke_refresh_any)
            val jokeContentTv = findViewById<ShapeTextView>(R.id.must_joke_content_tv)

            // Each result replaces jokes, and jokeIndex keeps its position across fetches while
            // it is in range.
            if (jokes.isNotEmpty()) jokeContentTv.text = jokes.get(jokeIndex)

            // Each tap advances and wraps, so with three jokes the index goes from 2 to 3 and is
            // reset to 0.
            refresh.clickDelay {
                if (jokes.isNotEmpty()) {
                    jokeIndex++
                    if (jokeIndex >= jokes.size) jokeIndex = 0
                    jokeContentTv?.text = jokes.get(jokeIndex)
                }
            }
        }
    }

    override fun initDataObserver() {
        // Each result replaces the whole list and clamps the index, so an index of 5 with a new
        // list of four jokes becomes 0; an empty result leaves the text unchanged.
        viewModel.getJokeResult().observe(this, Observer { result: JokeResult ->
            jokes.clear()
            for (bean in result.list) {
                jokes.add(bean.content)
            }
            if (jokeIndex >= jokes.size) jokeIndex = 0
            showRandomJoke()
        })

        // 观察 enabled 状态刷新悬浮广告显隐
        viewModel.getEnabled().observe(mDataBinding.lifecycleOwner!!) {
            updateFloatAd()
        }

        // mapIndexed is used only for its side effect of writing remark i into TextView i. More
        // than four remarks throw IndexOutOfBoundsException, and fewer leave the remaining
        // TextViews with their old text.
        viewModel.getRemarks().observe(mDataBinding.lifecycleOwner!!) {
            it.mapIndexed { index, remark ->
                llTopRemarkList[index].text = remark
            }
        }
    }

    /**
     * Runs once on first lazy load: the feed ad is loaded into frameContainer with an empty tag,
     * and the joke fetch answers through the observer above.
     */
    override fun lazyLoadData() {
        (requireActivity() as BaseActivity<*, *>).loadAd(mDataBinding.frameContainer, "")
        viewModel.fetchJokes()
    }

    override fun getLayoutId(): Int = R.layout.fragment_device

    override fun initView() {

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarView( mDataBinding.separatorView)
            .init()
        // lateinit: must be assigned before remarks emits, or the observer throws
        // UninitializedPropertyAccessException.
        llTopRemarkList = listOf(
            mDataBinding.tv0, mDataBinding.tv1,
            mDataBinding.tv2, mDataBinding.tv3
        )

        // If the enabled LiveData has no value yet, updateFloatAd treats it as false, so the float
        // ad depends only on the ad status.
        updateFloatAd()

        mDataBinding.ivFloatEdit.clickDelay {
            startActivity(Intent(requireActivity(), FloatRemarkActivity::class.java))
        }

        // 点击开关悬浮窗
        mDataBinding.ivFloatOpen.clickDelay {
            // Both branches run only after the paid-feature check calls back. Turning the bubble
            // off toggles at once, while turning it on first waits for FloatWindowHelper's
            // permission callback.
            PaidFeatureHelper.checkPaidFeature(requireActivity()) {
                if (viewModel.getEnabled().value == true) {
                    viewModel.toggleEnabled()
                } else {
                    FloatWindowHelper.checkPermission(requireActivity()) {
                        viewModel.toggleEnabled()
                    }
                }
            }
        }
        loadDuration()
        initListener()
    }


    /**
     * 加载剩余时长
     */
    private fun loadDuration() {
        if (UserInfoCache.isValidLogin()) {
            // The callback fills all three fields from one response: duration into the styled
            // remaining-time text, daily_duration into buttonTwo and total_duration into
            // buttonOne.
            viewModel.fetchCameraDuration { durations ->
                applyRemainingTime(TimeFormatter.formatDuration(durations.duration))
                mDataBinding.buttonTwo.text = TimeFormatter.formatDuration(durations.daily_duration)
                mDataBinding.buttonOne.text = TimeFormatter.formatDuration(durations.total_duration)
            }
        } else {
            showDefaultTime()
        }
    }



    /**
     * 更新日期显示 (图标式数字 + yyyy.MM)
     */
    private fun updateDate() {
        val calendar = Calendar.getInstance()
        // The two parts of the pair index the numbers drawables that are shown in iconTwo and
        // iconThree.
        val dayPair = splitDigits(calendar.get(Calendar.DAY_OF_MONTH))

        mDataBinding.iconTwo.setImageResource(numbers[dayPair.first])
        mDataBinding.iconThree.setImageResource(numbers[dayPair.second])

        // Uses the default locale's formatting, with the month zero-padded to two digits.
        mDataBinding.textSix.text = SimpleDateFormat("yyyy.MM").format(calendar.time)
    }

    /**
     * 显示默认时间
     */
    private fun showDefaultTime() {
        // Zero placeholders for logged-out users still go through applyRemainingTime, so an
        // expired VIP status also appends the red prompt here.
        applyRemainingTime("00小时00分钟")
        mDataBinding.buttonTwo.text = "00小时00分"
        mDataBinding.buttonOne.text = "00小时00分"
    }

    /**
     * tvRemainingTime 点击：会员过期时，已登录→跳转时长套餐页，未登录→先登录，其余→无动作
     */
    private fun onRemainingTimeClick(view: View) {
        val vipStatus = VipStatusManager.status()
        // When the VIP status is not expired, the click does nothing.
        if (vipStatus.isVipExpired()) {
            if (UserInfoCache.isValidLogin()) {
                startActivity(Intent(requireContext(), DurationPackageActivity::class.java))
            } else {
                LoginDialogHelper.showLoginDialog(requireContext()) {
                    startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
                }
            }
        }
    }

    /**
     * 设置 ivFloatAd 显隐（跟随 enabled 状态）
     */
    private fun updateFloatAd() {
        // An enabled bubble always hides the float ad. A disabled bubble shows it only when
        // shouldShowAd() is true, and hides it otherwise.
        val enabled = viewModel.getEnabled().value == true
        val vipStatus = VipStatusManager.status()
        when {
            enabled -> mDataBinding.ivFloatAd.gone()
            vipStatus.shouldShowAd() -> mDataBinding.ivFloatAd.visible()
            else -> mDataBinding.ivFloatAd.gone()
        }
    }

    // 登录信息变更后重新加载时长
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangeInfoEvent(event: LoginInfoChangeEvent) {
        loadDuration()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabChangedEvent(event: TabChangedEvent) {
        // 切换到第 3 个标签时刷新数据
        if (event.position == 2) {
            // Every switch to this tab refreshes durations, jokes and the float ad, even though
            // lazyLoadData already fetched jokes once.
            loadDuration()
            viewModel.fetchJokes()
            updateFloatAd()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    // region 样式视图
    /** 设置剩余时长文字，会员过期时以深色时长拼接红色"去充值" */
    private fun applyRemainingTime(countdown: String) {
        val vipStatus = VipStatusManager.status()
        val isExpired = vipStatus.isVipExpired()
    
        // If expired, the text is the countdown in near-black followed by "去充值" in red; otherwise
        // it is the plain countdown string.
        mDataBinding.tvRemainingTime.text = if (isExpired) {
            buildSpannable {
                appendSpan("$countdown") { color(Color.parseColor("#FF131415")) }
                appendSpan("去充值") { color(Color.parseColor("#FFFF0000")) }
            }
        } else {
            countdown
        }
    }

    /**
     * Holds exactly four views in tv0 to tv3 order, and this order fixes which remark index lands
     * in which view.
     */
    lateinit var llTopRemarkList: List<TextView>
    // 初始化监听
    private fun initListener() {
        // The gradient is applied before the click handler is attached, and the handler uses plain
        // setOnClickListener rather than clickDelay.
        mDataBinding.tvRemainingTime.applyGradient(requireContext())

        // 点击剩余时长时跳转
        mDataBinding.tvRemainingTime.setOnClickListener { onRemainingTimeClick(it) }
    }
    // endregion
}
