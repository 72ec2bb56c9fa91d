/*
 * Injection interface: its one method receives the activity whose dependencies are to be supplied.
 */
package paymentcomponent;

import com.fensaren.phone_app.payment.activity.AddPaymentTerminalActivity;

/**
 * Injects the payment terminal setup activity.
 */
public interface AddPaymentTerminalComponent {
    void inject(AddPaymentTerminalActivity activity);
}
