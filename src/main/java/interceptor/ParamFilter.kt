package interceptor

/** 把 Map<String, String?> → 只保留值非空的项（null 或 "" 被去掉） */
@Suppress("UNCHECKED_CAST")
fun filterNonEmpty(map: Map<String, String?>): MutableMap<String, String> =
    map
        .filterValues { it != null && it.isNotEmpty() }          // 同时去掉 null 和空串
        as MutableMap<String, String>
