package com.fensaren.export_db.entity.ext

/**
 * 双价格类型：刷卡价格
 */
const val DualPriceTypeCard = "card_price"

/**
 * 双价格类型：现金价格
 */
const val DualPriceTypeCash = "cash_price"
