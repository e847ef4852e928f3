/*
 * Shows four editable floating-note texts, a toggle for the floating note window and today's date.
 * Three parallel lists link each tappable layout, its edit text view and its top preview text view
 * by the same index from 0 to 3. The view model's remarks list fills both text lists at matching
 * positions. Edits from the rename dialog go back through editRemark. The confirm button calls
 * toggleChecked only inside the callback of the permission check, which itself sits inside the
 * paid-feature check's callback, and the button label follows checked. The date is redrawn on
 * resume and on every TimeEvent.
 */
package com.tools.countdown.ui.float_

import android.view.View
import android.widget.TextView
import com.cssq.ad.util.clickDelay
import com.cssq.base.base.BaseActivity
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityFloatRemarkBinding
import com.tools.countdown.event.TimeEvent
import com.tools.countdown.ui.float_.viewmodel.FloatRemarkViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.DialogUtils
import unnamed.FloatWindowHelper
import unnamed.PaidFeatureHelper
import unnamed.numbers
import unnamed.splitDigits

class FloatRemarkActivity : BaseActivity<FloatRemarkViewModel, ActivityFloatRemarkBinding>(){

    companion object {}

    lateinit var llLayoutList: List<View>

    lateinit var llRemarkList: List<TextView>

    lateinit var llTopRemarkList: List<TextView>

    override fun getLayoutId(): Int {
        return R.layout.activity_float_remark
    }

    override fun initDataObserver() {
        mViewModel.run {
            checked.observe(mDataBinding.lifecycleOwner!!) {
                mDataBinding.confirmButton.text = if (it) "关闭悬浮便签" else "开启悬浮便签"
            }
            // Each remark is written to the views at its own position, so the remarks list may
            // hold at most four entries. The lists must also be filled by initView before this
            // observer first fires.
            remarks.observe(mDataBinding.lifecycleOwner!!) { list ->
                list.forEachIndexed { index, text ->
                    llRemarkList[index].text = text
                    llTopRemarkList[index].text = text
                }
            }
        }
    }

    override fun initView() {
        mDataBinding.commonTitle.tvTitle.text = "悬浮便签"
        mDataBinding.commonTitle.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.run {
            llLayoutList = listOf(
                layoutZero,
                layoutOne,
                layoutTwo,
                layoutThree,
            )
            llRemarkList = listOf(
                modifyZero,
                modifyOne,
                modifyTwo,
                modifyThree,
            )
            llTopRemarkList = listOf(
                textZero,
                textOne,
                textTwo,
                textThree,
            )
            // The captured index ties each layout to the remark shown in the same slot.
            llLayoutList.forEachIndexed { index, view ->
                view.clickDelay {
                    DialogUtils.showRenameDialog(this@FloatRemarkActivity,
                        title = "修改便签",
                        content = mViewModel.remarks.value!![index]) {
                        mViewModel.editRemark(index, it)
                    }
                }
            }
            confirmButton.clickDelay(500L) {
                PaidFeatureHelper.checkPaidFeature(this@FloatRemarkActivity) {
                FloatWindowHelper.checkPermission(this@FloatRemarkActivity){
                    mViewModel.toggleChecked()
                }
                }
            }
        }
    }

    // 更新日期显示
    private fun updateDate() {
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Both parts are used as indexes into numbers, so each must be a valid position in it.
        val dayPair: Pair<Int, Int> = splitDigits(day)
        mDataBinding.dayOneImage.setImageResource(numbers[dayPair.first])
        mDataBinding.dayTwoImage.setImageResource(numbers[dayPair.second])
        // Prints the year and a two-digit month joined by a dot.
        val format = SimpleDateFormat("yyyy.MM")
        mDataBinding.yearMonthText.text = format.format(calendar.time)
    }

    override fun onResume() {
        super.onResume()
        // Restores the view model's state before the date is redrawn.
        mViewModel.restoreState()
        updateDate()
    }



    /**
     * 事件发布之后 回调此方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        updateDate()
    }

    /**
     * Returns true so the base class can register this activity for events, which onTimeUpdate
     * depends on.
     */
    override fun regEvent(): Boolean {
        return true
    }

    override fun getStatusBarView(): View = mDataBinding.commonTitle.vStatusBar

}
