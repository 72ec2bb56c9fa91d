/*
 * Process-wide facade for PIN pad key management and cryptographic commands. Most methods forward
 * straight to DeviceApi. The rest derive device key slots from the current key group, parse the
 * signature-pad reply, build hex command payloads, or keep RSA key pairs and certificates as named
 * system files through TerminalApi. Every group-relative slot follows one layout, keyGroup *
 * KEY_COUNT + offset, so the group read from getKeyGroup decides which slot each convenience
 * overload touches. Cipher mode and IV go out as separate device commands before the MAC or
 * encryption command that uses them.
 */
package com.cylalix.smartpos.tysmartposapi.inner.helper;

import android.util.Log;

import com.cylalix.smartpos.tysmartposapi.inner.api.DeviceApi;
import com.cylalix.smartpos.tysmartposapi.inner.api.TerminalApi;
import com.cylalix.smartpos.tysmartposapi.inner.model.CommandResponseData;
import com.cylalix.smartpos.tysmartposapi.inner.model.GetSignResponseEntity;
import com.cylalix.smartpos.tysmartposapi.inner.model.X500Principal;
import com.cylalix.smartpos.tysmartposapi.utils.GPMethods;
import com.cylalix.smartpos.tysmartposapi.utils.TYLog;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class PinPadHelper {
    private final String TAG = getClass().getSimpleName();

    /**
     * Number of key slots per key group: a group's slots run from keyGroup * 5 to keyGroup * 5 +
     * 4, so group 2 owns slots 10 to 14.
     */
    public static final int KEY_COUNT = 5;

    private final DeviceApi mDeviceApi;
    private final TerminalApi mTerminalApi;

    private static PinPadHelper mPinPadHelper;

    private PinPadHelper(DeviceApi deviceApi, TerminalApi terminalApi) {
        mDeviceApi = deviceApi;
        mTerminalApi = terminalApi;
    }

    /**
     * Lazily builds the one shared instance under a class lock, with a second null check so that
     * concurrent first calls create only one. Once it exists, the arguments of later calls are
     * ignored and the first DeviceApi and TerminalApi stay in use.
     */
    public static PinPadHelper getInstance(DeviceApi deviceApi, TerminalApi terminalApi) {
        if (mPinPadHelper == null) {
            synchronized (PinPadHelper.class) {
                if (mPinPadHelper == null) {
                    mPinPadHelper = new PinPadHelper(deviceApi, terminalApi);
                }
            }
        }
        return mPinPadHelper;
    }

    public CommandResponseData clearRSAKey(byte keyID) {
        return mDeviceApi.clearRSAKey(keyID);
    }

    public int getKeyGroup() {
        return mDeviceApi.getKeyGroup();
    }

    public CommandResponseData selectKeyGroup(int keyGroup) {
        return mDeviceApi.selectKeyGroup(keyGroup);
    }

    public CommandResponseData setEnAlgorithm(int enAlgorithm) {
        return mDeviceApi.setEnAlgorithm(enAlgorithm);
    }

    public CommandResponseData setInitVector(byte[] iv) {
        return mDeviceApi.setInitVector(iv);
    }

    public CommandResponseData setCipherMode(int cipherMode) {
        return mDeviceApi.setCipherMode(cipherMode);
    }

    public CommandResponseData updateTransKey(String encKeyValue) {
        int keyGroup = getKeyGroup();
        return updateTransKey(keyGroup, encKeyValue);
    }

    public CommandResponseData updateTransKey(int keyGroup, String encKeyValue) {
        return mDeviceApi.updateTransKey(keyGroup, encKeyValue);
    }

    public CommandResponseData updateMainKey(String encKeyValue, String checkValue) {
        int keyGroup = getKeyGroup();
        // The current group number is passed as both the group and the key index, so the main key
        // slot equals the group number: group 3 writes index 3.
        return updateMainKey(keyGroup, keyGroup, encKeyValue, checkValue);
    }

    public CommandResponseData updateMainKey(int keyGroup, String encKeyValue) {
        return mDeviceApi.updateMainKey(keyGroup, encKeyValue);
    }

    public CommandResponseData updateMainKey(int keyGroup, int keyIndex, String encKeyValue, String checkValue) {
        return mDeviceApi.updateMainKey(keyGroup, keyIndex, encKeyValue, checkValue);
    }

    public CommandResponseData updateWorkKey(int keyIndex, String encKeyValue) {
        return mDeviceApi.updateWorkKey(keyIndex, encKeyValue);
    }

    public CommandResponseData updateWorkKey(int keyIndex, String encKeyValue, String checkValue) {
        int keyGroup = getKeyGroup();
        // Turns the group-relative keyIndex into an absolute slot: with group 1 and keyIndex 3 the
        // device receives 1 * 5 + 3 = 8. keyIndex is not range-checked, so 5 or more lands in the
        // next group's slots.
        return updateWorkKey(keyGroup, keyGroup * KEY_COUNT + keyIndex, encKeyValue, checkValue);
    }

    public CommandResponseData updateWorkKey(int keyGroup, int keyIndex, String encKeyValue, String checkValue) {
        return mDeviceApi.updateWorkKey(keyGroup, keyIndex, encKeyValue, checkValue);
    }


    public CommandResponseData calculateMac(String data, int keyType, String iv) {
        int keyGroup = getKeyGroup();
        // The MAC always uses offset 0 of the current group, so group 2 gives slot 10.
        int keyIndex  = keyGroup * KEY_COUNT + 0;

        // With a non-empty IV, cipher mode 1 and the IV are sent before the MAC command, and their
        // response codes are ignored. A null or empty IV sends neither command.
        if (iv != null && iv.length() > 0) {
            byte[] ivArr = GPMethods.str2bytes(iv);
            setCipherMode(1);
            setInitVector(ivArr);
        }

        return calculateMac(keyIndex, data, keyType);
    }

    public CommandResponseData calculateMac(int keyIndex, String dataHex, int keyType) {
        return mDeviceApi.calculateMac(keyIndex, dataHex, keyType);
    }

    public CommandResponseData getEncPinBlock(int keyIndex, String accountNUM, String password, int passwordLength) {
        return mDeviceApi.getEncPinBlock(keyIndex, accountNUM, password, passwordLength);
    }

    public CommandResponseData getEncPinBlock(String accountNUM, int keyType, int pinLength, String InputPinPrompt, String settlementAmount) {
        int keyGroup = getKeyGroup();
        // PIN blocks use offset 2 of the current group, for example slot 12 for group 2.
        return getEncPinBlock(keyGroup * KEY_COUNT + 2, accountNUM, settlementAmount, pinLength);
    }

    public CommandResponseData getRandom() {
        return mDeviceApi.getRandom();
    }

    /**
     * Reads the signature pad once and maps the raw reply into an entity. needLoop is set to 1
     * only for statuses meaning input is still in progress, which tells the caller to poll again.
     */
    public GetSignResponseEntity getSignNum() {
        GetSignResponseEntity entity = new GetSignResponseEntity();
        byte[] result = mDeviceApi.getSignNum();
        if (result != null && result.length != 0) {
            String hexResult = GPMethods.bytesToHexString(result);
            Log.e("TAG","command response: "+hexResult);
            // A four-byte reply is sign count, button ID, then a two-byte status, which is hex
            // characters 4 to 8. For bytes 03 01 89 00 the hex is 03018900, giving button 1,
            // status 8900, needLoop 1 and sign count 3.
            if (result.length == 4) {//输入完成  返回电子签名和状态码
                byte buttonID = result[1];
                entity.setButtonID(buttonID);
                String resCode = hexResult.substring(4, 8);
                entity.setResCode(resCode);

                if (hexResult.startsWith("9000", 4)) {  //输入完成
                    Log.d(TAG, "输入完成");
                } else if (hexResult.startsWith("6985", 4)) {//使用条件不满足，还未打开键盘
                    Log.d(TAG, "使用条件不满足，还未打开键盘");
                } else if (hexResult.startsWith("8004", 4)) {//输入超时
                    Log.d(TAG, "输入超时");
                } else if (hexResult.startsWith("8005", 4)) {//取消
                    Log.d(TAG, "取消");
                } else {//输入中，还有再循环一次状态码的必要
                    entity.setNeedLoop(1);
                    if (hexResult.startsWith("8900", 4)) {//输入中
                        Log.d(TAG, "输入中");
                    } else if (hexResult.startsWith("8902", 4)) {//输入超过最大长度
                        Log.d(TAG, "输入超过最大长度");
                    } else if (hexResult.startsWith("8903", 4)) {//输入不足最小长度
                        Log.d(TAG, "输入不足最小长度");
                    }
                }
            } else if (result.length == 2) {
                entity.setResCode(hexResult);
                Log.d(TAG, "设备只返回了状态码");
                if (hexResult.equals("6985")) {//使用条件不满足，还未打开键盘
                    Log.d(TAG, "使用条件不满足，还未打开键盘");
                } else if (hexResult.equals("8004")) {//输入超时
                    Log.d(TAG, "输入超时");
                } else if (hexResult.equals("8005")) {//取消
                    Log.d(TAG, "取消");
                }

            } else {
                Log.d(TAG, "未知的指令回复");
            }

            // Runs for every non-empty reply, even one of unknown length, so the first byte is
            // always reported as the sign count.
            entity.setSignCount(result[0]);
        }
        return entity;
    }

    public boolean releaseK21ScreenControl() {
        return mDeviceApi.releaseK21ScreenControl();

    }

    /**
     * Builds the hand-over payload as the button strings joined in order, then one hex byte each
     * for x, y and phoneNum, and passes the text through GPMethods.str2bytes. The (byte) casts
     * keep only the low 8 bits, so x = 300 is sent as 44 (0x2C).
     */
    public boolean switchScreenControlToK21(String[] btns, int x, int y, int phoneNum) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String btn : btns) {
            stringBuilder.append(btn);
        }
        String width = GPMethods.bytesToHexString(new byte[]{(byte) x});//显示的宽度值
        String height = GPMethods.bytesToHexString(new byte[]{(byte) y});//显示的高度值
        String time = GPMethods.bytesToHexString(new byte[]{(byte) phoneNum});//接管的时间值
        stringBuilder.append(width).append(height).append(time);

        return mDeviceApi.switchScreenControlToK21(GPMethods.str2bytes(stringBuilder.toString()));
    }

    /**
     * Serialises the request as hex text: a width-2 length field for keyAlg, keyAlg converted by
     * str2HexStr, a width-4 length field for inData, then inData itself. The whole string is
     * converted to bytes for the device call under rsaKeyID.
     */
    public byte[] encrypt(int rsaKeyID, String keyAlg, byte[] inData) {
        String keyID = GPMethods.Int2HexStr(keyAlg.length(), 2);//固定两位byte
        String keyData = GPMethods.str2HexStr(keyAlg);
        String dataLen = GPMethods.Int2HexStr(inData.length, 4);
        String data = GPMethods.bytesToHexString(inData);

        byte[] encryptData = GPMethods.str2bytes(keyID + keyData + dataLen + data);
        return mDeviceApi.encrypt(rsaKeyID, encryptData);
    }

    /**
     * Decrypts locally, not on the device. The key pair stored under keyAlg is reloaded from
     * system files on every call, and its private key is used with RSA/ECB/PKCS1Padding. A missing
     * or unreadable pair, or any cipher failure such as bad padding, yields null.
     */
    public byte[] decrypt(int keyType, String keyAlg, byte[] encData) {
        KeyPair keyPair = loadKeyPair(keyAlg);
        if (keyPair == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            byte[] decryptData = cipher.doFinal(encData);
            TYLog.d(TAG, "decrypt: " + decryptData.length + " bytes");

            return decryptData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Certificates are kept as text system files named keyAlg + ".crt". The returned bytes are
     * that text encoded with the platform default charset.
     */
    public byte[] getCertificate(int keyType, String keyAlg, int keyLength) {
        String cert = mTerminalApi.loadSystemFile(keyAlg + ".crt");
        return cert.getBytes();
    }

    public boolean deleteCertificate(int keyType, String keyAlg) {
        return mTerminalApi.deleteSystemFile(keyAlg + ".crt");
    }

    public String[] queryCertificates(int sysFileType) {
        return mTerminalApi.querySystemFile("crt");
    }

    public byte[] generateCSR(String keyAlg, X500Principal subject) {
        return new byte[0];
    }

    public boolean injectRootCertificate(int keyType, String keyAlg, byte[] rootCertificateData, int keyLength) {
        // Writes with append false, replacing any file of that name. injectPublicKeyCertificate
        // writes the same name, so only the last certificate injected for a keyAlg is kept.
        return mTerminalApi.saveSystemFile(keyAlg + ".crt", new String(rootCertificateData), false);
    }

    public boolean injectPublicKeyCertificate(String keyAlg, String tag, byte[] clientCertificateData, int keyLength) {
        return mTerminalApi.saveSystemFile(keyAlg + ".crt", new String(clientCertificateData), false);
    }

    public boolean injectPrivateKey(byte[] keyInfo, int keyLength) {
        // The key bytes are decoded with the platform default charset and always stored under the
        // fixed name client2048.pem, whatever keyLength is.
        String key = new String(keyInfo);
        return mTerminalApi.saveSystemFile("client2048.pem", key, false);
    }

    public void generateKeyPair(String keyAlg, int keyType, int keyLength) {

        // An unexpected size or type is only logged, and generation still runs with the given
        // keyLength. If generation throws, saveKeyPair is not reached and the error is printed and
        // swallowed.
        if (keyLength != 2048) {
            TYLog.w(TAG, "Unsupport keySize=" + keyLength);
        }
        if (keyType != 1) {
            TYLog.e(TAG, "Unsupport algorithm=" + keyType);
        }

        try {
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
            keyPairGen.initialize(keyLength);
            KeyPair keyPair = keyPairGen.generateKeyPair();
            saveKeyPair(keyAlg, keyPair);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public CommandResponseData rsaEncDecData(int keyID, byte[] tempData) {
        return mDeviceApi.rsaEncDecData(keyID, tempData);
    }

    public CommandResponseData saveRSAKey(int keyID, byte[] tempData) {
        return mDeviceApi.saveRSAKey(keyID, tempData);
    }

    public CommandResponseData encryptData(int enType, byte[] data, int model, byte[]... iv) {
        // Only the first IV is used. Cipher mode and IV are sent before the type is examined, even
        // for types 0 and 1, which then return without encrypting.
        if (iv != null && iv.length > 0) {
            setCipherMode(1);
            setInitVector(iv[0]);
        }

        // map the encryption type to the key slot offset within the key group
        int keyType = 4;
        // Types 0 and 1 get a fixed status response with no device call. Types 3, 2, 4 and 5 pick
        // offsets 2, 1, 0 and 3, and any other value keeps offset 4. With group 1 and enType 3 the
        // slot is 1 * 5 + 2 = 7.
        if (enType == 1) {
            return new CommandResponseData(27904, null);
        } else if (enType == 0) {
            return new CommandResponseData(27904, null);
        } else if (enType == 3) {
            keyType = 2;
        } else if (enType == 2) {
            keyType = 1;
        } else if (enType == 4) {
            keyType = 0;
        } else if (enType == 5) {
            keyType = 3;
        }

        int keyGroup = getKeyGroup();
        int keyIndex = keyGroup * KEY_COUNT + keyType;
        return encryptData(keyIndex, model, data);
    }

    public CommandResponseData encryptData(int keyIndex, int model, byte[] data) {
        return mDeviceApi.encryptData(keyIndex, model, data);
    }

    public CommandResponseData getEncryptedUnionDefinedTerminalSN(byte[] key, byte[] key2) {

        return mDeviceApi.getEncryptedUnionDefinedTerminalSN(key, key2);
    }

    /**
     * Rebuilds the pair from keyAlg + ".pub" (X.509 DER) and keyAlg + ".priv" (PKCS#8 DER),
     * turning the text back into bytes with ISO-8859-1 as saveKeyPair wrote it. Any load or parse
     * exception returns null.
     */
    private KeyPair loadKeyPair(String keyAlg) {
        try {
            String pubFileName = keyAlg + ".pub";
            String encodedPublicKey = mTerminalApi.loadSystemFile(pubFileName);
            byte[] byteEncodedPublicKey = encodedPublicKey.getBytes(StandardCharsets.ISO_8859_1);

            String privFileName = keyAlg + ".priv";
            String encodedPrivateKey = mTerminalApi.loadSystemFile(privFileName);
            byte[] byteEncodedPrivateKey = encodedPrivateKey.getBytes(StandardCharsets.ISO_8859_1);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(byteEncodedPublicKey);
            PublicKey publicKey = keyFactory.generatePublic(publicKeySpec);

            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(byteEncodedPrivateKey);
            PrivateKey privateKey = keyFactory.generatePrivate(privateKeySpec);

            KeyPair keyPair = new KeyPair(publicKey, privateKey);
            return keyPair;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void saveKeyPair(String keyAlg, KeyPair keyPair) {
        PrivateKey privateKey = keyPair.getPrivate();
        PublicKey publicKey = keyPair.getPublic();

        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKey.getEncoded());
        PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(privateKey.getEncoded());

        String pubFileName = keyAlg + ".pub";
        // ISO-8859-1 maps each byte value 0 to 255 to exactly one character and back, so the
        // binary DER survives storage as text. A multi-byte charset could alter the key bytes.
        mTerminalApi.saveSystemFile(pubFileName, new String(publicKeySpec.getEncoded(), StandardCharsets.ISO_8859_1), false);

        String privFileName = keyAlg + ".priv";
        mTerminalApi.saveSystemFile(privFileName, new String(privateKeySpec.getEncoded(), StandardCharsets.ISO_8859_1), false);
    }

    /**
     * Returns true whenever neither delete throws. Their boolean results are not checked, so a
     * file that was already absent still reports success.
     */
    public boolean deleteKeyPair(String keyAlg) {
        try {
            String pubFileName = keyAlg + ".pub";
            String privFileName = keyAlg + ".priv";
            mTerminalApi.deleteSystemFile(pubFileName);
            mTerminalApi.deleteSystemFile(privFileName);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public CommandResponseData dukptEncrypt(int keyType, int mode, byte[] data) {
        return mDeviceApi.dukptEncrypt(keyType, mode, data);
    }

    public CommandResponseData dukptGetKsn(int keyType) {
        return mDeviceApi.dukptGetKsn(keyType);
    }

    public CommandResponseData dukptKsnIncrease(int keyType) {
        return mDeviceApi.dukptKsnIncrease(keyType);
    }

    public CommandResponseData dukptUpdateBDK(int keyIndex, String encBDk) {
        return mDeviceApi.dukptUpdateBDK(keyIndex, encBDk);
    }

    public CommandResponseData dukptUpdateIPEK(int keyIndex, String encIPEK) {
        return mDeviceApi.dukptUpdateIPEK(keyIndex, encIPEK);
    }

    public CommandResponseData dukptUpdateKey(int keyIndex, int keyCount, int usage, String inModeFKey, String mode) {
        return mDeviceApi.dukptUpdateKey(keyIndex, keyCount, usage, inModeFKey, mode);
    }

    public CommandResponseData dukptUpdateKSN(int keyIndex, String... KSN) {
        return mDeviceApi.dukptUpdateKSN(keyIndex, KSN);
    }

}
