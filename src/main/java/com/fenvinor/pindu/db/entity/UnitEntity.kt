package com.fenvinor.pindu.db.entity

import java.io.Serializable

/**
 * 单元
 */
data class UnitEntity(
        val id: Int, //索引
        val unitName: String?,
       val bookId: Int?,
        val sort: Int?
) : Serializable {
}
