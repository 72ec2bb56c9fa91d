/*
 * Single-method callback interface taking the splash activity as its only argument.
 */
package app.splash;

import com.fensaren.phone_app.splash.activity.SplashActivity;

public interface SplashCallback {
    void onSplashShown(SplashActivity activity);
}
