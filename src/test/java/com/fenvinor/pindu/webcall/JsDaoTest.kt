/*
 * Calls JsDao against the app's database and checks the JSON strings it returns. Content queries
 * answer arrays, which names reads one field per element, and account calls answer a single JSON
 * value. The acc table is emptied before each test, so each test starts with no account.
 */
package com.fenvinor.pindu.webcall

import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.db.entity.AccEntity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class JsDaoTest {
    private val dao = JsDao(MyApp.appContext)

    /**
     * Parses json as an array and takes key's string from each element. A null element or a
     * missing key throws, so answers like getGzList's [null] are compared as raw strings instead.
     */
    private fun names(json: String, key: String) =
        JsonParser.parseString(json).asJsonArray.map { it.asJsonObject[key].asString }

    // The repository keeps one database for the whole JVM: drop accounts left by other tests.
    @Before
    fun clearAccounts() {
        MyApp.appInstance.database!!.openHelper.writableDatabase.execSQL("DELETE FROM acc")
    }

    @Test
    fun contentCallsAnswerJson() {
        assertEquals(listOf("/b/"), names(dao.listLetter("b"), "yb"))
        assertEquals(listOf("g", "j"), names(dao.listLetterByb("/dʒ/"), "name"))
        assertEquals(listOf("自然拼读 第一册", "自然拼读 第二册"),
            names(dao.getBookList(), "bookname"))
        assertEquals(listOf("book1.png"), names(dao.getBookInfo(1), "img"))
        assertEquals(listOf("Unit 1 短元音 a", "Unit 2 短元音 e"),
            names(dao.getUnitList(1), "unitName"))
        assertEquals(listOf("Unit 3 短元音 i"), names(dao.getUnitInfo(3), "unitName"))
        assertEquals(listOf("cat", "bag", "hat"), names(dao.getWordList(1, 1), "wordName"))
        assertEquals(listOf("pig"), names(dao.getWordTipInfo(7), "wordName"))
        assertEquals(listOf("/kæt/"), names(dao.getWordInfo("cat"), "djYb"))
        assertEquals(listOf("hot"), names(dao.getKk("ɑ"), "kkeg"))
        assertEquals(listOf("1", "3"), names(dao.getGzList(intArrayOf(1, 3)), "sort"))
        assertEquals(listOf("en"), names(dao.getPdList(intArrayOf(20)), "sgName"))
        // Unknown letters and books give an empty answer.
        assertEquals("[]", dao.listLetter("9"))
        assertEquals("[]", dao.getBookInfo(99))
        // An unknown id gives a null element rather than an empty array, unlike the unknown letter
        // and book above.
        assertEquals("[null]", dao.getGzList(intArrayOf(99)))
    }

    @Test
    fun accountAndAgreementCalls() {
        // With no account, userGetLogin answers an empty JSON string, and userGetUserId and
        // userLogout answer 0.
        assertEquals("\"\"", dao.userGetLogin())
        assertEquals(0L, dao.userGetUserId())
        assertEquals(0, dao.userLogout())
        MyApp.appInstance.repository!!.userAdd(AccEntity(0, 1, "2001", "carol", null, null, 1, 0,
            null, 0, 0, null, null, "open-c", null, null, null, null))
        // userGetLogin answers one object, so it is wrapped in brackets to reuse names.
        assertEquals(listOf("carol"), names("[${dao.userGetLogin()}]", "username"))
        assertEquals(2001L, dao.userGetUserId())

        assertEquals(1, dao.userUpdateVip())
        val user = MyApp.appInstance.repository!!.userGetLogin()!!
        val end =
            LocalDateTime.parse(user.endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        assertEquals(1, user.isvip)
        // userUpdateVip must set endDate one year from now. For example, if the test runs at
        // 10:00:00, the parsed end must fall within 60 seconds of 10:00:00 a year later.
        assertTrue(Duration.between(LocalDateTime.now().plusYears(1), end).abs().seconds < 60)

        assertEquals(1, dao.userLogout())
        assertEquals("\"\"", dao.userGetLogin())

        // setAgree answers true and makes later getAgree calls answer true.
        assertFalse(dao.getAgree())
        assertTrue(dao.setAgree())
        assertTrue(dao.getAgree())
    }
}
