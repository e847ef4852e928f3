package com.cssq.base.data.net

/**
 * The server's envelope; code "200" means success.
 */
data class BaseResponse<T>(val code: String = "", val msg: String? = null, val data: T)
