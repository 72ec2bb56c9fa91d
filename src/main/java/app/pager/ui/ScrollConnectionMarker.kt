/*
 * An empty marker interface that Compose treats as @Stable and that declares no members.
 */
package app.pager.ui

import androidx.compose.runtime.Stable

@Stable
interface ScrollConnectionMarker
