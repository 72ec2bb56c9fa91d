package com.fensaren.phone_common.model

/**
 * Covers the empty-data case separately from Error, so an empty list need not be treated as a
 * failure.
 */
enum class LoadState{
    NoLoading,//无加载
    Loading,//正在加载
    Completed,//加载完成
    Error,//出错
    Empty//空数据
}
