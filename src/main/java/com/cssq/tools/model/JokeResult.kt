/*
 * Both fields have defaults, so either class builds with no arguments.
 */
package com.cssq.tools.model

data class JokeResult(val list: List<Joke> = emptyList()) {
    data class Joke(val content: String = "")
}
