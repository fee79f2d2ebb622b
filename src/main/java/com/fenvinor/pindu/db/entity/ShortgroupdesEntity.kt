package com.fenvinor.pindu.db.entity

import java.io.Serializable

/**
 * 快捷分组中文释义
 */
data class ShortgroupdesEntity(
        val id: Int, //索引
        val sgId: Int?,
        val sgName: String?,
        val yinbiao: String?,
        val describe: String?,
        val type: Int?,
        val per: Int?,
        val isrule: Int?,
        val paixu: Int,
        val isvip: Int?
) : Serializable {
}
