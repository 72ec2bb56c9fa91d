/*
 * The implementing component is handed the activity instance, so it can supply the activity's
 * dependencies without a constructor.
 */
package addprinter;

import com.fensaren.phone_printer.add_printer.activity.AddPrinterActivity;

/**
 * Injects the add / edit printer activity.
 */
public interface AddPrinterActivityComponent {
    void injectAddPrinterActivity(AddPrinterActivity activity);
}
