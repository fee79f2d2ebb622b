/*
 * Holds one account record, compared and copied across all of its fields.
 */
package com.fenvinor.pindu.db.entity

import java.io.Serializable

/**
 * Only pwd, pwdSalt, sync and agent are fixed once built; the rest can change.
 */
data class AccEntity (
    var id: Int,
    var userType : Int,
    var userId: String,
    var username : String?,
    val pwd: String?,
    val pwdSalt: String?,
    var islogin: Int,
    val sync: Int,
    val agent: String?,
    var isvip: Int,
    var isEncrypt: Int, //是否加密
    var endDate: String?,//vip会员到期日期
    var displayName : String?,
    var openId: String?,
    var unionId : String?,
    var idToken: String?,
    var photoUriString : String?,//用户头像
    var ext: String?
) : Serializable
