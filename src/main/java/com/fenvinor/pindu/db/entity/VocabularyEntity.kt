package com.fenvinor.pindu.db.entity

import java.io.Serializable

/**
 * 单词
 */
data class VocabularyEntity(
        val id: Int, //索引
        val wordName: String?,
        val chinese: String?,
        val djYb: String?,
        val kkYb: String?,
        var huafen: String?,
        var guilv: String?,
        var memo: String?,
        var hyphenation: String?,
        var ciyuan: String?,
        val hfguilv: String?,
        val isrule: Int?,
        val isvip: Int?,
        val shortChinese: String?
) : Serializable {
}
