/*
 * Exposes local repository lookups, a stored agreement flag and changes to the logged-in user to
 * WebView JavaScript through methods annotated with @JavascriptInterface. Most lookup methods
 * fetch from MyApp.appInstance.repository on each call and return the result as a JSON string from
 * JsonUtil. The user methods read the logged-in user, change one field on that object, and write
 * it back with userUpdate. The context is the only state kept, and it is used only for shared
 * preferences.
 */
package com.fenvinor.pindu.webcall

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.db.entity.HuafenEntity
import com.fenvinor.pindu.db.entity.ShortgroupdesEntity
import com.fenvinor.pindu.util.JsonUtil
import com.fenvinor.pindu.util.SharedPrefUtil
import com.fenvinor.pindu.util.formatString
import java.time.LocalDateTime

class JsDao(context: Context) {

    private val TAG = JsDao::class.java.simpleName
    /**
     * Kept only so getAgree and setAgree can reach SharedPrefUtil.
     */
    private var mContext: Context = context

    @JavascriptInterface
    fun getParam(str: String): String  {
        // Echoes its argument with a fixed prefix and touches no data.
        return ("param is $str")
    }

    @JavascriptInterface
    fun listLetter(name:String): String {
        Log.d(TAG, "listLetter: name=$name")

        val repo = MyApp.appInstance.repository
        // If the repository or the lookup yields null, the empty string is serialized in its
        // place, so JavaScript still receives a JSON value rather than null.
        return JsonUtil.toJson(repo?.findByName(name)?:"")
    }
    @JavascriptInterface
    fun listLetterByb(yb:String): String {
        Log.d(TAG, "listLetterByb: yb=$yb")

        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.getAllByb(yb)?:"")
    }

    @JavascriptInterface
    fun getUnitList(bookid:Int): String {
        Log.d(TAG, "getUnitList: bookid=$bookid")

        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.getUnitList(bookid)?:"")
    }

    @JavascriptInterface
    fun getBookInfo(id:Int): String {
        Log.d(TAG, "getBookInfo: id=$id")

        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.getBookInfo(id)?:"")
    }

    @JavascriptInterface
    fun getBookList(): String {
        Log.d(TAG, "getBookList")

        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.getBookList()?:"")
    }

    @JavascriptInterface
    fun getUnitInfo(id:Int): String {
        Log.d(TAG, "getUnitInfo: id=$id")

        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.getUnitInfo(id)?:"")
    }

    @JavascriptInterface
    fun getWordList(bookid:Int,unitid:Int): String {
        Log.d(TAG, "getWordList: bookid=$bookid,unitid=$unitid")

        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.loadAllByUnit(bookid,unitid)?:"")
    }

    @JavascriptInterface
    fun getWordTipInfo(id:Int): String {
        Log.d(TAG, "getWordTipInfo: id=$id")

        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.getWordTipInfo(id)?:"")
    }

    @JavascriptInterface
    fun getWordInfo(name:String): String {
        Log.d(TAG, "getWordInfo: name=$name")

        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.getWordInfo(name)?:"")
    }

    @JavascriptInterface
    fun getGzList(ids: IntArray): String {
        Log.d(TAG, "getGzList: ids=$ids")

        val repo = MyApp.appInstance.repository
        // Sized to ids so each output slot lines up with its input id; for example, ids [3, 7]
        // gives a two-element array whose element 0 belongs to id 3, and a slot stays null when
        // the repository or that lookup returns null.
        val result=arrayOfNulls<HuafenEntity>(ids.size)
        for ((index, value) in ids.withIndex()) {
            result[index]=repo?.getGzInfo(value)
        }
        return JsonUtil.toJson(result)
    }

    @JavascriptInterface
    fun getPdList(ids: IntArray): String {
        Log.d(TAG, "getPdList: id=$ids")

        val repo = MyApp.appInstance.repository
        // Same positional layout as getGzList, with one slot per requested id.
        val result=arrayOfNulls<ShortgroupdesEntity>(ids.size)
        for ((index, value) in ids.withIndex()) {
            result[index]=repo?.getPdInfo(value)
        }
        return JsonUtil.toJson(result)
    }

    @JavascriptInterface
    fun getAgree(): Boolean {
        return SharedPrefUtil.getBoolean(mContext,"agree")
    }
    @JavascriptInterface
    fun setAgree(): Boolean {
        // Only ever writes true, so nothing in this class clears the flag.
        return SharedPrefUtil.putBoolean(mContext,"agree",true)
    }

    @JavascriptInterface
    fun userGetLogin(): String {
        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.userGetLogin()?:"")
    }

    @JavascriptInterface
    fun userGetUserId(): Long {
        val repo = MyApp.appInstance.repository
        val user =  repo?.userGetLogin()
        // With no repository or no logged-in user the fallback string "0" is parsed, giving 0.
        return (user?.userId ?: "0").toLong()
    }

    @JavascriptInterface
    fun userLogout(): Int {
        val repo = MyApp.appInstance.repository
        val user =  repo?.userGetLogin()
        Log.d(TAG, "userLogout: user=$user")
        // Changes only the in-memory object; nothing is stored until userUpdate on the next line.
        user?.islogin=0
        // Returns userUpdate's result, or 0 when there is no repository or no logged-in user.
        return user?.let { repo?.userUpdate(it) }?:0
    }

    @JavascriptInterface
    fun userUpdateVip(): Int {
        val repo = MyApp.appInstance.repository
        val user =  repo?.userGetLogin()
        Log.d(TAG, "userLogout: user=$user")
        user?.isvip=1

        // VIP membership lasts one year from now
        val date : LocalDateTime = LocalDateTime.now().plusYears(1)
        // Stored as a string through the formatString extension on LocalDateTime.
        user?.endDate= date.formatString()
        // Requires a logged-in user, because a null user makes user!! throw; a null repository
        // returns 0.
        return repo?.userUpdate(user!!)?:0
    }

    @JavascriptInterface
    fun getKk(name:String): String {
        Log.d(TAG, "getKk: name=$name")

        val repo = MyApp.appInstance.repository
        return JsonUtil.toJson(repo?.getInfoBykk(name)?:"")
    }

    @JavascriptInterface
    fun appExit(){
        // Ends the whole process from JavaScript without returning a value.
        System.exit(0)
    }

    @JavascriptInterface
    fun close():String {
        // Returns a fixed string and does not close anything.
        return "android string"
    }
}
