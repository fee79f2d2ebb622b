/*
 * Holds one read-only record keyed by id, with a nullable letterId and nullable text fields.
 */
package com.fenvinor.pindu.db.entity

import java.io.Serializable

data class LetterEgEntity (
    val id: Int,
    val letterId: Int?,
    val letterYb: String?,
    val wordName: String?,
    val wordYb: String?,
    val letter: String?
) : Serializable
