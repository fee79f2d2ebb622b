/*
 * Holds process-wide handles: the application context used for toasts, the app instance, and one
 * AppExecutors passed along when the database and repository are reached.
 */
package com.fenvinor.pindu

import android.app.Application
import android.content.Context
import android.widget.Toast
import com.fenvinor.pindu.db.AppDatabase

class MyApp : Application() {
    private var mAppExecutors: AppExecutors? = null

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        mAppExecutors = AppExecutors()
    }
    companion object {
        lateinit var appContext: Context
        lateinit var appInstance: MyApp
        fun showToast(string: String) {
            Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show()
        }
        fun showLongToast(string: String) {
            Toast.makeText(appContext, string, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Needs onCreate to have run first, because before that mAppExecutors is null and the !!
     * throws.
     */
    val database: AppDatabase?
        get() = AppDatabase.get(this, mAppExecutors!!)
    val repository: DataRepository?
        get() = DataRepository.getInstance(database!!)

    init {
        // Set at construction, before onCreate, so appInstance is ready earlier than appContext.
        appInstance = this
    }
}
