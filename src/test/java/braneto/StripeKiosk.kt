/*
 * Holds the set-up steps the Stripe reader UI tests share, used in a fixed order:
 * cardPaymentsOnTheReader, then deviceReady, then openKioskSettings and useTheReader. The first
 * two change state outside the UI: the shop's kiosk payment setting in the backend's JSON state,
 * and the Robolectric shadows of the Bluetooth adapter, the location manager and the permissions.
 * The last two drive the kiosk settings screen. They answer its permission request by hand and
 * idle for fixed times so discovery and connection can finish.
 */
package braneto

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.fensaren.phone_app.loginToKioskSettings
import com.fensaren.phone_checkout.checkout.KioskFlow
import com.stripe.stripeterminal.standin.ReaderStandIn
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import org.robolectric.Shadows.shadowOf

/**
 * Set-up of the Stripe reader jobs through the app's own code: the shop takes card payments on a
 * Stripe Bluetooth reader (kiosk payment setting bank_card_method "connect"), the kiosk's Bluetooth
 * and location are on and allowed, and kiosk settings (reached by logging in) connect the reader
 * that its discovery finds. Call [AppRunner.startBackend] from the test class's @BeforeClass first.
 */
object StripeKiosk {
    /**
     * Switches the shop's kiosk card payments to the Stripe reader; returns what puts the seed back
     * and disconnects the reader again (the Stripe terminal outlives the test's Application).
     */
    fun cardPaymentsOnTheReader(runner: AppRunner): () -> Unit {
        // The live JSON object inside the backend's state, so writes through kioskPayment change
        // what the backend serves.
        val kioskPayment = runner.backend.state.getAsJsonObject("shops").getAsJsonObject(KioskFlow.SHOP)
            .getAsJsonObject("kiosk_setting").getAsJsonObject("payment_setting")
        // Keeps the JsonElement itself so restore can put back exactly what was there; if the key
        // was absent this is null, and Gson's add then stores a JSON null under it.
        val method = kioskPayment.get("bank_card_method")
        kioskPayment.addProperty("bank_card_method", "connect")
        // ReaderStandIn is reset before the test and again in restore after it.
        ReaderStandIn.reset()
        return {
            kioskPayment.add("bank_card_method", method)
            // Disconnects before the reset, since the connection lives in the process-wide
            // BraneToManager.
            if (BraneToManager.isConnected()) BraneToManager.disconnectReader2(true, { }, { })
            ReaderStandIn.reset()
        }
    }

    /** Bluetooth on, location services on, Bluetooth and location access allowed. */
    fun deviceReady(runner: AppRunner) {
        // The !! fails at once if Robolectric provides no BluetoothManager or adapter.
        shadowOf(runner.app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(runner.app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Grants the permissions at the application level; the activity's runtime request is still
        // answered separately in openKioskSettings.
        shadowOf(runner.app).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    /**
     * Logs in and opens the kiosk settings the app moves on to; its self-test asks the system for
     * location access, which the system answers as allowed, and then discovers readers.
     */
    fun openKioskSettings(runner: AppRunner, compose: ComposeTestRule): ActivityScenario<Activity> {
        val settings = runner.start(runner.loginToKioskSettings(compose))
        // The 2 s wait lets the screen's self-test issue its permission request before it is read
        // back.
        runner.idle(2000)
        settings.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            // Calls the activity's result callback directly with PERMISSION_GRANTED for each
            // permission requested, the same count and order, because Robolectric records the
            // request but never answers it.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        // Gives discovery 3 s to list the reader before callers look for it.
        runner.idle(3000)
        return settings
    }

    /** Chooses the discovered reader on the kiosk settings page ("use this device"). */
    fun useTheReader(runner: AppRunner, compose: ComposeTestRule) {
        compose.onNodeWithText(runner.app.getString(R.string.kiosk_use_this_device)).performClick()
        // Gives the connection 3 s to finish before callers check the screen.
        runner.idle(3000)
    }
}
