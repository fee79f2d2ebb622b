/*
 * Checks the repository against the content shipped with the app and against the rules of the acc
 * table. The first test reads only shipped rows, so it needs no setup. The second writes accounts,
 * and the @Before step wipes them so that a login or name left by another test class cannot match.
 */
package com.fenvinor.pindu

import android.database.sqlite.SQLiteConstraintException
import com.fenvinor.pindu.db.entity.AccEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {
    /**
     * A getter, not a stored value, so each use reads the application's current repository.
     */
    private val repo get() = MyApp.appInstance.repository!!

    // The repository keeps one database for the whole JVM: drop accounts left by other tests.
    @Before
    fun clearAccounts() {
        MyApp.appInstance.database!!.openHelper.writableDatabase.execSQL("DELETE FROM acc")
    }

    @Test
    fun contentQueriesAnswerFromShippedContent() {
        val a = repo.findByName("a")!!.single()
        // Examples are stored as one string joined by '|', so splitting it gives the word list.
        assertEquals("/æ/" to listOf("cat", "bag"), a.yb to a.eg!!.split("|"))
        // Integer sort order, not table order: soft c (sort 5) before s (sort 25).
        assertEquals(listOf("c", "s"), repo.getAllByb("/s/")!!.map { it.name })
        assertEquals(setOf("cat", "bag", "cake", "name"),
            repo.findByLetter("a")!!.map { it.wordName }.toSet())
        assertEquals(listOf(1, 2), repo.getBookList()!!.map { it.id })
        assertEquals("自然拼读 第二册", repo.getBookInfo(2)!!.single().bookname)
        assertEquals(listOf(3, 4), repo.getUnitList(2)!!.map { it.id })
        assertEquals("Unit 2 短元音 e", repo.getUnitInfo(2)!!.single().unitName)
        assertEquals(listOf("hot", "box", "fox"), repo.loadAllByUnit(2, 4)!!.map { it.wordName })
        assertEquals("bed", repo.getWordTipInfo(4)!!.single().wordName)
        assertEquals("/bɛd/", repo.getWordInfo("bed")!!.single().kkYb)
        assertEquals("bed", repo.getInfoBykk("ɛ")!!.single().kkeg)
        assertEquals(2, repo.getGzInfo(2)!!.sort)
        assertEquals("at", repo.getPdInfo(10)!!.sgName)
        // An id with no row yields null rather than throwing.
        assertNull(repo.getGzInfo(99))
    }

    @Test
    fun accountRules() {
        val alice = AccEntity(0, 1, "1001", "alice", null, null, 1, 0, null, 0, 0, null, "Alice",
            "open-a", "union-a", null, null, null)
        repo.userAdd(alice)
        // bob copies alice with a new user id, name, open and union ids and islogin 0, so alice is
        // the only logged-in account the lookups below can find.
        repo.userAdd(alice.copy(userId = "1002", username = "bob", islogin = 0, openId = "open-b",
            unionId = "union-b"))
        val found = listOf(repo.userGetByOpenId("open-a"), repo.userGetByUnionId("union-a"),
            repo.userGetLogin())
        assertEquals(listOf("alice", "alice", "alice"), found.map { it!!.username })
        val saved = repo.userGetByName("alice")!!

        // userUpdate answers with a row count, so 1 means the one saved row changed.
        assertEquals(1, repo.userUpdate(saved.copy(displayName = "Al")))
        assertEquals("Al", repo.userGetByName("alice")!!.displayName)

        // The call names no account, yet bob's isvip stays 0 below, so the update reaches only the
        // logged-in row.
        assertEquals(1, repo.userUpdateVip(1, "2030-01-01 00:00:00"))
        val vip = repo.userGetByName("alice")!!
        assertEquals(1 to "2030-01-01 00:00:00", vip.isvip to vip.endDate)
        assertEquals(0, repo.userGetByName("bob")!!.isvip)

        // Inserting the saved row again, with its assigned key, breaks a table constraint and
        // surfaces as SQLiteConstraintException.
        assertThrows(SQLiteConstraintException::class.java) { repo.userAdd(saved) }
    }
}
