/*
 * Injection interface: its one method receives the activity instance whose dependencies are to be
 * supplied.
 */
package printer.bluetooth.ui;

import com.fensaren.phone_printer.bluetooth_printer.activity.PrinterConnectGuideActivity;

/**
 * Injects the printer connection guide activity.
 */
public interface PrinterConnectGuideActivityComponent {
    void injectPrinterConnectGuideActivity(PrinterConnectGuideActivity activity);
}
