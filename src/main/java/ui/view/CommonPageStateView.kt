/*
 * Renders a page body from its LoadState: a full-size loading indicator, the caller's content once
 * completed, or an empty view for every state other than NoLoading.
 */
package ui.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fensaren.phone_common.model.LoadState

/**
 * 基础页面加载框架
 */

@Composable
fun CommonPageStateView(
    pageState: LoadState,
    content: @Composable () -> Unit
) {
    when (pageState) {
        // NoLoading draws nothing, so the area stays blank.
        LoadState.NoLoading -> {
            // do nothing
        }

        LoadState.Loading -> {
          CommonLoading(Modifier.fillMaxSize())
        }


        LoadState.Completed -> {
            content()
        }

        else -> {
           CommonEmpty(Modifier.fillMaxSize().padding(top = 50.dp))
        }
    }

}
