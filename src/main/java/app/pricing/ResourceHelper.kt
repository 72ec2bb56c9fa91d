/*
 * Resolves Android string resources through the topmost activity when one exists, or the
 * application context otherwise. A null result becomes an empty string. Any exception is printed
 * and replaced with the resource id as text, so neither method throws.
 */
package app.pricing

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils

class ResourceHelper {
    companion object {
        /**
         * 获取字符串资源
         */
        fun getString(id: Int): String {
            try {
                // 优先使用栈顶 Activity，没有时使用 Application
                val topActivity = ActivityUtils.getTopActivity()
                return StringUtils.null2Length0((topActivity ?: Utils.getApp()).getString(id))
            } catch (e: Exception) {
                e.printStackTrace()
                return id.toString()
            }
        }

        /**
         * 获取字符串资源
         */
        fun getFormattedString(id: Int, params: String): String {
            try {
                val topActivity = ActivityUtils.getTopActivity()
                // params fills the resource's format placeholders as a single argument.
                return StringUtils.null2Length0((topActivity ?: Utils.getApp()).getString(id, params))
            } catch (e: Exception) {
                e.printStackTrace()
                return id.toString()
            }
        }
    }
}
