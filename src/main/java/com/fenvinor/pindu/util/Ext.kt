package com.fenvinor.pindu.util

import com.fenvinor.pindu.MyApp

fun String.showToast() = MyApp.showToast(this)
fun String.showLongToast() = MyApp.showLongToast(this)

fun Any.toJson() {
    JsonUtil.toJson(this)
}
/**
 * Parses the receiver string itself as JSON into objClass.
 */
fun String.fromJson(objClass: Class<Any>): Any? = JsonUtil.fromJson(this, objClass)
