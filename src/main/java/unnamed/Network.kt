package unnamed

import com.cssq.base.data.net.BaseResponse
import com.cssq.base.data.net.Result
import com.didichuxing.doraemonkit.util.ToastUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one API call; a failure (code other than "200", or any exception) becomes Result.Error.
 */
suspend fun <T> request(block: suspend () -> BaseResponse<T>): Result<T> {
    return try {
        val response = block()
        // Only the exact string "200" counts as success.
        if (response.code == "200") {
            Result.Success(response.data)
        } else {
            Result.Error(if (response.msg.isNullOrEmpty()) "网络请求失败！" else response.msg)
        }
    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine stops instead of turning into an error result.
        throw e
    } catch (e: Exception) {
        Result.Error("网络请求失败！")
    }
}

/** Runs block with the data of a successful request; inline, so block may call suspend functions. */
inline fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) {
        block(data)
    }
    return this
}

/** Shows the error message of a failed request as a toast. */
fun <T> Result<T>.handleResult(): Result<T> {
    if (this is Result.Error) {
        ToastUtils.showShort(msg)
    }
    return this
}

private var retrofit: Retrofit? = null
private var retrofitUrl = ""

/** Built again whenever MonitorAppConfig.serverUrl changes. */
@Synchronized
private fun retrofit(): Retrofit {
    val url = MonitorAppConfig.serverUrl
    // Synchronized so concurrent callers never build two clients. It is rebuilt on a URL change
    // because a Retrofit keeps the base URL it was built with.
    if (retrofit == null || retrofitUrl != url) {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", UserInfoCache.getToken()).build())
            }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitUrl = url
    }
    return retrofit!!
}

/**
 * Creates a new service proxy on each access, over the current Retrofit.
 */
val apiService: ApiService
    get() = retrofit().create(ApiService::class.java)

open class BaseRepository<S>(private val service: Class<S>) {
    fun api(): S = retrofit().create(service)
}
