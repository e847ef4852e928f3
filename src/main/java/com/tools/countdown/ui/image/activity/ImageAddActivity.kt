package com.tools.countdown.ui.image.activity

import android.view.View
import com.bumptech.glide.Glide
import com.cssq.base.base.BaseActivity
import com.luck.picture.lib.basic.iS5Wyio
import com.luck.picture.lib.entity.LocalMedia
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityImageAddBinding
import com.tools.countdown.ui.image.viewmodel.ImageViewModel
import unnamed.DialogHelper
import unnamed.ImageEngines
import unnamed.MimeTypes
import unnamed.OnResultCallback
import unnamed.PermissionHelper
import unnamed.TimeFormatter
import unnamed.ToastUtils
import unnamed.setOnDelayClickListener

class ImageAddActivity : BaseActivity<ImageViewModel, ActivityImageAddBinding>() {
    private var imagePath: String = ""
    private var recordDescription: String = ""
    var chooseDate: String = TimeFormatter.currentDate()
        private set
    var milliseconds: Long = System.currentTimeMillis()
        private set
    override fun isDarkStatusBar(): Boolean  =false
    override fun getLayoutId() = R.layout.activity_image_add
    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView() {
        // A missing extra replaces the field default with an empty string, and that value is
        // passed unchanged to saveRecord.
        chooseDate = intent.getStringExtra("chooseDate") ?: ""
        // Without the extra, the time falls back to the moment the screen opens, not the time of
        // the field initializer.
        milliseconds = intent.getLongExtra("milliseconds", System.currentTimeMillis())
        mDataBinding.toolbar.tvTitle.text = "添加图片记录"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed()}
        mDataBinding.layoutAdd.setOnDelayClickListener {
            PermissionHelper.requestStorage(
                this
            ) { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String?> ->
                if (allGranted) {

                    // The picker opens only after every storage permission is granted; a partial
                    // grant does nothing and gives no message.
                    iS5Wyio.waNCRL(this)
                        .y2wI1CzS7q(MimeTypes.ofImage())
                        .waNCRL(false)
                        .iS5Wyio(1)
                        /**
                         * 绑定图片加载引擎
                         */
                        .y2wI1CzS7q(ImageEngines.create())
                        .forResult(object : OnResultCallback<LocalMedia> {
                            // Only the first selected item is used, and an empty or null result
                            // keeps any image already chosen.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (!result.isNullOrEmpty()) {
                                    imagePath = result.first().realPath
                                    // The preview loads from realPath; if loading fails the app
                                    // logo is shown, but imagePath still holds the failed path and
                                    // passes the save check.
                                    Glide.with(mDataBinding.ivImage)
                                        .load(imagePath)
                                        .error(R.drawable.icon_app_logo)
                                        .centerCrop()
                                        .into(mDataBinding.ivImage)
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }
        }
        mDataBinding.ivImage.setOnDelayClickListener {
            // Tapping the preview reuses the add flow, so a second pick replaces the first image.
            mDataBinding.layoutAdd.performClick()
        }
        mDataBinding.tvCancel.setOnDelayClickListener {
            DialogHelper.showConfirm(
                this,
                message = "你还未保存内容，确定要退出吗?退出后将无法保存。",
                onConfirm = {
                    finish()
                }
            )
        }
        mDataBinding.llConfirm.setOnDelayClickListener {
            // The description is read only at confirm time; both checks run before saving, so an
            // empty path or description never reaches saveRecord.
            recordDescription = mDataBinding.etDescription.text.toString()
            if(imagePath.isEmpty()){
                ToastUtils.show("请添加图片~")
                return@setOnDelayClickListener
            }
            if(recordDescription.isEmpty()){
                ToastUtils.show("请添加记录描述~")
                return@setOnDelayClickListener
            }
            // The screen closes only in the success callback.
            mViewModel.saveRecord(imagePath,recordDescription,chooseDate,milliseconds){
                ToastUtils.show("添加成功")
                finish()
            }
        }
    }

    override fun initDataObserver() {
    }
}
