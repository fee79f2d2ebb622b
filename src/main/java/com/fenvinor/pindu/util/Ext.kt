/*
 * Top-level shortcuts that pass toasts to MyApp and JSON conversion to JsonUtil.
 */
package com.fenvinor.pindu.util

import com.fenvinor.pindu.MyApp

fun showToast(text: String) = MyApp.showToast(text)
fun showLongToast(text: String) = MyApp.showLongToast(text)

fun Any.toJson() = JsonUtil.toJson(this)
fun String.fromJson(objClass: Class<Any>): Any? = JsonUtil.fromJson(this, objClass)
