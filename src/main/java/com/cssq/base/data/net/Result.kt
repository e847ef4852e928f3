package com.cssq.base.data.net

/**
 * Outcome of a request: the data on success, otherwise the message to show.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Typed with Nothing, so one Error fits a Result of any type.
     */
    data class Error(val msg: String) : Result<Nothing>()
}
