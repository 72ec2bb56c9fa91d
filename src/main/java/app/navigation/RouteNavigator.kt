/*
 * Wraps ARouter in one object. init registers the route tables and then starts ARouter, and every
 * other call builds a Postcard for a path and navigates with it.
 */
package app.navigation

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the app's screens by route path through ARouter.
 */
object RouteNavigator {
    /**
     * The \$ escapes stop Kotlin from reading a string template, so the prefix ends in a literal
     * $$. Adding "main" names the class ARouter$$Group$$main in that package.
     */
    private const val ROUTE_TABLES = "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$"

    /** The route groups: ARouter's own services ("arouter") and the first segment of each app route path. */
    private val GROUPS = listOf("arouter", "main", "module_app", "phone_login", "phone_order", "phone_checkout", "phone_printer")

    /**
     * Starts ARouter for the application; the Application calls this once in onCreate.
     * ARouter finds its route tables by scanning the APK's dex files, or through the calls the
     * arouter-register plugin writes into its loader; a build without either (a JVM test run) finds
     * none, so the tables are handed to it here by name, as it loads the ones it finds, before it
     * starts its services.
     */
    fun init(application: Application) {
        for (group in GROUPS) {
            // If the class is absent, lacks a no-argument constructor or isn't an IRouteGroup, the
            // result is null and that group is skipped without stopping start-up.
            val table = runCatching { Class.forName(ROUTE_TABLES + group).getConstructor().newInstance() as IRouteGroup }
                .getOrNull() ?: continue
            LogisticsCenter.addRouteGroupDynamic(group, table)
        }
        ARouter.init(application)
    }

    /**
     * ARouter.getInstance needs init to have run first, and every call below goes through here.
     */
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** Opens the screen of [path]. */
    fun route(path: String) {
        build(path).navigation()
    }

    /** Opens the screen of [path] with the given string extras. */
    fun navigate(path: String, extras: Map<String, String>) {
        // withString returns the Postcard, which is kept to chain the next extra; with empty
        // extras the route opens with no extras.
        var postcard = build(path)
        for ((key, value) in extras) {
            postcard = postcard.withString(key, value)
        }
        postcard.navigation()
    }

    /** Navigates to [path] and returns what ARouter gives back (the instance for a fragment or provider route). */
    fun fragment(path: String): Any? = build(path).navigation()
}
