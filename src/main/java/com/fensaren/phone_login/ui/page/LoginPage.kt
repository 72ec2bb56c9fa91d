/*
 * Builds a Compose login screen with a kiosk settings button, a logo, account and password fields
 * and a login button, all in one scrolling column. Typed text goes to LoginViewModel through
 * updateAccount and updatePassword. On each recomposition the page reads account, password,
 * loadState and errorMessage back from it. Login is enabled only when both fields hold non-blank
 * text, and tapping it hides the keyboard and then calls login(). A dimmed loading overlay shows
 * while loadState is Loading, and a failure toast shows while errorMessage is non-blank.
 */
package com.fensaren.phone_login.ui.page

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.blankj.utilcode.util.KeyboardUtils
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.ui.view.ButtonStyle
import com.fensaren.phone_login.R
import com.fensaren.phone_login.view_model.LoginViewModel

import app.routes.AppRoutes
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import login.view.LoginNameField
import login.view.LoginPasswordField
import ui.view.CommonButton
import ui.view.CommonLoading
import ui.view.CommonToast

@Composable
private fun KioskSettingButton() {
    // Clip, background and border all use ThemeShapes.cornerM, so the fill and the outline follow
    // one rounded shape. The horizontal padding comes after the border, so it sits inside the
    // outline.
    Row(
        modifier = Modifier
            .height(60.dp)
            .clip(ThemeShapes.cornerM)
            .background(
                Color.White,
                ThemeShapes.cornerM
            )
            .border(
                1.dp,
                Color.Black,
                ThemeShapes.cornerM
            )
            .padding(
                horizontal = 20.dp
            )
            .clickableNoIndication {
                AppRoutes.getRaltaZaRoute()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_kiosk_setting),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Text(
            text = stringResource(id = R.string.kiosk_settings),
            style = AppTypography.label().copy(color = ThemeColors.primary),
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LoginPage() {
    // The cast throws ClassCastException if the composition's context is not an Activity. The
    // Activity is needed later by KeyboardUtils.hideSoftInput.
    val context = LocalContext.current as Activity
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so field text
    // and load state outlive recomposition.
    val loginViewModel: LoginViewModel = viewModel()
    val scrollState = rememberScrollState()
    // One requester is passed to both fields, and the only node attached to it here is the login
    // button. Any bring-into-view request made through it therefore scrolls the button into sight.
    val requester = remember {
        BringIntoViewRequester()
    }
    // This is recomputed on every recomposition. For example, account "abc" with password "   "
    // gives false, because isNotBlank treats whitespace-only text as blank.
    val isValidInput =
        loginViewModel.account.value.isNotBlank() && loginViewModel.password.value.isNotBlank()

    val login = loginViewModel.loadState.value

    // The inset and fixed paddings come after verticalScroll, so they belong to the scrolled
    // content. This adds room at the bottom so the form can scroll above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
            .navigationBarsWithImePadding()
            .padding(start = 40.dp, top = 48.dp, end = 40.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            KioskSettingButton()
        }
        Image(
            painter = painterResource(id = R.drawable.ic_login_logo),
            contentDescription = null,
            modifier = Modifier.size(512.dp)
        )

        Spacer(modifier = Modifier.height(36.dp))
        LoginNameField(
            value = loginViewModel.account.value,
            valueChange = {
                loginViewModel.updateAccount(it)
            },
            bringIntoViewRequester = requester
        )

        Spacer(modifier = Modifier.height(80.dp))
        LoginPasswordField(
            value = loginViewModel.password.value,
            valueChange = {
                loginViewModel.updatePassword(it)
            },
            bringIntoViewRequester = requester
        )

        Spacer(modifier = Modifier.height(100.dp))
        CommonButton(
            modifier = Modifier
                .width(400.dp)
                .bringIntoViewRequester(requester),
            text = stringResource(id = R.string.login_button_text),
            style = ButtonStyle.Primary,
            enabled = isValidInput,
            color = ThemeColors.accent,
            shape = ThemeShapes.cornerM,
            onClick = {
                if (isValidInput) {
                    // The keyboard is hidden before login starts, using the Activity taken from
                    // LocalContext.
                    KeyboardUtils.hideSoftInput(context)
                    loginViewModel.login()
                }
            }
        )
    }

    // This is emitted after the Column into the same parent, so it is drawn later. It lays a 60%
    // black scrim over the form for as long as loadState equals LoadState.Loading.
    if (login == LoadState.Loading) {
        CommonLoading(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
        )
    }
    if (loginViewModel.errorMessage.value.isNotBlank()){
        CommonToast(loginViewModel.errorMessage.value, R.drawable.ic_toast_failed, {
            // Clearing errorMessage makes the check above false on the next recomposition, which
            // removes the toast. A later non-blank message shows it again.
            loginViewModel.errorMessage.value = ""
        })
    }
}
