/*
 * Category record of id, name and image; only the image may be null.
 */
package com.fensaren.data.dish.model

data class DishesCategory(

    var id: String = "",
    var name: String = "",
    var img: String? = ""

    )
