/*
 * Holds one read-only letter record; every field but id is nullable, so callers must handle
 * missing values.
 */
package com.fenvinor.pindu.db.entity

import java.io.Serializable

data class LetterEntity (
    val id: Int,
    val name: String?,
    val yb: String?,
    val memo: String?,
    val eg: String?,
    val eg1: String?,
    val sort: Int?,
    val isvideo: Int?,
    val path: String?
) : Serializable
