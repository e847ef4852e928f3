/*
 * Holds the monitor screen state in LiveData: the scene list, the selected scene, the camera grid
 * and a duration value. Network and storage work goes through the repository inside viewModelScope
 * coroutines, and results come back either as posted LiveData or as caller callbacks. Delete,
 * rename and add actions first show a dialog and start their coroutine only from its positive
 * button. Scene selection is shared between updateSceneList and loadScene: a scene already chosen
 * stays chosen while it is still listed, and otherwise the list's default scene is used.
 */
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
import unnamed.MonitorRepository
import unnamed.DialogUtils
import unnamed.MonitorItem
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request
import unnamed.buildSpannable
import unnamed.UserInfoCache

class MonitorViewModel : BaseViewModel<MonitorRepository>() {

    val cameraList = MutableLiveData<List<MonitorItem>>()
    val durationLive = MutableLiveData<Int>()

    val sceneListLive = MutableLiveData<SceneListBean>()
    val sceneLive = MutableLiveData<SceneBean>()

    // Keeps the current scene if it is still in the list, otherwise falls back to the default scene
    fun selectScene(current: SceneBean?, sceneList: SceneListBean): SceneBean {
        // A null current becomes -999, so it can only match a list item whose id is also -999.
        val currentId = current?.id ?: -999
        var defaultScene: SceneBean? = null
        var found = false
        // The whole list is always scanned, and if more than one item has is_default 1 the last
        // one wins. Example: current id 7 and items 3 (default) and 5 give found false and return
        // item 3.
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
        // If current is not in the list and no item is marked default, this throws, so the list
        // must contain a default scene.
        return defaultScene!!
    }

    fun seeVideoDuration(){
        viewModelScope.launch {
            repository.seeVideoDuration {
                ClaimRewardSuccessCallback(this@MonitorViewModel)()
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
            // request wraps the repository call in a result, and onSuccess runs only when that
            // result succeeded.
            val result = request {
                repository.getSceneList()
            }
            result.onSuccess { sceneList ->
                sceneLive.postValue(selectScene(sceneLive.value, sceneList))
                sceneListLive.postValue(sceneList)
            }.handleResult()
        }
    }

    fun getSceneBean(block: (() -> Unit)? = null){
        viewModelScope.launch {
            val result = request {
                repository.getSceneList()
            }
            result.onSuccess { sceneList ->
                SceneListLoadedHandler(this@MonitorViewModel, block)(sceneList)
            }.handleResult()
        }
    }

    fun reportCameraDuration(){
        viewModelScope.launch {
            repository.reportCameraDuration()
        }
    }
    fun loadDefaultCameras(){
        // Builds two placeholder items with null data, itemType 1 then 0. Setting value directly
        // means this must run on the main thread.
        val list = ArrayList<MonitorItem>()
        list.add(MonitorItem(itemType = 1, null))
        list.add(MonitorItem(itemType = 0, null))
        cameraList.value = list
    }

    fun loadCameras(sceneId : Int){
        viewModelScope.launch {
            fetchSceneCameraList(sceneId)
        }
    }
    fun confirmDeleteScene(activity: FragmentActivity, bean: SceneBean, block: () -> Unit){
        val content = buildSpannable {
            append("即将彻底删除该场景的所有相关数据，是否确认?")
        }
        DialogUtils.showTipsDialog(activity = activity, title = "温馨提示", span = content,
            onPositiveClick = {
                viewModelScope.launch {
                    // Deletion starts only after the user confirms. The caller's block reaches the
                    // callback object together with this view model.
                    deleteSceneCoroutine(bean, DeleteSceneCallback(block, this@MonitorViewModel))
                }
            })
    }

    fun delete(activity: FragmentActivity, bean : CameraBean, block: (() -> Unit)? = null){
        val content = "确认要删除吗?"
        DialogUtils.showTipsDialog(activity = activity, title = "温馨提示", content = content,
            onPositiveClick = {
                viewModelScope.launch {
                    // block runs only from the repository's completion callback, so it is skipped
                    // if that callback never fires.
                    repository.deleteCamera(bean.id){
                        block?.invoke()
                    }
                }
            })
    }

    fun wechatBind(code: String){
        viewModelScope.launch {
            WechatBindCoroutine(code, this@MonitorViewModel)(this)
        }
    }

    fun loadScene(sceneId : Int){
        viewModelScope.launch {
            repository.getSceneList {
                var isSelectedScene = false

                // This repeats selectScene's matching, but a null list is allowed here and a
                // missing default leaves selectedItem null instead of throwing.
                val currentId = sceneLive.value?.id ?: -999

                var selectedItem : SceneBean ?= null

                it.list?.forEach { item ->
                    if (currentId == item.id) {
                        isSelectedScene = true
                    }
                    if (item.is_default == 1) {
                        selectedItem = item
                    }
                }

                if (isSelectedScene) {
                    selectedItem = sceneLive.value
                }
                // The second argument is true only when the requested scene is the one already
                // selected. When info is null, nothing is posted.
                repository.getSceneInfo(sceneId.toString(),currentId == sceneId){ info ->
                    if (info == null) return@getSceneInfo
                    // A null deviceList or any count other than 4 clears the selection. For
                    // example, 3 devices post the list with a null scene.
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
        // The dialog is shown on the UI thread, so addScene may be called from a background
        // thread. Names are limited to 4 characters and cannot be empty.
        activity.runOnUiThread {
            DialogUtils.showRenameDialog(activity = activity,
                title = "添加场景", hint = "请输入场景名称",
                maxLength = 4,
                content = "",
                emptyMessage = "场景名称不能为空",
                onPositiveClick = AddSceneLauncher(this, block)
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
            content = bean.name,
            hint = "修改场景名称", maxLength = 4,
            emptyMessage = "场景名称不能为空",
            onPositiveClick = {
                viewModelScope.launch(block = SceneRenameCoroutine(this, it, bean, block))
            }
        )
    }

    fun renameCamera( activity: FragmentActivity, bean: CameraBean, tvNameCall: ((String) -> Unit)?=null) {
        DialogUtils.showRenameDialog(
            activity = activity,
            title = "重命名",
            content = bean.name,
            hint = "请输入设备名",
            emptyMessage = "请输入设备名",
            onPositiveClick = { newName ->
                viewModelScope.launch(block = RenameCameraCoroutine(this, newName, bean, tvNameCall))
            }
        )
    }

    fun refreshCameras(){
        if (UserInfoCache.isValidLogin()){

            // When logged in, a scene must already be set in sceneLive, or the !! throws.
            loadCameras(sceneLive.value!!.id)
        }else{
            loadDefaultCameras()
        }
    }

    fun saveBitmap(context : Context, bitmap : Bitmap){
        // saveImage runs on the IO dispatcher, away from the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            saveImage(context, bitmap)
        }
    }

    /**
     * Both save handlers receive viewModelScope, so any work they launch is cancelled together
     * with this view model.
     */
    internal suspend fun saveImageSuccess() = SaveImageSuccessHandler()(viewModelScope)

    internal suspend fun saveImageFailure(e: Exception) = SaveImageFailureHandler(e)(viewModelScope)

    /** One-click login: the Aliyun token is exchanged for a login, which is then stored. */
    fun loginWithToken(token: String) {
        viewModelScope.launch {
            // The token is sent as the only entry, under the key "token". Login info is saved only
            // when the successful response is non-null.
            repository.doOneClickLogin(hashMapOf<String, Any>("token" to token)).onSuccess {
                it?.let { info -> UserInfoCache.saveLoginInfo(info) }
            }.handleResult()
        }
    }
}
