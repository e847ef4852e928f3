package com.tools.countdown.ui.monitor.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.base.CenterInfoBean
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.SceneBean
import com.tools.countdown.bean.SceneListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CameraRepository
import unnamed.DialogUtils
import unnamed.MonitorItem
import unnamed.NetworkCallHelper
import unnamed.SpanHelper
import unnamed.UserInfoCache

class MonitorViewModel : BaseViewModel<CameraRepository>() {

    private val cameraList = MutableLiveData<List<MonitorItem>>()
    private val durationLive = MutableLiveData<Int>()

    private val sceneListLive = MutableLiveData<SceneListBean>()
    private val sceneLive = MutableLiveData<SceneBean>()

    // Keeps the current scene if it is still in the list, otherwise falls back to the default scene
    private fun selectScene(current: SceneBean?, sceneList: SceneListBean): SceneBean {
        // With no current scene, -999 is compared instead, so found stays false unless some item
        // carries that id.
        val currentId = current?.id ?: -999
        var defaultScene: SceneBean? = null
        var found = false
        for (item in sceneList.list) {
            if (currentId == item.id) {
                found = true
            }
            if (item.is_default == 1) {
                defaultScene = item
            }
        }
        if (found) {
            return current!!
        }
        // When the current scene is not in the list, the list must hold an item with is_default ==
        // 1, or the !! throws. If several items are marked default, the last one wins.
        return defaultScene!!
    }

    fun seeVideoDuration(){
        viewModelScope.launch {
            repository.seeVideoDuration {
                durationLive.postValue(it)
            }
        }
    }
    fun verifyCode(code: String){
        viewModelScope.launch {
            repository.verifyCode(code, this@MonitorViewModel)
        }
    }
    fun getUserInfo(onResult : (CenterInfoBean) -> Unit){
        viewModelScope.launch {
            repository.getUserInfo {
                onResult.invoke(it)
            }
        }
    }
    //刷新场景列表
    fun updateSceneList(){
        viewModelScope.launch {
            val result = NetworkCallHelper.request {
                repository.getSceneList()
            }
            NetworkCallHelper.finish(
                NetworkCallHelper.handle(result) { sceneList ->
                    sceneLive.postValue(selectScene(sceneLive.value, sceneList))
                    sceneListLive.postValue(sceneList)
                }
            )
        }
    }

    fun getSceneBean(block: (() -> Unit)? = null){
        viewModelScope.launch {
            val result = NetworkCallHelper.request {
                repository.getSceneList()
            }
            NetworkCallHelper.finish(
                NetworkCallHelper.handle(result) { sceneList ->
                    sceneLive.postValue(selectScene(sceneLive.value, sceneList))
                    sceneListLive.postValue(sceneList)
                    // block runs once both posts are queued, which may be before observers receive
                    // them.
                    block?.invoke()
                }
            )
        }
    }

    fun reportCameraDuration(){
        viewModelScope.launch {
            repository.reportCameraDuration()
        }
    }
    fun loadDefaultCameras(){
        val list = ArrayList<MonitorItem>()
        // Two placeholder slots with no camera attached, at positions 1 then 0.
        list.add(MonitorItem(camerapPos = 1, null))
        list.add(MonitorItem(camerapPos = 0, null))
        // Assigned with value rather than postValue, so this must be called on the main thread.
        cameraList.value = list
    }

    fun loadCameras(packageId : Int){
        viewModelScope.launch {
            val result = NetworkCallHelper.request {
                repository.getCameraList()
            }
            NetworkCallHelper.finish(
                NetworkCallHelper.handle(result) { cameras ->
                    cameraList.value = cameras.mapIndexed { index, cameraBean ->
                        MonitorItem(camerapPos = index, cameraBean)
                    }
                }
            )
        }
    }
    fun confirmDeleteScene(activity: FragmentActivity, bean: SceneBean, block: () -> Unit){
        val content = SpanHelper.highlight {
            append("即将彻底删除该场景的所有相关数据，是否确认?")
        }
        DialogUtils.showConfirmDialog(activity = activity, title = "温馨提示", spanContent = content,
            rightCallback = {
                viewModelScope.launch {
                    repository.delScene(bean.id) {
                        block.invoke()
                    }
                }
            })
    }

    fun delete(activity: FragmentActivity, bean : CameraBean, block: (() -> Unit)? = null){
        val content = "确认要删除吗?"
        DialogUtils.showConfirmDialog(activity = activity, title = "温馨提示", content = content,
            rightCallback = {
                viewModelScope.launch {
                    repository.deleteCamera(bean.id){
                        block?.invoke()
                    }
                }
            })
    }

    fun wechatBind(accessToken: String){
        viewModelScope.launch {
            repository.wechatBind(accessToken)
        }
    }

    fun loadScene(sceneId : Int){
        viewModelScope.launch {
            repository.getSceneList {
                var isSelectedScene = false

                val currentId = sceneLive.value?.id ?: -999

                var selectedItem : SceneBean ?= null

                it.list?.forEach { item ->
                    if (currentId == item.id) {
                        isSelectedScene = true
                    }
                    if (item.is_default?.toInt() == 1) {
                        selectedItem = item
                    }
                }

                // A scene still present in the list takes priority over the default one.
                if (isSelectedScene) {
                    selectedItem = sceneLive.value
                }
                // The second argument is true only when the requested scene is the one currently
                // shown.
                repository.getSceneInfo(sceneId.toString(),currentId == sceneId){ info ->
                    if (info == null) return@getSceneInfo
                    // Unless the device list holds exactly four entries, null is posted as the
                    // selected scene, even when the scene was found. A null deviceList counts the
                    // same way.
                    if (info.deviceList?.size != 4){
                        selectedItem = null
                    }
                    sceneListLive.postValue(it)
                    sceneLive.postValue(selectedItem)
                }

            }
        }
    }

    fun addScene(activity: FragmentActivity, block: () -> Unit) {
        // The dialog is shown on the UI thread, so this method may be called from a background
        // thread.
        activity.runOnUiThread {
            DialogUtils.showRenameDialog(activity = activity,
                title = "添加场景", hint = "请输入场景名称",
                maxLength = 4,
                defaultContent = "",
                emptyTips = "场景名称不能为空",
                rightCallback = {
                    viewModelScope.launch {
                        repository.addScene(it) {
                            block.invoke()
                        }
                    }
                }
            )
        }
    }
    /**
     * 重命名场景
     * */
    fun renameScene(activity: FragmentActivity, bean: SceneBean, block: () -> Unit) {
        DialogUtils.showRenameDialog(
            activity = activity,
            title = "重命名",
            defaultContent = bean.name,
            hint = "修改场景名称", maxLength = 4,
            emptyTips = "场景名称不能为空",
            rightCallback = {
                viewModelScope.launch {
                    repository.renameScene(it, bean) {
                        block.invoke()
                    }
                }
            }
        )
    }

    fun renameCamera( activity: FragmentActivity, bean: CameraBean, tvNameCall: ((String) -> Unit)?=null) {
        DialogUtils.showRenameDialog(
            activity = activity,
            title = "重命名",
            defaultContent = bean.name,
            hint = "请输入设备名",
            emptyTips = "请输入设备名",
            rightCallback = { newName ->
                viewModelScope.launch {
                    repository.renameCamera(bean.id,newName) {
                        tvNameCall?.invoke(newName)
                    }
                }
            }
        )
    }

    fun getCameraList(): MutableLiveData<List<MonitorItem>> {
        return cameraList
    }

    fun getSceneList(): MutableLiveData<SceneListBean> {
        return sceneListLive
    }

    fun getSceneLive(): MutableLiveData<SceneBean> {
        return sceneLive
    }

    fun refreshCameras(){
        if (UserInfoCache.isValidLogin()){

            // On the logged-in path a scene must already have been delivered to sceneLive, or the
            // !! throws.
            loadCameras(sceneLive.value!!.id)
        }else{
            loadDefaultCameras()
        }
    }

    fun getDurationLive(): MutableLiveData<Int> {
        return durationLive
    }

    fun saveBitmap(context : Context, bitmap : Bitmap){
        viewModelScope.launch(Dispatchers.IO) {
        }
    }
}
