/*
 * Adds network monitoring to BaseActivity. onCreate fetches the ConnectivityManager, and while the
 * activity is resumed on API 24 or later the companion callback is registered for default-network
 * changes, which it only logs. onPause unregisters that same callback under the same version
 * check, so each resume is paired with one unregister. isConnected and isOnline both read
 * activeNetworkInfo and return false when there is none.
 */
package com.fenvinor.pindu.ui.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log

open class NetworkActivity : BaseActivity() {
    /**
     * Set in onCreate, so isConnected and isOnline throw if called before it.
     */
    private lateinit var mConnectivityManager: ConnectivityManager
    private val activityTag = "NetworkActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mConnectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below API 24 nothing is registered, so the companion callback never receives events
            // there.
            mConnectivityManager.registerDefaultNetworkCallback(MyNetworkCallback)
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mConnectivityManager.unregisterNetworkCallback(MyNetworkCallback)
        }
    }
    /**
     * Check if there is a network connection
     *
     * @return true if available
     */
    fun isConnected(): Boolean {
        val info = mConnectivityManager.activeNetworkInfo
        // A null activeNetworkInfo, meaning no active network, yields false.
        return info?.isConnected ?: false
    }

    /**
     * Logs changes of the default network
     */
    companion object MyNetworkCallback : ConnectivityManager.NetworkCallback() {

        /**
         * The companion is one object shared by every NetworkActivity, so each instance registers
         * and unregisters this same callback.
         */
        private val TAG = MyNetworkCallback::class.java.simpleName

        override fun onAvailable(network: Network) {
            Log.e(
                TAG, "The default network is now: $network"
            )
        }

        override fun onLost(network: Network) {
            Log.e(
                TAG, "The application no longer has a default network. The last default network was " + network
            )
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            Log.e(
                TAG, "The default network changed capabilities: $networkCapabilities"
            )
        }

        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties
        ) {
            Log.e(
                TAG, "The default network changed link properties: $linkProperties"
            )
        }

    }
    /**
     * Is there any connectivity?
     **/
    fun isOnline(): Boolean {
        val netInfo = mConnectivityManager.activeNetworkInfo
        return netInfo != null && netInfo.isConnected
    }

}
