/*
 * One-method hook that injects LoginActivity's dependencies from the graph.
 */
package login;

import com.fensaren.phone_login.activity.LoginActivity;

/**
 * Lets the graph inject the login activity once it is shown.
 */
public interface LoginCallback {
    void onLoginShown(LoginActivity activity);
}
