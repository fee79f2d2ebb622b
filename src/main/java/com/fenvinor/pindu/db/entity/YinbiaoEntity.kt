/*
 * Holds one record as an immutable value that Java serialization can write out whole.
 */
package com.fenvinor.pindu.db.entity

import java.io.Serializable

/**
 * Equality and hashCode use all eleven fields, and every field except id may be null.
 */
data class YinbiaoEntity(
        val id:Int,
        val kkpath:String?,
        val djpath:String?,
        val kk:String?,
        val name13:String?,
        val name14:String?,
        val dj:String?,
        val kkeg:String?,
        val memo:String?,
        val djeg:String?,
        val type:Int?) : Serializable{
}
