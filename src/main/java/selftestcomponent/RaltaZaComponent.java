/*
 * Declares the injection point that fills a RaltaZaActivity's injected members.
 */
package selftestcomponent;

import com.fensaren.phone_app.hardware_self_test.activity.RaltaZaActivity;

/**
 * Injects the kiosk settings / hardware self-test activity.
 */
public interface RaltaZaComponent {
    void inject(RaltaZaActivity activity);
}
