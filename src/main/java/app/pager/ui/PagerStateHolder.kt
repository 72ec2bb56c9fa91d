/*
 * Wraps a PagerState so it can be handed around as a ScrollConnectionMarker.
 */
package app.pager.ui

import com.google.accompanist.pager.PagerState

class PagerStateHolder(val state: PagerState) : ScrollConnectionMarker
