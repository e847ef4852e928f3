/*
 * Shows the image records for a chosen date, along with a live clock, a date picker and ad slots
 * for users who should see ads. Both a date change from the view model and onResume call
 * loadImages. It either shows an empty state with a feed ad or fills the adapter with records
 * mixed with ad rows. adFeedPending is shared between loadImages and the two ad events. Adding an
 * image requires a valid login and passes the chosen date and its timestamp to ImageAddActivity.
 */
package com.tools.countdown.ui.image

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.monitorfy.special.R
import com.tools.countdown.databinding.FragmentImageBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.ui.image.activity.ImageAddActivity
import com.tools.countdown.ui.image.activity.ImageDetailsActivity
import com.tools.countdown.ui.image.adapter.ImageRecordAdapter
import com.tools.countdown.ui.image.viewmodel.ImageViewModel
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.ThreadMode
import unnamed.DensityUtils
import unnamed.ImageItem
import unnamed.LoginDialogHelper
import unnamed.RecordingActionListener
import org.greenrobot.eventbus.Subscribe
import unnamed.TimeFormatter
import unnamed.UserInfoCache
import unnamed.VipStatusManager
import com.cssq.ad.util.clickDelay
import unnamed.gone
import unnamed.visible

class ImageFragment: BaseLazyFragment<ImageViewModel, FragmentImageBinding>() {
    private var adapter : ImageRecordAdapter? = null

    /**
     * Starts as today's formatted date and is replaced by each selected date; loadImages queries
     * records by this string.
     */
    var chooseDate = TimeFormatter.currentDate()
    /**
     * Holds the selected date's time value and is sent with chooseDate to ImageAddActivity.
     */
    var milliseconds = System.currentTimeMillis() // 初始时间戳

    var  adFeedPending = true // 是否有待处理的广告请求

    override fun getLayoutId()= R.layout.fragment_image

    override fun initDataObserver() {

        // Each tick rewrites tvTime; if the fragment has no activity, the safe call skips the
        // update.
        mViewModel.getClockTick().observe(this) {

            activity?.runOnUiThread {
                mDataBinding.tvTime.text= TimeFormatter.currentTime()
            }

        }

        // Updates the label, both date fields and the list together, so later queries and adds use
        // the same day.
        mViewModel.getSelectedDate().observe(this) {
            milliseconds = it.time
            mDataBinding.tvImageTime.text= TimeFormatter.formatDate(it)
            chooseDate =  TimeFormatter.formatDate(it)
            loadImages()

        }

    }

    private fun loadImages() {

        mViewModel.getImageRecordList({
            if (it.isEmpty()) {
                mDataBinding.netView.visible()
                mDataBinding.tvImageEmpty.visible()
                mDataBinding.rvImage.gone()
                if (VipStatusManager.status().shouldShowAd()){
                    // The empty-state feed ad loads only once. Later empty loads leave adContainer as
                    // it is until AddAdStartFeed sets adFeedPending back to true.
                    if ( adFeedPending){
                        adFeedPending = false
                        mDataBinding.adContainer.visible()
                       (requireActivity() as BaseActivity<*, *>).loadAd(mDataBinding.adContainer,"ImageFragment")
                    }

                }else{
                    mDataBinding.adContainer.gone()
                }
            } else {
                mDataBinding.adContainer.gone()
                mDataBinding.tvImageEmpty.gone()
                mDataBinding.netView.gone()
                mDataBinding.rvImage.visible()
                // Each record is wrapped as ImageItem(3, e), and each ad slot as ImageItem(0,
                // null) with no entity.
                val items = mutableListOf<ImageItem>()

                //每隔3条记录插入一个广告位
                var adPosition= 0
                // With 5 records and ads on, the result is r0, ad, r1, r2, r3, ad, r4, because
                // adPosition goes 0, 3, 6. If ads are off when i reaches adPosition, adPosition
                // stays behind i and no later ad is inserted.
                it.forEachIndexed { i, e ->
                    items.add(ImageItem(3, e))
                    if(i==adPosition&&VipStatusManager.status().shouldShowAd()){
                        items.add(ImageItem(0, null))
                        adPosition+=3
                    }
                }
                // The adapter is created in initView, so a load before that changes nothing.
                adapter?.setList(items)
            }
        },chooseDate)


    }

    override fun initView() {
        mDataBinding.apply {
            // This is decided when the view is created; onLoginEvent re-checks it after a login.
            if (VipStatusManager.status().shouldShowAd()){
                ivImageAd.visible()
            }else{
                ivImageAd.gone()
            }

            // A logged-in user first sees an interstitial, and its block opens ImageAddActivity.
            // Otherwise a login dialog offers SmsLoginActivity.
            layoutImageAdd.clickDelay {
                if (UserInfoCache.isValidLogin()){
                    (requireActivity() as BaseActivity<*, *>).showInterstitialAd(block = {
                        Intent(requireContext(), ImageAddActivity::class.java).apply {
                            putExtra("chooseDate",chooseDate)
                            putExtra("milliseconds",milliseconds)
                        }.apply {
                            startActivity(this)


                        }
                    })

                }else{
                    //跳转登录
                    LoginDialogHelper.showLoginDialog(requireContext()) { requireActivity().startActivity(Intent(context,SmsLoginActivity::class.java))}
                }
            }
            // The picked date comes back through the getSelectedDate observer, not as a return
            // value.
            layoutImageHelper.setOnClickListener { mViewModel.showDatePicker(requireActivity()) }
            tvTime.text =TimeFormatter.currentTime()
            tvImageTime.text = TimeFormatter.currentDate()
            rvImage.layoutManager = LinearLayoutManager(requireContext())
            // Adds a 10dp gap between rows; color 0 makes the divider fully transparent.
            rvImage.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(
                    requireContext()
                )
                    .size(DensityUtils.dp2px(10)).color(0).build()
            )
            adapter = ImageRecordAdapter(mViewModel, object: RecordingActionListener {

                override fun onItemClick(item: ImageItem) {
                    // Ad rows have a null entity, so tapping them does nothing.
                    item.entity?.let { ImageDetailsActivity.start(requireContext(),it) }
                }

            })
            rvImage.adapter =adapter
        }
    }

    override fun lazyLoadData() {

    }

    override fun regEvent()=true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        //登录成功 判断是否是vip
        if (VipStatusManager.status().shouldShowAd()){
            // Refreshes the banner's visibility because the ad status can change after login.
            mDataBinding.ivImageAd.visible()
        }else{
            mDataBinding.ivImageAd.gone()
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Clearing adFeedPending stops loadImages from showing the empty-state ad again.
        adFeedPending = false
        // Marks the user ad-free and hides any empty-state ad that is already shown.
        VipStatusManager.setAdFree(true)
        mDataBinding.adContainer.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the fragment, so the list reflects changes made while it was
        // away.
        loadImages()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Loads an ad right away, whatever the list shows, and re-arms adFeedPending so the next
        // empty load loads one again.
        adFeedPending = true
        VipStatusManager.setAdFree(false)
        mDataBinding.adContainer.visibility = View.VISIBLE
        (requireActivity() as BaseActivity<*, *>).loadAd(mDataBinding.adContainer,"UserFragment")
    }

}
