/*
 * Pairs a tutorial title with its content text as two strings.
 */
package com.tools.countdown.bean

data class TutorialBean(val title: String, val content: String)
