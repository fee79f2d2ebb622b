/*
 * Holds one read-only record; every field except id may be null.
 */
package com.fenvinor.pindu.db.entity

import java.io.Serializable

data class HuafenEntity (
    val id: Int,
    val context: String?,
    val type: Int?,
    val sort: Int?,
    val isvip: Int?
) : Serializable
