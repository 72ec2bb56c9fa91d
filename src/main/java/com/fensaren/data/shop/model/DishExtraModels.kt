package com.fensaren.data.shop.model

import com.fensaren.data.order.model.ExtraOptionListModel

/** A dish's option container (id, name, values). */
typealias ExtraOptionModel = ExtraOptionListModel

/** A dish's needs container (id, name, values). */
typealias ExtraNeedingModel = ExtraOptionListModel

/** One shop of a shop list. */
typealias ShopModelItem = ShopsItemModel
