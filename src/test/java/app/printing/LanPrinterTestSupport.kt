/*
 * Shared helpers that connect PrinterService to LanPrinterStandIn and keep that link from being
 * dropped by the keep-alive check.
 */
package app.printing

import app.printer4.PrinterService
import com.fensaren.export_db.entity.PrinterEntity
import devices.printer.LanPrinterStandIn

/** A saved LAN receipt printer whose address is the printer stand-in on 127.0.0.1, connected. */
fun connectedLanPrinter(standIn: LanPrinterStandIn, printWidth: Int = 0): PrinterEntity {
    // print_width 0 gives 32-column lines and 1 gives 48, as PrintTestsTest checks.
    val printer = PrinterEntity(
        sn = standIn.host,
        name = "LAN stand-in",
        printer_type = "lan",
        printer_brand = "universal",
        printer_command_type = "universal_receipt",
        printer_mode = "text",
        print_width = printWidth
    )
    // Must run before connectLan so the connection finds a heartbeat already set.
    holdKeepAlive()
    PrinterService.connectLan(ip = printer.sn, port = standIn.port)
    val end = System.currentTimeMillis() + 5000
    // Polls every 20 ms for up to 5 seconds; check then throws IllegalStateException if the link
    // is still down.
    while (!PrinterService.isConnected(printer.sn, "universal") && System.currentTimeMillis() < end) Thread.sleep(20)
    check(PrinterService.isConnected(printer.sn, "universal")) { "LAN printer stand-in not connected" }
    return printer
}

/**
 * The LAN keep-alive pings each printer with the system `ping`, which the test machine does not have,
 * so it would drop the link at once: a placeholder thread makes startObserver() see a running heartbeat.
 */
internal fun holdKeepAlive() {
    // get(null) and set(null, ...) work on the static field of PrinterService, through reflection
    // since it is private. The thread is never started, and an existing thread is left in place.
    val field = PrinterService::class.java.getDeclaredField("keepAliveThread")
    field.isAccessible = true
    if (field.get(null) == null) field.set(null, Thread())
}
