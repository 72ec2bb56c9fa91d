package com.fensaren.data.checkout.exception

import com.fensaren.data.checkout.model.ErrorDishesItemsModel

/**
 * Code 12018: dishes of the checkout were changed or already paid; [errorDishesItems] names them
 * and may be null when the response had no data.
 */
class CheckoutSplitResponseDishesErrorException(val errorDishesItems: List<ErrorDishesItemsModel>?) : RuntimeException()
