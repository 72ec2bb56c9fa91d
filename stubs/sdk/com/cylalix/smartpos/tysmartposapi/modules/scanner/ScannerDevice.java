// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served): the code scanner module interface, with the
// members the partial vendor source impl/TYSmartPosApi.java delegates to (same signatures as its facade).
package com.cylalix.smartpos.tysmartposapi.modules.scanner;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;

import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi;
import com.cylalix.smartpos.tysmartposapi.OperationResult;
import com.cylalix.smartpos.tysmartposapi.base.BasePos;
import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYCcidListener;
import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYHceListener;
import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYSecurityChipStartedListener;
import com.cylalix.smartpos.tysmartposapi.inner.model.Balance;
import com.cylalix.smartpos.tysmartposapi.inner.model.EMVCardLog;
import com.cylalix.smartpos.tysmartposapi.inner.model.EMVTermConfig;
import com.cylalix.smartpos.tysmartposapi.inner.model.EMVTransData;
import com.cylalix.smartpos.tysmartposapi.inner.model.GetSignResponseEntity;
import com.cylalix.smartpos.tysmartposapi.inner.model.X500Principal;
import com.cylalix.smartpos.tysmartposapi.modules.beeper.BeeperDevice;
import com.cylalix.smartpos.tysmartposapi.modules.cardreader.CardInfo;
import com.cylalix.smartpos.tysmartposapi.modules.cardreader.CardReaderDevice;
import com.cylalix.smartpos.tysmartposapi.modules.cardreader.CardReaderListener;
import com.cylalix.smartpos.tysmartposapi.modules.emv.EMVDevice;
import com.cylalix.smartpos.tysmartposapi.modules.emv.EMVTransListener;
import com.cylalix.smartpos.tysmartposapi.modules.led.LedDevice;
import com.cylalix.smartpos.tysmartposapi.modules.pinpad.PinPadDevice;
import com.cylalix.smartpos.tysmartposapi.modules.pinpad.PinPadResultListener;
import com.cylalix.smartpos.tysmartposapi.modules.pos.InstallListener;
import com.cylalix.smartpos.tysmartposapi.modules.pos.PosTerminal;
import com.cylalix.smartpos.tysmartposapi.modules.pos.inner.DeviceInformation;
import com.cylalix.smartpos.tysmartposapi.modules.pos.logcat.LogcatFilter;
import com.cylalix.smartpos.tysmartposapi.modules.pos.settings.SettingsOptions;
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrintElement;
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrinterDevice;
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrinterInitListener;
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrinterListener;
import com.cylalix.smartpos.tysmartposapi.modules.scanner.ScanResultListener;
import com.cylalix.smartpos.tysmartposapi.modules.tag.TagDevice;
import com.cylalix.smartpos.tysmartposapi.modules.upgrade.FirmwareUpgradeListener;
import com.cylalix.smartpos.tysmartposapi.modules.upgrade.UpgradeDevice;
import com.cylalix.smartpos.tysmartposapi.utils.GPMethods;
import com.cylalix.smartpos.tysmartposapi.utils.TYLog;
import com.cylalix.tysecuritypin.customkeyboard.model.KeyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ScannerDevice {
    void startScan(Bundle bundle, ScanResultListener scanResultListener);
    void stopScan();
}
