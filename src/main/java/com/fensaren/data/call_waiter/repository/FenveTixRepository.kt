/*
 * Wraps one FenveTixApi instance; getApi always hands back that same client.
 */
package com.fensaren.data.call_waiter.repository

import app.fenvetix.api.FenveTixApi

/**
 * Call-waiter records: list, read, update one, handle several. Its calls are the extensions in
 * this package.
 */
class FenveTixRepository(private val fenveTixApi: FenveTixApi) {
    fun getApi(): FenveTixApi = fenveTixApi
}
