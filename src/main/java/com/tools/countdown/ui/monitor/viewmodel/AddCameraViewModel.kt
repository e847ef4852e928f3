/*
 * Backs the add-camera screen. It registers a camera for this device and a scene on the server,
 * keeps the returned camera, and lets the user rename it or open monitoring for it. rename and
 * toMonitor rely on a prior successful addCamera; until then they only show a toast and return.
 * Every request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * Successes are posted on EventBus so other screens can refresh, and the scene list reaches the UI
 * through sceneList.
 */
package com.tools.countdown.ui.monitor.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.base.CenterInfoBean
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.SceneBean
import com.tools.countdown.bean.SceneListBean
import com.tools.countdown.event.AddCameraEvent
import com.tools.countdown.event.RefreshMonitorEvent
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import kotlinx.coroutines.launch
import unnamed.MonitorRepository
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.UserInfoCache
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request
import unnamed.apiService

class AddCameraViewModel : BaseViewModel<MonitorRepository>() {

    /**
     * sceneList returns this same mutable object, so observers and writers outside share it.
     */
    private val sceneListLiveData = MutableLiveData<SceneListBean>()
    val sceneList: MutableLiveData<SceneListBean>
        get() = sceneListLiveData

    /**
     * Stays null until addCamera succeeds; rename and toMonitor check it before use.
     */
    var camera: CameraBean? = null


    fun seeVideoDuration() {
        viewModelScope.launch {
            repository.seeVideoDuration {
                // Refetches and caches the user info after the reward is granted; the result
                // passed to the callback is ignored.
                getUserInfo { centerInfo ->

                }
                ToastUtils.showShort("领取成功")
            }
        }
    }


    /**
     * onResult runs only on success, after camera is stored and AddCameraEvent is posted.
     */
    fun addCamera(cameraDeviceId: String, cameraUserId: String,sceneId:Int,onResult: () -> Unit) {
        viewModelScope.launch {
            request {
                apiService.addCamera(hashMapOf<String, Any>(
                    "cameraDeviceId" to cameraDeviceId,
                    "cameraUserId" to cameraUserId,
                    "deviceId" to UserInfoCache.getDeviceId(),
                    "sceneId" to sceneId
                ))
            }.onSuccess {
                camera = it
                ToastUtils.showShort("添加成功")
                EventBus.getDefault().post(AddCameraEvent())
                onResult()
            }.handleResult()
        }
    }


    fun rename(activity: FragmentActivity) {
        if (camera == null) {
            ToastUtils.showShort("监控信息异常")
            return
        }
        DialogUtils.showRenameDialog(
            activity,
            "重命名",
            camera!!.name,
            "请输入设备名",
            emptyMessage = "请输入设备名"
        ) {
            viewModelScope.launch {
                request {
                    // camera!! is read when the confirmed rename request starts, not when the
                    // dialog opened.
                    apiService
                        .renameCamera(
                            hashMapOf<String, Any>(
                                "name" to it,
                                "id" to camera!!.id
                            )
                        )
                }.onSuccess {
                    EventBus.getDefault().post(RefreshMonitorEvent())
                    ToastUtils.showShort("修改成功")
                }.handleResult()
            }
        }
    }

    fun getUserInfo(onResult: (CenterInfoBean) -> Unit) {
        viewModelScope.launch {
            repository.getUserInfo {
                // The info is cached before onResult runs, so a callback reading UserInfoCache
                // sees the fresh values.
                UserInfoCache.saveCenterInfo(it)
                onResult(it)
            }

        }
    }


    fun toMonitor(activity: FragmentActivity, sceneData: SceneBean) {
        if (camera == null) {
            ToastUtils.showShort("监控信息异常")
            return
        }
        // No viewing time left: offer buying a duration package or watching a video for more
        if (UserInfoCache.getMemberDuration() == 0) {
            // The first action opens the duration package screen; the second needs activity to be
            // a BaseActivity, whose rewarded video then calls seeVideoDuration.
            DialogUtils.showInsufficientTimeDialog(activity,{
                activity.startActivity(Intent(activity, DurationPackageActivity::class.java))
            }){
                (activity as BaseActivity<*,*>).showRewardVideo(onReward = {
                    seeVideoDuration()
                })

            }
        } else {
            // Reached for any member duration other than exactly 0.
            MonitorActivity.start(activity, camera!!, sceneData)
        }
    }


    fun getSceneBean(onResult: (() -> Unit)? = null) {
        viewModelScope.launch {
            request {
                apiService
                    .getSceneList(hashMapOf<String, Any>("deviceId" to UserInfoCache.getDeviceId()))
            }.onSuccess {
                // onResult runs after the LiveData value is set, so the new scene list is already
                // published.
                sceneListLiveData.value = it
                onResult?.invoke()
            }.handleResult()
        }
    }

}
