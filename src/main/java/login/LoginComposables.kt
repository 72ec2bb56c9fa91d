package login

import androidx.compose.runtime.Composable
import com.google.accompanist.insets.ProvideWindowInsets
import com.fensaren.phone_login.ui.page.LoginPage

/**
 * Composable lambdas shown by the login screen.
 */
object LoginComposables {
    /**
     * Kept as a single instance so the same lambda is passed each time.
     */
    val loginPageLambda: @Composable () -> Unit = {
        LoginPage()
    }

    /**
     * Wraps the login page so it can read window insets from ProvideWindowInsets.
     */
    val insetsLambda: @Composable () -> Unit = {
        // Provides the window insets to the login page.
        ProvideWindowInsets(content = loginPageLambda)
    }
}
