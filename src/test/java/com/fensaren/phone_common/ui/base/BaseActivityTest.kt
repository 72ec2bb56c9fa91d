/*
 * Checks BaseActivity's idle timeouts and back-key handling on a bare subclass. Events from
 * IdleTimeoutHandler.eventFlow are collected into a list, and Robolectric's main-looper clock is
 * moved forward by hand. The test first shows that a touch resets the timers. It then shows that
 * the idle-order event comes 120 seconds after the touch and the idle-main event 60 seconds later.
 */
package com.fensaren.phone_common.ui.base

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.RouteNavigator
import com.fensaren.phone_common.model.EventModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Collections

/**
 * The plain Application class is used, so the app's own start-up code does not run.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BaseActivityTest {

    /**
     * A subclass that adds nothing, so only BaseActivity's own behavior is tested.
     */
    class IdleActivity : BaseActivity()

    @Test
    fun idleTimeoutsFireAfterTwoAndThreeMinutesWithoutTouchAndBackIsBlocked() {
        RouteNavigator.init(ApplicationProvider.getApplicationContext())
        /**
         * Synchronized because the collector adds on whichever thread emits while the test thread
         * reads.
         */
        val events = Collections.synchronizedList(mutableListOf<String>())
        /**
         * Unconfined runs the collector on the emitting thread at once, with no dispatcher to
         * pump.
         */
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { BaseActivity.IdleTimeoutHandler.eventFlow.collect { e: EventModel<Any> -> events += e.event } }

        val controller = Robolectric.buildActivity(IdleActivity::class.java)
        /**
         * The theme is set before setup() runs onCreate.
         */
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // A touch restarts both timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100))
        /**
         * The touch at 100 s restarts both timers, so the 119 s after it stay short of the first
         * timeout even though 219 s have passed in all.
         */
        activity.onUserInteraction()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119))
        /**
         * A real sleep gives any event that did fire time to reach the list before the empty
         * check.
         */
        Thread.sleep(200)
        assertTrue(events.isEmpty())

        /**
         * Two more seconds take the clock past 120 s after the touch, so exactly the idle-order
         * event arrives.
         */
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { events.size == 1 }
        assertEquals("${BaseActivity.IdleTimeoutHandler.WHAT_IDLE_ORDER}", events[0])

        /**
         * 60 s more, 181 s after the touch, brings the idle-main event.
         */
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor { events.size == 2 }
        assertEquals("${BaseActivity.IdleTimeoutHandler.WHAT_IDLE_MAIN}", events[1])

        // The back key is consumed and does not close the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(activity.isFinishing)
        /**
         * Cancelling the scope stops the collector.
         */
        scope.cancel()
    }

    /**
     * Waits up to 5 s of real time and returns either way, leaving the failure to the assertion
     * that follows.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }
}
