/*
 * Injection interface: its one method is called with the activity whose dependencies are to be
 * supplied.
 */
package printer.bluetooth.ui;

import com.fensaren.phone_printer.bluetooth_printer.activity.BluetoothPrinterActivity;

/**
 * Injects the printer list activity.
 */
public interface BluetoothPrinterActivityComponent {
    void injectBluetoothPrinterActivity(BluetoothPrinterActivity activity);
}
