/*
 * Wraps the app's camera, scene, user-info and login server calls. Most methods build a HashMap of
 * parameters and send it inside request. On success they run the caller's callback, sometimes
 * after a short toast, and the result then passes through handleResult. The two login methods
 * instead add channel, model and oaid to the caller's map and return the Result unhandled. The
 * callback form of getSceneList reuses the form that returns a raw BaseResponse.
 */
package unnamed

import com.cssq.ad.startover.AdInit
import com.cssq.base.base.CenterInfoBean
import com.cssq.base.data.net.BaseResponse
import com.cssq.base.data.net.Result
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.bean.SceneInfoBean
import com.tools.countdown.bean.SceneListBean
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import com.tools.countdown.ui.monitor.viewmodel.SceneListFetcher
import com.tools.countdown.ui.monitor.viewmodel.WechatBindCoroutine
import com.tools.countdown.util.CommonUtil
import kotlinx.coroutines.coroutineScope

/**
 * Each call wraps its API call in request; the success callback runs only inside onSuccess, so
 * callers never see the raw Result except from the two login methods.
 */
class MonitorRepository : BaseRepository<ApiService>(ApiService::class.java) {

    /**
     * Shows a confirmation toast before calling success, so the toast appears even if the callback
     * navigates away.
     */
    suspend fun renameCamera(
        name: String,
        id: Int,
        success: () -> Unit
    ) {
        val result = request {
            val map = HashMap<String, Any>()
            map["name"] = name
            map["id"] = id
            api().renameCamera(map)
        }
        result.onSuccess { data ->
            ToastUtils.showShort("修改成功")
            success()
        }.handleResult()
    }

    /**
     * Unlike rename, deletion shows no toast; the caller's success callback decides what the user
     * sees.
     */
    suspend fun deleteCamera(
        id: Int,
        success: () -> Unit
    ) {
        val result = request {
            val map = HashMap<String, Any>()
            map["id"] = id
            // Deletion and scene calls tag the request with UserInfoCache.getDeviceId(), but
            // renameCamera sends only name and id.
            map["deviceId"] = UserInfoCache.getDeviceId()
            api().deleteCamera(map)
        }
        result.onSuccess { data ->
            success()
        }.handleResult()
    }

    suspend fun addCameraScene(
        name: String,
        success:()->Unit
    ) {
        val result = request {
            val map = HashMap<String, Any>()
            map["name"] = name
            map["deviceId"] = UserInfoCache.getDeviceId()
            api().addCameraScene(map)
        }
        result.onSuccess { data ->
            ToastUtils.showShort("添加成功")
            success()
        }.handleResult()
    }

    /**
     * The success lambda uses the implicit parameter and ignores the returned data.
     */
    suspend fun delCameraScene(
        id:Int,
        success:()->Unit
    ){
        val result = request{
            val map=HashMap<String,Any>()
            map["id"]=id
            map["deviceId"]=UserInfoCache.getDeviceId()
            api().delCameraScene(map)
        }
        result.onSuccess {
            success()
        }.handleResult()
    }

    /**
     * Sends name and id like renameCamera, plus deviceId, and shows the same confirmation toast.
     */
    suspend fun editCameraScene(
        name: String,
        id:Int,
        success: () -> Unit
    ) {
        val result = request {
            val map = HashMap<String, Any>()
            map["name"] = name
            map["id"] = id
            map["deviceId"] = UserInfoCache.getDeviceId()
            api().editCameraScene(map)
        }
        result.onSuccess { data ->
            ToastUtils.showShort("修改成功")
            success()
        }.handleResult()
    }

    /**
     * Sends an empty map and discards the Result, so neither onSuccess nor handleResult runs for
     * this call.
     */
    suspend fun reportCameraDuration(){
        request {
            val map = HashMap<String, Any>()
            api().reportCameraDuration(map)
        }
    }

    /**
     * The callback receives the CenterInfoBean from the response.
     */
    suspend fun getUserInfo(
        success: (CenterInfoBean) -> Unit
    ) {
        val result = request {
            val map = HashMap<String, Any>()
            api().getUserInfo(map)
        }
        result.onSuccess { data ->
            success(data)
        }.handleResult()
    }

    suspend fun seeVideoDuration(
        success: () -> Unit
    ) {
        val result = request {
            // Always sends newRights as 0, and the success callback ignores the returned data.
            api().updateRights(hashMapOf("newRights" to 0))
        }
        result.onSuccess { data ->
            success()
        }.handleResult()
    }

    /**
     * Writes into the caller's map in place, overwriting any realChannel, model or oaid keys it
     * already held.
     */
    suspend fun doOneClickLogin(map: HashMap<String, Any>):Result<LoginInfoModel?>{
        map["realChannel"] = CommonUtil.getRealChannel()
        map["model"] = AdInit.INSTANCE.model
        // The cast requires the stored appOaid value to be a String.
        map["oaid"] = KeyValueStore.get("appOaid", "") as String
        return request { api().oneClickLogin(map) }
    }

    /**
     * Adds the same three keys as doOneClickLogin before sending.
     */
    suspend fun doBindWechat(map: HashMap<String, Any>):Result<LoginInfoModel?>{
        map["oaid"] = KeyValueStore.get("appOaid", "") as String
        map["realChannel"] = CommonUtil.getRealChannel()
        map["model"] = AdInit.INSTANCE.model
        return request { api().doBindWechat(map) }
    }

    /** Signs in with the code from WeChat's auth; viewModel is the screen that received it. */
    suspend fun verifyCode(code: String, viewModel: MonitorViewModel) =
        coroutineScope { WechatBindCoroutine(code, viewModel)(this) }

    /**
     * Builds a new SceneListFetcher on each call and invokes it, returning its BaseResponse
     * without request handling.
     */
    suspend fun getSceneList(): BaseResponse<SceneListBean> = SceneListFetcher()()

    /**
     * The success callback is suspend here, unlike the other callbacks, so it may call other
     * suspend functions.
     */
    suspend fun getSceneList(success: suspend (SceneListBean) -> Unit) {
        // Inside the lambda, getSceneList() takes no arguments, so it resolves to the overload
        // above rather than recursing into this one.
        val result = request { getSceneList() }
        result.onSuccess { data ->
            success(data)
        }.handleResult()
    }

    /**
     * The callback gets a nullable SceneInfoBean and must handle null data.
     */
    suspend fun getSceneInfo(
        id: String,
        isCurrent: Boolean,
        success: (SceneInfoBean?) -> Unit
    ) {
        val result = request {
            api().getSceneInfo(hashMapOf("sceneId" to id, "isCurrent" to isCurrent))
        }
        result.onSuccess { data ->
            success(data)
        }.handleResult()
    }
}
