/*
 * Receives updates registered by DeviceInfo.requestLocation, writes each new fix into DeviceInfo's
 * shared cache and logs its coordinates.
 */
package com.lanlara.devicerisk

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class LocationUpdateListener : LocationListener {
    override fun onLocationChanged(location: Location) {
        DeviceInfo.updateLocation(location)

        LogUtils.logInfo(StringDecryptor.decrypt("", "") + DeviceInfo.currentLocation()?.latitude + StringDecryptor.decrypt("", "") + DeviceInfo.currentLocation()?.longitude)
    }

    /**
     * Status and provider changes are ignored; the cache keeps the last fix.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
