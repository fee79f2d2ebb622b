/*
 * Holds one read-only book record; only img must be non-null.
 */
package com.fenvinor.pindu.db.entity

import java.io.Serializable

data class BookEntity (
    val id: Int,
    val bookname: String?,
    val period: Int?,
    val img: String
) : Serializable
