/*
 * Implements the terminal API as one facade that passes each call to one of ten module objects,
 * all taken from a BasePos built from the Android Context. The constructor fetches the modules
 * once and keeps them in final fields, so every later call on this instance reaches the same
 * objects. Each overriding method wraps a single module call in debug logging: an entry marker,
 * selected arguments, usually the result, then an exit marker. It returns whatever the module
 * returned without changing it. At the points marked, values such as PINs, key material, card data
 * and some plaintexts or decrypted results appear in the log only as ***; other byte arrays are
 * logged as hex. The class keeps no state of its own beyond these references and never invokes the
 * listeners it forwards. It checks no call order, for example between the emv* step methods, and
 * adds no locking.
 */
package com.cylalix.smartpos.tysmartposapi.impl;

import android.content.Context;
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
import com.cylalix.smartpos.tysmartposapi.modules.scanner.ScannerDevice;
import com.cylalix.smartpos.tysmartposapi.modules.tag.TagDevice;
import com.cylalix.smartpos.tysmartposapi.modules.upgrade.FirmwareUpgradeListener;
import com.cylalix.smartpos.tysmartposapi.modules.upgrade.UpgradeDevice;
import com.cylalix.smartpos.tysmartposapi.utils.GPMethods;
import com.cylalix.smartpos.tysmartposapi.utils.TYLog;
import com.cylalix.tysecuritypin.customkeyboard.model.KeyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TYSmartPosApi extends ITYSmartPosApi {

    /**
     * Computed per instance from the runtime class, so a subclass of this API logs under its own
     * simple name instead of this class's name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Source of every module reference below; it must exist before any getter is read, which is
     * why the constructor creates it first.
     */
    private final BasePos mBasePos;
    /**
     * Receives terminal-level calls: system files, apps, properties, logcat, lock state,
     * listeners, batch and merchant numbers, and raw transceive. Like the other module fields it
     * is final and assigned only in the constructor.
     */
    private final PosTerminal mPosTerminal;
    /**
     * Receives card presence, power, PSAM, sector/block value, Ultralight, magnetic stripe and
     * search/read card calls.
     */
    private final CardReaderDevice mCardReaderDevice;
    /**
     * Receives the emv* step calls, AID and CAPK store operations, TLV reads and writes, terminal
     * config, balance and card log queries.
     */
    private final EMVDevice mEmvDevice;
    /**
     * Used only by setLed.
     */
    private final LedDevice mLedDevice;
    /**
     * Receives key loading, DUKPT, MAC, encryption, PIN block, RSA, certificate, key pair and pin
     * pad screen calls.
     */
    private final PinPadDevice mPinPadDevice;
    /**
     * Receives the append*, print*, init/release, line space and typeface calls.
     */
    private final PrinterDevice mPrinterDevice;
    /**
     * Used by the three beep overloads and releaseBeeper.
     */
    private final BeeperDevice mBeeperDevice;
    /**
     * Used by startScan and stopScan.
     */
    private final ScannerDevice mScannerDevice;
    /**
     * Used by upgradeAndroidOS and upgradeFirmware.
     */
    private final UpgradeDevice mUpgradeDevice;
    /**
     * Used by readTagData, verifyTag and writeTagData.
     */
    private final TagDevice mTagDevice;

    
    /**
     * Each API instance builds its own BasePos, so two instances hold two separate BasePos
     * objects. Every getter is read once here and the result cached in a final field. If a getter
     * would later return a different object, this instance does not see it.
     */
    public TYSmartPosApi(Context context) {
        mBasePos = new BasePos(context);
        mPosTerminal = mBasePos.getPosTerminal();
        mCardReaderDevice = mBasePos.getCardReaderDevice();
        mEmvDevice = mBasePos.getEMVDevice();
        mLedDevice = mBasePos.getLedDevice();
        mPinPadDevice = mBasePos.getPinPadDevice();
        mPrinterDevice = mBasePos.getPrinterDevice();
        mBeeperDevice = mBasePos.getBeeperDevice();
        mScannerDevice = mBasePos.getScannerDevice();
        mUpgradeDevice = mBasePos.getUpgradeDevice();
        mTagDevice = mBasePos.getTagDevice();
    }

    /**
     * Returns the card reader's int code unchanged; this class gives no meaning to its values. No
     * method here catches exceptions, so if a module call throws, the exit marker is skipped and
     * the exception reaches the caller.
     */
    @Override
    public int active() {
        TYLog.d(TAG, "--->>> active in");
        int res = mCardReaderDevice.active();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> active out");
        return res;
    }

    /**
     * Deprecated. The type code and barcode text go to the printer unvalidated. Because the text
     * is logged by string concatenation, a null barcode is logged as "null" and still forwarded.
     */
    @Override
    @Deprecated
    public void appendBarcode(int barcodeType, String barcode) {
        TYLog.d(TAG, "--->>> appendBarcode in");
        TYLog.d(TAG, "barcodeType : " + barcodeType);
        TYLog.d(TAG, "barcode : " + barcode);
        mPrinterDevice.appendBarcode(barcodeType, barcode);
        TYLog.d(TAG, "--->>> appendBarcode out");
    }

    /**
     * Deprecated. Concatenation logs only the bitmap's default toString text, or "null", never the
     * pixel data, before the bitmap is forwarded.
     */
    @Override
    @Deprecated
    public void appendBitmap(Bitmap bitmap) {
        TYLog.d(TAG, "--->>> appendBitmap in");
        TYLog.d(TAG, "bitmap : " + bitmap);
        mPrinterDevice.appendBitmap(bitmap);
        TYLog.d(TAG, "--->>> appendBitmap out");
    }

    /**
     * The non-deprecated way to add content. The element reaches the printer unchanged and this
     * method prints nothing itself; startPrintElement is the matching non-deprecated call that
     * reports an int result.
     */
    @Override
    public void appendPrintElement(PrintElement printElement) {
        TYLog.d(TAG, "--->>> appendPrintElement in");
        TYLog.d(TAG, "printElement : " + printElement);
        mPrinterDevice.appendPrintElement(printElement);
        TYLog.d(TAG, "--->>> appendPrintElement out");
    }

    /**
     * Deprecated. The full script is logged before being forwarded, so a long script produces an
     * equally long log line.
     */
    @Override
    @Deprecated
    public void appendScript(String script) {
        TYLog.d(TAG, "--->>> appendScript in");
        TYLog.d(TAG, "text : " + script);
        mPrinterDevice.appendScript(script);
        TYLog.d(TAG, "--->>> appendScript out");
    }

    /**
     * Deprecated. The raw text is logged in full and then handed to the printer.
     */
    @Override
    @Deprecated
    public void appendText(String text) {
        TYLog.d(TAG, "--->>> appendText in");
        TYLog.d(TAG, "text : " + text);
        mPrinterDevice.appendText(text);
        TYLog.d(TAG, "--->>> appendText out");
    }

    /**
     * The no-argument overload leaves repeat count and frequencies to the beeper, unlike the two
     * beep overloads that pass them.
     */
    @Override
    public void beep() {
        TYLog.d(TAG, "--->>> beep in");
        mBeeperDevice.beep();
        TYLog.d(TAG, "--->>> beep out");
    }

    /**
     * The varargs are logged with Arrays.toString, which prints nested arrays by identity. For
     * example, a byte[] argument shows as something like "[B@1a2b3c" rather than its bytes.
     * getStatusCode and getData are called on the result before it is returned, so a null
     * OperationResult from the pin pad throws NullPointerException here.
     */
    @Override
    public OperationResult calculateMac(byte[] pData, int macType, Object... args) {
        TYLog.d(TAG, "--->>> calculateMac in");
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(pData));
        TYLog.d(TAG, "calMode : " + macType);
        TYLog.d(TAG, "otherParams : " + Arrays.toString(args));
        OperationResult operationResult = mPinPadDevice.calculateMac(pData, macType, args);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> calculateMac out");
        return operationResult;
    }

    /**
     * Goes to the terminal object, not to the card reader, pin pad or EMV module. cancelReadCard,
     * cancelPinPad and emvCancel are separate calls, and this one does not invoke them.
     */
    @Override
    public void cancel() {
        TYLog.d(TAG, "--->>> cancel in");
        mPosTerminal.cancel();
        TYLog.d(TAG, "--->>> cancel out");
    }

    /**
     * Void, so only the markers are logged; what stopping the pad involves is decided by the pin
     * pad module.
     */
    @Override
    public void cancelPinPad() {
        TYLog.d(TAG, "--->>> cancelPinPad in");
        mPinPadDevice.cancelPinPad();
        TYLog.d(TAG, "--->>> cancelPinPad out");
    }

    /**
     * The reader's boolean is logged and returned as is; this class does not retry a failed
     * cancel.
     */
    @Override
    public boolean cancelReadCard() {
        TYLog.d(TAG, "--->>> cancelReadCard in");
        boolean res = mCardReaderDevice.cancelReadCard();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> cancelReadCard out");
        return res;
    }

    /**
     * Clears only through clearAID on the EMV module. clearIcAID and clearRfAID are distinct
     * calls, and this wrapper neither chains nor combines them.
     */
    @Override
    public boolean clearAID() {
        TYLog.d(TAG, "--->>> clearAID in");
        boolean res = mEmvDevice.clearAID();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> clearAID out");
        return res;
    }

    /**
     * The package array is logged with Arrays.toString, so {"a", "b"} logs as "[a, b]" and a null
     * array logs as "null" without throwing.
     */
    @Override
    public boolean clearAppCache(String[] packageNames) {
        TYLog.d(TAG, "--->>> clearAppCache in");
        TYLog.d(TAG, "appPkgNames : " + Arrays.toString(packageNames));
        boolean res = mPosTerminal.clearAppCache(packageNames);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> clearAppCache out");
        return res;
    }

    /**
     * Returns the EMV module's boolean without interpreting it, like clearAID.
     */
    @Override
    public boolean clearCAPK() {
        TYLog.d(TAG, "--->>> clearCAPK in");
        boolean res = mEmvDevice.clearCAPK();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> clearCAPK out");
        return res;
    }

    /**
     * Separate from clearAID and clearRfAID; only the IC-side call is made.
     */
    @Override
    public boolean clearIcAID() {
        TYLog.d(TAG, "--->>> clearIcAID in");
        boolean res = mEmvDevice.clearIcAID();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> clearIcAID out");
        return res;
    }

    /**
     * Returns an int code, unlike the boolean clear* calls on the EMV module, so callers must read
     * its meaning from the pin pad's codes.
     */
    @Override
    public int clearRSAKeys() {
        TYLog.d(TAG, "--->>> clearRSAKeys in");
        int res = mPinPadDevice.clearRSAKeys();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> clearRSAKeys out");
        return res;
    }

    /**
     * Separate from clearAID and clearIcAID; only the RF-side call is made.
     */
    @Override
    public boolean clearRfAID() {
        TYLog.d(TAG, "--->>> clearRfAID in");
        boolean res = mEmvDevice.clearRfAID();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> clearRfAID out");
        return res;
    }

    /**
     * The same int cardIndex is taken by openPSAMCard and transmitPSAM; no range check is made
     * before forwarding.
     */
    @Override
    public int closePSAMCard(int cardIndex) {
        TYLog.d(TAG, "--->>> closePSAMCard in");
        TYLog.d(TAG, "id : " + cardIndex);
        int res = mCardReaderDevice.closePSAMCard(cardIndex);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> closePSAMCard out");
        return res;
    }

    /**
     * Sector, block and amount are forwarded without range or sign checks. This method performs no
     * key verification; verifyKeyA and verifyKeyB are separate calls.
     */
    @Override
    public int decreaseValue(int sectorIndex, int blockOfSector, int money) {
        TYLog.d(TAG, "--->>> decreaseValue in");
        TYLog.d(TAG, "sectorIndex : " + sectorIndex);
        TYLog.d(TAG, "blockOfSector : " + blockOfSector);
        TYLog.d(TAG, "value : " + money);
        int res = mCardReaderDevice.decreaseValue(sectorIndex, blockOfSector, money);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> decreaseValue out");
        return res;
    }

    /**
     * The ciphertext is logged as hex, but the decrypted bytes are logged only as ***. The
     * returned array is the pin pad's own, and a null result is returned as is.
     */
    @Override
    public byte[] decrypt(int paddingType, String alias, byte[] bufCipher) {
        TYLog.d(TAG, "--->>> decrypt in");
        TYLog.d(TAG, "algorithm : " + paddingType);
        TYLog.d(TAG, "aliasPrivateKey : " + alias);
        TYLog.d(TAG, "bufCipher : " + GPMethods.bytesToHexString(bufCipher));
        byte[] data = mPinPadDevice.decrypt(paddingType, alias, bufCipher);
        TYLog.d(TAG, "data : ***");
        TYLog.d(TAG, "--->>> decrypt out");
        return data;
    }

    /**
     * Only the status code of the result is logged; its data is replaced by ***. A null result
     * throws at getStatusCode before it is returned.
     */
    @Override
    public OperationResult decryptDataRSA(byte[] ciphertext) {
        TYLog.d(TAG, "--->>> decryptDataRSA in");
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(ciphertext));
        OperationResult operationResult = mPinPadDevice.decryptDataRSA(ciphertext);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : ***");
        TYLog.d(TAG, "--->>> decryptDataRSA out");
        return operationResult;
    }

    /**
     * The int format code and identifier string go to the pin pad as given; the boolean is its
     * outcome.
     */
    @Override
    public boolean deleteCertificate(int dataFormat, String certificates) {
        TYLog.d(TAG, "--->>> deleteCertificate in");
        TYLog.d(TAG, "certType : " + dataFormat);
        TYLog.d(TAG, "alias : " + certificates);
        boolean res = mPinPadDevice.deleteCertificate(dataFormat, certificates);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> deleteCertificate out");
        return res;
    }

    /**
     * Takes the same kind of alias string that generateKeyPair, generateCSR, encrypt and decrypt
     * take; the boolean comes from the pin pad.
     */
    @Override
    public boolean deleteKeyPair(String alias) {
        TYLog.d(TAG, "--->>> deleteKeyPair in");
        TYLog.d(TAG, "aliasPrivateKey : " + alias);
        boolean res = mPinPadDevice.deleteKeyPair(alias);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> deleteKeyPair out");
        return res;
    }

    /**
     * The path is forwarded as given and logged in full; the boolean is the terminal's answer.
     */
    @Override
    public boolean deleteSysFile(String filePath) {
        TYLog.d(TAG, "--->>> deleteSysFile in");
        TYLog.d(TAG, "fileName : " + filePath);
        boolean res = mPosTerminal.deleteSysFile(filePath);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> deleteSysFile out");
        return res;
    }

    /**
     * The int array is logged with Arrays.toString. For example, {1, 2} logs as "[1, 2]"; a null
     * array logs as "null" and is still forwarded.
     */
    @Override
    public boolean disableStatusBar(int[] bars) {
        TYLog.d(TAG, "--->>> disableStatusBar in");
        TYLog.d(TAG, "what : " + Arrays.toString(bars));
        boolean res = mPosTerminal.disableStatusBar(bars);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> disableStatusBar out");
        return res;
    }

    /**
     * The plaintext buffer is masked in the log while the encrypted result data is logged.
     * keyIndex is the same int slot parameter that dukptGetKsn, dukptKsnIncrease, dukptUpdateBDK
     * and dukptUpdateIPEK take.
     */
    @Override
    public OperationResult dukptEncrypt(int keyIndex, int keyType, byte[] buffer) {
        TYLog.d(TAG, "--->>> dukptEncrypt in");
        TYLog.d(TAG, "keyIndex : " + keyIndex);
        TYLog.d(TAG, "calMode : " + keyType);
        TYLog.d(TAG, "data : ***");
        OperationResult operationResult = mPinPadDevice.dukptEncrypt(keyIndex, keyType, buffer);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> dukptEncrypt out");
        return operationResult;
    }

    /**
     * Logs the KSN data returned in the OperationResult; a null result throws before return.
     */
    @Override
    public OperationResult dukptGetKsn(int keyIndex) {
        TYLog.d(TAG, "--->>> dukptGetKsn in");
        TYLog.d(TAG, "keyIndex : " + keyIndex);
        OperationResult operationResult = mPinPadDevice.dukptGetKsn(keyIndex);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> dukptGetKsn out");
        return operationResult;
    }

    /**
     * This class does not call this around dukptEncrypt, so the KSN is advanced from here only
     * when a caller invokes this method.
     */
    @Override
    public int dukptKsnIncrease(int keyIndex) {
        TYLog.d(TAG, "--->>> dukptKsnIncrease in");
        TYLog.d(TAG, "keyIdx : " + keyIndex);
        int res = mPinPadDevice.dukptKsnIncrease(keyIndex);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> dukptKsnIncrease out");
        return res;
    }

    /**
     * Neither keyIndex nor the key string is logged; only the int result appears.
     */
    @Override
    public int dukptUpdateBDK(int keyIndex, String bdk) {
        TYLog.d(TAG, "--->>> dukptUpdateBDK in");
        TYLog.d(TAG, "data : ***");
        int res = mPinPadDevice.dukptUpdateBDK(keyIndex, bdk);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> dukptUpdateBDK out");
        return res;
    }

    /**
     * As with dukptUpdateBDK, neither the slot nor the key string reaches the log.
     */
    @Override
    public int dukptUpdateIPEK(int keyIndex, String ipek) {
        TYLog.d(TAG, "--->>> dukptUpdateIPEK in");
        TYLog.d(TAG, "data : ***");
        int res = mPinPadDevice.dukptUpdateIPEK(keyIndex, ipek);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> dukptUpdateIPEK out");
        return res;
    }

    /**
     * ksnArray may be empty, in which case Arrays.toString logs "[]" and the empty array is still
     * forwarded. Any values passed are logged in full.
     */
    @Override
    public OperationResult dukptUpdateKSN(int keyIndex, String... ksnArray) {
        TYLog.d(TAG, "--->>> dukptUpdateKSN in");
        TYLog.d(TAG, "mode : " + keyIndex);
        TYLog.d(TAG, "data : " + Arrays.toString(ksnArray));
        OperationResult operationResult = mPinPadDevice.dukptUpdateKSN(keyIndex, ksnArray);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> dukptUpdateKSN out");
        return operationResult;
    }

    /**
     * All five arguments are forwarded in their declared order. aeskeyValue is never written to
     * the log, while the three indexes and ksn are.
     */
    @Override
    public int dukptUpdateKey(int desKeyIndex, int awkIndex, int ksnIndex, String ksn,String aeskeyValue) {
        TYLog.d(TAG, "--->>> dukptUpdateKey in");
        TYLog.d(TAG, "transferKeyIndex : " + desKeyIndex);
        TYLog.d(TAG, "keyIndex : " + awkIndex);
        TYLog.d(TAG, "keyType : " + ksnIndex);
        TYLog.d(TAG, "keyData : " + ksn);
        TYLog.d(TAG, "ksn : ***");
        int res = mPinPadDevice.dukptUpdateKey(desKeyIndex, awkIndex,ksnIndex, ksn, aeskeyValue);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> dukptUpdateKey out");
        return res;
    }

    /**
     * This class tracks no EMV step state, so nothing here rejects a step called before this one
     * or twice in a row.
     */
    @Override
    public int emvApplicationInit() {
        TYLog.d(TAG, "--->>> emvApplicationInit in");
        int res = mEmvDevice.emvApplicationInit();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvApplicationInit out");
        return res;
    }

    /**
     * toString runs on emvTransData before the module call, so a null transaction object throws
     * NullPointerException here and the EMV module is never reached. The listener is forwarded
     * without being called.
     */
    @Override
    public int emvApplicationSelection(EMVTransData emvTransData, EMVTransListener emvTransListener) {
        TYLog.d(TAG, "--->>> emvApplicationSelection in");
        TYLog.d(TAG, "transData : " + emvTransData.toString());
        int res = mEmvDevice.emvApplicationSelection(emvTransData, emvTransListener);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvApplicationSelection out");
        return res;
    }

    /**
     * Void; the exit marker is logged once the EMV module's cancel returns.
     */
    @Override
    public void emvCancel() {
        TYLog.d(TAG, "--->>> emvCancel in");
        mEmvDevice.emvCancel();
        TYLog.d(TAG, "--->>> emvCancel out");
    }

    /**
     * Returns the EMV module's int code for this step unchanged.
     */
    @Override
    public int emvCardholderVerification() {
        TYLog.d(TAG, "--->>> emvCardholderVerification in");
        int res = mEmvDevice.emvCardholderVerification();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvCardholderVerification out");
        return res;
    }

    /**
     * Returns the EMV module's int code for this step unchanged.
     */
    @Override
    public int emvCompletion() {
        TYLog.d(TAG, "--->>> emvCompletion in");
        int res = mEmvDevice.emvCompletion();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvCompletion out");
        return res;
    }

    /**
     * Both strings go to the EMV module unchanged. tradeResponse takes the same pair of strings
     * but calls a different module method.
     */
    @Override
    public int emvIssuerAuthentication(String respCode, String authData) {
        TYLog.d(TAG, "--->>> emvIssuerAuthentication in");
        TYLog.d(TAG, "field39 : " + respCode);
        TYLog.d(TAG, "field55 : " + authData);
        int res = mEmvDevice.emvIssuerAuthentication(respCode, authData);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvIssuerAuthentication out");
        return res;
    }

    /**
     * Returns the EMV module's int code for this step unchanged.
     */
    @Override
    public int emvOfflineDataAuthentication() {
        TYLog.d(TAG, "--->>> emvOfflineDataAuthentication in");
        int res = mEmvDevice.emvOfflineDataAuthentication();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvOfflineDataAuthentication out");
        return res;
    }

    /**
     * Runs through one module call instead of the separate emv* steps. Being void, it logs no
     * result, and as in emvApplicationSelection a null transData throws before the module is
     * called.
     */
    @Override
    public void emvProcess(EMVTransData transData, EMVTransListener emvTransListener) {
        TYLog.d(TAG, "--->>> emvProcess in");
        TYLog.d(TAG, "transData : " + transData.toString());
        mEmvDevice.emvProcess(transData, emvTransListener);
        TYLog.d(TAG, "--->>> emvProcess out");
    }

    /**
     * Returns the EMV module's int code for this step unchanged.
     */
    @Override
    public int emvProcessingRestrictions() {
        TYLog.d(TAG, "--->>> emvProcessingRestrictions in");
        int res = mEmvDevice.emvProcessingRestrictions();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvProcessingRestrictions out");
        return res;
    }

    /**
     * Returns the EMV module's int code for this step unchanged.
     */
    @Override
    public int emvReadApplicationData() {
        TYLog.d(TAG, "--->>> emvReadApplicationData in");
        int res = mEmvDevice.emvReadApplicationData();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvReadApplicationData out");
        return res;
    }

    /**
     * One of two numbered script processing steps; this wrapper does not tie it to
     * emvScriptProcessing2.
     */
    @Override
    public int emvScriptProcessing1() {
        TYLog.d(TAG, "--->>> emvScriptProcessing1 in");
        int res = mEmvDevice.emvScriptProcessing1();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvScriptProcessing1 out");
        return res;
    }

    /**
     * Forwards independently of emvScriptProcessing1; nothing here checks that the other ran
     * first.
     */
    @Override
    public int emvScriptProcessing2() {
        TYLog.d(TAG, "--->>> emvScriptProcessing2 in");
        int res = mEmvDevice.emvScriptProcessing2();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvScriptProcessing2 out");
        return res;
    }

    /**
     * Returns the EMV module's int code for this step unchanged.
     */
    @Override
    public int emvTerminalActionAnalysis() {
        TYLog.d(TAG, "--->>> emvTerminalActionAnalysis in");
        int res = mEmvDevice.emvTerminalActionAnalysis();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvTerminalActionAnalysis out");
        return res;
    }

    /**
     * Returns the EMV module's int code for this step unchanged.
     */
    @Override
    public int emvTerminalRiskManagement() {
        TYLog.d(TAG, "--->>> emvTerminalRiskManagement in");
        int res = mEmvDevice.emvTerminalRiskManagement();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> emvTerminalRiskManagement out");
        return res;
    }

    /**
     * The reverse of decrypt's logging: the plain input is masked and the encrypted output is
     * logged as hex.
     */
    @Override
    public byte[] encrypt(int paddingType, String alias, byte[] bufPlain) {
        TYLog.d(TAG, "--->>> encrypt in");
        TYLog.d(TAG, "algorithm : " + paddingType);
        TYLog.d(TAG, "aliasPrivateKey : " + alias);
        TYLog.d(TAG, "bufPlain : ***");
        byte[] data = mPinPadDevice.encrypt(paddingType, alias, bufPlain);
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(data));
        TYLog.d(TAG, "--->>> encrypt out");
        return data;
    }

    /**
     * Unlike calculateMac, the vector varargs are logged with Arrays.deepToString, so byte
     * contents are visible. For example, one vector {1, 2} logs as "[[1, 2]]" and no vectors log
     * as "[]". keyIndex is forwarded but not logged.
     */
    @Override
    public OperationResult encryptData(int keyIndex, byte[] buffer, int transType, byte[]... vector) {
        TYLog.d(TAG, "--->>> encryptData in");
        TYLog.d(TAG, "data : ***");
        TYLog.d(TAG, "calMode : " + transType);
        TYLog.d(TAG, "vector : " + Arrays.deepToString(vector));
        OperationResult operationResult = mPinPadDevice.encryptData(keyIndex, buffer, transType, vector);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> encryptData out");
        return operationResult;
    }

    /**
     * The plaintext is masked; the RSA result's status and data are logged. A null result throws
     * before return.
     */
    @Override
    public OperationResult encryptDataRSA(byte[] plaintext) {
        TYLog.d(TAG, "--->>> encryptDataRSA in");
        TYLog.d(TAG, "data : ***");
        OperationResult operationResult = mPinPadDevice.encryptDataRSA(plaintext);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> encryptDataRSA out");
        return operationResult;
    }

    /**
     * Both the KSN and the second string are logged in full before the pin pad call, and the
     * result's status and data are logged after.
     */
    @Override
    public OperationResult encryptKSN(String ksn, String data) {
        TYLog.d(TAG, "--->>> encryptKSN in");
        TYLog.d(TAG, "KSN : " + ksn);
        TYLog.d(TAG, "scatterFactor : " + data);
        OperationResult operationResult = mPinPadDevice.encryptKSN(ksn, data);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> encryptKSN out");
        return operationResult;
    }

    /**
     * Deprecated. The value is not checked, so zero or negative amounts reach the printer as
     * given.
     */
    @Override
    @Deprecated
    public int feedPaper(int value) {
        TYLog.d(TAG, "--->>> feedPaper in");
        TYLog.d(TAG, "value : " + value);
        int res = mPrinterDevice.feedPaper(value);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> feedPaper out");
        return res;
    }

    /**
     * The subject is forwarded but not logged; the returned CSR bytes are logged as hex.
     */
    @Override
    public byte[] generateCSR(String alias, X500Principal subject) {
        TYLog.d(TAG, "--->>> generateCSR in");
        TYLog.d(TAG, "aliasPrivateKey : " + alias);
        byte[] csrBuffer = mPinPadDevice.generateCSR(alias, subject);
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(csrBuffer));
        TYLog.d(TAG, "--->>> generateCSR out");
        return csrBuffer;
    }

    /**
     * Void, so a failure cannot come back through a return value here. Key type and length go to
     * the pin pad unvalidated.
     */
    @Override
    public void generateKeyPair(String alias, int keyType, int keyLength) {
        TYLog.d(TAG, "--->>> generateKeyPair in");
        TYLog.d(TAG, "aliasPrivateKey : " + alias);
        TYLog.d(TAG, "algorithm : " + keyType);
        TYLog.d(TAG, "keySize : " + keyLength);
        mPinPadDevice.generateKeyPair(alias, keyType, keyLength);
        TYLog.d(TAG, "--->>> generateKeyPair out");
    }

    /**
     * Reads the AID list from the EMV module for logging before returning it unchanged.
     */
    @Override
    public List<byte[]> getAID() {
        TYLog.d(TAG, "--->>> getAID in");
        List<byte[]> aidList = mEmvDevice.getAID();
        // Iterating before return means a null list from the EMV module throws
        // NullPointerException here; an empty list logs no aid lines and is returned empty.
        for (byte[] aid : aidList) {
            TYLog.d(TAG, "aid : " + GPMethods.bytesToHexString(aid));
        }
        TYLog.d(TAG, "--->>> getAID out");
        return aidList;
    }

    /**
     * The ATR string is logged in full and returned as received, null included.
     */
    @Override
    public String getAtr() {
        TYLog.d(TAG, "--->>> getAtr in");
        String atr = mCardReaderDevice.getAtr();
        TYLog.d(TAG, "atr : " + atr);
        TYLog.d(TAG, "--->>> getAtr out");
        return atr;
    }

    /**
     * Reads the batch and flow number pair from the terminal, logging positions 0 and 1.
     */
    @Override
    public String[] getBatchAndFlowNo() {
        TYLog.d(TAG, "--->>> getBatchAndFlowNo in");
        String[] res = mPosTerminal.getBatchAndFlowNo();
        // The guard prevents an index error when logging. A null array or a one-element array such
        // as {"000001"} skips both lines and is still returned unchanged.
        if (res != null && res.length >= 2) {
            TYLog.d(TAG, "batchNo : " + res[0]);
            TYLog.d(TAG, "flowNo : " + res[1]);
        }
        TYLog.d(TAG, "--->>> getBatchAndFlowNo out");
        return res;
    }

    /**
     * Iterates and logs like getAID, so the same null and empty rules apply; the entries are
     * logged under the "aid" label here as well.
     */
    @Override
    public List<byte[]> getCAPK() {
        TYLog.d(TAG, "--->>> getCAPK in");
        List<byte[]> capkList = mEmvDevice.getCAPK();
        for (byte[] bytes : capkList) {
            TYLog.d(TAG, "aid : " + GPMethods.bytesToHexString(bytes));
        }
        TYLog.d(TAG, "--->>> getCAPK out");
        return capkList;
    }

    /**
     * All three arguments are forwarded in order; the returned certificate bytes are logged as
     * hex.
     */
    @Override
    public byte[] getCertificate(int dataFormat, String certificates, int digest) {
        TYLog.d(TAG, "--->>> getCertificate in");
        TYLog.d(TAG, "certType : " + dataFormat);
        TYLog.d(TAG, "alias : " + certificates);
        TYLog.d(TAG, "dataFormat : " + digest);
        byte[] res = mPinPadDevice.getCertificate(dataFormat, certificates, digest);
        TYLog.d(TAG, "res : " + GPMethods.bytesToHexString(res));
        TYLog.d(TAG, "--->>> getCertificate out");
        return res;
    }

    /**
     * The terminal's string is logged and returned unchanged.
     */
    @Override
    public String getCertificateRandom() {
        TYLog.d(TAG, "--->>> getCertificateRandom in");
        String res = mPosTerminal.getCertificateRandom();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> getCertificateRandom out");
        return res;
    }

    /**
     * toString is called on the result for logging, so a null DeviceInformation throws
     * NullPointerException before return. By contrast, getSignNum's concatenation logs "null"
     * instead.
     */
    @Override
    public DeviceInformation getDeviceInformation() {
        TYLog.d(TAG, "--->>> getDeviceInformation in");
        DeviceInformation deviceInformation = mPosTerminal.getDeviceInformation();
        TYLog.d(TAG, "Device Information : " + deviceInformation.toString());
        TYLog.d(TAG, "--->>> getDeviceInformation out");
        return deviceInformation;
    }

    /**
     * The KSN string comes from the terminal, not from dukptGetKsn on the pin pad, and is logged
     * in full.
     */
    @Override
    public String getDeviceKSN() {
        TYLog.d(TAG, "--->>> getDeviceKSN in");
        String ksn = mPosTerminal.getDeviceKSN();
        TYLog.d(TAG, "ksn : " + ksn);
        TYLog.d(TAG, "--->>> getDeviceKSN out");
        return ksn;
    }

    /**
     * The PN string from the terminal is logged in full and returned as received.
     */
    @Override
    public String getDevicePN() {
        TYLog.d(TAG, "--->>> getDevicePN in");
        String pn = mPosTerminal.getDevicePN();
        TYLog.d(TAG, "pn : " + pn);
        TYLog.d(TAG, "--->>> getDevicePN out");
        return pn;
    }

    /**
     * The SN string from the terminal is logged in full and returned as received.
     */
    @Override
    public String getDeviceSN() {
        TYLog.d(TAG, "--->>> getDeviceSN in");
        String sn = mPosTerminal.getDeviceSN();
        TYLog.d(TAG, "sn : " + sn);
        TYLog.d(TAG, "--->>> getDeviceSN out");
        return sn;
    }

    /**
     * toString is called on every entry, so both a null list and a null element throw
     * NullPointerException. The listener is only forwarded.
     */
    @Override
    public List<EMVCardLog> getEmvCardLog(int cardType, EMVTransListener emvTransListener) {
        TYLog.d(TAG, "--->>> getEmvCardLog in");
        TYLog.d(TAG, "channelType : " + cardType);
        List<EMVCardLog> list = mEmvDevice.getEmvCardLog(cardType, emvTransListener);
        for (EMVCardLog log : list) {
            TYLog.d(TAG, "log : " + log.toString());
        }
        TYLog.d(TAG, "--->>> getEmvCardLog out");
        return list;
    }

    /**
     * The int from the EMV module is logged and returned; this class does not compute it.
     */
    @Override
    public int getEmvHashCode() {
        TYLog.d(TAG, "--->>> getEmvHashCode in");
        int hashcode = mEmvDevice.getEmvHashCode();
        TYLog.d(TAG, "emvHashCode : " + hashcode);
        TYLog.d(TAG, "--->>> getEmvHashCode out");
        return hashcode;
    }

    /**
     * The pan argument itself is not written to the log; the other four arguments are. The pin
     * pad's result data is logged after the call.
     */
    @Override
    public OperationResult getEncPinBlock(String pan, int algorithm, int pinLimit, String keyIndex, String tmkKeyIndex) {
        TYLog.d(TAG, "--->>> getEncPinBlock in");
        TYLog.d(TAG, "pin : ***");
        TYLog.d(TAG, "mode : " + algorithm);
        TYLog.d(TAG, "pinFormat : " + pinLimit);
        TYLog.d(TAG, "random : " + keyIndex);
        TYLog.d(TAG, "pan : " + tmkKeyIndex);
        OperationResult operationResult = mPinPadDevice.getEncPinBlock(pan, algorithm, pinLimit, keyIndex, tmkKeyIndex);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> getEncPinblock out");

        return operationResult;
    }

    /**
     * Same iteration as getAID, so a null list throws and an empty list logs nothing between the
     * markers.
     */
    @Override
    public List<byte[]> getIcAID() {
        TYLog.d(TAG, "--->>> getIcAID in");
        List<byte[]> aidList = mEmvDevice.getIcAID();
        for (byte[] aid : aidList) {
            TYLog.d(TAG, "aid : " + GPMethods.bytesToHexString(aid));
        }
        TYLog.d(TAG, "--->>> getIcAID out");
        return aidList;
    }

    /**
     * The CardInfo is masked in the log and returned as received; no method is called on it, so a
     * null result passes back without error.
     */
    @Override
    public CardInfo getMagCardData() {
        TYLog.d(TAG, "--->>> getMagCardData in");
        CardInfo cardInfo = mCardReaderDevice.getMagCardData();
        TYLog.d(TAG, "cardInfo : ***");
        TYLog.d(TAG, "--->>> getMagCardData out");
        return cardInfo;
    }

    /**
     * Same length-2 guard as getBatchAndFlowNo: a null or short array skips the merchant and
     * terminal lines and is returned unchanged.
     */
    @Override
    public String[] getMerchantAndTerminalNo() {
        TYLog.d(TAG, "--->>> getMerchantAndTerminalNo in");
        String[] res = mPosTerminal.getMerchantAndTerminalNo();
        if (res != null && res.length >= 2) {
            TYLog.d(TAG, "merchantNo : " + res[0]);
            TYLog.d(TAG, "terminalNo : " + res[1]);
        }
        TYLog.d(TAG, "--->>> getMerchantAndTerminalNo out");
        return res;
    }

    /**
     * Deprecated. The int status comes straight from the printer.
     */
    @Override
    @Deprecated
    public int getPrinterStatus() {
        TYLog.d(TAG, "--->>> getStatus in");
        int res = mPrinterDevice.getPrinterStatus();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> getStatus out");
        return res;
    }

    /**
     * The default travels to the terminal together with the key. This wrapper never substitutes it
     * itself, so what a missing key yields is decided by the terminal.
     */
    @Override
    public String getProperties(String key, String defaultValue) {
        TYLog.d(TAG, "--->>> getProperties in");
        TYLog.d(TAG, "key : " + key);
        TYLog.d(TAG, "defaultValue : " + defaultValue);
        String value = mPosTerminal.getProperties(key, defaultValue);
        TYLog.d(TAG, "value : " + value);
        TYLog.d(TAG, "--->>> getProperties out");
        return value;
    }

    /**
     * The random data arrives in the OperationResult and is logged before return.
     */
    @Override
    public OperationResult getRandom() {
        TYLog.d(TAG, "--->>> getRandom in");
        OperationResult operationResult = mPinPadDevice.getRandom();
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> getRandom out");
        return operationResult;
    }

    /**
     * Same iteration as getAID, so a null list throws and an empty list logs nothing.
     */
    @Override
    public List<byte[]> getRfAID() {
        TYLog.d(TAG, "--->>> getRfAID in");
        List<byte[]> aidList = mEmvDevice.getRfAID();
        for (byte[] aid : aidList) {
            TYLog.d(TAG, "aid : " + GPMethods.bytesToHexString(aid));
        }
        TYLog.d(TAG, "--->>> getRfAID out");
        return aidList;
    }

    /**
     * Concatenation logs "null" for a missing entity instead of throwing, and the entity is
     * returned as received.
     */
    @Override
    public GetSignResponseEntity getSignNum() {
        TYLog.d(TAG, "--->>> getSignNum in");
        GetSignResponseEntity entity = mPinPadDevice.getSignNum();
        TYLog.d(TAG, "entity : " + entity);
        TYLog.d(TAG, "--->>> getSignNum out");
        return entity;
    }

    /**
     * toString on the result means a null EMVTermConfig throws before return.
     */
    @Override
    public EMVTermConfig getTermConfig() {
        TYLog.d(TAG, "--->>> getTermConfig in");
        EMVTermConfig emvTermConfig = mEmvDevice.getTermConfig();
        TYLog.d(TAG, "emvTermConfig : " + emvTermConfig.toString());
        TYLog.d(TAG, "--->>> getTermConfig out");
        return emvTermConfig;
    }

    /**
     * The tag is logged in decimal, so 0x5A appears as 90, whereas getTlvList logs tags in hex.
     * The returned bytes are logged as hex.
     */
    @Override
    public byte[] getTlv(int tag) {
        TYLog.d(TAG, "--->>> getTlv in");
        TYLog.d(TAG, "tag : " + tag);
        byte[] tlv = mEmvDevice.getTlv(tag);
        TYLog.d(TAG, "tlv : " + GPMethods.bytesToHexString(tlv));
        TYLog.d(TAG, "--->>> getTlv out");
        return tlv;
    }

    /**
     * All four arguments are forwarded, but errorOpt is not logged. A call with no filter arrays
     * logs "vector : []".
     */
    @Override
    public String getTlvEncrypted(int entry, int tags, int errorOpt, byte[]... dataFilter) {
        TYLog.d(TAG, "--->>> getTlvEncrypted in");
        TYLog.d(TAG, "tag : " + entry);
        TYLog.d(TAG, "keyId : " + tags);
        TYLog.d(TAG, "vector : " + Arrays.deepToString(dataFilter));
        String res = mEmvDevice.getTlvEncrypted(entry, tags, errorOpt, dataFilter);
        TYLog.d(TAG, "data : " + res);
        TYLog.d(TAG, "--->>> getTlvEncrypted out");
        return res;
    }

    /**
     * Reads several tags at once; the EMV module's combined byte array is logged as hex.
     */
    @Override
    public byte[] getTlvList(int[] tagList) {
        TYLog.d(TAG, "--->>> getTlvList in");
        // Tags are logged with Integer.toHexString, so 0x5A logs as "5a" and -1 as "ffffffff". A
        // null array throws here before the EMV module is called; an empty one is forwarded with
        // no tag lines.
        for (int tag : tagList) {
            TYLog.d(TAG, "tag : " + Integer.toHexString(tag));
        }
        byte[] tlvs = mEmvDevice.getTlvList(tagList);
        TYLog.d(TAG, "tlvs : " + GPMethods.bytesToHexString(tlvs));
        TYLog.d(TAG, "--->>> getTlvList out");
        return tlvs;
    }

    /**
     * Tags are logged in hex one per line, as in getTlvList, so a null array throws before the
     * call. errorOpt is forwarded but not logged.
     */
    @Override
    public String getTlvListEncrypted(int[] tags, int keyId, int errorOpt, byte[]... dataFilter) {
        TYLog.d(TAG, "--->>> getTlvListEncrypted in");
        for (int tag : tags) {
            TYLog.d(TAG, "tag : " + Integer.toHexString(tag));
        }
        TYLog.d(TAG, "keyId : " + keyId);
        TYLog.d(TAG, "vector : " + Arrays.deepToString(dataFilter));
        String res = mEmvDevice.getTlvListEncrypted(tags, keyId, errorOpt, dataFilter);
        TYLog.d(TAG, "data : " + res);
        TYLog.d(TAG, "--->>> getTlvListEncrypted out");
        return res;
    }

    /**
     * Logs the tag in decimal, as getTlv does, and returns the EMV module's bytes unchanged.
     */
    @Override
    public byte[] getTlvValue(int tag) {
        TYLog.d(TAG, "--->>> getTlvValue in");
        TYLog.d(TAG, "tag : " + tag);
        byte[] tlvValue = mEmvDevice.getTlvValue(tag);
        TYLog.d(TAG, "tlv : " + GPMethods.bytesToHexString(tlvValue));
        TYLog.d(TAG, "--->>> getTlvValue out");
        return tlvValue;
    }

    /**
     * The four arguments are forwarded in order; errorOpt is not logged and the returned string is
     * logged in full.
     */
    @Override
    public String getTlvValueEncrypted(int tagCode, int keyId, int errorOpt, byte[]... dataFilter) {
        TYLog.d(TAG, "--->>> getTlvValueEncrypted in");
        TYLog.d(TAG, "tag : " + tagCode);
        TYLog.d(TAG, "keyId : " + keyId);
        TYLog.d(TAG, "vector : " + Arrays.deepToString(dataFilter));
        String res = mEmvDevice.getTlvValueEncrypted(tagCode, keyId, errorOpt, dataFilter);
        TYLog.d(TAG, "data : " + res);
        TYLog.d(TAG, "--->>> getTlvValueEncrypted out");
        return res;
    }

    /**
     * The reader's int code is logged and returned unchanged.
     */
    @Override
    public int halt() {
        TYLog.d(TAG, "--->>> halt in");
        int res = mCardReaderDevice.halt();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> halt out");
        return res;
    }

    /**
     * The same unchecked forwarding as decreaseValue, on the same sector and block coordinates.
     */
    @Override
    public int increaseValue(int sectorIndex, int blockOfSector, int result) {
        TYLog.d(TAG, "--->>> increaseValue in");
        TYLog.d(TAG, "sectorIndex : " + sectorIndex);
        TYLog.d(TAG, "blockOfSector : " + blockOfSector);
        TYLog.d(TAG, "value : " + result);
        int res = mCardReaderDevice.increaseValue(sectorIndex, blockOfSector, result);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> increaseValue out");
        return res;
    }

    /**
     * The listener is only logged by toString and forwarded; this class never calls it. The
     * boolean is the printer's immediate answer.
     */
    @Override
    public boolean initPrinter(PrinterInitListener listener) {
        TYLog.d(TAG, "--->>> initPrinter in");
        TYLog.d(TAG, "listener : " + listener);
        boolean res = mPrinterDevice.initPrinter(listener);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> initPrinter out");
        return res;
    }

    /**
     * The password is forwarded but never logged, while the format and path are.
     */
    @Override
    public boolean injectCertificate(int format, String filePath, String passWord) {
        TYLog.d(TAG, "--->>> injectCertificate in");
        TYLog.d(TAG, "index : " + format);
        TYLog.d(TAG, "path : " + filePath);
        boolean res = mPosTerminal.injectCertificate(format, filePath, passWord);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> injectCertificate out");
        return res;
    }

    /**
     * The key buffer is masked and only the format code is logged.
     */
    @Override
    public boolean injectPrivateKey(byte[] dataBuffer, int keyFormat) {
        TYLog.d(TAG, "--->>> injectPrivateKey in");
        TYLog.d(TAG, "keyBuffer : ***");
        TYLog.d(TAG, "dataFormat : " + keyFormat);
        boolean res = mPinPadDevice.injectPrivateKey(dataBuffer, keyFormat);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> injectPrivateKey out");
        return res;
    }

    /**
     * The password is neither logged nor masked by name; the certificate bytes are logged as hex
     * and the format code as an int.
     */
    @Override
    public boolean injectPublicKeyCertificate(String alias, String passWord, byte[] dataBuffer, int dataFormat) {
        TYLog.d(TAG, "--->>> injectPublicKeyCertificate in");
        TYLog.d(TAG, "alias : " + alias);
        TYLog.d(TAG, "aliasPrivateKey : ***");
        TYLog.d(TAG, "bufCert : " + GPMethods.bytesToHexString(dataBuffer));
        TYLog.d(TAG, "dataFormat : " + dataFormat);
        boolean res = mPinPadDevice.injectPublicKeyCertificate(alias, passWord, dataBuffer, dataFormat);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> injectPublicKeyCertificate out");
        return res;
    }

    /**
     * The four arguments go to the pin pad in order; the certificate bytes are logged as hex.
     */
    @Override
    public boolean injectRootCertificate(int allowErase, String casPublicSn, byte[] bufCert, int digest) {
        TYLog.d(TAG, "--->>> injectRootCertificate in");
        TYLog.d(TAG, "certType : " + allowErase);
        TYLog.d(TAG, "alias : " + casPublicSn);
        TYLog.d(TAG, "bufCert : " + GPMethods.bytesToHexString(bufCert));
        TYLog.d(TAG, "dataFormat : " + digest);
        boolean res = mPinPadDevice.injectRootCertificate(allowErase, casPublicSn, bufCert, digest);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> injectRootCertificate out");
        return res;
    }

    /**
     * This overload returns a boolean. The overload taking an InstallListener returns nothing and
     * forwards the listener instead.
     */
    @Override
    public boolean installApp(String filePath) {
        TYLog.d(TAG, "--->>> installApp in");
        TYLog.d(TAG, "filePath : " + filePath);
        boolean res = mPosTerminal.installApp(filePath);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> installApp out");
        return res;
    }

    /**
     * Returns an int rather than a boolean, so presence is coded by the reader's values.
     */
    @Override
    public int isCardExists() {
        TYLog.d(TAG, "--->>> isCardExists in");
        int res = mCardReaderDevice.isCardExists();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> isCardExists out");
        return res;
    }

    /**
     * Unlike the other is* methods in this class, the result is not logged, only the markers.
     */
    @Override
    public boolean isDebugMode() {
        TYLog.d(TAG, "--->>> isDebugMode in");
        boolean res = mPosTerminal.isDebugMode();
        TYLog.d(TAG, "--->>> isDebugMode out");
        return res;
    }

    /**
     * The path and the terminal's boolean are both logged.
     */
    @Override
    public boolean isFileExist(String filePath) {
        TYLog.d(TAG, "--->>> isFileExist in");
        TYLog.d(TAG, "fileName : " + filePath);
        boolean res = mPosTerminal.isFileExist(filePath);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> isFileExist out");
        return res;
    }

    /**
     * Checks the given package name through the terminal and returns its boolean unchanged.
     */
    @Override
    public boolean isForeground(String packname) {
        TYLog.d(TAG, "--->>> isForeground in");
        TYLog.d(TAG, "pkgName : " + packname);
        boolean res = mPosTerminal.isForeground(packname);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> isForeground out");
        return res;
    }

    /**
     * The RF counterpart of isCardExists, also returning the reader's int code.
     */
    @Override
    public int isRfCardExists() {
        TYLog.d(TAG, "--->>> isRfCardExists in");
        int res = mCardReaderDevice.isRfCardExists();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> isRfCardExists out");
        return res;
    }

    /**
     * The flag is passed straight to the reader, and the returned boolean is the reader's, not the
     * flag echoed back.
     */
    @Override
    public boolean isTrackEncrypt(boolean isEncrypt) {
        TYLog.d(TAG, "--->>> isTrackEncrypt in");
        TYLog.d(TAG, "--->>> isEncrypt : " + isEncrypt);
        boolean res = mCardReaderDevice.isTrackEncrypt(isEncrypt);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> isTrackEncrypt out");
        return res;
    }

    /**
     * The whole file content is logged, so large files produce equally large log lines.
     */
    @Override
    public String loadSysFile(String filePath) {
        TYLog.d(TAG, "--->>> loadSysFile in");
        TYLog.d(TAG, "fileName : " + filePath);
        String res = mPosTerminal.loadSysFile(filePath);
        TYLog.d(TAG, "content : " + res);
        TYLog.d(TAG, "--->>> loadSysFile out");
        return res;
    }

    /**
     * The PIN argument is masked. unlockDevice takes no argument and so cannot be checked against
     * it here.
     */
    @Override
    public boolean lockDevice(String pin) {
        TYLog.d(TAG, "--->>> lockDevice in");
        TYLog.d(TAG, "message : ***");
        boolean res = mPosTerminal.lockDevice(pin);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> lockDevice out");
        return res;
    }

    /**
     * Pairs with closePSAMCard on the same cardIndex; no check is made that a slot was not already
     * opened.
     */
    @Override
    public int openPSAMCard(int cardIndex) {
        TYLog.d(TAG, "--->>> openPSAMCard in");
        TYLog.d(TAG, "id : " + cardIndex);
        int res = mCardReaderDevice.openPSAMCard(cardIndex);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> openPSAMCard out");
        return res;
    }

    /**
     * Returns only an int code, while powerOn returns an OperationResult with data.
     */
    @Override
    public int powerOff() {
        TYLog.d(TAG, "--->>> powerOff in");
        int res = mCardReaderDevice.powerOff();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> powerOff out");
        return res;
    }

    /**
     * The result's status and data are logged before return, so a null OperationResult throws
     * here.
     */
    @Override
    public OperationResult powerOn() {
        TYLog.d(TAG, "--->>> powerOn in");
        OperationResult operationResult = mCardReaderDevice.powerOn();
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> powerOn out");
        return operationResult;
    }

    /**
     * Deprecated. Prints at once and returns an int code, unlike appendBarcode, which returns
     * nothing.
     */
    @Override
    @Deprecated
    public int printBarcode(int height, String barcodeData) {
        TYLog.d(TAG, "--->>> printBarcode in");
        TYLog.d(TAG, "barcodeType : " + height);
        TYLog.d(TAG, "barcode : " + barcodeData);
        int res = mPrinterDevice.printBarcode(height, barcodeData);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> printBarcode out");
        return res;
    }

    /**
     * Deprecated. Returns the printer's int code for the bitmap print.
     */
    @Override
    @Deprecated
    public int printBitmap(Bitmap bitmap) {
        TYLog.d(TAG, "--->>> printBitmap in");
        TYLog.d(TAG, "bitmap : " + bitmap);
        int res = mPrinterDevice.printBitmap(bitmap);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> printBitmap out");
        return res;
    }

    /**
     * The raw Map carries no type checks for keys or values. Its toString logs every entry before
     * the five arguments are forwarded in order; the listener is not called here.
     */
    @Override
    @Deprecated
    public void printCustomTemplate(Map data, String templateFilePath, String specialStr, int widthPixel, PrinterListener listener) {
        TYLog.d(TAG, "--->>> printCustomTemplate in");
        TYLog.d(TAG, "map : " + data);
        TYLog.d(TAG, "templateName : " + templateFilePath);
        TYLog.d(TAG, "format : " + specialStr);
        TYLog.d(TAG, "delay : " + widthPixel);
        TYLog.d(TAG, "listener : " + listener);
        mPrinterDevice.printCustomTemplate(data, templateFilePath, specialStr, widthPixel, listener);
        TYLog.d(TAG, "--->>> printCustomTemplate out");
    }

    /**
     * Deprecated. The six arguments are forwarded in order and the map is logged in full through
     * its toString.
     */
    @Override
    @Deprecated
    public void printTemplate(Map data, String templateFilePath, int printDataLength, int pageFeedLength, int offset, PrinterListener listener) {
        TYLog.d(TAG, "--->>> printTemplate in");
        TYLog.d(TAG, "map : " + data);
        TYLog.d(TAG, "templateName : " + templateFilePath);
        TYLog.d(TAG, "delay : " + printDataLength);
        TYLog.d(TAG, "startFeedPaper : " + pageFeedLength);
        TYLog.d(TAG, "endFeedPaper : " + offset);
        TYLog.d(TAG, "listener : " + listener);
        mPrinterDevice.printTemplate(data, templateFilePath, printDataLength, pageFeedLength, offset, listener);
        TYLog.d(TAG, "--->>> printTemplate out");
    }

    /**
     * Deprecated. The full text is logged, then printed through the printer's int-returning call.
     */
    @Override
    @Deprecated
    public int printText(String printText) {
        TYLog.d(TAG, "--->>> printText in");
        TYLog.d(TAG, "text : " + printText);
        int res = mPrinterDevice.printText(printText);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> printText out");
        return res;
    }

    /**
     * Arrays.toString makes a null result log "null", and that null is returned without error.
     */
    @Override
    public String[] queryCertificates(int dataFormat) {
        TYLog.d(TAG, "--->>> queryCertificates in");
        TYLog.d(TAG, "certType : " + dataFormat);
        String[] aliasArray = mPinPadDevice.queryCertificates(dataFormat);
        TYLog.d(TAG, "certificates : " + Arrays.toString(aliasArray));
        TYLog.d(TAG, "--->>> queryCertificates out");
        return aliasArray;
    }

    /**
     * toString on the Balance means a null result throws before return.
     */
    @Override
    public Balance queryECBalance(int balanceType) {
        TYLog.d(TAG, "--->>> queryECBalance in");
        TYLog.d(TAG, "channelType : " + balanceType);
        Balance balance = mEmvDevice.queryECBalance(balanceType);
        TYLog.d(TAG, "balance : " + balance.toString());
        TYLog.d(TAG, "--->>> queryECBalance out");
        return balance;
    }

    /**
     * The block's status and data are logged from the OperationResult; a null result throws.
     */
    @Override
    public OperationResult readBlock(int sectorIndex, int blockOfSector) {
        TYLog.d(TAG, "--->>> readBlock in");
        TYLog.d(TAG, "sectorIndex : " + sectorIndex);
        TYLog.d(TAG, "blockOfSector : " + blockOfSector);
        OperationResult operationResult = mCardReaderDevice.readBlock(sectorIndex, blockOfSector);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> readBlock out");
        return operationResult;
    }

    /**
     * The five named arguments and the objects varargs go to the reader in order. The varargs are
     * logged with Arrays.toString, and the returned CardInfo is masked.
     */
    @Override
    public CardInfo readCard(String timeOut, String checkCardType, byte encryptMode, byte readCardType, CardReaderListener cardReaderListener, Object... objects) {
        TYLog.d(TAG, "--->>> readCard in");
        TYLog.d(TAG, "amount : " + timeOut);
        TYLog.d(TAG, "tradeTime : " + checkCardType);
        TYLog.d(TAG, "tradeType : " + encryptMode);
        TYLog.d(TAG, "swipeTimeout : " + readCardType);
        TYLog.d(TAG, "otherParams : " + Arrays.toString(objects));
        CardInfo cardInfo = mCardReaderDevice.readCard(timeOut, checkCardType, encryptMode, readCardType, cardReaderListener, objects);
        TYLog.d(TAG, "cardInfo : ***");
        TYLog.d(TAG, "--->>> readCard out");
        return cardInfo;
    }

    /**
     * The offset is forwarded unchecked, and the terminal's result data is logged in full.
     */
    @Override
    public OperationResult readCustomData(int offSet) {
        TYLog.d(TAG, "--->>> readCustomData in");
        TYLog.d(TAG, "position : " + offSet);
        OperationResult operationResult = mPosTerminal.readCustomData(offSet);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> readCustomData out");
        return operationResult;
    }

    /**
     * The block index is forwarded as given, and the read data is logged from the result.
     */
    @Override
    public OperationResult readMifareUltralightCard(int blockIndex) {
        TYLog.d(TAG, "--->>> readMifareUltralightCard in");
        TYLog.d(TAG, "blockIndex : " + blockIndex);
        OperationResult operationResult = mCardReaderDevice.readMifareUltralightCard(blockIndex);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> readMifareUltralightCard out");
        return operationResult;
    }

    /**
     * Position and length go to the tag module unchecked, and the read data is logged.
     */
    @Override
    public OperationResult readTagData(int position, int length) {
        TYLog.d(TAG, "--->>> readTagData in");
        TYLog.d(TAG, "address : " + position);
        TYLog.d(TAG, "len : " + length);
        OperationResult operationResult = mTagDevice.readTagData(position, length);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> readTagData out");
        return operationResult;
    }

    /**
     * Returns the value held at the given sector/block through an OperationResult, logged before
     * return.
     */
    @Override
    public OperationResult readValue(int sectorIndex, int blockOfSector) {
        TYLog.d(TAG, "--->>> readValue in");
        TYLog.d(TAG, "sectorIndex : " + sectorIndex);
        TYLog.d(TAG, "blockOfSector : " + blockOfSector);
        OperationResult operationResult = mCardReaderDevice.readValue(sectorIndex, blockOfSector);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> readValue out");
        return operationResult;
    }

    /**
     * Void. The exit marker appears only if the terminal call returns before the device actually
     * restarts.
     */
    @Override
    public void reboot() {
        TYLog.d(TAG, "--->>> reboot in");
        mPosTerminal.reboot();
        TYLog.d(TAG, "--->>> reboot out");
    }

    /**
     * Void, with the same exit-marker caveat as reboot.
     */
    @Override
    public void recovery() {
        TYLog.d(TAG, "--->>> recovery in");
        mPosTerminal.recovery();
        TYLog.d(TAG, "--->>> recovery out");
    }

    /**
     * Releases the beeper module; any of the beep overloads used after this still forward to the
     * same beeper object.
     */
    @Override
    public void releaseBeeper() {
        TYLog.d(TAG, "--->>> releaseBeeper in");
        mBeeperDevice.releaseBeeper();
        TYLog.d(TAG, "--->>> releaseBeeper out");
    }

    /**
     * The counterpart of switchScreenControlToK21, returning the pin pad's boolean.
     */
    @Override
    public boolean releaseK21ScreenControl() {
        TYLog.d(TAG, "--->>> releaseK21ScreenControl in");
        boolean res = mPinPadDevice.releaseK21ScreenControl();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> releaseK21ScreenControl out");
        return res;
    }

    /**
     * Pairs with initPrinter; the same printer object stays in the final field afterwards.
     */
    @Override
    public void releasePrinter() {
        TYLog.d(TAG, "--->>> releasePrinter in");
        mPrinterDevice.releasePrinter();
        TYLog.d(TAG, "--->>> releasePrinter out");
    }

    /**
     * The key bytes are masked and only the index and int result are logged.
     */
    @Override
    public int saveRSAKey(int keyIndex, byte[] data) {
        TYLog.d(TAG, "--->>> saveRSAKey in");
        TYLog.d(TAG, "keyType : " + keyIndex);
        TYLog.d(TAG, "key : ***");
        int res = mPinPadDevice.saveRSAKey(keyIndex, data);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> saveRSAKey out");
        return res;
    }

    /**
     * The content is logged in full and isOverWrite is forwarded as given; this wrapper decides
     * nothing about appending.
     */
    @Override
    public boolean saveSysFile(String filePath, String content, boolean isOverWrite) {
        TYLog.d(TAG, "--->>> saveSysFile in");
        TYLog.d(TAG, "fileName : " + filePath);
        TYLog.d(TAG, "fileContent : " + content);
        TYLog.d(TAG, "append : " + isOverWrite);
        boolean res = mPosTerminal.saveSysFile(filePath, content, isOverWrite);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> saveSysFile out");
        return res;
    }

    /**
     * The group index is forwarded unchecked, and the pin pad's int result is returned.
     */
    @Override
    public int selectKeyGroup(int keyGroup) {
        TYLog.d(TAG, "--->>> selectKeyGroup in");
        TYLog.d(TAG, "index : " + keyGroup);
        int res = mPinPadDevice.selectKeyGroup(keyGroup);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> selectKeyGroup out");
        return res;
    }

    /**
     * The fourth argument is not logged; a *** placeholder line stands in its place.
     */
    @Override
    public boolean setAPN(String apnKey, String apnValue, String apType, String apnServer) {
        TYLog.d(TAG, "--->>> setAPN in");
        TYLog.d(TAG, "name : " + apnKey);
        TYLog.d(TAG, "apn : " + apnValue);
        TYLog.d(TAG, "userName : " + apType);
        TYLog.d(TAG, "password : ***");
        boolean res = mPosTerminal.setAPN(apnKey, apnValue, apType, apnServer);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setAPN out");
        return res;
    }

    /**
     * The listener is handed to the terminal and not kept in this class.
     */
    @Override
    public void setCcidListener(TYCcidListener ccidListener) {
        TYLog.d(TAG, "--->>> setCcidListener in");
        mPosTerminal.setCcidListener(ccidListener);
        TYLog.d(TAG, "--->>> setCcidListener out");
    }

    /**
     * The mode value is forwarded unchecked, and the int result comes from the pin pad.
     */
    @Override
    public int setCipherMode(int calMode) {
        TYLog.d(TAG, "--->>> setCipherMode in");
        TYLog.d(TAG, "cipherMode : " + calMode);
        int res = mPinPadDevice.setCipherMode(calMode);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setCipherMode out");
        return res;
    }

    /**
     * The flag goes to the EMV module only; it does not change the logging done in this class.
     */
    @Override
    public void setEmvLogSwitch(boolean isOpen) {
        TYLog.d(TAG, "--->>> setEmvLogSwitch in");
        TYLog.d(TAG, "isOn : " + isOpen);
        mEmvDevice.setEmvLogSwitch(isOpen);
        TYLog.d(TAG, "--->>> setEmvLogSwitch out");
    }

    /**
     * The algorithm code is forwarded unchecked, and the pin pad's int result is logged and
     * returned.
     */
    @Override
    public int setEnAlgorithm(int algorithm) {
        TYLog.d(TAG, "--->>> setAlgorithm in");
        TYLog.d(TAG, "algorithm : " + algorithm);
        int res = mPinPadDevice.setEnAlgorithm(algorithm);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setAlgorithm out");
        return res;
    }

    /**
     * As with setCcidListener, the listener is forwarded and not stored here.
     */
    @Override
    public void setHceListener(TYHceListener hceListener) {
        TYLog.d(TAG, "--->>> setHceListener in");
        mPosTerminal.setHceListener(hceListener);
        TYLog.d(TAG, "--->>> setHceListener out");
    }

    /**
     * The IV bytes are logged as hex before being handed to the pin pad.
     */
    @Override
    public int setInitVector(byte[] vector) {
        TYLog.d(TAG, "--->>> setInitVector in");
        TYLog.d(TAG, "iv : " + GPMethods.bytesToHexString(vector));
        int res = mPinPadDevice.setInitVector(vector);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setInitVector out");
        return res;
    }

    /**
     * Both the language string and the flag are logged in full, then forwarded.
     */
    @Override
    public boolean setLanguage(String language, boolean isFactoryReset) {
        TYLog.d(TAG, "--->>> setLanguage in");
        TYLog.d(TAG, "language : " + language);
        TYLog.d(TAG, "preferred : " + isFactoryReset);
        boolean res = mPosTerminal.setLanguage(language, isFactoryReset);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setLanguage out");
        return res;
    }

    /**
     * The two strings are forwarded in the same order they were received.
     */
    @Override
    public boolean setLauncherApp(String packagePath, String packageName) {
        TYLog.d(TAG, "--->>> setLauncherApp in");
        TYLog.d(TAG, "pkgName : " + packagePath);
        TYLog.d(TAG, "className : " + packageName);
        boolean res = mPosTerminal.setLauncherApp(packagePath, packageName);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setLauncherApp out");
        return res;
    }

    /**
     * The LED's boolean result is returned but, unlike most results, not logged.
     */
    @Override
    public boolean setLed(int light, boolean isOn) {
        TYLog.d(TAG, "--->>> setLed in");
        TYLog.d(TAG, "light : " + light);
        TYLog.d(TAG, "isOn : " + isOn);
        boolean res = mLedDevice.setLed(light, isOn);
        TYLog.d(TAG, "--->>> setLed out");
        return res;
    }

    /**
     * The pixel value is forwarded unchecked; the method is void.
     */
    @Override
    public void setLineSpace(int lineHeightPixel) {
        TYLog.d(TAG, "--->>> setLineSpace in");
        TYLog.d(TAG, "yPixel : " + lineHeightPixel);
        mPrinterDevice.setLineSpace(lineHeightPixel);
        TYLog.d(TAG, "--->>> setLineSpace out");
    }

    /**
     * The level is forwarded to the terminal; this class does not read it.
     */
    @Override
    public void setLogLevel(int logLevel) {
        TYLog.d(TAG, "--->>> setLogLevel in");
        TYLog.d(TAG, "level : " + logLevel);
        mPosTerminal.setLogLevel(logLevel);
        TYLog.d(TAG, "--->>> setLogLevel out");
    }

    /**
     * The list is logged by its toString and forwarded as the same object.
     */
    @Override
    public boolean setPermissions(String packageName, List<String> permissionsLists) {
        TYLog.d(TAG, "--->>> setPermissions in");
        TYLog.d(TAG, "pkgName : " + packageName);
        TYLog.d(TAG, "permissions : " + permissionsLists);
        boolean res = mPosTerminal.setPermissions(packageName, permissionsLists);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setPermissions out");
        return res;
    }

    /**
     * Deprecated. The Bundle is logged by toString and forwarded.
     */
    @Override
    @Deprecated
    public boolean setPrinterParameters(Bundle bundle) {
        TYLog.d(TAG, "--->>> setPrintParameters in");
        TYLog.d(TAG, "bundle : " + bundle);
        boolean res = mPrinterDevice.setPrinterParameters(bundle);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setPrintParameters out");
        return res;
    }

    /**
     * The counterpart of getProperties; both key and value are logged in full.
     */
    @Override
    public boolean setProperties(String key, String value) {
        TYLog.d(TAG, "--->>> setProperties in");
        TYLog.d(TAG, "key : " + key);
        TYLog.d(TAG, "value : " + value);
        boolean res = mPosTerminal.setProperties(key, value);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setProperties out");
        return res;
    }

    /**
     * Stores nothing in this class. startSearchCard takes its own three flags in a separate call.
     */
    @Override
    public void setReadCardConfig(boolean readMsd, boolean readIcCard, boolean readRfCard) {
        TYLog.d(TAG, "--->>> setReadCardConfig in");
        TYLog.d(TAG, "msr : " + readMsd);
        TYLog.d(TAG, "ic : " + readIcCard);
        TYLog.d(TAG, "rf : " + readRfCard);
        mCardReaderDevice.setReadCardConfig(readMsd, readIcCard, readRfCard);
        TYLog.d(TAG, "--->>> setReadCardConfig out");
    }

    /**
     * Forwarded like the other listener setters, without keeping a reference here.
     */
    @Override
    public void setSecurityChipStartedListener(TYSecurityChipStartedListener listener) {
        TYLog.d(TAG, "--->>> setSecurityChipStartedListener in");
        mPosTerminal.setSecurityChipStartedListener(listener);
        TYLog.d(TAG, "--->>> setSecurityChipStartedListener out");
    }

    /**
     * The time string is passed unparsed; its accepted format is the terminal's concern.
     */
    @Override
    public boolean setSystemClock(String time) {
        TYLog.d(TAG, "--->>> setSystemClock in");
        TYLog.d(TAG, "time : " + time);
        boolean res = mPosTerminal.setSystemClock(time);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setSystemClock out");
        return res;
    }

    /**
     * toString is called on the config before forwarding, so a null config throws before the EMV
     * module is called.
     */
    @Override
    public boolean setTermConfig(EMVTermConfig emvTermConfig) {
        TYLog.d(TAG, "--->>> setTermConfig in");
        TYLog.d(TAG, "config : " + emvTermConfig.toString());
        boolean res = mEmvDevice.setTermConfig(emvTermConfig);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setTermConfig out");
        return res;
    }

    /**
     * The tag is logged in decimal and the value in hex; the int result is the EMV module's.
     */
    @Override
    public int setTlv(int tag, byte[] tlvValue) {
        TYLog.d(TAG, "--->>> setTlv in");
        TYLog.d(TAG, "tag : " + tag);
        TYLog.d(TAG, "value :" + GPMethods.bytesToHexString(tlvValue));
        int res = mEmvDevice.setTlv(tag, tlvValue);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> setTlv out");
        return res;
    }

    /**
     * The typeface is forwarded by reference; only its toString text is logged.
     */
    @Override
    public void setTypeface(Typeface typeface) {
        TYLog.d(TAG, "--->>> setTypeface in");
        TYLog.d(TAG, "tf : " + typeface);
        mPrinterDevice.setTypeface(typeface);
        TYLog.d(TAG, "--->>> setTypeface out");
    }

    /**
     * The settings object is forwarded without being logged; only the result is.
     */
    @Override
    public boolean settingsConfiguration(SettingsOptions settings) {
        TYLog.d(TAG, "--->>> settingsConfiguration in");
        boolean res = mPosTerminal.settingsConfiguration(settings);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> settingsConfiguration out");
        return res;
    }

    /**
     * The input is logged as hex, and the signature comes back in the result's data.
     */
    @Override
    public OperationResult signRSA(byte[] ciphertext) {
        TYLog.d(TAG, "--->>> signRSA in");
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(ciphertext));
        OperationResult operationResult = mPinPadDevice.signRSA(ciphertext);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> signRSA out");
        return operationResult;
    }

    /**
     * toString is called on the filter for logging, so a null filter throws before logging starts
     * on the terminal.
     */
    @Override
    public boolean startLogcat(LogcatFilter logcatFilter) {
        TYLog.d(TAG, "--->>> startLogcat in");
        TYLog.d(TAG, "--->>> logcatFilter ： " + logcatFilter.toString());
        boolean res = mPosTerminal.startLogcat(logcatFilter);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> startLogcat out");
        return res;
    }

    /**
     * This overload passes only the Bundle and listener; the overload taking a KeyInfo list
     * forwards that list as well.
     */
    @Override
    public void startPinPad(Bundle bundle, PinPadResultListener listener) {
        TYLog.d(TAG, "--->>> startPinPad in");
        TYLog.d(TAG, "bundle : " + bundle);
        TYLog.d(TAG, "listener : " + listener);
        mPinPadDevice.startPinPad(bundle, listener);
        TYLog.d(TAG, "--->>> startPinPad out");
    }

    /**
     * Deprecated. The listener is forwarded, not called, and the method returns nothing.
     */
    @Override
    @Deprecated
    public void startPrint(PrinterListener printerListener) {
        TYLog.d(TAG, "--->>> startPrint in");
        TYLog.d(TAG, "listener : " + printerListener);
        mPrinterDevice.startPrint(printerListener);
        TYLog.d(TAG, "--->>> startPrint out");
    }

    /**
     * Returns the printer's int code, giving a synchronous result for the element-based print.
     */
    @Override
    public int startPrintElement() {
        TYLog.d(TAG, "--->>> startPrintElement in");
        int res = mPrinterDevice.startPrintElement();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> startPrintElement out");
        return res;
    }

    /**
     * The Bundle and listener are forwarded; scan results do not pass through this class.
     */
    @Override
    public void startScan(Bundle bundle, ScanResultListener scanResultListener) {
        TYLog.d(TAG, "--->>> startScan in");
        TYLog.d(TAG, "bundle : " + bundle);
        TYLog.d(TAG, "listener : " + scanResultListener);
        mScannerDevice.startScan(bundle, scanResultListener);
        TYLog.d(TAG, "--->>> startScan out");
    }

    /**
     * The three source flags and the timeout are logged, then forwarded in order.
     */
    @Override
    public int startSearchCard(boolean eMSCard, boolean eICCard, boolean eRFCard, int eTimeout) {
        TYLog.d(TAG, "--->>> startSearchCard in");
        TYLog.d(TAG, "msr : " + eMSCard);
        TYLog.d(TAG, "ic : " + eICCard);
        TYLog.d(TAG, "rf : " + eRFCard);
        TYLog.d(TAG, "timeout : " + eTimeout);
        int res = mCardReaderDevice.startSearchCard(eMSCard, eICCard, eRFCard, eTimeout);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> startSearchCard out");
        return res;
    }

    /**
     * The returned string is logged as the path, and the upload flag is forwarded as given.
     */
    @Override
    public String stopLogcat(boolean upload) {
        TYLog.d(TAG, "--->>> stopLogcat in");
        TYLog.d(TAG, "--->>> needUpload ： " + upload);
        String res = mPosTerminal.stopLogcat(upload);
        TYLog.d(TAG, "path : " + res);
        TYLog.d(TAG, "--->>> stopLogcat out");
        return res;
    }

    /**
     * Void; it stops through the same scanner object that startScan used.
     */
    @Override
    public void stopScan() {
        TYLog.d(TAG, "--->>> stopScan in");
        mScannerDevice.stopScan();
        TYLog.d(TAG, "--->>> stopScan out");
    }

    /**
     * The reader's int result is returned but not logged, unlike startSearchCard's.
     */
    @Override
    public int stopSearchCard() {
        TYLog.d(TAG, "--->>> stopSearchCard in");
        int res = mCardReaderDevice.stopSearchCard();
        TYLog.d(TAG, "--->>> stopSearchCard out");
        return res;
    }

    /**
     * The package name and flag go to the terminal unchanged.
     */
    @Override
    public boolean switchAppEnable(String packageName, boolean enable) {
        TYLog.d(TAG, "--->>> switchAppEnable in");
        TYLog.d(TAG, "pkgName : " + packageName);
        TYLog.d(TAG, "enable : " + enable);
        boolean res = mPosTerminal.switchAppEnable(packageName, enable);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> switchAppEnable out");
        return res;
    }

    /**
     * The port type is forwarded unchecked, and the terminal's int result is returned.
     */
    @Override
    public int switchCommMode(int portType) {
        TYLog.d(TAG, "--->>> switchCommMode in");
        TYLog.d(TAG, "type : " + portType);
        int res = mPosTerminal.switchCommMode(portType);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> switchCommMode out");
        return res;
    }

    /**
     * The flag is forwarded and the terminal's boolean is logged and returned.
     */
    @Override
    public boolean switchGPS(boolean isOpen) {
        TYLog.d(TAG, "--->>> switchGPS in");
        TYLog.d(TAG, "enable : " + isOpen);
        boolean res = mPosTerminal.switchGPS(isOpen);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> switchGPS out");
        return res;
    }

    /**
     * The position array is logged with Arrays.toString, and the three ints go to the pin pad in
     * order.
     */
    @Override
    public boolean switchScreenControlToK21(String[] posList, int key, int fixLength, int maxLength) {
        TYLog.d(TAG, "--->>> switchScreenControlToK21 in");
        TYLog.d(TAG, "position : " + Arrays.toString(posList));
        TYLog.d(TAG, "timeout : " + key);
        TYLog.d(TAG, "minLen : " + fixLength);
        TYLog.d(TAG, "maxLen : " + maxLength);
        boolean res = mPinPadDevice.switchScreenControlToK21(posList, key, fixLength, maxLength);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> switchScreenControlToK21 out");
        return res;
    }

    /**
     * Same string pair as emvIssuerAuthentication but a different EMV module method; both are
     * logged in full.
     */
    @Override
    public int tradeResponse(String result, String authData) {
        TYLog.d(TAG, "--->>> tradeResponse in");
        TYLog.d(TAG, "field39 : " + result);
        TYLog.d(TAG, "field55 : " + authData);
        int res = mEmvDevice.tradeResponse(result, authData);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> tradeResponse out");
        return res;
    }

    /**
     * The String overload returns an OperationResult, while the byte[] overload returns raw bytes.
     * Both go to the terminal.
     */
    @Override
    public OperationResult transceive(String command) {
        TYLog.d(TAG, "--->>> transceive in");
        TYLog.d(TAG, "cmd : " + command);
        OperationResult operationResult = mPosTerminal.transceive(command);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> transceive out");

        return operationResult;
    }

    /**
     * The command is logged as hex, and the result's status and data are logged after the reader
     * call.
     */
    @Override
    public OperationResult transmitIC(byte[] command) {
        TYLog.d(TAG, "--->>> transmitIC in");
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(command));
        OperationResult operationResult = mCardReaderDevice.transmitIC(command);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> transmitIC out");
        return operationResult;
    }

    /**
     * cardIndex selects the PSAM slot used by openPSAMCard; no check is made that it was opened.
     */
    @Override
    public OperationResult transmitPSAM(int cardIndex, byte[] command) {
        TYLog.d(TAG, "--->>> transmitPSAM in");
        TYLog.d(TAG, "id : " + cardIndex);
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(command));
        OperationResult operationResult = mCardReaderDevice.transmitPSAM(cardIndex, command);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> transmitPSAM out");
        return operationResult;
    }

    /**
     * The RF counterpart of transmitIC, with the same logging and the same null-result rule.
     */
    @Override
    public OperationResult transmitRF(byte[] command) {
        TYLog.d(TAG, "--->>> transmitRF in");
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(command));
        OperationResult operationResult = mCardReaderDevice.transmitRF(command);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> transmitRF out");
        return operationResult;
    }

    /**
     * This overload returns a boolean. The listener overload further down returns nothing.
     */
    @Override
    public boolean uninstallApp(String packageName) {
        TYLog.d(TAG, "--->>> uninstallApp in");
        TYLog.d(TAG, "packageName : " + packageName);
        boolean res = mPosTerminal.uninstallApp(packageName);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> uninstallApp out");
        return res;
    }

    /**
     * Takes no argument, unlike lockDevice, and returns the terminal's boolean.
     */
    @Override
    public boolean unlockDevice() {
        TYLog.d(TAG, "--->>> unlockDevice in");
        boolean res = mPosTerminal.unlockDevice();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> unlockDevice out");
        return res;
    }

    /**
     * The AID bytes are logged as hex before the EMV module stores them.
     */
    @Override
    public boolean updateAID(byte[] aidInfo) {
        TYLog.d(TAG, "--->>> updateAID in");
        TYLog.d(TAG, "AID : " + GPMethods.bytesToHexString(aidInfo));
        boolean res = mEmvDevice.updateAID(aidInfo);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateAID out");
        return res;
    }

    /**
     * Writes the pair that getBatchAndFlowNo reads back; both strings are logged in full.
     */
    @Override
    public int updateBatchAndFlowNo(String batchNo, String flowNo) {
        TYLog.d(TAG, "--->>> updateBatchAndFlowNo in");
        TYLog.d(TAG, "batchNo : " + batchNo);
        TYLog.d(TAG, "flowNo : " + flowNo);
        int res = mPosTerminal.updateBatchAndFlowNo(batchNo, flowNo);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateBatchAndFlowNo out");
        return res;
    }

    /**
     * The CAPK bytes are logged as hex before forwarding.
     */
    @Override
    public boolean updateCAPK(byte[] capkInfo) {
        TYLog.d(TAG, "--->>> updateCAPK in");
        TYLog.d(TAG, "CAPK : " + GPMethods.bytesToHexString(capkInfo));
        boolean res = mEmvDevice.updateCAPK(capkInfo);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateCAPK out");
        return res;
    }

    /**
     * The key id string is logged in full and forwarded to the terminal.
     */
    @Override
    public boolean updateCertificateKey(String keyId) {
        TYLog.d(TAG, "--->>> updateCertificateKey in");
        TYLog.d(TAG, "certificateKey : " + keyId);
        boolean res = mPosTerminal.updateCertificateKey(keyId);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateCertificateKey out");
        return res;
    }

    /**
     * The IC-side counterpart of updateAID, with the same hex logging.
     */
    @Override
    public boolean updateIcAID(byte[] aidInfo) {
        TYLog.d(TAG, "--->>> updateIcAID in");
        TYLog.d(TAG, "AID : " + GPMethods.bytesToHexString(aidInfo));
        boolean res = mEmvDevice.updateIcAID(aidInfo);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateIcAID out");
        return res;
    }

    /**
     * Two-string overload; both strings are logged as given before reaching the pin pad.
     */
    @Override
    public int updateMainKey(String keyId, String key) {
        TYLog.d(TAG, "--->>> updateMainKey in");
        TYLog.d(TAG, "mainKey : " + keyId);
        TYLog.d(TAG, "checkValue : " + key);
        int res = mPinPadDevice.updateMainKey(keyId, key);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateMainKey out");
        return res;
    }

    /**
     * Writes the pair that getMerchantAndTerminalNo reads back.
     */
    @Override
    public int updateMerchantAndTerminalNo(String merchantNo, String terminalNo) {
        TYLog.d(TAG, "--->>> updateMerchantAndTerminalNo in");
        TYLog.d(TAG, "merchantNo : " + merchantNo);
        TYLog.d(TAG, "terminalNo : " + terminalNo);
        int res = mPosTerminal.updateMerchantAndTerminalNo(merchantNo, terminalNo);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateMerchantAndTerminalNo out");
        return res;
    }

    /**
     * The key string is masked, and only the int result is logged.
     */
    @Override
    public int updatePlainMainKey(String mainKey) {
        TYLog.d(TAG, "--->>> updatePlainMainKey in");
        TYLog.d(TAG, "mainKey : ***");
        int res = mPinPadDevice.updatePlainMainKey(mainKey);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updatePlainMainKey out");
        return res;
    }

    /**
     * The RF-side counterpart of updateAID.
     */
    @Override
    public boolean updateRfAID(byte[] aidInfo) {
        TYLog.d(TAG, "--->>> updateRfAID in");
        TYLog.d(TAG, "AID : " + GPMethods.bytesToHexString(aidInfo));
        boolean res = mEmvDevice.updateRfAID(aidInfo);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateRfAID out");
        return res;
    }

    /**
     * String-only overload; the key is masked. The overload taking an int also masks its string.
     */
    @Override
    public int updateTransKey(String keyId){
        TYLog.d(TAG, "--->>> updateTransKey in");
        TYLog.d(TAG, "transKey : ***");
        int res = mPinPadDevice.updateTransKey(keyId);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateTransKey out");
        return res;
    }

    /**
     * Three-argument overload; the int and both strings are logged in full.
     */
    @Override
    public int updateWorkKey(int entry, String tags, String dataBuffer) {
        TYLog.d(TAG, "--->>> updateWorkKey in");
        TYLog.d(TAG, "type : " + entry);
        TYLog.d(TAG, "key : " + tags);
        TYLog.d(TAG, "checkValue : " + dataBuffer);
        int res = mPinPadDevice.updateWorkKey(entry, tags, dataBuffer);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateWorkKey out");
        return res;
    }

    /**
     * The path is forwarded, and the upgrade module's boolean is returned.
     */
    @Override
    public boolean upgradeAndroidOS(String filePath) {
        TYLog.d(TAG, "--->>> upgradeAndroidOS in");
        TYLog.d(TAG, "filePath : " + filePath);
        boolean res = mUpgradeDevice.upgradeAndroidOS(filePath);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> upgradeAndroidOS out");
        return res;
    }

    /**
     * Both paths and the listener are forwarded in order; the listener is not called here.
     */
    @Override
    public boolean upgradeFirmware(String dsPath, String userPath, FirmwareUpgradeListener listener) {
        TYLog.d(TAG, "--->>> upgradeFirmware in");
        TYLog.d(TAG, "mainFilePath : " + dsPath);
        TYLog.d(TAG, "childFilePath : " + userPath);
        TYLog.d(TAG, "listener : " + listener);
        boolean res = mUpgradeDevice.upgradeFirmware(dsPath, userPath, listener);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> upgradeFirmware out");
        return res;
    }

    /**
     * The key bytes are masked. The int result tells the caller whether the sector may be used by
     * readBlock, writeBlock or the value calls.
     */
    @Override
    public int verifyKeyA(int sectorIndex, byte[] keyIndex) {
        TYLog.d(TAG, "--->>> verifyKeyA in");
        TYLog.d(TAG, "sectorIndex : " + sectorIndex);
        TYLog.d(TAG, "key : ***");
        int res = mCardReaderDevice.verifyKeyA(sectorIndex, keyIndex);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> verifyKeyA out");
        return res;
    }

    /**
     * The B-key counterpart of verifyKeyA, with the same masking.
     */
    @Override
    public int verifyKeyB(int sectorIndex, byte[] keyIndex) {
        TYLog.d(TAG, "--->>> verifyKeyB in");
        TYLog.d(TAG, "sectorIndex : " + sectorIndex);
        TYLog.d(TAG, "key : ***");
        int res = mCardReaderDevice.verifyKeyB(sectorIndex, keyIndex);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> verifyKeyB out");
        return res;
    }

    /**
     * Both byte arrays are logged as hex, and the int result comes from the pin pad.
     */
    @Override
    public int verifyRSASignature(byte[] RSAKey, byte[] ciphertext) {
        TYLog.d(TAG, "--->>> verifyRSASignature in");
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(RSAKey));
        TYLog.d(TAG, "signature : " + GPMethods.bytesToHexString(ciphertext));
        int res = mPinPadDevice.verifyRSASignature(RSAKey, ciphertext);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> verifyRSASignature out");
        return res;
    }

    /**
     * The tag module's boolean is logged and returned unchanged.
     */
    @Override
    public boolean verifyTag() {
        TYLog.d(TAG, "--->>> verifyTag in");
        boolean res = mTagDevice.verifyTag();
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> verifyTag out");
        return res;
    }

    /**
     * The buffer is logged as hex and forwarded unchecked, with no length check here.
     */
    @Override
    public int writeBlock(int sectorIndex, int blockOfSector, byte[] buffer) {
        TYLog.d(TAG, "--->>> writeBlock in");
        TYLog.d(TAG, "sectorIndex : " + sectorIndex);
        TYLog.d(TAG, "blockOfSector : " + blockOfSector);
        TYLog.d(TAG, "buffer : " + GPMethods.bytesToHexString(buffer));
        int res = mCardReaderDevice.writeBlock(sectorIndex, blockOfSector, buffer);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> writeBlock out");
        return res;
    }

    /**
     * The counterpart of readCustomData; the string is logged in full.
     */
    @Override
    public int writeCustomData(int postions, String customString) {
        TYLog.d(TAG, "--->>> writeCustomData in");
        TYLog.d(TAG, "position : " + postions);
        TYLog.d(TAG, "data : " + customString);
        int res = mPosTerminal.writeCustomData(postions, customString);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> writeCustomData out");
        return res;
    }

    /**
     * The counterpart of readMifareUltralightCard, with the data logged as hex.
     */
    @Override
    public int writeMifareUltralightCard(int blockIndex, byte[] buffer) {
        TYLog.d(TAG, "--->>> writeMifareUltralightCard in");
        TYLog.d(TAG, "blockIndex : " + blockIndex);
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(buffer));
        int res = mCardReaderDevice.writeMifareUltralightCard(blockIndex, buffer);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> writeMifareUltralightCard out");
        return res;
    }

    /**
     * The counterpart of readTagData; this one returns a boolean rather than an OperationResult.
     */
    @Override
    public boolean writeTagData(int position, byte[] buffer) {
        TYLog.d(TAG, "--->>> writeTagData in");
        TYLog.d(TAG, "address : " + position);
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(buffer));
        boolean res = mTagDevice.writeTagData(position, buffer);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> writeTagData out");
        return res;
    }

    /**
     * The value bytes are logged as hex, and sector and block go to the reader unchecked.
     */
    @Override
    public int writeValue(int sectorIndex, int blockOfSector, byte[] value) {
        TYLog.d(TAG, "--->>> writeValue in");
        TYLog.d(TAG, "sectorIndex : " + sectorIndex);
        TYLog.d(TAG, "blockOfSector : " + blockOfSector);
        TYLog.d(TAG, "money : " + GPMethods.bytesToHexString(value));
        int res = mCardReaderDevice.writeValue(sectorIndex, blockOfSector, value);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> writeValue out");
        return res;
    }

    /**
     * The four-argument overload, which also passes a source id; the repeat count and frequencies
     * are forwarded unchecked.
     */
    @Override
    public void beep(int beepSourceId, int repeatCount, float startFrequent, float endFrequent) {
        TYLog.d(TAG, "--->>> beep in");
        TYLog.d(TAG, "sourceId : " + beepSourceId);
        TYLog.d(TAG, "loop : " + repeatCount);
        TYLog.d(TAG, "rate : " + startFrequent);
        TYLog.d(TAG, "voice : " + endFrequent);
        mBeeperDevice.beep(beepSourceId, repeatCount, startFrequent, endFrequent);
        TYLog.d(TAG, "--->>> beep out");
    }

    /**
     * The int overload forwards its argument to the reader, and the CardInfo is masked in the log
     * as in the no-argument overload.
     */
    @Override
    public CardInfo getMagCardData(int timeout) {
        TYLog.d(TAG, "--->>> getMagCardData in");
        TYLog.d(TAG, "keyIndex : " + timeout);
        CardInfo cardInfo = mCardReaderDevice.getMagCardData(timeout);
        TYLog.d(TAG, "cardInfo : ***");
        TYLog.d(TAG, "--->>> getMagCardData out");
        return cardInfo;
    }

    /**
     * Void overload. The listener is forwarded, and this class does not wait for or report the
     * install outcome.
     */
    @Override
    public void installApp(String sourcePath, InstallListener listener) {
        TYLog.d(TAG, "--->>> installApp in");
        TYLog.d(TAG, "filePath : " + sourcePath);
        TYLog.d(TAG, "listener : " + listener);
        mPosTerminal.installApp(sourcePath, listener);
        TYLog.d(TAG, "--->>> installApp out");
    }

    /**
     * Forwards the KeyInfo list as well; it is logged through its toString and handed over as the
     * same list object.
     */
    @Override
    public void startPinPad(Bundle bundle, ArrayList<KeyInfo> keyInfos, PinPadResultListener listener) {
        TYLog.d(TAG, "--->>> startPinPad in");
        TYLog.d(TAG, "bundle : " + bundle);
        TYLog.d(TAG, "keyInfos : " + keyInfos);
        TYLog.d(TAG, "listener : " + listener);
        mPinPadDevice.startPinPad(bundle, keyInfos, listener);
        TYLog.d(TAG, "--->>> startPinPad out");
    }

    /**
     * Void counterpart of the boolean uninstallApp, forwarding the listener.
     */
    @Override
    public void uninstallApp(String packageName, InstallListener listener) {
        TYLog.d(TAG, "--->>> uninstallApp in");
        TYLog.d(TAG, "packageName : " + packageName);
        TYLog.d(TAG, "listener : " + listener);
        mPosTerminal.uninstallApp(packageName, listener);
        TYLog.d(TAG, "--->>> uninstallApp out");
    }

    /**
     * The int index is logged and the key string masked before forwarding.
     */
    @Override
    public int updateTransKey(int entry, String tags) {
        TYLog.d(TAG, "--->>> updateTransKey in");
        TYLog.d(TAG, "transferKeyIndex : " + entry);
        TYLog.d(TAG, "clearTransferKey : ***");
        int res = mPinPadDevice.updateTransKey(entry, tags);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateTransKey out");
        return res;
    }

    /**
     * The command and response are both logged as hex, and the raw response is returned as given
     * by the terminal.
     */
    @Override
    public byte[] transceive(byte[] command) {
        TYLog.d(TAG, "--->>> transceive in");
        TYLog.d(TAG, "cmd : " + GPMethods.bytesToHexString(command));
        byte[] response =mPosTerminal.transceive(command);
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(response));
        TYLog.d(TAG, "--->>> transceive out");
        return response;
    }

    /**
     * Four-argument overload; all four values are logged in full before the pin pad call.
     */
    @Override
    public int updateMainKey(int desKeyIndex, int desc, String keyId, String key) {
        TYLog.d(TAG, "--->>> updateMainKey in");
        TYLog.d(TAG, "transferKeyIndex : " + desKeyIndex);
        TYLog.d(TAG, "mainKeyIndex : " + desc);
        TYLog.d(TAG, "mainKey : " + keyId);
        TYLog.d(TAG, "checkValue : " + key);
        int res = mPinPadDevice.updateMainKey(desKeyIndex, desc, keyId, key);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateMainKey out");
        return res;
    }

    /**
     * Four-argument overload; both ints and both strings are logged in full.
     */
    @Override
    public int updateWorkKey(int desc, int tags, String keyId, String keyData) {
        TYLog.d(TAG, "--->>> updateWorkKey in");
        TYLog.d(TAG, "mainKeyIndex : " + desc);
        TYLog.d(TAG, "workKeyIndex : " + tags);
        TYLog.d(TAG, "workKey : " + keyId);
        TYLog.d(TAG, "checkValue : " + keyData);
        int res = mPinPadDevice.updateWorkKey(desc, tags, keyId, keyData);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateWorkKey out");
        return res;
    }

    /**
     * The three arguments reach the pin pad in the same order, algorithm first, and the MAC data
     * is logged from the result.
     */
    @Override
    public OperationResult calculateMac(int algorithm, byte[] data, int keyIndex) {
        TYLog.d(TAG, "--->>> calculateMac in");
        TYLog.d(TAG, "keyIndex : " + algorithm);
        TYLog.d(TAG, "data : " + GPMethods.bytesToHexString(data));
        TYLog.d(TAG, "algorithm : " + keyIndex);
        OperationResult operationResult = mPinPadDevice.calculateMac(algorithm, data, keyIndex);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> calculateMac out");
        return operationResult;
    }

    /**
     * Three-argument overload; the data is masked and the encrypted result is logged.
     */
    @Override
    public OperationResult encryptData(int id, int algorithm, byte[] data) {
        TYLog.d(TAG, "--->>> encryptData in");
        TYLog.d(TAG, "keyIndex : " + id);
        TYLog.d(TAG, "data : ***");
        TYLog.d(TAG, "calMode : " + algorithm);
        OperationResult operationResult = mPinPadDevice.encryptData(id, algorithm, data);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> encryptData out");
        return operationResult;
    }

    /**
     * Three-argument overload with no source id; repeat count and frequencies go to the beeper as
     * given.
     */
    @Override
    public void beep(int repeatCount, float startFrequent, float endFrequent) {
        TYLog.d(TAG, "--->>> beep in");
        TYLog.d(TAG, "loop : " + repeatCount);
        TYLog.d(TAG, "rate : " + startFrequent);
        TYLog.d(TAG, "voice : " + endFrequent);
        mBeeperDevice.beep(repeatCount, startFrequent, endFrequent);
        TYLog.d(TAG, "--->>> beep out");
    }

    /**
     * Both the PIN and the card number are masked; only the key id and format code are logged
     * before the call.
     */
    @Override
    public OperationResult getEncPinBlock(int DesId, String pin, String cardNo, int type) {
        TYLog.d(TAG, "--->>> getEncPinBlock in");
        TYLog.d(TAG, "keyIndex : " + DesId);
        TYLog.d(TAG, "pin : ***");
        TYLog.d(TAG, "pan : ***");
        TYLog.d(TAG, "pinFormat : " + type);
        OperationResult operationResult = mPinPadDevice.getEncPinBlock(DesId, pin, cardNo, type);
        TYLog.d(TAG, "statusCode : " + operationResult.getStatusCode());
        TYLog.d(TAG, "data : " + operationResult.getData());
        TYLog.d(TAG, "--->>> getEncPinblock out");
        return operationResult;
    }

    /**
     * The clear key string is masked, and only the index and result are logged.
     */
    @Override
    public int updateMainKey(int masterId, String clearMainKey) {
        TYLog.d(TAG, "--->>> updateMainKey in");
        TYLog.d(TAG, "mainKeyIndex : " + masterId);
        TYLog.d(TAG, "mainKey : ***");
        int res = mPinPadDevice.updateMainKey(masterId, clearMainKey);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateMainKey out");
        return res;
    }

    /**
     * The two-argument overload; the index and the work key string are logged in full.
     */
    @Override
    public int updateWorkKey(int data_Type, String cipherWorkKey) {
        TYLog.d(TAG, "--->>> updateWorkKey in");
        TYLog.d(TAG, "workKeyIndex : " + data_Type);
        TYLog.d(TAG, "workKey : " + cipherWorkKey);
        int res = mPinPadDevice.updateWorkKey(data_Type, cipherWorkKey);
        TYLog.d(TAG, "res : " + res);
        TYLog.d(TAG, "--->>> updateWorkKey out");
        return res;
    }
}
