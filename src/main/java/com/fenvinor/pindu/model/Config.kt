/*
 * Holds app-wide constants: a server base URL, a goods identifier and request codes.
 */
package com.fenvinor.pindu.model

object Config {

    val BASE_URL = "http://203.0.113.10:8099"

    val GOODS_ID_VIP = "vip1year"

    val REQ_CODE_LOGIN = 3333

    val REQ_CODE_BUY = 6667



    val REQUEST_SIGN_IN_LOGIN = 1002
}
