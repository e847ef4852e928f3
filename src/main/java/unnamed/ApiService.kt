/*
 * Retrofit endpoints of the backend, all POST with a HashMap body and a suspend call that returns
 * a BaseResponse wrapper. Callers pass an empty HashMap when an endpoint needs no parameters, as
 * both purchase screens do for the package list. The type argument of each BaseResponse is what
 * its data decodes to. Any? means no typed data is read from the response.
 */
package unnamed

import com.cssq.base.base.CenterInfoBean
import com.cssq.base.data.net.BaseResponse
import com.cssq.tools.model.JokeResult
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.CameraDurationBean
import com.tools.countdown.bean.CameraListBean
import com.tools.countdown.bean.CameraRoomBean
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.bean.SceneInfoBean
import com.tools.countdown.bean.SceneListBean
import com.tools.countdown.bean.UserSigBean
import com.tools.countdown.bean.VipConfigListBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's endpoints; each posts its parameter map as a JSON body.
 */
interface ApiService {
    /**
     * oneClickLogin and doBindWechat also return LoginInfoModel.
     */
    @POST("api/smsLogin")
    suspend fun smsLogin(@Body map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * Sent with the phone number; SmsLoginActivity validates the number before LoginViewModel
     * sends it.
     */
    @POST("api/sendMobileCode")
    suspend fun sendMobileCode(@Body map: HashMap<String, Any>): BaseResponse<Any?>

    @POST("api/oneClickLogin")
    suspend fun oneClickLogin(@Body map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    @POST("api/doBindWechat")
    suspend fun doBindWechat(@Body map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * MineViewModel stores the result through UserInfoCache.saveCenterInfo before its callback
     * runs.
     */
    @POST("api/getUserInfo")
    suspend fun getUserInfo(@Body map: HashMap<String, Any>): BaseResponse<CenterInfoBean>

    @POST("api/getUserSig")
    suspend fun getUserSig(@Body map: HashMap<String, Any>): BaseResponse<UserSigBean>

    @POST("api/getCameraRoom")
    suspend fun getCameraRoom(@Body map: HashMap<String, Any>): BaseResponse<CameraRoomBean>

    @POST("api/getCameraList")
    suspend fun getCameraList(@Body map: HashMap<String, Any>): BaseResponse<CameraListBean>

    @POST("api/getSceneList")
    suspend fun getSceneList(@Body map: HashMap<String, Any>): BaseResponse<SceneListBean>

    /**
     * The data may be null, so callers must handle a response that carries no scene.
     */
    @POST("api/getSceneInfo")
    suspend fun getSceneInfo(@Body map: HashMap<String, Any>): BaseResponse<SceneInfoBean?>

    @POST("api/addCamera")
    suspend fun addCamera(@Body map: HashMap<String, Any>): BaseResponse<CameraBean>

    @POST("api/renameCamera")
    suspend fun renameCamera(@Body map: HashMap<String, Any>): BaseResponse<Any?>

    @POST("api/deleteCamera")
    suspend fun deleteCamera(@Body map: HashMap<String, Any>): BaseResponse<Any?>

    @POST("api/addCameraScene")
    suspend fun addCameraScene(@Body map: HashMap<String, Any>): BaseResponse<Any?>

    @POST("api/editCameraScene")
    suspend fun editCameraScene(@Body map: HashMap<String, Any>): BaseResponse<Any?>

    @POST("api/delCameraScene")
    suspend fun delCameraScene(@Body map: HashMap<String, Any>): BaseResponse<Any?>

    @POST("api/reportCameraDuration")
    suspend fun reportCameraDuration(@Body map: HashMap<String, Any>): BaseResponse<Any?>

    /** newRights 0: a watched reward video; 1: the new-user benefit. Data: the new remaining duration in seconds. */
    @POST("api/updateRights")
    suspend fun updateRights(@Body map: HashMap<String, Any>): BaseResponse<Int>

    @POST("api/getCameraDuration")
    suspend fun getCameraDuration(@Body map: HashMap<String, Any>): BaseResponse<CameraDurationBean>

    /**
     * The only endpoint whose body map is typed String to String; the others take Any values.
     */
    @POST("api/getJoke")
    suspend fun getJoke(@Body map: HashMap<String, String>): BaseResponse<JokeResult>

    @POST("api/submitFeedback")
    suspend fun submitFeedback(@Body map: HashMap<String, Any>): BaseResponse<Any?>

    /** Deletes the signed-in account with the scenes and cameras of [map]'s deviceId. */
    @POST("api/unregister")
    suspend fun unregister(@Body map: HashMap<String, Any>): BaseResponse<Any?>

    /**
     * Both purchase screens post an empty map and fill their adapters from the data.
     */
    @POST("api/getVipConfigList")
    suspend fun getVipConfigList(@Body map: HashMap<String, Any>): BaseResponse<VipConfigListBean>
}
