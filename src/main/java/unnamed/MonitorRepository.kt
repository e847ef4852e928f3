package unnamed

import com.cssq.ad.startover.AdInit
import com.cssq.base.base.CenterInfoBean
import com.cssq.base.data.net.Result
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.util.CommonUtil

/**
 * Each call wraps its API call in request; the success callback runs only inside handleResult, so
 * callers never see the raw Result except from the two login methods.
 */
class MonitorRepository : BaseRepository<ApiService>(ApiService::class.java) {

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
        // The data payload is ignored; success() takes no arguments.
        result.handleResult { data ->
            ToastUtils.Lw48("修改成功")
            success()
        }.showResult()
    }

    suspend fun deleteCamera(
        id: Int,
        success: () -> Unit
    ) {
        val result = request {
            val map = HashMap<String, Any>()
            map["id"] = id
            // Deletion and scene calls tag the request with UserInfoCache.deviceId, but
            // renameCamera sends only name and id.
            map["deviceId"] = UserInfoCache.deviceId
            api().deleteCamera(map)
        }
        result.handleResult { data ->
            success()
        }.showResult()
    }

    suspend fun addCameraScene(
        name: String,
        success:()->Unit
    ) {
        val result = request {
            val map = HashMap<String, Any>()
            map["name"] = name
            map["deviceId"] = UserInfoCache.deviceId
            api().addCameraScene(map)
        }
        result.handleResult { data ->
            ToastUtils.Lw48("添加成功")
            success()
        }.showResult()
    }

    suspend fun delCameraScene(
        id:Int,
        success:()->Unit
    ){
        val result = request{
            val map=HashMap<String,Any>()
            map["id"]=id
            map["deviceId"]=UserInfoCache.deviceId
            api().delCameraScene(map)
        }
        result.handleResult {
            success()
        }.showResult()
    }

    suspend fun editCameraScene(
        name: String,
        id:Int,
        success: () -> Unit
    ) {
        val result = request {
            val map = HashMap<String, Any>()
            map["name"] = name
            map["id"] = id
            map["deviceId"] = UserInfoCache.deviceId
            api().editCameraScene(map)
        }
        result.handleResult { data ->
            ToastUtils.Lw48("修改成功")
            success()
        }.showResult()
    }

    suspend fun reportCameraDuration(){
        // The Result is discarded, so a failed report is neither shown nor retried, and the
        // request body map is empty.
        request {
            val map = HashMap<String, Any>()
            api().reportCameraDuration(map)
        }
    }

    suspend fun getUserInfo(
        success: (CenterInfoBean) -> Unit
    ) {
        val result = request {
            val map = HashMap<String, Any>()
            api().getUserInfo(map)
        }
        result.handleResult { data ->
            success(data)
        }.showResult()
    }

    suspend fun seeVideoDuration(
        success: () -> Unit
    ) {
        val result = request {
            // newRights is always sent as 0 here.
            api().updateRights(hashMapOf("newRights" to 0))
        }
        result.handleResult { data ->
            success()
        }.showResult()
    }

    suspend fun doOneClickLogin(map: HashMap<String, Any>):Result<LoginInfoModel?>{
        // Mutates the caller's map, overwriting any existing realChannel, model or oaid keys.
        map["realChannel"] = CommonUtil.getRealChannel()
        map["model"] = AdInit.INSTANCE.model
        // The cast throws if the stored appOaid value is not a String.
        map["oaid"] = KeyValueStore.get("appOaid", "") as String
        // The Result is returned unhandled, so the caller must check it.
        return request { api().oneClickLogin(map) }
    }

    suspend fun doBindWechat(map: HashMap<String, Any>):Result<LoginInfoModel?>{
        map["oaid"] = KeyValueStore.get("appOaid", "") as String
        map["realChannel"] = CommonUtil.getRealChannel()
        map["model"] = AdInit.INSTANCE.model
        return request { api().doBindWechat(map) }
    }
}
