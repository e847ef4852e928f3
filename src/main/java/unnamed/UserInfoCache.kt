/*
 * Keeps the signed-in user's state in a key-value store as JSON strings and decodes them again on
 * every read instead of caching them in memory. saveLoginInfo stores the login record and, for a
 * valid login, starts fetchUserInfo. fetchUserInfo saves the center info and then fetches the user
 * sig and the camera room in turn. saveCenterInfo and logout post EventBus events that add or
 * remove ads. A server clock lives in serviceTime: fetchServiceTime sets it, startServiceTimer
 * moves it forward once a second through the main-thread handler, and
 * scheduleTemporaryMemberExpiry compares it with the stored end time of the temporary membership.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.cssq.base.base.CenterInfoBean
import com.cssq.tools.util.storage.CommonManager
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.bean.UserSigBean
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.LoginInfoChangeEvent
import com.tools.countdown.event.RemoveAdStartFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * 用户登录信息缓存
 */
object UserInfoCache {

    /** 是否已登录（有 token 且 login_type 不为 1） */
    fun isValidLogin(): Boolean {
        // Login type 1 counts as not logged in even when a token is present; with no record,
        // hasLoginToken is already false.
        return hasLoginToken() && readLoginInfo()?.login_type != 1
    }

    /** 获取 token */
    fun getToken(): String {
        // Gives an empty string both when no record decodes and when its token is null.
        return readLoginInfo()?.token ?: ""
    }

    /** 保存用户信息 */
    fun saveLoginInfo(model: LoginInfoModel) {
        // The record must be stored before isValidLogin runs, because that check reads it back
        // from the store.
        KeyValueStore.put("LoginInfo", CommonManager.GSON.toJson(model))
        if (isValidLogin()) {
            fetchUserInfo()
        }
        // Posted at once, while fetchUserInfo is still running in the background; a successful
        // fetch posts a second LoginEvent.
        EventBus.getDefault().post(LoginEvent(true))
    }

    /** 获取用户ID */
    fun getUserId(): String {
        // Gives "0" when the center info is missing or its id is null, so the name fallback below
        // reads "用户0" in that case.
        return readCenterInfo()?.id ?: "0"
    }

    /** 获取用户昵称 */
    fun getDisplayNickname(): String {
        if (isValidLogin()) {
            val nickname = readCenterInfo()?.nickname ?: ""
            // A blank nickname turns into a name built from the id, e.g. id "42" gives "用户42".
            return if (nickname == "") {
                "用户${getUserId()}"
            } else nickname
        }
        return "点击登录"
    }

    /** 是否有新用户权益 */
    fun hasNewRights(): Boolean {
        return isValidLogin() && readCenterInfo()?.new_rights == 1
    }

    /** 获取用户头像url */
    fun getHeadImageUrl(): String {
        return readCenterInfo()?.head_img_url ?: ""
    }

    /**
     * 用户是否开通会员
     */
    fun isVip(): Boolean {
        return readCenterInfo()?.is_vip == 1
    }

    /**
     * 用户是否开通永久会员
     */
    fun isForeverVip(): Boolean {
        return readCenterInfo()?.is_forever_vip == 1
    }

    /**
     * 获取会员时长
     */
    fun getMemberDuration(): Int {
        return readCenterInfo()?.duration ?: 0
    }

    /**
     * 获取临时会员到期时间
     */
    fun getTemporaryMemberTime(): Long {
        // The as? cast turns a stored value of any other type into 0, the same as no value.
        return KeyValueStore.get("TemporaryMemberTime", 0L) as? Long ?: 0L
    }

    /**
     * 临时会员到期时间是否晚于当前服务器时间
     */
    fun isTemporaryMemberExpired(): Boolean {
        // Gives true while the end time is still ahead of serviceTime, e.g. end 90_000 and
        // serviceTime 30_000 give true. While serviceTime is still 0, any positive end time gives
        // true.
        return getTemporaryMemberTime() > serviceTime
    }

    /**
     * 获取 会员过期时间
     */
    fun getVipExpireTime(): String {
        return readCenterInfo()?.vip_expire_time ?: ""
    }

    /**
     * 服务器时间
     */
    var serviceTime: Long = 0L
        /**
         * Only fetchServiceTime and startServiceTimer write this value. 0 means no server time has
         * been fetched yet, and scheduleTemporaryMemberExpiry checks for that.
         */
        private set

    /**
     * 是否打开气泡
     */
    fun isAlarmFloatRemarkOpen(): Boolean {
        return KeyValueStore.get("ALARMCLOCK_OPEN_FLOAT_REMARK", false) as Boolean
    }

    /**
     * 设置是否打开气泡
     */
    fun setAlarmFloatRemarkOpen(open: Boolean) {
        KeyValueStore.put("ALARMCLOCK_OPEN_FLOAT_REMARK", open)
    }

    /**
     * 获取气泡x
     */
    fun getFloatRemarkX(): Int {
        return KeyValueStore.get("FLOAT_REMARK_X", 0) as Int
    }

    fun setFloatRemarkX(x: Int) {
        KeyValueStore.put("FLOAT_REMARK_X", x)
    }

    /**
     * 获取气泡y
     */
    fun getFloatRemarkY(): Int {
        return KeyValueStore.get("FLOAT_REMARK_Y", 0) as Int
    }

    fun setFloatRemarkY(y: Int) {
        KeyValueStore.put("FLOAT_REMARK_Y", y)
    }

    /**
     * 保存 用户中心信息
     */
    fun saveCenterInfo(centerInfoBean: CenterInfoBean) {
        KeyValueStore.put("CenterInfo", CommonManager.GSON.toJson(centerInfoBean))
        // Every fresh center info keeps the VIP flag and the ads in step. isVip reads the center
        // info just saved above, so the save has to come first.
        if (UserInfoCache.isVip()) {
            VipStatusManager.setVip(true)
            // 移除广告
            EventBus.getDefault().post(
                RemoveAdStartFeed()
            )
        } else {
            VipStatusManager.setVip(false)
            // 新增广告
            EventBus.getDefault().post(
                AddAdStartFeed()
            )
        }
        // 发送通知
        EventBus.getDefault().post(LoginInfoChangeEvent())
    }

    fun getDeviceId(): String {
        // The first call creates a random UUID and stores it, so later calls get the same id back;
        // logout does not remove this key.
        var deviceId = KeyValueStore.get("DEVICES_ID_UUID", "").toString()
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            KeyValueStore.put("DEVICES_ID_UUID", deviceId)

        }
        return deviceId
    }

    fun getAdkAppId(): String {
        val userSigJson = KeyValueStore.get("USER_SIG", "{}") as String
        val userSigBean = CommonManager.GSON.fromJson(userSigJson, UserSigBean::class.java)
        return userSigBean.adkAppId
    }

    fun getUserSig(): String {
        val userSigJson = KeyValueStore.get("USER_SIG", "{}") as String
        val userSigBean = CommonManager.GSON.fromJson(userSigJson, UserSigBean::class.java)
        return userSigBean.userSig
    }

    fun getRoomId(): Int {
        // Gives 0 until fetchCameraRoom has stored a room and again after logout deletes ROOM_ID.
        return KeyValueStore.get("ROOM_ID", 0) as Int
    }

    /**
     * 定时器
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // What 1 is the expiry message posted by scheduleTemporaryMemberExpiry. What 2 is the
            // clock tick posted by startServiceTimer, and each tick schedules the next one.
            when (msg.what) {
                1 -> {
                    ToastUtils.showShort("您的会员体验已经到期")
                    VipStatusManager.setVip(false)
                    EventBus.getDefault().post(
                        AddAdStartFeed()
                    )
                }

                2 -> {
                    // Adds another second and queues the next tick, so the clock keeps running on
                    // the main looper once it has started.
                    startServiceTimer()
                }
            }
        }
    }


    /**
     * 退出登录
     */
    fun logout(onLoggedOut: (() -> Unit)?) {
        // Clears the VIP flag and the account keys; the device id, the temporary-member end time
        // and the float-remark settings stay stored.
        VipStatusManager.setVip(false)
        KeyValueStore.delete("LoginInfo")
        KeyValueStore.delete("CenterInfo")
        KeyValueStore.delete("USER_SIG")
        KeyValueStore.delete("ROOM_ID")
        KeyValueStore.delete("IS_TOUCH_GUIDE_DIALOG")
        // Runs after the keys are deleted and before the events are posted, so it and the event
        // listeners already see the logged-out state.
        onLoggedOut?.invoke()
        EventBus.getDefault().post(LoginEvent(true))
        EventBus.getDefault().post(
            AddAdStartFeed()
        )
    }

    /**
     * 是否有token
     */
    fun hasLoginToken(): Boolean {
        // Reads and decodes the stored record twice; an empty or null token counts as no token.
        return readLoginInfo() != null && (readLoginInfo()?.token ?: "").isNotEmpty()
    }

    /**
     *  用户中心信息
     */
    fun readCenterInfo(): CenterInfoBean? {
        var loginInfoModel: CenterInfoBean? = null
        // Returns null only when reading or decoding throws. When nothing is stored, "{}" decodes
        // into an object with no stored values, and callers then use their fallbacks.
        try {
            val loginJson = KeyValueStore.get("CenterInfo", "{}") as String
            val gson = CommonManager.GSON
            loginInfoModel = gson.fromJson(loginJson, CenterInfoBean::class.java)
        } catch (e: Exception) {
            Logger.d("获取会员信息", e.message.toString())
        }
        return loginInfoModel
    }

    /**
     * 获取 loginInfo 数据
     */
    private fun readLoginInfo(): LoginInfoModel? {
        var loginInfoModel: LoginInfoModel? = null
        // Same scheme as readCenterInfo: the "{}" default gives an object with no token rather
        // than null.
        try {
            val loginJson = KeyValueStore.get("LoginInfo", "{}") as String
            val gson = CommonManager.GSON
            loginInfoModel = gson.fromJson(loginJson, LoginInfoModel::class.java)
        } catch (e: Exception) {
            Logger.d("获取用户信息", e.message.toString())
        }
        return loginInfoModel
    }

    /**
     * 获取用户信息
     */
    fun fetchUserInfo(){
        // The new IO scope is not tied to any lifecycle. On success, saveCenterInfo posts the ad
        // and change events, then the sig and room requests suspend one after the other, and
        // LoginEvent comes last.
        CoroutineScope(Dispatchers.IO).launch {
            request { apiService.getUserInfo(HashMap<String, Any>()) }.onSuccess {
                // 存储 用户信息
                UserInfoCache.saveCenterInfo(it)
                UserInfoCache.fetchUserSig()
                UserInfoCache.fetchCameraRoom()
                EventBus.getDefault().post(LoginEvent(true))
            }.handleResult()
        }
    }

    /**
     * 获取 usersig
     */
    private suspend fun fetchUserSig() {
        withContext(Dispatchers.IO) {
            // The sig is requested with the device id, not the user id.
            request { apiService.getUserSig(hashMapOf("identifier" to getDeviceId())) }.onSuccess {
                KeyValueStore.put("USER_SIG", CommonManager.GSON.toJson(it))
            }.handleResult()
        }
    }

    /**
     * 获取 cameraRoom
     */
    private suspend fun fetchCameraRoom() {
        withContext(Dispatchers.IO) {
            request { apiService.getCameraRoom(hashMapOf("deviceId" to getDeviceId())) }.onSuccess {
                KeyValueStore.put("ROOM_ID", it.room_id)
            }.handleResult()
        }
    }


    /**
     * 获取并设置服务器时间
     */
    fun fetchServiceTime(callBack: (Date) -> Unit) {
        Logger.d("zfj", "开始获取服务时间")
        GlobalScope.launch(Dispatchers.IO) {
            // A new client is built on every call.
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(MonitorAppConfig.timeUrl)
                .build()
            try {
                val response = client.newCall(request).execute()

                if (response.isSuccessful) {
                    val responseBody = response.body
                    val jsonResponse = responseBody?.string()
                    val json = JSONObject(jsonResponse)
                    val dataObject = json.getJSONObject("data")
                    val dateTimeString = dataObject.getString("dateTime")
                    // 19 is the length of the expected pattern. A shorter string skips parsing,
                    // leaves serviceTime as it was, and gives local time to the callback on the IO
                    // thread.
                    if (dateTimeString.length < 19) {
                        callBack(Date())
                        return@launch
                    }
                    // 定义输入的日期格式
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // Parses with the device's default time zone; characters after the first 19
                    // are ignored.
                    val date: Date = inputFormat.parse(dateTimeString)
                    // serviceTime and the handler are only touched on the main thread along this
                    // path.
                    withContext(Dispatchers.Main) {
                        Logger.d("zfj", "服务时间：${date.time}")
                        serviceTime = date.time
                        // The first tick adds 1000 at once, so the clock starts one second past
                        // the parsed time. A repeated fetch replaces the pending tick instead of
                        // starting a second loop.
                        startServiceTimer()
                        callBack(date)
                    }
                } else {
                    response.close()
                    // The fallback keeps the previous serviceTime, and the callback runs on the IO
                    // thread, not the main thread.
                    callBack(Date())
                }
            } catch (e: Exception) {
                callBack(Date())
            }

        }
    }

    /**
     * 服务器时间每秒递增
     */
    fun startServiceTimer() {
        // Each call adds a second and replaces any pending tick, so calls outside the loop also
        // move the clock forward.
        serviceTime += 1000
        handler.removeMessages(2)
        val message = handler.obtainMessage()
        message.what = 2
        handler.sendMessageDelayed(message, 1000)

    }

    /**
     * 定时器设置临时会员过期
     */
    fun scheduleTemporaryMemberExpiry() {
        // Forever members never get an expiry message.
        if (VipStatusManager.status().isForeverVip) {
            return
        }
        val waitTime = getTemporaryMemberTime() - serviceTime
        // Without a server time the wait would be the whole stored timestamp, so nothing is
        // scheduled until fetchServiceTime has run.
        if (serviceTime == 0L) {
            return
        }
        Logger.d("zfj", "临时会员还剩${waitTime / 1000}s")

        // 启动定时器
        if (waitTime > 0) {
            // E.g. end 90_000 and serviceTime 30_000 give a 60_000 ms wait. A zero or negative
            // wait schedules nothing and leaves the VIP flag as it is.
            handler.removeMessages(1)
            val message = handler.obtainMessage()
            message.what = 1
            // The delay follows the handler's uptime clock, not serviceTime.
            handler.sendMessageDelayed(message, waitTime)
        }
    }

    /**
     * 获取气泡语
     */
    fun getAlarmFloatRemarkTexts(): List<String> {
        val defaultTexts = listOf("早睡早起", "多喝热水", "保持开心", "期待惊喜")
        val jsonString =
            KeyValueStore.get("ALARMCLOCK_OPEN_FLOAT_REMARK_TEXT", "") as String
        // No stored text, or a decode that gives null, falls back to the four default phrases.
        if (jsonString == "") {
            return defaultTexts
        }
        val list = JsonHelper.fromJson<List<String>?>(
            jsonString,
            object : TypeToken<List<String>>() {}.type
        )
        return list ?: defaultTexts
    }

    /**
     * 保存气泡语
     */
    fun saveAlarmFloatRemarkTexts(texts: List<String>) {
        // Stored as JSON so that getAlarmFloatRemarkTexts can decode it with the list TypeToken.
        val jsonString = JsonHelper.toJson(texts)
        KeyValueStore.put("ALARMCLOCK_OPEN_FLOAT_REMARK_TEXT", jsonString)
    }
}
