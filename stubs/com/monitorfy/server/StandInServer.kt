// Stands in for the app's backend server: answers the endpoints ApiService declares (api/<name>, JSON
// body in, {code, msg, data} out), the time endpoint and the web pages, from in-memory state.
package com.monitorfy.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tencent.mm.opensdk.openapi.WeChatOAuth
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class StandInServer {

    private class User(val id: Int, var duration: Int) {
        var daily = 0
        var total = 0
        var day = ""
        var vipExpire = ""
        var foreverVip = false
        var newRights = 0
    }

    private class Scene(val id: Int, val deviceId: String, var name: String, val isDefault: Int, val createTime: String) {
        var updateTime = createTime
    }

    private class Camera(val id: Int, val deviceId: String, val sceneId: Int, val cameraDeviceId: String, var name: String)

    private class Fail(val code: String, message: String) : Exception(message)

    private val gson = Gson()
    private var server: HttpServer? = null
    private var nextId = 1

    /** Users by sign-in key ("mobile:<number>" by SMS or one-click, "wx:<openid>"), and by issued token. */
    private val users = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val smsCodes = HashMap<String, String>()
    private val rooms = HashMap<String, Int>()
    private val scenes = ArrayList<Scene>()
    private val cameras = ArrayList<Camera>()

    /** Feedback received, as (content, contact). */
    val feedbacks = ArrayList<Pair<String, String>>()

    /** Binds 127.0.0.1:[port] (0 = any free port) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** No SMS can be sent here: the last code issued for [mobile], as the user would have received it. */
    @Synchronized
    fun lastSmsCode(mobile: String): String? = smsCodes[mobile]

    /** Test-only: makes the user signed in by SMS with [mobile] a member until [expireTime], or for life. */
    @Synchronized
    fun setVip(mobile: String, expireTime: String, forever: Boolean = false) {
        users.getValue("mobile:$mobile").apply { vipExpire = expireTime; foreverVip = forever }
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        when {
            path == "app/getCurrentTime" ->
                send(exchange, "application/json", reply("200", null, mapOf("dateTime" to now())))
            path.startsWith("page/") ->
                send(exchange, "text/html; charset=utf-8", page(path.removePrefix("page/")))
            path.startsWith("api/") -> {
                val user = tokens[exchange.requestHeaders.getFirst("token") ?: ""]
                val answer = try {
                    val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                    val params = gson.fromJson(body, JsonObject::class.java) ?: JsonObject()
                    reply("200", "成功", api(path.removePrefix("api/"), params, user))
                } catch (e: Fail) {
                    reply(e.code, e.message, null)
                } catch (e: Exception) {
                    reply("500", "服务器繁忙，请稍后再试", null)
                }
                send(exchange, "application/json", answer)
            }
            else -> {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
    }

    private fun api(name: String, p: JsonObject, user: User?): Any? = when (name) {
        "sendMobileCode" -> {
            val mobile = p.str("mobile")
            if (!mobile.matches(Regex("1\\d{10}"))) throw Fail("400", "请输入正确的手机号")
            smsCodes[mobile] = (100000..999999).random().toString()
            null
        }
        "smsLogin" -> {
            val mobile = p.str("mobile")
            if (smsCodes[mobile] == null || smsCodes[mobile] != p.str("verifyCode")) throw Fail("400", "验证码错误")
            smsCodes.remove(mobile)
            login("mobile:$mobile", null)
        }
        "oneClickLogin" -> {
            val mobile = PhoneNumberAuthHelper.mobileOf(p.str("token")) ?: throw Fail("400", "一键登录失败，请使用其他方式登录")
            login("mobile:$mobile", null)
        }
        "doBindWechat" -> {
            val openId = WeChatOAuth.openId(p.str("code")) ?: throw Fail("400", "微信授权失败")
            login("wx:$openId", user)
        }
        "getUserInfo" -> {
            val u = user ?: throw Fail("401", "请先登录")
            mapOf(
                "id" to u.id.toString(), "nickname" to "", "head_img_url" to "",
                "is_vip" to (if (u.foreverVip || u.vipExpire.isNotEmpty()) 1 else 0),
                "is_forever_vip" to (if (u.foreverVip) 1 else 0), "vip_expire_time" to u.vipExpire,
                "duration" to u.duration, "new_rights" to u.newRights
            )
        }
        "getUserSig" -> {
            val identifier = p.str("identifier")
            if (identifier.isEmpty()) throw Fail("400", "参数错误")
            mapOf("userSig" to "sig-$identifier", "adkAppId" to "1400000001")
        }
        "getCameraRoom" -> mapOf("room_id" to room(p.device()))
        "getSceneList" -> {
            val deviceId = p.device()
            val list = scenesOf(deviceId)
            mapOf(
                "total" to list.size,
                "total_num" to cameras.count { it.deviceId == deviceId },
                "list" to list.map { sceneJson(it, user) }
            )
        }
        "addCameraScene" -> {
            val deviceId = p.device()
            val sceneName = p.str("name")
            if (sceneName.isEmpty()) throw Fail("400", "场景名称不能为空")
            scenesOf(deviceId)
            scenes.add(Scene(nextId++, deviceId, sceneName, 0, now()))
            null
        }
        "editCameraScene" -> {
            val scene = scene(p.int("id"), p.device())
            if (p.str("name").isEmpty()) throw Fail("400", "场景名称不能为空")
            scene.name = p.str("name")
            scene.updateTime = now()
            null
        }
        "delCameraScene" -> {
            val scene = scene(p.int("id"), p.device())
            if (scene.isDefault == 1) throw Fail("400", "默认场景不能删除")
            scenes.remove(scene)
            cameras.removeAll { it.sceneId == scene.id }
            null
        }
        "getSceneInfo" -> {
            val scene = scenes.find { it.id == p.int("sceneId") } ?: throw Fail("400", "场景不存在")
            mapOf("deviceList" to cameras.filter { it.sceneId == scene.id }.map { cameraJson(it) })
        }
        "getCameraList" -> {
            val deviceId = p.device()
            val sceneId = if (p.has("sceneId")) p.int("sceneId") else null
            val list = cameras.filter { it.deviceId == deviceId && (sceneId == null || it.sceneId == sceneId) }
            mapOf("data" to list.map { cameraJson(it) })
        }
        "addCamera" -> {
            val deviceId = p.device()
            val cameraDeviceId = p.str("cameraDeviceId")
            if (cameraDeviceId.isEmpty()) throw Fail("400", "二维码无效")
            if (cameraDeviceId == deviceId) throw Fail("400", "不能添加本机")
            val scene = scene(p.int("sceneId"), deviceId)
            if (cameras.any { it.sceneId == scene.id && it.cameraDeviceId == cameraDeviceId }) {
                throw Fail("400", "该设备已添加")
            }
            val id = nextId++
            val camera = Camera(id, deviceId, scene.id, cameraDeviceId, "摄像头$id")
            cameras.add(camera)
            cameraJson(camera)
        }
        "renameCamera" -> {
            val camera = cameras.find { it.id == p.int("id") } ?: throw Fail("400", "设备不存在")
            if (p.str("name").isEmpty()) throw Fail("400", "设备名称不能为空")
            camera.name = p.str("name")
            null
        }
        "deleteCamera" -> {
            val deviceId = p.device()
            if (!cameras.removeAll { it.id == p.int("id") && it.deviceId == deviceId }) throw Fail("400", "设备不存在")
            null
        }
        "reportCameraDuration" -> {
            val u = user ?: throw Fail("401", "请先登录")
            val today = now().substring(0, 10)
            if (u.day != today) {
                u.day = today
                u.daily = 0
            }
            u.duration = maxOf(0, u.duration - REPORT_SECONDS)
            u.daily += REPORT_SECONDS
            u.total += REPORT_SECONDS
            null
        }
        "updateRights" -> {
            val u = user ?: throw Fail("401", "请先登录")
            // newRights 1 claims the new-user benefit, once; 0 is a watched reward video.
            if (p.int("newRights") == 1) {
                if (u.newRights == 1) throw Fail("400", "您已领取过该权益")
                u.newRights = 1
            } else if (p.int("newRights") != 0) throw Fail("400", "参数错误")
            u.duration += REWARD_SECONDS
            u.duration
        }
        "getCameraDuration" -> {
            val u = user ?: throw Fail("401", "请先登录")
            mapOf("duration" to u.duration, "daily_duration" to u.daily, "total_duration" to u.total)
        }
        "getJoke" -> mapOf("list" to JOKES.map { mapOf("content" to it) })
        "submitFeedback" -> {
            if (p.str("content").isEmpty()) throw Fail("400", "请输入内容")
            feedbacks.add(p.str("content") to p.str("contact"))
            null
        }
        "getVipConfigList" -> mapOf("data" to PACKAGES)
        "unregister" -> {
            val u = user ?: throw Fail("401", "请先登录")
            // Scenes and cameras are kept by device: those of the signed-in device go with the account.
            val deviceId = p.device()
            users.values.removeAll { it === u }
            tokens.values.removeAll { it === u }
            scenes.removeAll { it.deviceId == deviceId }
            cameras.removeAll { it.deviceId == deviceId }
            null
        }
        else -> throw Fail("404", "接口不存在")
    }

    /** Signs in the user of [key] (created on first use, or [current] when one is signed in) with a new token. */
    private fun login(key: String, current: User?): Map<String, Any> {
        val user = users.getOrPut(key) { current ?: User(nextId++, NEW_USER_SECONDS) }
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return mapOf("token" to token, "login_type" to 2)
    }

    /** Each device has one video room; a camera added from that device's QR code gets the same room. */
    private fun room(deviceId: String): Int = rooms.getOrPut(deviceId) { 100001 + rooms.size }

    /** A device's scenes; its default scene is made on first use. */
    private fun scenesOf(deviceId: String): List<Scene> {
        if (scenes.none { it.deviceId == deviceId }) {
            scenes.add(Scene(nextId++, deviceId, "我的家", 1, now()))
        }
        return scenes.filter { it.deviceId == deviceId }
    }

    private fun scene(id: Int, deviceId: String): Scene =
        scenesOf(deviceId).find { it.id == id } ?: throw Fail("400", "场景不存在")

    private fun sceneJson(scene: Scene, user: User?) = mapOf(
        "id" to scene.id, "user_id" to (user?.id ?: 0), "device_id" to scene.deviceId, "name" to scene.name,
        "create_time" to scene.createTime, "update_time" to scene.updateTime, "is_default" to scene.isDefault,
        "num" to cameras.count { it.sceneId == scene.id }
    )

    private fun cameraJson(camera: Camera) =
        mapOf("id" to camera.id, "name" to camera.name, "room_id" to room(camera.cameraDeviceId))

    private fun JsonObject.str(key: String): String =
        get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun JsonObject.int(key: String): Int = str(key).toDoubleOrNull()?.toInt() ?: -1

    private fun JsonObject.device(): String = str("deviceId").ifEmpty { throw Fail("400", "参数错误") }

    private fun reply(code: String, msg: String?, data: Any?): String =
        gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data))

    private fun page(name: String): String {
        val title = PAGES[name] ?: "页面"
        return "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1></body></html>"
    }

    private fun send(exchange: HttpExchange, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private companion object {
        /** Seconds: what a new user starts with, what one report uses, what one reward video grants. */
        const val NEW_USER_SECONDS = 1800
        const val REPORT_SECONDS = 60
        const val REWARD_SECONDS = 600

        val JOKES = listOf(
            "今天的努力，是明天的底气。",
            "喝杯热水，休息一下眼睛吧。",
            "笑一笑，烦恼少一少。",
            "出门记得带钥匙和好心情。"
        )

        val PAGES = mapOf(
            "privacyPolicy" to "隐私政策", "userAgreement" to "用户协议", "agreement" to "服务协议",
            "membership" to "会员服务协议", "record" to "备案信息"
        )

        val PACKAGES = listOf(
            combo("1", "月卡", "30天无限观看", "18.00", "30.00", "1", "0", "0"),
            combo("2", "年卡", "365天无限观看", "98.00", "198.00", "12", "0", "1"),
            combo("3", "永久卡", "永久无限观看", "198.00", "398.00", "0", "1", "0")
        )

        fun combo(
            id: String, title: String, desc: String, price: String, fakePrice: String,
            months: String, forever: String, recommend: String
        ) = mapOf(
            "id" to id, "title" to title, "desc" to desc, "price" to price, "fake_price" to fakePrice,
            "months_number" to months, "is_forever" to forever, "is_recommend" to recommend, "sort" to id,
            "is_online" to "1", "tips" to "", "limit_time_price" to "", "limit_time_price_desc" to ""
        )
    }
}
