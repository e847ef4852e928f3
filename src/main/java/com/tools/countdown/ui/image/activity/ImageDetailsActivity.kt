/*
 * Shows one stored image record with its description and lets the user delete it or edit it. The
 * record arrives as a parcelable extra under "DATA", put there by start and read back in initVar;
 * initView reads fileBean, so initVar has to run first. The isEditing flag decides what two taps
 * do: tapping the image opens the gallery picker only in edit mode, and the confirm button either
 * enters edit mode or saves. Deleting and saving go through ImageViewModel, and their callbacks
 * close the screen.
 */
package com.tools.countdown.ui.image.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.cssq.base.base.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityImageDetailsBinding
import com.tools.countdown.db.entity.FileEntity
import com.tools.countdown.ui.image.viewmodel.ImageViewModel
import unnamed.DialogUtils
import unnamed.GlideEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.PermissionHelper
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.gone
import com.cssq.ad.util.clickDelay
import unnamed.visible

class ImageDetailsActivity : BaseActivity<ImageViewModel, ActivityImageDetailsBinding>() {
    /**
     * While false, tapping the image does nothing and the confirm button switches into edit mode;
     * while true, tapping the image opens the picker and the confirm button saves.
     */
    private var isEditing: Boolean = false  //是否处于编辑模式
    private lateinit var fileBean: FileEntity
    /**
     * Assigned only when a gallery pick returns at least one item.
     */
    private lateinit var imagePath: String
    private lateinit var imageDesc: String
    companion object {
        /**
         * The key "DATA" must match the one initVar reads, and FileEntity has to be Parcelable to
         * go into the Intent.
         */
        fun start(context: Context, file: FileEntity) {
            val intent = Intent(context, ImageDetailsActivity::class.java)
            intent.putExtra("DATA", file)
            context.startActivity(intent)
        }
    }

    override fun getStatusBarView(): View = binding.titleInclude.vStatusBar
    override fun isStatusBarLight() = false

    override fun getLayoutId(): Int = R.layout.activity_image_details

    override fun initVar() {
        super.initVar()
        // The !! throws if the activity was started without a "DATA" extra, for example not
        // through start.
        fileBean = intent.getParcelableExtra("DATA")!!
    }

    override fun initView() {
        with(binding) {
            titleInclude.tvTitle.text = "图片记录详情"
            titleInclude.ivBack.setOnClickListener {
                onBackPressed()
            }
            //记录描述
            contentEditText.setText(fileBean.fileDesc)
            Glide.with(this.ivImage)
                .load(fileBean.filePath)
                .error(R.drawable.icon_app_logo)
                .centerCrop()
                .into(this.ivImage)

            //删除
            deleteButton.clickDelay {
                DialogUtils.showTipsDialog(this@ImageDetailsActivity, "删除记录", "您确定要删除该记录吗?", onPositiveClick = {
                    viewModel.deleteImageRecord(fileBean) {
                        finish()
                    }
                })
            }
            //更新图片
            ivImage.clickDelay {
                // Outside edit mode the tap is ignored, so the image can only be replaced after
                // the user presses the edit button.
                if (isEditing) {
                    PermissionHelper.requestPermissions(this@ImageDetailsActivity, PermissionHelper.storagePermissions) { isGranted, _, _ ->
                        if (isGranted) {
                            PictureSelector.create(this@ImageDetailsActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .isDisplayCamera(false)
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.create())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        result?.let {
                                            if (result.isNotEmpty()) {
                                                // Only the first result is used, which matches the
                                                // picker's limit of one selection.
                                                imagePath = result.first().realPath
                                                // This only changes the record in memory; the new
                                                // path reaches storage when the description is saved
                                                // through updateImageRecord.
                                                fileBean.filePath = imagePath
                                                // The listener is an anonymous object, so this@with
                                                // refers to the binding from the enclosing with
                                                // block.
                                                Glide.with(this@with.ivImage)
                                                    .load(imagePath)
                                                    .error(R.drawable.icon_app_logo)
                                                    .centerCrop()
                                                    .into(this@with.ivImage)
                                            }
                                        }
                                    }

                                    // On cancel, both the displayed image and fileBean keep their
                                    // previous values.
                                    override fun onCancel() {

                                    }
                                })

                        }
                    }
                }

            }
            //编辑或保存描述
            confirmLayout.clickDelay {
                // In edit mode this press saves; otherwise it only switches the screen into edit
                // mode.
                if (isEditing) {
                    imageDesc = contentEditText.text.toString()
                    // Only an exactly empty string is rejected, so a description made of spaces
                    // still passes.
                    if (imageDesc.isEmpty()) {
                        ToastUtils.showShort("请添加记录描述~")
                        return@clickDelay
                    }
                    fileBean.fileDesc = imageDesc
                    // The callback first calls finish() and then resets the buttons and the flag
                    // on the screen that is closing.
                    viewModel.updateImageRecord(fileBean) {
                        ToastUtils.showShort("保存成功")
                        finish()
                        deleteButton.visible()
                        editButton.text = "编辑"
                        isEditing = false
                    }
                } else {
                    isEditing = true
                    // With the delete button hidden, a record can only be deleted while the screen
                    // is not in edit mode.
                    deleteButton.gone()
                    editButton.text = "立即保存"
                }
            }
        }
    }

    /**
     * Nothing is observed here; results from the view model come back through the callbacks passed
     * to deleteImageRecord and updateImageRecord.
     */
    override fun initDataObserver() {

    }
}
