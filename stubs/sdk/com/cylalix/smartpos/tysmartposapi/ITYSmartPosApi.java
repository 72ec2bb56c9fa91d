// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see ITYSmartPosApi.java): only the
// members the app (TianYuSmartPrinter, TianYuSmartCamera) and the partial vendor sources in
// src/main/java/com/cylalix call, written from those callers. The entry point: one API object per process
// that is every device module at once (impl/TYSmartPosApi, the vendor facade, extends it).
package com.cylalix.smartpos.tysmartposapi;

import android.content.Context;

import com.cylalix.smartpos.tysmartposapi.impl.TYSmartPosApi;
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

public abstract class ITYSmartPosApi implements PosTerminal, CardReaderDevice, EMVDevice, LedDevice,
        PinPadDevice, PrinterDevice, BeeperDevice, ScannerDevice, UpgradeDevice, TagDevice {

    private static ITYSmartPosApi instance;

    public static synchronized ITYSmartPosApi get(Context context) {
        if (instance == null) {
            instance = new TYSmartPosApi(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
