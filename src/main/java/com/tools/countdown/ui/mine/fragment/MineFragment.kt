/*
 * Builds the user tab: a header with avatar, nickname, VIP state and remaining monitoring time, a
 * list of rows that open settings, feedback, about, tutorial and web pages or a contact dialog,
 * and an ad slot. initView sets up the status bar and VIP entry, then wires clicks. lazyLoadData
 * loads the ad and the profile on the first visit. The @Subscribe handlers react to login,
 * payment, tab change and ad on/off events by re-rendering the header or toggling the ad slot.
 * adFeedPending is shared between the ad events and onResume, so one ad load can be repeated when
 * the page returns to the foreground.
 */
package com.tools.countdown.ui.mine.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.view.activity.WebViewActivity
import com.gyf.immersionbar.ImmersionBar
import com.monitorfy.special.R
import com.tools.countdown.databinding.FragmentUserBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.PayFinishEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.event.TabChangedEvent
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.login.activity.VipActivity
import com.tools.countdown.ui.mine.activity.AboutUsActivity
import com.tools.countdown.ui.mine.activity.AccountSettingActivity
import com.tools.countdown.ui.mine.activity.FeedBackActivity
import com.tools.countdown.ui.mine.viewmodel.MineViewModel
import com.tools.countdown.ui.monitor.activity.TutorialActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClipboardHelper
import unnamed.DialogUtils
import unnamed.LoginDialogHelper
import unnamed.TimeFormatter
import unnamed.UserInfoCache
import unnamed.VipStatusManager
import unnamed.applyPressEffect
import unnamed.gone
import unnamed.visible

/**
 * Inflates fragment_user. MineViewModel is used only for the center-info request made on tab
 * change.
 */
class MineFragment: BaseLazyFragment<MineViewModel, FragmentUserBinding>(){
    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun initDataObserver() {

    }

    override fun initView() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarView(mDataBinding.dividerView)
            .init()

        // Both the record number text and the VIP row visibility are read from
        // VipStatusManager.config at the moment the view is set up.
        mDataBinding.tvVersion.text = "备案号：${VipStatusManager.config.recordNumber}"
        if (VipStatusManager.config.isVipEnabled()) {
            mDataBinding.llVip.visible()
        } else {
            mDataBinding.llVip.gone()
        }


        initListener()


    }

    private fun initListener() {
        // 添加点击特效
        mDataBinding.ivHead.applyPressEffect(requireContext())
        mDataBinding.tvNickname.applyPressEffect(requireContext())
        mDataBinding.tvAccountManager.applyPressEffect(requireContext())
        mDataBinding.tvAccountManager.setOnClickListener {
            startActivity(Intent(requireContext(), AccountSettingActivity::class.java))
        }
        
        // Tapping the record number copies it to the clipboard and also opens recordUrl in
        // WebViewActivity, passed under the "url" extra key like the other web rows.
        mDataBinding.tvVersion.setOnClickListener {
            ClipboardHelper.copy(VipStatusManager.config.recordNumber)
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", VipStatusManager.config.recordUrl)
            startActivity(intent)
        }
        
        // 意见反馈
        mDataBinding.layoutShare.setOnClickListener {
            startActivity(Intent(requireContext(), FeedBackActivity::class.java))
        }
        
        mDataBinding.layoutFeedback.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url",VipStatusManager.config.membershipUrl)
            startActivity(intent)
        }
        
        mDataBinding.layoutAbout.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url",VipStatusManager.config.userAgreementUrl)
            startActivity(intent)
        }

        // 关于我们
        mDataBinding.layoutMenu.setOnClickListener {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
        
        mDataBinding.layoutSettings.setOnClickListener {
            DialogUtils.showContactServiceDialog(requireActivity())
        }

        // Buying VIP here, and duration packages below, require a valid login. Otherwise a login
        // dialog opens SMS login, and the original tap is not repeated afterwards.
        mDataBinding.llVip.setOnClickListener {
            if (UserInfoCache.isValidLogin()){
                startActivity(Intent(requireContext(),VipActivity::class.java))
            }else{
                LoginDialogHelper.showLoginDialog(requireContext(),  onLoginClick = {
                    startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
                })
            }
        }
        
                    // 为布局添加点击效果
            mDataBinding.llAddTime.applyPressEffect(requireContext())
        mDataBinding.llAddTime.setOnClickListener {
            if (UserInfoCache.isValidLogin()) {
                startActivity(Intent(requireContext(), DurationPackageActivity::class.java))
            } else {
                LoginDialogHelper.showLoginDialog(requireContext(), onLoginClick = {
                    startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
                })
            }
        }

        mDataBinding.layoutHistory.setOnClickListener {
            startActivity(Intent(requireContext(), TutorialActivity::class.java))
        }

        mDataBinding.layoutMember.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url",VipStatusManager.config.privacyPolicyUrl)
            startActivity(intent)
        }

        mDataBinding.layoutLogout.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url",VipStatusManager.config.agreementUrl)
            startActivity(intent)
        }
    }

    /**
     * The ad is requested through the host activity, so this fragment must sit inside a
     * BaseActivity or the cast throws ClassCastException.
     */
    override fun lazyLoadData() {
        (requireActivity() as BaseActivity<*, *>).loadAd(mDataBinding.adContainer, "UserFragment")
        updateLoginView()
        // The first visit refreshes too: the TabChangedEvent(3) that created this page was posted
        // before the page registered for events.
        onTabChangedEvent(TabChangedEvent(3))
    }



    /**
     * Rebuilds the whole header from UserInfoCache and config. It runs on first load, after
     * LoginEvent, and from the center-info callback.
     */
    private fun updateLoginView() {
        // 加载头像
        Glide.with(this@MineFragment)
            .load(UserInfoCache.getHeadImageUrl())
            .placeholder(R.drawable.ic_avatar_default) // 默认头像
            .into(mDataBinding.ivHead)

        // When logged in, the expiry line has three cases. A forever VIP gets a fixed label,
        // another VIP gets getVipExpireTime as text, and a non-VIP gets a fixed label. The line is
        // hidden when VIP is disabled in config.
        if (UserInfoCache.isValidLogin()){
            mDataBinding.groupLogin.visible()
            mDataBinding.tvNickname.text = UserInfoCache.getDisplayNickname()

            if (VipStatusManager.config.isVipEnabled()) {
                mDataBinding.tvVipExpireTime.visible()
                if (UserInfoCache.isVip()){
                    mDataBinding.llIsVip.visible()
                    mDataBinding.llNoVip.gone()
                    if (UserInfoCache.isForeverVip()){
                        mDataBinding.tvVipExpireTime.text = "会员到期时间：永久会员"
                    }else{
                        mDataBinding.tvVipExpireTime.text = UserInfoCache.getVipExpireTime().toString()
                    }
                }else{
                    mDataBinding.llIsVip.gone()
                    mDataBinding.llNoVip.visible()
                    mDataBinding.tvVipExpireTime.text = "会员到期时间：非会员"
                }
            } else {
                mDataBinding.tvVipExpireTime.gone()
            }

            // The remaining time comes from getMemberDuration and is turned into display text by
            // TimeFormatter.formatDuration.
            mDataBinding.tvLevel.text = "剩余监控时长：${TimeFormatter.formatDuration(UserInfoCache.getMemberDuration())}"
            mDataBinding.llNoVip.gone()
            mDataBinding.llIsVip.visible()
        } else{
            // When logged out, groupLogin is hidden, the nickname shows the not-logged-in label,
            // and the non-VIP block is shown.
            mDataBinding.groupLogin.gone()
            mDataBinding.tvNickname.text = "未登录"
            mDataBinding.llIsVip.gone()
            mDataBinding.llNoVip.visible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        updateLoginView()
    }

    /**
     * After a payment, user info is fetched again after a 5000 ms delay. The coroutine runs in
     * lifecycleScope, so it is cancelled if the fragment is destroyed during the wait.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinishEvent(event: PayFinishEvent) {
        lifecycleScope.launch {
            delay(5000L)
            UserInfoCache.fetchUserInfo()
        }
    }

    /**
     * Clears any pending reload so that onResume will not show the slot again, marks ads as off in
     * VipStatusManager, and hides the container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        adFeedPending = false
        VipStatusManager.setAdFree(true)
        mDataBinding.adContainer.visibility = View.GONE
    }

    /**
     * AddAdStartFeed sets this flag. It is cleared either by RemoveAdStartFeed or by the next
     * onResume, which consumes it.
     */
    private var adFeedPending = false // 是否有待处理的广告请求

    /**
     * A reload happens here only when a request is pending and ads are still enabled in config.
     * The flag is reset first, so each AddAdStartFeed leads to at most one extra load on resume.
     */
    override fun onResume() {
        super.onResume()
        if (adFeedPending) {
            adFeedPending = false // 重置状态
            if (VipStatusManager.config.isAdEnabled()) {
                mDataBinding.adContainer.visibility = View.VISIBLE
                (requireActivity() as BaseActivity<*, *>).loadAd(mDataBinding.adContainer, "UserFragment")
            }
        }
    }

    /**
     * Loads the ad now and also queues another load for the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        adFeedPending = true
        VipStatusManager.setAdFree(false)
        mDataBinding.adContainer.visibility = View.VISIBLE
        (requireActivity() as BaseActivity<*, *>).loadAd(mDataBinding.adContainer, "UserFragment")
    }

    /**
     * Tab切换事件监听
     * 当 position 为 3 且用户已登录时，刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabChangedEvent(event: TabChangedEvent) {
        if (event.position == 3) {
            if (UserInfoCache.isValidLogin()) {
                // The header is re-rendered only when requestCenterInfo invokes this callback. A
                // logged-out user triggers no request at all.
                viewModel.requestCenterInfo {
                    // 刷新内容
                    updateLoginView()
                }
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }
}
