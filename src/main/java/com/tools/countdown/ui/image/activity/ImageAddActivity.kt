/*
 * Screen for adding an image record: the user picks one gallery image, sees it previewed, types a
 * description and confirms. The date and the timestamp come from intent extras in initView. The
 * gallery picker opens only after the storage permission request grants everything, and its
 * callback fills imagePath and the preview. Confirm checks imagePath and the description, then
 * hands all four values to the view model's saveImageRecord. The screen closes only from that
 * method's completion callback.
 */
package com.tools.countdown.ui.image.activity

import android.view.View
import com.bumptech.glide.Glide
import com.cssq.base.base.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityImageAddBinding
import com.tools.countdown.ui.image.viewmodel.ImageViewModel
import unnamed.DialogUtils
import unnamed.GlideEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.PermissionHelper
import unnamed.TimeFormatter
import com.didichuxing.doraemonkit.util.ToastUtils
import com.cssq.ad.util.clickDelay

class ImageAddActivity : BaseActivity<ImageViewModel, ActivityImageAddBinding>() {
    /**
     * Stays empty until the picker returns an image; confirm treats empty as "no image chosen".
     */
    private var imagePath: String = ""
    private var recordDescription: String = ""
    /**
     * The getter is public, but only this class sets the value, and initView overwrites this
     * default.
     */
    var chooseDate: String = TimeFormatter.currentDate()
        private set
    var milliseconds: Long = System.currentTimeMillis()
        private set
    override fun isStatusBarLight(): Boolean  =false
    override fun getLayoutId() = R.layout.activity_image_add
    override fun getStatusBarView(): View {
        return mDataBinding.titleInclude.vStatusBar
    }

    override fun initView() {
        // A missing extra replaces the field default with an empty string, and that value is
        // passed unchanged to saveImageRecord.
        chooseDate = intent.getStringExtra("chooseDate") ?: ""
        // Unlike chooseDate, a missing extra here falls back to the current time.
        milliseconds = intent.getLongExtra("milliseconds", System.currentTimeMillis())
        mDataBinding.titleInclude.tvTitle.text = "添加图片记录"
        mDataBinding.titleInclude.ivBack.setOnClickListener { onBackPressed()}
        mDataBinding.addLayout.clickDelay {
            // The picker opens only when every requested permission is granted; a partial or full
            // denial does nothing and shows no message.
            PermissionHelper.requestPermissions(
                this, PermissionHelper.storagePermissions
            ) { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String?> ->
                if (allGranted) {

                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(false)
                        .setMaxSelectNum(1)
                        /**
                         * 绑定图片加载引擎
                         */
                        .setImageEngine(GlideEngine.create())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null or empty result leaves the previous path and preview
                                // untouched.
                                if (!result.isNullOrEmpty()) {
                                    // With the one-item limit set above, first() is the only pick,
                                    // and it replaces any earlier path.
                                    imagePath = result.first().realPath
                                    Glide.with(mDataBinding.photoImage)
                                        .load(imagePath)
                                        .error(R.drawable.icon_app_logo)
                                        .centerCrop()
                                        .into(mDataBinding.photoImage)
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }
        }
        mDataBinding.photoImage.clickDelay {
            // Tapping the preview reruns the add flow, so replacing an image goes through the same
            // permission check.
            mDataBinding.addLayout.performClick()
        }
        mDataBinding.cancelButton.clickDelay {
            // Only the positive button finishes the screen, and nothing is saved.
            DialogUtils.showTipsDialog(
                this,
                content = "你还未保存内容，确定要退出吗?退出后将无法保存。",
                onPositiveClick = {
                    finish()
                }
            )
        }
        mDataBinding.confirmLayout.clickDelay {
            // The description is read only at confirm time; both checks run before saving, so an
            // empty path or description never reaches saveImageRecord.
            recordDescription = mDataBinding.contentEditText.text.toString()
            if(imagePath.isEmpty()){
                ToastUtils.showShort("请添加图片~")
                return@clickDelay
            }
            if(recordDescription.isEmpty()){
                ToastUtils.showShort("请添加记录描述~")
                return@clickDelay
            }
            // The screen closes only when the view model invokes this callback.
            mViewModel.saveImageRecord(imagePath,recordDescription,chooseDate,milliseconds){
                ToastUtils.showShort("添加成功")
                finish()
            }
        }
    }

    /**
     * Nothing is observed; the save result arrives only through the callback above.
     */
    override fun initDataObserver() {
    }
}
