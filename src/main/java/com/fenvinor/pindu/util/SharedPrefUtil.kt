/*
 * Reads and writes SharedPreferences in private mode. Each call opens the file by name, and each
 * write commits synchronously and returns whether it succeeded. Plain values go to a file named
 * after MyApp's package, while the overloads that take a name target any file. The Json methods go
 * through those overloads to a separate MY_JSON_CACHE file, converting with JsonUtil where needed.
 * When a key is absent, the getters return null, false or 0.
 */
package com.fenvinor.pindu.util

import android.content.Context

import com.fenvinor.pindu.MyApp

object SharedPrefUtil {
    private const val JSON_CACHE = "MY_JSON_CACHE"
    /**
     * The package name of MyApp serves as the default file name. The !! requires that the class
     * has a package.
     */
    private val PREFS_NAME = MyApp::class.java.`package`!!.name

    fun putString(ctx: Context, key: String?, value: String?, name: String?): Boolean {
        val editor = ctx.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
        editor.putString(key, value)
        // commit blocks until the write is done and returns false if it fails.
        return editor.commit()
    }

    fun getString(ctx: Context, key: String?, name: String?): String? {
        val sp = ctx.getSharedPreferences(
            name,
            Context.MODE_PRIVATE
        )
        return sp.getString(key, null)
    }

    fun remove(ctx: Context, key: String?, name: String?): Boolean {
        val sp = ctx.getSharedPreferences(
            name,
            Context.MODE_PRIVATE
        )
        return sp.edit().remove(key).commit()
    }

    fun clear(ctx: Context, name: String?): Boolean {
        val sp = ctx.getSharedPreferences(
            name,
            Context.MODE_PRIVATE
        )
        return sp.edit().clear().commit()
    }

    fun putString(ctx: Context, key: String?, value: String?): Boolean {
        val editor = ctx.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        ).edit()
        editor.putString(key, value)
        return editor.commit()
    }

    fun putBoolean(ctx: Context, key: String?, value: Boolean): Boolean {
        val editor = ctx.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        ).edit()
        editor.putBoolean(key, value)
        return editor.commit()
    }

    fun putInt(ctx: Context, key: String?, value: Int): Boolean {
        val editor = ctx.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        ).edit()
        editor.putInt(key, value)
        return editor.commit()
    }

    fun getString(ctx: Context, key: String?): String? {
        val sp = ctx.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
        return sp.getString(key, null)
    }

    fun getBoolean(ctx: Context, key: String?): Boolean {
        val sp = ctx.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
        return sp.getBoolean(key, false)
    }

    fun getInt(ctx: Context, key: String?): Int {
        val sp = ctx.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
        return sp.getInt(key, 0)
    }

    fun getLong(ctx: Context, key: String?): Long {
        val sp = ctx.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
        // There is no putLong in this object, so this returns a value only if some other code
        // stored a long under this key in this file; otherwise it returns 0.
        return sp.getLong(key, 0)
    }

    fun remove(ctx: Context, key: String?): Boolean {
        val editor = ctx.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        ).edit()
        return editor.remove(key).commit()
    }

    /**
     * Stores an already serialized string unchanged. A String argument selects this overload over
     * the Any? one because it is more specific.
     */
    fun putJson(ctx: Context, key: String?, value: String?): Boolean {
        return putString(
            ctx,
            key,
            value,
            JSON_CACHE
        )
    }

    fun putJson(ctx: Context, key: String?, obj: Any?): Boolean {
        // Gson turns a null obj into the text null.
        val json: String = JsonUtil.toJson(obj)
        return putString(
            ctx,
            key,
            json,
            JSON_CACHE
        )
    }

    fun <T> getJson(ctx: Context, key: String?, clazz: Class<T>): T {
        val json = getString(
            ctx,
            key,
            JSON_CACHE
        )
        // A missing key gives null json, and Gson returns null for null input, so the result can
        // be null despite the non-null T.
        return JsonUtil.fromJson(
            json,
            clazz
        )
    }

    /**
     * Returns the raw stored JSON text without parsing it.
     */
    fun getJson(ctx: Context, key: String?): String? {
        return getString(
            ctx,
            key,
            JSON_CACHE
        )
    }

    fun removeJson(ctx: Context, key: String?): Boolean {
        return remove(
            ctx,
            key,
            JSON_CACHE
        )
    }

    /**
     * Empties only the JSON cache file and leaves the default file untouched.
     */
    fun clearJson(ctx: Context): Boolean {
        return clear(
            ctx,
            JSON_CACHE
        )
    }
}
