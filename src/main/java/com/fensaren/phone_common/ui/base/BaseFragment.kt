/*
 * Base for fragments that forwards lifecycle and visibility callbacks to the analytics fragment
 * tracker and supplies page properties to it. Subclasses implement loadData, which runs once, on
 * the first onResume.
 */
package com.fensaren.phone_common.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.json.JSONException
import org.json.JSONObject

abstract class BaseFragment : Fragment(), ScreenAutoTracker {

    abstract fun loadData()

    /**
     * Cleared before loadData runs, so later resumes of the same instance, such as a return from
     * the back stack, skip reloading. A new instance starts true again.
     */
    private var mPendingFirstLoad: Boolean = true

    /**
     * Fragment 通过 show/hide 切换显示状态时回调。
     * */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        if (mPendingFirstLoad) {
            mPendingFirstLoad = false
            loadData()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    /**
     * Fragment 可见性提示变化时回调。
     * */
    @Suppress("deprecation")
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    final override fun getScreenUrl(): String {
        // The class name serves as the screen URL, so renaming or moving a subclass changes what
        // is reported.
        return this.javaClass.name
    }

    @Throws(JSONException::class)
    final override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        if (getScreenName() != null) {
            properties.put("\$screen_name", getScreenName())
        }
        return properties
    }

    open fun getScreenName(): String? = null

}
