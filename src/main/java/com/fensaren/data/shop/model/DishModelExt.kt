package com.fensaren.data.shop.model

import com.fensaren.export_db.entity.DishModelEntity

// Index of the default in-stock SKU, else the first in-stock SKU, else 0.
fun DishModelEntity.getDefaultSpecificationIndex(): Int {
    // With exactly one SKU it is chosen even when out of stock.
    if (this.sku_list != null && this.sku_list?.size == 1) {
        return 0
    } else {
        // A default SKU that is out of stock is skipped here.
        this.sku_list?.forEachIndexed { index, skuModel ->
            if (skuModel.spec.is_default && skuModel.stock_status == "in_stock") {
                return index
            }
        }

        this.sku_list?.forEachIndexed { index, skuModel ->
            if (skuModel.stock_status == "in_stock") {
                return index
            }
        }

        // No SKU in stock, or a null list, still yields 0, so callers must bounds-check.
        return 0
    }
}

// A single SKU counts as a default specification.
fun DishModelEntity.haveDefaultSpecification(): Boolean {
    // A null or empty list falls through to false.
    if (this.sku_list != null && this.sku_list?.size == 1) {
        return true
    } else {
        this.sku_list?.forEach { skuModel ->
            if (skuModel.spec.is_default) {
                return true
            }
        }
    }

    return false
}
