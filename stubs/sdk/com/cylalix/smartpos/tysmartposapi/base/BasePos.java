// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see ITYSmartPosApi.java): the device
// behind the API. This stand-in device has a thermal printer (StandInPrinterDevice), a camera code
// scanner (StandInScannerDevice) and terminal identity (StandInPosTerminal); the payment modules
// (card reader, EMV, PIN pad, LEDs, beeper, tag reader, firmware upgrade) are not present on it and
// every call on them throws UnsupportedOperationException naming the module.
package com.cylalix.smartpos.tysmartposapi.base;

import android.content.Context;

import com.cylalix.smartpos.tysmartposapi.inner.api.DeviceApi;
import com.cylalix.smartpos.tysmartposapi.inner.api.TerminalApi;
import com.cylalix.smartpos.tysmartposapi.modules.beeper.BeeperDevice;
import com.cylalix.smartpos.tysmartposapi.modules.cardreader.CardReaderDevice;
import com.cylalix.smartpos.tysmartposapi.modules.emv.EMVDevice;
import com.cylalix.smartpos.tysmartposapi.modules.led.LedDevice;
import com.cylalix.smartpos.tysmartposapi.modules.pinpad.PinPadDevice;
import com.cylalix.smartpos.tysmartposapi.modules.pos.PosTerminal;
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrinterDevice;
import com.cylalix.smartpos.tysmartposapi.modules.scanner.ScannerDevice;
import com.cylalix.smartpos.tysmartposapi.modules.tag.TagDevice;
import com.cylalix.smartpos.tysmartposapi.modules.upgrade.UpgradeDevice;

import java.lang.reflect.Proxy;

public class BasePos {
    private static Context sContext;
    private static StandInPrinterDevice sPrinter;
    private static StandInScannerDevice sScanner;

    public BasePos() {
    }

    public BasePos(Context context) {
        sContext = context;
    }

    public Context getContext() {
        return sContext;
    }

    public synchronized PrinterDevice getPrinterDevice() {
        if (sPrinter == null) sPrinter = new StandInPrinterDevice(sContext);
        return sPrinter;
    }

    public synchronized ScannerDevice getScannerDevice() {
        if (sScanner == null) sScanner = new StandInScannerDevice();
        return sScanner;
    }

    /** Terminal identity: the serial number; the other terminal-management calls are not present. */
    public PosTerminal getPosTerminal() {
        return (PosTerminal) Proxy.newProxyInstance(PosTerminal.class.getClassLoader(), new Class<?>[]{PosTerminal.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getDeviceSN")) return android.os.Build.SERIAL;
                    if (method.getName().equals("toString")) return "PosTerminal";
                    throw new UnsupportedOperationException("PosTerminal." + method.getName() + " is not present on this device");
                });
    }

    /** The secure element service: not present on this device. */
    public DeviceApi getDeviceApi() { return absent(DeviceApi.class); }
    /** The terminal management service: not present on this device. */
    public TerminalApi getTerminalApi() { return absent(TerminalApi.class); }

    public CardReaderDevice getCardReaderDevice() { return absent(CardReaderDevice.class); }
    public EMVDevice getEMVDevice() { return absent(EMVDevice.class); }
    public LedDevice getLedDevice() { return absent(LedDevice.class); }
    public PinPadDevice getPinPadDevice() { return absent(PinPadDevice.class); }
    public BeeperDevice getBeeperDevice() { return absent(BeeperDevice.class); }
    public UpgradeDevice getUpgradeDevice() { return absent(UpgradeDevice.class); }
    public TagDevice getTagDevice() { return absent(TagDevice.class); }

    @SuppressWarnings("unchecked")
    private static <T> T absent(Class<T> module) {
        return (T) Proxy.newProxyInstance(module.getClassLoader(), new Class<?>[]{module}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("toString") ? module.getSimpleName() + " (not present)" : method.invoke(module, args);
            }
            throw new UnsupportedOperationException(module.getSimpleName() + " is not present on this device");
        });
    }
}
