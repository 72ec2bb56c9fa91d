package com.fensaren.data.printer.model

open class BaseFlag {
    /**
     * Both "on" and "read_only" map to true; any unknown string, including empty, gives null.
     */
    fun getState(flag: String): Boolean? {
        return when (flag) {
            "on" -> true
            "off" -> false
            "read_only" -> true
            "read_only_ff" -> false
            else -> null
        }
    }

    /**
     * Check whether a flag value means the data is shown.
     *
     * @param status flag value
     * @return Whether to show the corresponding data.
     */
    fun isShow(status: String): Boolean {
        // Unlike getState, this treats any unknown value as not shown.
        return status == "on" || status == "read_only"
    }

    /**
     * Writes only "on" or "off", so a read-only value is lost on save.
     */
    fun saveState(state: Boolean): String {
        return if (state) "on" else "off"
    }
}
