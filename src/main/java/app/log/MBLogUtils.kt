/*
 * Builds an event log record from an action name and payload, tagging it with the cached user's
 * ids and the configured region. It then passes the record to LogManager. The only state read is
 * the stored user JSON and RegionConfig.
 */
package app.log

import logutil.MBLogUtils

import app.log2.LogBean
import app.log2.LogManager
import app.pricing.RegionConfig
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.user.model.UserInfo
import store.PreferenceStore

class MBLogUtils {
    companion object {
        suspend fun sendEventLog(action: String, data: Any?) {
            // The logged-in user is cached as JSON; a missing or unreadable entry leaves the ids empty
            val userStr = PreferenceStore.getString(Utils.getApp(), "user", "")
            val userInfo = if (StringUtils.isEmpty(userStr)) {
                null
            } else {
                try {
                    GsonUtils.fromJson(userStr, UserInfo::class.java)
                } catch (e: Exception) {
                    null
                }
            }

            val userId = userInfo?.user?.userId ?: ""
            val mshopId = userInfo?.user?.shopId ?: ""
            // The region value goes into the countryCode field, despite the local name.
            val language = RegionConfig.getRegion()

            val bean = LogBean(
                actionName = action,
                userId = userId,
                shopId = mshopId,
                countryCode = language,
                data = data
            )
            // The record is still logged when no user is cached, with empty user and shop ids.
            LogManager.logEvent(bean)
        }
    }
}
