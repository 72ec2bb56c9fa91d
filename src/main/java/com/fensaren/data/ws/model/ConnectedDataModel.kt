/*
 * Immutable data holder for one non-null channel string.
 */
package com.fensaren.data.ws.model

data class ConnectedDataModel(
    val channel:String,
)
