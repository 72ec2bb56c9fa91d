/*
 * Holds a nullable id, name and value list; Java serialization also needs each Value to be
 * serializable.
 */
package com.fensaren.data.order.model.detail

import java.io.Serializable

data class ExtraValues(
    val id:String?,
    val name:String?,
    val values:List<Value>?
):Serializable
