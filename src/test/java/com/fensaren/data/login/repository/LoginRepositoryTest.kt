/*
 * Drives LoginRepository and UserRepository through Retrofit clients from NetworkModule against
 * Backend.shared, which records every request it receives. Each test logs in with a fixed account.
 * It then either checks which exception a bad login maps to, or stores the session with saveUser
 * and makes a later call whose recorded header and query show the stored token was used. tearDown
 * waits for LogNetwork's background jobs and resets ValidationState, because both are process-wide
 * and would otherwise carry over into the next test.
 */
package com.fensaren.data.login.repository

import app.api.UserApi as LoginApi
import app.log2.LogNetwork
import app.user.api.UserApi
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.blankj.utilcode.util.Utils
import com.fensaren.data.login.exception.LoginIncorrectAccountException
import com.fensaren.data.login.exception.LoginUnavailableAccountException
import com.fensaren.data.user.repository.UserRepository
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import network.api2.ValidationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Login through the app's repositories and Retrofit clients against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LoginRepositoryTest {
    /**
     * One instance for the whole run, so its requests list also holds calls from earlier tests;
     * lookups use last to get the newest match.
     */
    private val backend = Backend.shared
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The Application is fetched again in every setUp, so Utils is initialised with the
        // current test's context before any repository code runs.
        Utils.init(app)
    }

    /**
     * The failed calls below send their remote log upload in the background (LogNetwork): it must
     * not outlive the test (it reads the screen size of the test's Application). The 401 case also
     * leaves the session marked invalid, as in the app until the next login (LoginViewModel) marks it valid.
     */
    @After
    fun tearDown() {
        // Blocks until every child job currently in LogNetwork.scope has finished.
        runBlocking { LogNetwork.scope.coroutineContext.job.children.forEach { it.join() } }
        // Resets the process-wide ValidationState, so a test that left it invalid does not affect
        // the next one.
        ValidationState.setValid()
    }

    /**
     * Builds a fresh repository on each call, on the shared NetworkModule.retrofit. LoginApi is
     * the alias for app.api.UserApi, a different interface from the app.user.api.UserApi used by
     * users().
     */
    private fun logins() = LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), app)
    private fun users() = UserRepository(app, NetworkModule.retrofit.create(UserApi::class.java))

    @Test
    fun rightPasswordLogsInAndTheSessionSignsLaterCalls() = runBlocking {
        // getOrThrow fails the test with the repository's exception if the login fails, and !!
        // asserts that the success value is not null.
        val info = logins().login("owner@kiosk.test", "kiosk-pass-1", "mobile", "anon-1").getOrThrow()!!
        assertEquals("u1001", info.user.userId)
        assertEquals("s2001", info.user.shopId)
        assertTrue(info.token.isNotEmpty())

        val users = users()
        // The permission request below is checked to carry this session's token, so the session
        // must be saved before updatePermission.
        users.saveUser(info)
        users.updatePermission()
        assertEquals(listOf("send_coupon", "refund", "open_cash_box"), users.getUserInfoFromLocal()!!.user.items)
        // This is the request Backend recorded for the permission query. It must carry the saved
        // token as a Bearer header, the user id as query parameter ui, and a signature parameter
        // that is only checked to be present.
        val call = backend.requests.last { it.path == "o2oms/user/v2/permission/query" }
        assertEquals("Bearer ${info.token}", call.header("Authorization"))
        assertEquals("u1001", call.query["ui"])
        assertNotNull(call.query["signature"])
    }

    @Test
    fun wrongPasswordAndUnknownAccountAreIncorrectAccount() = runBlocking {
        // A wrong password for a known account and an unknown account must both map to
        // LoginIncorrectAccountException.
        val wrong = logins().login("staff@kiosk.test", "not-the-password", "mobile", null)
        assertTrue(wrong.exceptionOrNull() is LoginIncorrectAccountException)
        val unknown = logins().login("nobody@kiosk.test", "kiosk-pass-2", "mobile", null)
        assertTrue(unknown.exceptionOrNull() is LoginIncorrectAccountException)
    }

    @Test
    fun disabledAccountIsUnavailable() = runBlocking {
        val result = logins().login("former@kiosk.test", "kiosk-pass-3", "mobile", null)
        assertTrue(result.exceptionOrNull() is LoginUnavailableAccountException)
    }

    @Test
    fun aLoginOnAnotherDeviceEndsTheSessionAndMarksItInvalid() = runBlocking {
        val users = users()
        users.saveUser(logins().login("staff@kiosk.test", "kiosk-pass-2", "mobile", null).getOrThrow()!!)
        // Marks the session valid after the first login, so the invalid state checked at the end
        // can only come from the later 401.
        ValidationState.setValid()
        // The same account signs in elsewhere: the stored token is no longer accepted (HTTP 401).
        logins().login("staff@kiosk.test", "kiosk-pass-2", "mobile", null).getOrThrow()
        // The second login made the saved token stale. This call gets HTTP 401, and that is what
        // must leave ValidationState at invalid.
        users.updatePermission()
        assertEquals("invalid", ValidationState.validState.value)
    }
}
