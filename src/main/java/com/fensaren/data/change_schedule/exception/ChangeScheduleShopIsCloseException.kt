package com.fensaren.data.change_schedule.exception

// 门店休息
class ChangeScheduleShopIsCloseException : RuntimeException()
