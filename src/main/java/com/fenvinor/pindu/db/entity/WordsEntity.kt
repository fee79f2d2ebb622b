/*
 * Holds one word record as an immutable value that Java serialization can write out whole.
 */
package com.fenvinor.pindu.db.entity

import java.io.Serializable

/**
 * Equality compares all fourteen fields, and only id can never be null.
 */
data class WordsEntity(
        val id:Int,
        val wordName:String?,
        val chinese:String?,
        val unitId:Int?,
        val bookId:Int?,
        val djYb:String?,
        val kkYb:String?,
        val cizu:Int?,
        val content:String?,
        val soundRootid:Int?,
        val sort:Int?,
        val origi_id:Int?,
        val exSentence:String?,
        val master:Int?) : Serializable{
}
