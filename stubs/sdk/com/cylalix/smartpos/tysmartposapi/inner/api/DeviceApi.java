// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see ITYSmartPosApi.java): the secure
// element / terminal service interface the vendor helpers (inner/helper) talk to; its methods as the helpers
// call them. BasePos hands out an implementation that reports the secure element as absent.
package com.cylalix.smartpos.tysmartposapi.inner.api;

import android.content.Context;

import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYCcidListener;
import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYHceListener;
import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYSecurityChipStartedListener;
import com.cylalix.smartpos.tysmartposapi.inner.model.CommandResponseData;

import java.util.List;

public interface DeviceApi {
    CommandResponseData clearRSAKey(byte keyID);
    int getKeyGroup();
    CommandResponseData selectKeyGroup(int keyGroup);
    CommandResponseData setEnAlgorithm(int enAlgorithm);
    CommandResponseData setInitVector(byte[] iv);
    CommandResponseData setCipherMode(int cipherMode);
    CommandResponseData updateTransKey(int keyGroup, String encKeyValue);
    CommandResponseData updateMainKey(int keyGroup, String encKeyValue);
    CommandResponseData updateMainKey(int keyGroup, int keyIndex, String encKeyValue, String checkValue);
    CommandResponseData updateWorkKey(int keyIndex, String encKeyValue);
    CommandResponseData updateWorkKey(int keyGroup, int keyIndex, String encKeyValue, String checkValue);
    CommandResponseData calculateMac(int keyIndex, String dataHex, int keyType);
    CommandResponseData getEncPinBlock(int keyIndex, String accountNUM, String password, int passwordLength);
    CommandResponseData getRandom();
    byte[] getSignNum();
    boolean releaseK21ScreenControl();
    boolean switchScreenControlToK21(byte[] data);
    byte[] encrypt(int rsaKeyID, byte[] data);
    CommandResponseData rsaEncDecData(int keyID, byte[] tempData);
    CommandResponseData saveRSAKey(int keyID, byte[] tempData);
    CommandResponseData encryptData(int keyIndex, int model, byte[] data);
    CommandResponseData getEncryptedUnionDefinedTerminalSN(byte[] key, byte[] key2);
    CommandResponseData dukptEncrypt(int keyType, int mode, byte[] data);
    CommandResponseData dukptGetKsn(int keyType);
    CommandResponseData dukptKsnIncrease(int keyType);
    CommandResponseData dukptUpdateBDK(int keyIndex, String encBDk);
    CommandResponseData dukptUpdateIPEK(int keyIndex, String encIPEK);
    CommandResponseData dukptUpdateKey(int keyIndex, int keyCount, int usage, String inModeFKey, String mode);
    CommandResponseData dukptUpdateKSN(int keyIndex, String... KSN);
    void cancel();
    CommandResponseData getBatchAndFlowNum();
    String getCertificateRandom();
    String getUnionDefinedTerminalSN();
    String getDevicePN();
    String getDeviceSN();
    CommandResponseData getMerchantAndTerminalNo();
    boolean injectCertificate(int slot_handle, String checkValue, String base64Data);
    CommandResponseData readCustomData(int id);
    CommandResponseData switchCommMode(int commMode);
    byte[] transceive(byte[] data);
    CommandResponseData transmit(byte[] data);
    CommandResponseData updateBatchAndFlowNo(String tableNo, String tableContent);
    boolean updateCertificateKey(String encKeyValue);
    CommandResponseData updateMerchantAndTerminalNo(String merchantNo, String terminalNo);
    CommandResponseData writeCustomData(int id, String data);
}
