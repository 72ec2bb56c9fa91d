package app.websocket

import app.api.UserApi as LoginApi
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.publishToShop
import com.blankj.utilcode.util.Utils
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.phone_common.websocket.model.WebSocketEventModel
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Real-time push: the app's WebSocket client against the backend stand-in's realtime endpoint. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class WebSocketClientTest {
    private val backend = Backend.shared

    @Test
    fun shopEventsArriveAndALoginElsewhereDisconnectsForGood() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val logins = LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), app)
        val info = logins.login("staff@kiosk.test", "kiosk-pass-2", "app", null).getOrThrow()!!

        val subscribed = CountDownLatch(1)
        val messages = LinkedBlockingQueue<WebSocketEventModel>()
        val disconnects = LinkedBlockingQueue<Pair<String, Boolean>>()
        val client = WebSocketClient(userId = info.user.userId, token = info.token)
        client.setCallback(object : WebSocketClient.WebSocketCallback {
            override fun onSubscribed() = subscribed.countDown()
            override fun onMessage(message: WebSocketEventModel) { messages.add(message) }
            override fun onDisconnected(message: String, clean: Boolean) { disconnects.add(message to clean) }
        })
        assertTrue(subscribed.await(10, TimeUnit.SECONDS))

        assertEquals(1, backend.publishToShop("s2001", "OrderPin:Log:Upload", 100003, """{"funcID":1,"tags":["Print"]}"""))
        val event = messages.poll(10, TimeUnit.SECONDS)!!
        assertEquals("OrderPin:Log:Upload", event.msg_type)
        assertEquals(100003, event.custom_data_type)

        logins.login("staff@kiosk.test", "kiosk-pass-2", "app", null).getOrThrow()
        val (reason, reconnect) = disconnects.poll(10, TimeUnit.SECONDS)!!
        assertEquals("other device login", reason)
        assertFalse(reconnect)
        client.disconnect()
    }
}
