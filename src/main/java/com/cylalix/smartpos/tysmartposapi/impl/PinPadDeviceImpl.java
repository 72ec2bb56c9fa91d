/*
 * Exposes the PIN pad device API as a lazily created singleton that forwards most calls to a
 * shared PinPadHelper and converts its CommandResponseData into the caller's result type. Most
 * methods follow one pattern: reject null or empty input with code 2, call the helper, turn status
 * 0x9000 into 0, pass any other status through unchanged, and keep the default 1 when no response
 * comes back. The RSA methods cut data into 256-byte blocks and build or strip the padding around
 * each block here, then hand it to the helper's rsaEncDecData with an operation code from 0 to 3.
 * PIN entry runs in a separate app: startPinPad registers a receiver and launches the keyboard
 * activity. The inner receiver reports key presses and the final result to the listener kept in
 * shared fields, then unregisters itself.
 */
package com.cylalix.smartpos.tysmartposapi.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.cylalix.smartpos.tysmartposapi.OperationResult;
import com.cylalix.smartpos.tysmartposapi.base.BasePos;
import com.cylalix.smartpos.tysmartposapi.inner.helper.PinPadHelper;
import com.cylalix.smartpos.tysmartposapi.inner.model.CommandResponseData;
import com.cylalix.smartpos.tysmartposapi.inner.model.GetSignResponseEntity;
import com.cylalix.smartpos.tysmartposapi.inner.model.X500Principal;
import com.cylalix.smartpos.tysmartposapi.modules.pinpad.PinPadDevice;
import com.cylalix.smartpos.tysmartposapi.modules.pinpad.PinPadResult;
import com.cylalix.smartpos.tysmartposapi.modules.pinpad.PinPadResultListener;
import com.cylalix.smartpos.tysmartposapi.utils.CRC16Util;
import com.cylalix.smartpos.tysmartposapi.utils.GPMethods;
import com.cylalix.smartpos.tysmartposapi.utils.TYLog;
import com.cylalix.tysecuritypin.customkeyboard.model.KeyInfo;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public class PinPadDeviceImpl extends BasePos implements PinPadDevice {

	private final String TAG = "PinPadDeviceImpl";

	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static PinPadDeviceImpl pinPadDevice;

	/**
	 * Every status-returning method goes through this helper; it is built once in the constructor
	 * and never replaced.
	 */
	private final PinPadHelper mPinPadHelper;

	/**
	 * Size in bytes of one RSA-2048 block (2048 bits / 8). The encrypt, decrypt and sign paths use
	 * it as their chunk and padding size.
	 */
	private final int RSA2048_DATA_LEN = 256;

	/**
	 * Double-checked locking: the unsynchronized first check skips the lock once the instance
	 * exists, and the second check inside the lock stops two threads that both saw null from each
	 * building an instance.
	 */
	public static PinPadDeviceImpl getInstance() {
		if (pinPadDevice == null) {
			synchronized (PinPadDeviceImpl.class) {
				if (pinPadDevice == null) {
					pinPadDevice = new PinPadDeviceImpl();
				}
			}
		}
		return pinPadDevice;
	}

	private PinPadDeviceImpl() {
		// The helper is fetched with the device and terminal APIs inherited from BasePos, so those
		// must be usable by the time the first getInstance call runs.
		mPinPadHelper = PinPadHelper.getInstance(this.getDeviceApi(),
				this.getTerminalApi());
	}

	@Override
	public OperationResult calculateMac(byte[] data, int keyIndex, Object... type) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();

		if (null == data || data.length == 0) {
			TYLog.e(TAG, "待计算数据为空");
			rtnResult.setStatusCode(2);
			return rtnResult;
		}

		// Only the first vararg is read. A String is used as is and a byte[] is converted to hex.
		// Any other type, or no vararg at all, leaves the value null for the helper.
		String multValue = null;
		if (type != null && type.length > 0) {
			if (type[0] instanceof String) {
				multValue = (String) type[0];
			} else if (type[0] instanceof byte[]) {
				multValue = GPMethods.bytesToHexString((byte[]) type[0]);
			}
		}

		if (mPinPadHelper != null) {
			// The data goes to the helper as a hex string, and keyIndex is narrowed to a byte, so
			// values above 127 wrap to negative bytes.
			respDataForSendCommand = mPinPadHelper.calculateMac(GPMethods.bytesToHexString(data), (byte) keyIndex, multValue);
		}

		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String result = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				// On success the data is set only when the helper returned a non-empty string, so
				// a success with no payload leaves the OperationResult data untouched.
				if(result!=null&&result.length()>0){
					rtnResult.setData(result);
				}
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public void cancelPinPad() {
		// Fire-and-forget broadcast to the PIN pad app. Any outcome comes back only through the
		// receiver registered in startPinPad.
		Intent intent = new Intent();
		intent.setAction("com.cylalix.tysecuritypin.cancel");
		getContext().sendBroadcast(intent);
	}

	@Override
	public int clearRSAKeys() {
		// Both deletions start at 1, so a helper that is null or returns no response leaves the
		// failure code 1 for that key.
		CommandResponseData respDataForSendCommand = null;
		int respCodeWithPube = 1;
		int respCodeWithPri = 1;
		int rtnResult = 1;

		// 先删除公钥
		if (mPinPadHelper != null) {
			// Index 0 is cleared first, then index 1 (public, then private, as the comments here
			// say). The second call runs even when the first one fails.
			respDataForSendCommand = mPinPadHelper
					.clearRSAKey((byte) 0);
		}
		if (null != respDataForSendCommand) {
			respCodeWithPube = respDataForSendCommand.getStatusCode();
			if (respCodeWithPube == 0x9000) {
				respCodeWithPube = 0;
			}
		}

		// 再删除私钥
		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper
					.clearRSAKey((byte) 1);
		}
		if (null != respDataForSendCommand) {
			respCodeWithPri = respDataForSendCommand.getStatusCode();
			if (respCodeWithPri == 0x9000) {
				respCodeWithPri = 0;
			}
		}
		// 如果公钥和私钥全部删除成功，那么返回成功
		if (respCodeWithPube == 0
				&& respCodeWithPri == 0) {
			rtnResult = 0;
		} else {
			// When both fail, the first key's code wins. For example, if index 0 succeeds and
			// index 1 returns some code other than 0x9000, that code is returned.
			if (respCodeWithPube != 0) {
				rtnResult = respCodeWithPube;
			} else {
				rtnResult = respCodeWithPri;
			}
		}
		return rtnResult;
	}

	@Override
	public byte[] decrypt(int algorithm, String keyindex, byte[] data) {
		// Passes straight through to the helper, with no input checks or status mapping here.
		return mPinPadHelper.decrypt(algorithm, keyindex, data);
	}

	@Override
	public OperationResult decryptDataRSA(byte[] data) {
		StringBuilder dataDecryptSb = new StringBuilder();
		OperationResult decryptResult = new OperationResult();
		int group;
		if (data == null || data.length == 0) {
			TYLog.e(TAG, "待加密的数据为空");
			decryptResult.setStatusCode(2);
			return decryptResult;
		}
		// Each 256-byte ciphertext block is decrypted on its own. For example, 600 bytes gives
		// ceil(600/256) = 3 groups of 256, 256 and 88 bytes.
		group = (int) Math.ceil(data.length / (float) (RSA2048_DATA_LEN));
		TYLog.e(TAG, "decryptData group : " + group);
		for (int i = 0; i < group; i++) {
			byte[] groupData;
			if (i == group - 1) {
				groupData = new byte[data.length - i * RSA2048_DATA_LEN];
				System.arraycopy(data, i * RSA2048_DATA_LEN, groupData, 0,
						data.length - i * RSA2048_DATA_LEN);
			} else {
				groupData = new byte[RSA2048_DATA_LEN];
				System.arraycopy(data, i * RSA2048_DATA_LEN, groupData, 0,
						RSA2048_DATA_LEN);
			}
			// The overall status is overwritten by each block. The first nonzero status stops the
			// loop and clears the data, so partial plaintext is never returned.
			OperationResult groupResult = decryptRSA(groupData);
			decryptResult.setStatusCode(groupResult.getStatusCode());
			if (groupResult.getStatusCode() != 0) {
				decryptResult.setData("");
				return decryptResult;
			}
			// The hex plaintext of the blocks is appended in order. The result is one hex string,
			// not a byte array.
			dataDecryptSb.append(groupResult.getData());
			TYLog.i(TAG, "groupIndex : " + i);
			TYLog.i(TAG, "groupResult : " + groupResult.getData());
		}
		decryptResult.setData(dataDecryptSb.toString());
		return decryptResult;
	}

	@Override
	public boolean deleteCertificate(int keyindex, String alias) {
		return mPinPadHelper.deleteCertificate(keyindex, alias);
	}

	@Override
	public boolean deleteKeyPair(String alias) {
		return mPinPadHelper.deleteKeyPair(alias);
	}

	@Override
	public OperationResult dukptEncrypt(int keyIndex, int type, byte[] data) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();
		if (mPinPadHelper != null) {
			// Unlike the neighbouring methods, data is passed to the helper without an empty-input
			// check.
			respDataForSendCommand = mPinPadHelper.dukptEncrypt(keyIndex, type, data);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String result = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				rtnResult.setData(result);
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public OperationResult dukptGetKsn(int keyIndex) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();
		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.dukptGetKsn(keyIndex);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String result = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				rtnResult.setData(result);
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public int dukptKsnIncrease(int keyIndex) {
		CommandResponseData respDataForSendCommand = null;
		int rtnResult = 1;
		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.dukptKsnIncrease(keyIndex);
		}
		if (null != respDataForSendCommand) {
			// Any non-0x9000 device status is returned as is, so callers see 0, the default 1, or
			// a raw device status.
			rtnResult = respDataForSendCommand.getStatusCode();
			if (rtnResult == 0x9000) {
				rtnResult = 0;
			}
		}
		return rtnResult;
	}

	@Override
	public int dukptUpdateBDK(int keyIndex, String bdk) {
		CommandResponseData respDataForSendCommand = null;
		int rtnResult = 1;
		if (null == bdk || bdk.length() == 0) {
			TYLog.e(TAG, "dukptUpdateBDK params error !");
			rtnResult = 2;
			return rtnResult;
		}
		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.dukptUpdateBDK(keyIndex, bdk);
		}
		if (null != respDataForSendCommand) {
			rtnResult = respDataForSendCommand.getStatusCode();
			if (rtnResult == 0x9000) {
				rtnResult = 0;
			}
		}
		return rtnResult;
	}

	@Override
	public int dukptUpdateIPEK(int keyIndex, String ipek) {
		CommandResponseData respDataForSendCommand = null;
		int rtnResult = 1;
		if (null == ipek || ipek.length() == 0) {
			TYLog.e(TAG, "dukptUpdateIPEK params error !");
			rtnResult = 2;
			return rtnResult;
		}
		// For any key index other than 0, a 32-character IPEK gets eight '0' characters appended,
		// giving 40 characters; at index 0, or at any other length, it is sent unchanged.
		if (keyIndex != 0 && ipek.length() == 32) {
			ipek = ipek + "00000000";
		}
		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.dukptUpdateIPEK(keyIndex, ipek);
		}
		if (null != respDataForSendCommand) {
			rtnResult = respDataForSendCommand.getStatusCode();
			if (rtnResult == 0x9000) {
				rtnResult = 0;
			}
		}
		return rtnResult;
	}

	@Override
	public OperationResult dukptUpdateKSN(int keyIndex, String... ksn) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();

		// Only a supplied first KSN that is null or empty is rejected. A call with no KSN argument
		// passes through, and the helper gets an empty array.
		if (null != ksn && ksn.length > 0
				&& (null == ksn[0] || ksn[0].length() == 0)) {
			TYLog.e(TAG, "dukptUpdateKSN params error !");
			rtnResult.setStatusCode(2);
			return rtnResult;
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.dukptUpdateKSN(keyIndex, ksn);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				String ksnWithDUKPT = (String) respDataForSendCommand.getData();
				rtnResult.setData(ksnWithDUKPT);
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public int dukptUpdateKey(int keyType, int keyIndex, int groupIndex,
			String key, String kcv) {
		CommandResponseData respDataForSendCommand = null;
		int rtnResult = 1;
		// Both the key and its check value must be non-empty; either one missing returns 2 before
		// the helper is called.
		if (key == null || key.length() == 0 || kcv == null
				|| kcv.length() == 0) {
			TYLog.d(TAG, "待更新秘钥为空");
			rtnResult = 2;
			return rtnResult;
		}
		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.dukptUpdateKey(keyType, keyIndex, groupIndex, key, kcv);
		}
		if (null != respDataForSendCommand) {
			rtnResult = respDataForSendCommand.getStatusCode();
			if (rtnResult == 0x9000) {
				rtnResult = 0;
			}
		}
		return rtnResult;
	}

	@Override
	public byte[] encrypt(int algorithm, String keyindex, byte[] data) {
		// Passes straight through to the helper, with no input checks or status mapping here.
		return mPinPadHelper.encrypt(algorithm, keyindex, data);
	}

	@Override
	public OperationResult encryptData(int groupIndex, byte[] data, int algorithm, byte[]... iv) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();

		if (null == data || data.length == 0) {
			TYLog.e(TAG, "encryptData params error!");
			rtnResult.setStatusCode(2);
			return rtnResult;
		}

		/**
		 * 待加密的数据如果不是8的倍数，需要先padding（0x80后补0x00）
		 */
		if (data.length % 8 != 0) {
			// The length is rounded up to the next multiple of 8, with 0x80 followed by zeros. For
			// example, 13 bytes becomes 16 (13 + 8 - 5) with byte 13 = 0x80 and bytes 14 and 15 =
			// 0x00. Data that is already a multiple of 8 gets no padding at all.
			int oldLen = data.length;
			int newLen = oldLen + 8 - oldLen % 8;
			data = Arrays.copyOf(data, newLen);
			Arrays.fill(data, oldLen, oldLen + 1, (byte) 0x80);
			// When only one byte is missing (for example 15 bytes rounded to 16), the 0x80 marker
			// fills the gap and no zero bytes follow.
			if (newLen > oldLen + 1) {
				Arrays.fill(data, oldLen + 1, newLen, (byte) 0x00);
			}
		}

		if (mPinPadHelper != null) {
			// The optional IV varargs go to the helper unchanged; none of them is checked here.
			respDataForSendCommand = mPinPadHelper.encryptData(groupIndex, data, algorithm, iv);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String respStr = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				if (respStr != null && respStr.length() > 0) {
					rtnResult.setData(respStr);
				}
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public OperationResult encryptDataRSA(byte[] data) {
		StringBuilder dataEncryptSb = new StringBuilder();
		OperationResult decryptResult = new OperationResult();
		int group;
		if (data == null || data.length == 0) {
			TYLog.e(TAG, "待加密的数据为空");
			decryptResult.setStatusCode(2);
			return decryptResult;
		}

		// Each plaintext chunk is limited to 245 bytes, so that encryptRSA always leaves at least
		// 8 random bytes plus 3 marker bytes in the 256-byte block.
		final int RSA2048_DATA_BLOCK_LEN = RSA2048_DATA_LEN - 11;
		// For example, 500 bytes gives ceil(500/245) = 3 chunks of 245, 245 and 10 bytes. The
		// 10-byte chunk gets 256 - 10 - 3 = 243 random padding bytes.
		group = (int) Math.ceil(data.length / (float) (RSA2048_DATA_BLOCK_LEN));
		TYLog.e(TAG, "encryptData group : " + group);
		for (int i = 0; i < group; i++) {
			byte[] groupData;
			if (i == group - 1) {
				groupData = new byte[data.length - i * RSA2048_DATA_BLOCK_LEN];
				System.arraycopy(data, i * RSA2048_DATA_BLOCK_LEN, groupData,
						0, data.length - i * RSA2048_DATA_BLOCK_LEN);
			} else {
				groupData = new byte[RSA2048_DATA_BLOCK_LEN];
				System.arraycopy(data, i * RSA2048_DATA_BLOCK_LEN, groupData, 0,
						RSA2048_DATA_BLOCK_LEN);
			}

			// Each chunk is padded and encrypted separately, and the resulting hex blocks are
			// joined in order. As in decryptDataRSA, the first failure stops the loop and returns
			// empty data with that status.
			OperationResult groupResult = encryptRSA(groupData);
			decryptResult.setStatusCode(groupResult.getStatusCode());
			if (groupResult.getStatusCode() != 0) {
				decryptResult.setData("");
				return decryptResult;
			}
			dataEncryptSb.append(groupResult.getData());
			TYLog.i(TAG, "groupIndex : " + i);
			TYLog.i(TAG, "groupResult : " + groupResult.getData());
		}
		decryptResult.setData(dataEncryptSb.toString());
		return decryptResult;
	}

	@Override
	public OperationResult encryptKSN(String serviceID, String ptySN) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();

		// Both identifiers must be non-empty, otherwise 2 is returned.
		if ((null == serviceID || serviceID.length() == 0) || (null == ptySN || ptySN.length() == 0)) {
			TYLog.e(TAG, "");
			rtnResult.setStatusCode(2);
			return rtnResult;
		}
		// The strings are converted with the platform default charset before being sent to the
		// helper.
		byte[] serviceId = serviceID.getBytes();
		byte[] ptySN_Start = ptySN.getBytes();

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.getEncryptedUnionDefinedTerminalSN(serviceId, ptySN_Start);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String respStr = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				if (respStr != null && respStr.length() > 0) {
					rtnResult.setData(respStr);
				}
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public byte[] generateCSR(String keystoreName, X500Principal subject) {
		// Passes straight through to the helper.
		return mPinPadHelper.generateCSR(keystoreName, subject);
	}

	@Override
	public void generateKeyPair(String type, int size, int useTime) {
		// Returns nothing, so any outcome of key pair generation is only visible through the
		// helper.
		mPinPadHelper.generateKeyPair(type, size, useTime);
	}

	@Override
	public byte[] getCertificate(int index, String alias, int deviceId) {
		return mPinPadHelper.getCertificate(index, alias, deviceId);
	}

	@Override
	public OperationResult getEncPinBlock(String pan, int ksnIndex,
			int encryType, String passwordLength,
			String cipherText) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();
		if (mPinPadHelper != null) {
			// All arguments go to the helper unchanged; this overload does no input validation.
			respDataForSendCommand = mPinPadHelper.getEncPinBlock(pan, ksnIndex, encryType, passwordLength, cipherText);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String result = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				if(result != null && result.length() > 0){
					rtnResult.setData(result);
				}
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public OperationResult getRandom() {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();
		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.getRandom();
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String result = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				if(result != null && result.length() > 0){
					// The random value is written to the log before it is returned.
					TYLog.d(TAG, "getRandom = " + result);
					rtnResult.setData(result);
				}
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public GetSignResponseEntity getSignNum() {
		// Passes straight through to the helper, which returns its own entity type.
		return mPinPadHelper.getSignNum();
	}

	@Override
	public boolean injectPrivateKey(byte[] encryPriKey, int useTime) {
		// Passes straight through to the helper, which reports success as a boolean.
		return mPinPadHelper.injectPrivateKey(encryPriKey, useTime);
	}

	@Override
	public boolean injectPublicKeyCertificate(String keyStore, String alias,
			byte[] cert, int deviceId) {
		return mPinPadHelper.injectPublicKeyCertificate(keyStore, alias, cert,
				deviceId);
	}

	@Override
	public boolean injectRootCertificate(int index, String alias,
			byte[] cert, int deviceId) {
		// Passes straight through to the helper.
		return mPinPadHelper.injectRootCertificate(index, alias, cert, deviceId);
	}

	@Override
	public String[] queryCertificates(int deviceId) {
		// Passes straight through to the helper.
		return mPinPadHelper.queryCertificates(deviceId);
	}

	@Override
	public boolean releaseK21ScreenControl() {
		// Passes straight through to the helper.
		return mPinPadHelper.releaseK21ScreenControl();
	}

	@Override
	public int saveRSAKey(int cmdindex, byte[] key) {
		CommandResponseData respDataForSendCommand = null;
		int rtnData = 1;
		// Only 0 and 1 are accepted as the key kind, and they match the indexes used by
		// clearRSAKeys; any other value returns 2.
		if (cmdindex != 0 && cmdindex != 1) {
			TYLog.e(TAG, "写入公钥或私钥类型参数有误");
			rtnData = 2;
			return rtnData;
		}
		if (null == key || key.length == 0) {
			TYLog.e(TAG, "");
			rtnData = 2;
			return rtnData;
		}
		// 密钥数据后附加CRC16校验值
		byte[] crcTemp = GPMethods.str2bytes(CRC16Util.getCrc16(key, key.length));
		TYLog.e(TAG, "" + GPMethods.bytesToHexString(crcTemp));

		byte[] temp = new byte[key.length + crcTemp.length];
		System.arraycopy(key, 0, temp, 0, key.length);
		System.arraycopy(crcTemp, 0, temp, key.length, crcTemp.length);

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.saveRSAKey(cmdindex, temp);
		}
		if (null != respDataForSendCommand) {
			rtnData = respDataForSendCommand.getStatusCode();
			if (rtnData == 0x9000) {
				rtnData = 0;
			}
		}
		return rtnData;
	}

	@Override
	public int selectKeyGroup(int groupIndex) {
		CommandResponseData respDataForSendCommand = null;
		int retNo = 1;
		// Only negative group indexes are rejected here; any upper limit is left to the helper and
		// the device.
		if (groupIndex < 0) {
			TYLog.d(TAG, "不支持的密钥索引");
			retNo = 2;
			return retNo;
		}
		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.selectKeyGroup(groupIndex);
		}
		if (null != respDataForSendCommand) {
			retNo = respDataForSendCommand.getStatusCode();
			if (retNo == 0x9000) {
				retNo = 0;
			}
		}
		return retNo;
	}

	@Override
	public int setCipherMode(int modeIndex) {
		// Sets device-side state that later encrypt calls may depend on. This method only reports
		// the status of the setting call.
		CommandResponseData responseData = null;
		int retNo = 1;
		if (mPinPadHelper != null) {
			responseData = mPinPadHelper.setCipherMode(modeIndex);
		}
		if (null != responseData) {
			retNo = responseData.getStatusCode();
			if (retNo == 0x9000) {
				retNo = 0;
			}
		}
		return retNo;
	}

	@Override
	public int setEnAlgorithm(int algorithm) {
		CommandResponseData responseData = null;
		int retNo = 1;
		if (mPinPadHelper != null) {
			responseData = mPinPadHelper.setEnAlgorithm(algorithm);
		}
		if (null != responseData) {
			retNo = responseData.getStatusCode();
			if (retNo == 0x9000) {
				retNo = 0;
			}
		}
		return retNo;
	}

	@Override
	public int setInitVector(byte[] vector) {
		CommandResponseData responseData = null;
		int retNo = 1;

		if (mPinPadHelper != null) {
			// The vector goes to the helper without a null or length check.
			responseData = mPinPadHelper.setInitVector(vector);
		}
		if (null != responseData) {
			retNo = responseData.getStatusCode();
			if (retNo == 0x9000) {
				retNo = 0;
			}
		}
		return retNo;
	}

	@Override
	public OperationResult signRSA(byte[] data) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();

		if (null == data || data.length == 0) {
			TYLog.e(TAG, "待签名的数据为空");
			rtnResult.setStatusCode(2);
			return rtnResult;
		}

		String hashSrcStr = null;
		try {
			// If the hash fails or throws, hashSrcStr stays null and the next check returns 2.
			hashSrcStr = GPMethods.computeHash(data);
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		if (null == hashSrcStr || TextUtils.isEmpty(hashSrcStr)) {
			TYLog.e(TAG, "");
			rtnResult.setStatusCode(2);
			return rtnResult;
		}

		hashSrcStr += "";
		TYLog.e(TAG, "待签名的数据HASH : " + hashSrcStr);
		// The hash is treated as a hex string and converted to raw bytes for the padding block.
		byte[] hashSrcByte = GPMethods.str2bytes(hashSrcStr);
		byte[] paddingData = new byte[RSA2048_DATA_LEN];
		// The block is laid out as 00 01, then FF bytes, then 00, then the hash, filling exactly
		// 256 bytes. For example, a 32-byte hash gives 256 - 32 - 3 = 221 FF bytes, and 2 + 221 +
		// 1 + 32 = 256.
		int paddingByte = RSA2048_DATA_LEN - hashSrcByte.length - 3;
		byte[] temp = new byte[paddingByte];

		for (int i = 0; i < paddingByte; i++) {
			// ffff...
			temp[i] = (byte) 0xFF;
		}

		paddingData[0] = 0x00;
		paddingData[1] = 0x01;
		System.arraycopy(temp, 0, paddingData, 2, temp.length);
		paddingData[2 + temp.length] = 0x00;
		System.arraycopy(hashSrcByte, 0, paddingData, 2 + temp.length + 1,
				hashSrcByte.length);

		TYLog.i(TAG,
				"signRSA paddingData : "
						+ GPMethods.bytesToHexString(paddingData));

		// Operation 3 asks the helper to apply the private-key operation to the padded block; the
		// raw result becomes the signature hex.
		if (mPinPadHelper != null) {
			// 3：签名
			respDataForSendCommand = mPinPadHelper.rsaEncDecData(
					3, paddingData);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String signDataStr = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				rtnResult.setData(signDataStr);
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public void startPinPad(Bundle bundle, PinPadResultListener listener) {
		// The listener and receiver are single shared fields, so each start replaces the previous
		// listener and receiver reference.
		mListener = listener;
		receiver = new TYBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(PINPAD);
		// exported: the result comes from the PIN pad app (com.cylalix.tysecuritypin), not from this app
		ContextCompat.registerReceiver(getContext().getApplicationContext(), receiver,
				intentFilter, ContextCompat.RECEIVER_EXPORTED);
		Intent intent = new Intent(
				"com.cylalix.tysecuritypin.keyboard.main");
		intent.putExtras(bundle);
		// An Activity context launches with request code 101. Any other context needs
		// FLAG_ACTIVITY_NEW_TASK, because Android refuses to start an activity from a non-Activity
		// context without it.
		if (getContext() instanceof Activity) {
			((Activity) getContext()).startActivityForResult(intent,
					101);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		}
	}

	@Override
	public boolean switchScreenControlToK21(String[] imei, int mch_time,
			int grd_time, int update_pt) {
		// Passes straight through to the helper.
		return mPinPadHelper.switchScreenControlToK21(imei, mch_time, grd_time,
				update_pt);
	}

	@Override
	public int updateMainKey(String key, String checkValue) {
		CommandResponseData respDataForSendCommand = null;
		int rtnValue = 1;
		// The trimmed key length must be a multiple of 8, otherwise 2 is returned. For example, 30
		// characters is rejected and 32 is accepted. The check value is not validated.
		if (null == key || key.trim().length() % 8 != 0) {
			TYLog.d(TAG, "待更新主秘钥有误");
			rtnValue = 2;
			return rtnValue;
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.updateMainKey(key, checkValue);
		}
		if (null != respDataForSendCommand) {
			rtnValue = respDataForSendCommand.getStatusCode();
			if (rtnValue == 0x9000) {
				rtnValue = 0;
			}
		}
		return rtnValue;
	}

	@Override
	public int updatePlainMainKey(String key) {
		String pipeString = null;
		int rtnValue = 1;
		if (null == key || key.trim().length() % 8 != 0) {
			TYLog.d(TAG, "待更新主秘钥有误");
			rtnValue = 2;
			return rtnValue;
		}

		// This path talks to the terminal directly through getPosTerminal().transceive instead of
		// the helper. It sends four exchanges in a fixed order, and any nonzero status ends the
		// method with 1.
		pipeString = GPMethods.bytesToHexString(new byte[] {});
		if (getPosTerminal().transceive(pipeString).getStatusCode() != 0) {
			return 1;
		}
		pipeString = GPMethods.bytesToHexString(new byte[] {});
		if (getPosTerminal().transceive(pipeString).getStatusCode() != 0) {
			return 1;
		}

		byte[] temp = new byte[] {};
		byte[] keyByte = GPMethods.str2bytes(key);
		// The outgoing frame reserves five leading bytes ahead of the key bytes, which are
		// converted from the hex key string.
		byte[] keyLenByte = new byte[keyByte.length + 5];

		System.arraycopy(temp, 0, keyLenByte, 0, 5);
		System.arraycopy(keyByte, 0, keyLenByte, 5, keyByte.length);

		pipeString = GPMethods.bytesToHexString(keyLenByte);
		if (getPosTerminal().transceive(pipeString).getStatusCode() != 0) {
			return 1;
		}

		pipeString = GPMethods.bytesToHexString(new byte[] {});
		if (getPosTerminal().transceive(pipeString).getStatusCode() != 0) {
			return 1;
		}

		// 0 means all four exchanges returned status 0.
		return 0;
	}

	@Override
	public int updateTransKey(String key) {
		CommandResponseData respDataForSendCommand = null;
		int rtnValue = 1;
		// Same multiple-of-8 length rule as the other key update methods.
		if (null == key || key.trim().length() % 8 != 0) {
			TYLog.d(TAG, "");
			rtnValue = 2;
			return rtnValue;
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.updateTransKey(key);
		}
		if (null != respDataForSendCommand) {
			rtnValue = respDataForSendCommand.getStatusCode();
			if (rtnValue == 0x9000) {
				rtnValue = 0;
			}
		}
		return rtnValue;
	}

	@Override
	public int updateWorkKey(int keyType, String key, String checkValue) {
		CommandResponseData respDataForSendCommand = null;
		int rtnValue = 1;
		// Only the key is checked; keyType and checkValue go to the helper unchanged.
		if (null == key || key.trim().length() % 8 != 0) {
			TYLog.d(TAG, "待更新工作秘钥有误");
			rtnValue = 2;
			return rtnValue;
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.updateWorkKey(keyType, key, checkValue);
		}
		if (null != respDataForSendCommand) {
			rtnValue = respDataForSendCommand.getStatusCode();
			if (rtnValue == 0x9000) {
				rtnValue = 0;
			}
		}
		return rtnValue;
	}

	@Override
	public int verifyRSASignature(byte[] data, byte[] sign) {
		CommandResponseData respDataForSendCommand = null;
		int rtnValue = 1;

		if (null == data || data.length == 0) {
			TYLog.e(TAG, "验签的原始数据块为空");
			rtnValue = 2;
			return rtnValue;
		}

		if (sign == null || sign.length == 0) {
			TYLog.e(TAG, "验签的签名数据块为空");
			rtnValue = 2;
			return rtnValue;
		}

		String hashSrcStr = null;
		try {
			// The hash of the original data is computed locally. The device only recovers the
			// padded block from the signature, and the comparison happens in this method.
			hashSrcStr = GPMethods.computeHash(data);
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// A failed hash returns 1, not 2, so callers cannot tell it apart from a signature
		// mismatch.
		if (null == hashSrcStr || TextUtils.isEmpty(hashSrcStr)) {
			TYLog.e(TAG, "");
			rtnValue = 1;
			return rtnValue;
		}

		hashSrcStr = hashSrcStr + "";
		TYLog.e(TAG, "验签的原始数据块hash : " + hashSrcStr);
		if (mPinPadHelper != null) {
			// 2：验签
			respDataForSendCommand = mPinPadHelper.rsaEncDecData(
					2, sign);
		}
		if (null != respDataForSendCommand) {
			rtnValue = respDataForSendCommand.getStatusCode();
			if (rtnValue == 0x9000) {
				// 做签名内容是否正确的判断
				String signDataStr = (String) respDataForSendCommand.getData();
				if (null != signDataStr && !TextUtils.isEmpty(signDataStr)) {
					// The search starts at character 2 to skip the leading "00" of the block and
					// finds the next "00", which is taken as the separator. Everything after it is
					// treated as the embedded hash. For example, "0001FFFF00ABCD" yields "ABCD".
					int startIndex = signDataStr.indexOf("00", 2);
					signDataStr = signDataStr.substring(startIndex + 2);
					// The comparison ignores case, so hex casing from the device and from
					// computeHash does not matter.
					if (hashSrcStr.equalsIgnoreCase(signDataStr)) {
						rtnValue = 0;
					} else {
						rtnValue = 1;
					}
				} else {
					rtnValue = 1;
				}
			}
			// Both the raw data and the status are logged whether or not verification succeeded.
			TYLog.e(TAG,
					"CommandResponseData : "
							+ (respDataForSendCommand.getData() != null ? respDataForSendCommand
									.getData() : "null"));
			TYLog.e(TAG,
					"CommandResponseData : " + respDataForSendCommand.getStatusCode());
		}
		return rtnValue;
	}

	@Override
	public OperationResult calculateMac(int keyType, byte[] data, int index) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();

		if (null == data || data.length == 0) {
			TYLog.e(TAG, "待计算数据为空");
			rtnResult.setStatusCode(2);
			return rtnResult;
		}

		// This overload sends the data as hex, with keyType and the index narrowed to a byte, and
		// has no varargs.
		String mmDataStr = GPMethods.bytesToHexString(data);
		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.calculateMac(keyType, mmDataStr, (byte) index);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String mmResultStr = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				if (mmResultStr != null && mmResultStr.length() > 0) {
					rtnResult.setData(mmResultStr);
				}
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public OperationResult encryptData(int keyIndex, int groupIndex, byte[] data) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();

		if (null == data || data.length == 0) {
			TYLog.e(TAG, "encryptData params error!");
			rtnResult.setStatusCode(2);
			return rtnResult;
		}

		/**
		 * 待加密的数据如果不是8的倍数，需要先padding（0x80后补0x00）
		 */
		if (data.length % 8 != 0) {
			int oldLen = data.length;
			int newLen = oldLen + 8 - oldLen % 8;
			data = Arrays.copyOf(data, newLen);
			Arrays.fill(data, oldLen, oldLen + 1, (byte) 0x80);
			if (newLen > oldLen + 1) {
				Arrays.fill(data, oldLen + 1, newLen, (byte) 0x00);
			}
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.encryptData(keyIndex, groupIndex, data);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String respStr = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				if (respStr != null && respStr.length() > 0) {
					rtnResult.setData(respStr);
				}
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public OperationResult getEncPinBlock(int keyIndex, String pan,
			String paramInfo, int count) {
		CommandResponseData respDataForSendCommand = null;
		OperationResult rtnResult = new OperationResult();
		if (mPinPadHelper != null) {
			// All arguments go to the helper unchanged; this overload does no input validation.
			respDataForSendCommand = mPinPadHelper.getEncPinBlock(keyIndex, pan, paramInfo, count);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			String result = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				if(result != null && result.length() > 0){
					rtnResult.setData(result);
				}
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	@Override
	public int updateMainKey(int groupIndex, int index, String key,
			String checkValue) {
		CommandResponseData respDataForSendCommand = null;
		int rtnValue = 1;
		// Same multiple-of-8 key length rule; the group, index and check value go to the helper
		// unchanged.
		if (null == key || key.trim().length() % 8 != 0) {
			TYLog.e(TAG, "待更新主秘钥有误");
			rtnValue = 2;
			return rtnValue;
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.updateMainKey(groupIndex, index, key, checkValue);
		}
		if (null != respDataForSendCommand) {
			rtnValue = respDataForSendCommand.getStatusCode();
			if (rtnValue == 0x9000) {
				rtnValue = 0;
			}
		}
		return rtnValue;
	}

	@Override
	public int updateMainKey(int index, String key) {
		CommandResponseData respDataForSendCommand = null;
		int rtnValue = 1;

		// Same multiple-of-8 key length rule; only the index and key are sent.
		if (null == key || key.trim().length() % 8 != 0) {
			TYLog.e(TAG, "待更新主秘钥有误");
			rtnValue = 2;
			return rtnValue;
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.updateMainKey(index, key);
		}
		if (null != respDataForSendCommand) {
			rtnValue = respDataForSendCommand.getStatusCode();
			if (rtnValue == 0x9000) {
				rtnValue = 0;
			}
		}
		return rtnValue;
	}

	@Override
	public int updateTransKey(int index, String key) {
		CommandResponseData respDataForSendCommand = null;
		int rtnValue = 1;
		// Same multiple-of-8 key length rule as the single-argument updateTransKey.
		if (null == key || key.trim().length() % 8 != 0) {
			TYLog.e(TAG, "");
			rtnValue = 2;
			return rtnValue;
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper
					.updateTransKey(index, key);
		}
		if (null != respDataForSendCommand) {
			rtnValue = respDataForSendCommand.getStatusCode();
			if (rtnValue == 0x9000) {
				rtnValue = 0;
			}
		}
		return rtnValue;
	}

	@Override
	public int updateWorkKey(int groupIndex, int index, String key,
			String checkValue) {
		CommandResponseData respDataForSendCommand = null;
		int rtnValue = 1;
		// Same multiple-of-8 key length rule; the group, index and check value go to the helper
		// unchanged.
		if (null == key || key.trim().length() % 8 != 0) {
			TYLog.e(TAG, "待更新工作秘钥有误");
			rtnValue = 2;
			return rtnValue;
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.updateWorkKey(groupIndex, index, key, checkValue);
		}
		if (null != respDataForSendCommand) {
			rtnValue = respDataForSendCommand.getStatusCode();
			if (rtnValue == 0x9000) {
				rtnValue = 0;
			}
		}
		return rtnValue;
	}

	@Override
	public int updateWorkKey(int index, String key) {
		CommandResponseData respDataForSendCommand = null;
		int rtnValue = 1;
		// Same multiple-of-8 key length rule; only the index and key are sent.
		if (null == key || key.trim().length() % 8 != 0) {
			TYLog.e(TAG, "待更新工作秘钥有误");
			rtnValue = 2;
			return rtnValue;
		}

		if (mPinPadHelper != null) {
			respDataForSendCommand = mPinPadHelper.updateWorkKey(index, key);
		}
		if (null != respDataForSendCommand) {
			rtnValue = respDataForSendCommand.getStatusCode();
			if (rtnValue == 0x9000) {
				rtnValue = 0;
			}
		}
		return rtnValue;
	}

	@Override
	public void startPinPad(Bundle bundle, ArrayList<KeyInfo> keyInfo, PinPadResultListener listener) {
		mListener = listener;
		receiver = new TYBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(PINPAD);
		// exported: the result comes from the PIN pad app (com.cylalix.tysecuritypin), not from this app
		ContextCompat.registerReceiver(getContext().getApplicationContext(), receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
		Intent intent = new Intent("com.cylalix.tysecuritypin.keyboard.custom.main");
		intent.putParcelableArrayListExtra("keyInfo", keyInfo);
		intent.putExtras(bundle);
		if (getContext() instanceof Activity) {
			((Activity) getContext()).startActivityForResult(intent, 101);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		}
	}

	/**
	 * Pads one chunk of at most 245 bytes into a 256-byte block (00 02, random bytes, 00, data)
	 * and encrypts it with operation 0. A longer chunk would make the random array length
	 * negative.
	 */
	private OperationResult encryptRSA(byte[] data) {
		OperationResult rtnResult = new OperationResult();
		CommandResponseData respDataForSendCommand = null;

		// 组成padding 方式：0x00+0x02+随机数+0x00+明文
		byte[] paddingData = new byte[RSA2048_DATA_LEN];
		byte[] randomData = new byte[RSA2048_DATA_LEN - data.length - 3];

		for (int i = 0; i < randomData.length; i++) {
			// Random bytes are drawn from 1 to 255, so the padding holds no zero byte and the
			// first 00 after the header reliably marks where the data starts.
			randomData[i] = (byte) GPMethods.getNum(1, 255);
		}

		paddingData[0] = 0x00;
		paddingData[1] = 0x02;
		System.arraycopy(randomData, 0, paddingData, 2, randomData.length);
		paddingData[2 + randomData.length] = 0x00;
		System.arraycopy(data, 0, paddingData, 2 + randomData.length + 1,
				data.length);

		TYLog.i(TAG,
				"encryptDataRSA paddingData : "
						+ GPMethods.bytesToHexString(paddingData));

		if (mPinPadHelper != null) {
			// 0：加密
			respDataForSendCommand = mPinPadHelper.rsaEncDecData(
					0, paddingData);
		}
		if (null != respDataForSendCommand) {

			int statusCode = respDataForSendCommand.getStatusCode();
			String ase256EncryDataStr = (String) respDataForSendCommand
					.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
				rtnResult.setData(ase256EncryDataStr);
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		return rtnResult;
	}

	private OperationResult decryptRSA(byte[] data) {
		OperationResult rtnResult = new OperationResult();
		CommandResponseData respDataForSendCommand = null;
		String plainDataStr = null;

		// Expects one 256-byte ciphertext block as cut by decryptDataRSA.
		if (null == data || data.length == 0) {
			TYLog.e(TAG, "待解密的数据为空");
			rtnResult.setStatusCode(2);
			return rtnResult;
		}

		if (mPinPadHelper != null) {
			// 1：解密
			respDataForSendCommand = mPinPadHelper.rsaEncDecData(
					1, data);
		}
		if (null != respDataForSendCommand) {
			int statusCode = respDataForSendCommand.getStatusCode();
			plainDataStr = (String) respDataForSendCommand.getData();
			if (statusCode == 0x9000) {
				rtnResult.setStatusCode(0);
			} else {
				rtnResult.setStatusCode(statusCode);
			}
		}
		// With no payload, only the status is returned and the data stays unset.
		if (plainDataStr == null || TextUtils.isEmpty(plainDataStr)) {
			return rtnResult;
		}
		// Dropping the first two hex characters removes the leading 00 byte. The first zero byte
		// after it is the separator that ends the random padding.
		String plainDataStrPad = plainDataStr.substring(2);
		byte[] temp = GPMethods.str2bytes(plainDataStrPad);
		for (int i = 0; i < temp.length; i++) {
			if (temp[i] != 0x00) {
				continue;
			} else {
				// 找到第一个0x00 取后面的数据
				plainDataStrPad = plainDataStrPad.substring((i + 1) * 2);
				rtnResult.setData(plainDataStrPad);
				break;
			}
		}
		return rtnResult;
	}

	/******************************* 键盘、密钥 *************************************/

	private BroadcastReceiver receiver;
	/**
	 * Used both as the receiver's filter action and as the check inside onReceive, so only
	 * broadcasts with this action are handled.
	 */
	public final String PINPAD = "com.cylalix.tysecuritypin.keyboard.result";
	/**
	 * Written by startPinPad and read by the receiver; only the most recent listener is notified.
	 */
	private PinPadResultListener mListener;

	/**
	 * Inner (non-static) class, so it reads the outer instance's listener and receiver fields.
	 */
	public class TYBroadcastReceiver extends BroadcastReceiver {

		/**
		 * Values of the "type" extra sent by the PIN pad app. Some have their own branch in
		 * onReceive; the rest fall into the catch-all.
		 */
		public final int PINPAD_SWITCH_FAILURE = -2;
		public final int CONFIRM_WITH_PIN = -1;
		public final int CONFIRM_WITHOUT_PIN = 20;
		public final int CANCEL = 21;
		public final int TIME_OUT = 22;
		public final int ON_CLICK = 23;
		public final int CANCEL_BROADCAST = 24;
		public final int EXCEPTION = -255;

		public final String TYPE = "type";
		public final String PIN_BLOCK = "pinblock";
		public final String COUNT = "count";

		@Override
		public void onReceive(Context context, Intent intent) {
			// The analytics tracking hook runs on every broadcast, before the action check.
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			if (PINPAD.equals(intent.getAction())) {
				// A missing type extra reads as 0, which matches no constant and ends in result
				// code -3.
				int type = intent.getIntExtra(TYPE, 0);

				// Key press events report the digit count and return early, so the receiver stays
				// registered until a final result arrives.
				if (type == ON_CLICK) {
					int count = intent.getIntExtra(COUNT, 0);
					TYLog.i(TAG, "count : " + count);
					if (mListener != null) {
						mListener.onKeyDown(count);
					}
					return;
				}

				PinPadResult pinPadResult = new PinPadResult();

				// Maps the app's type to the listener's codes: confirm with a PIN gives 0 plus the
				// PIN block; confirm without a PIN gives 1; either cancel type gives -1; timeout
				// gives -2. Everything else, including PINPAD_SWITCH_FAILURE and EXCEPTION, gives
				// -3.
				if (type == CONFIRM_WITH_PIN) {
					String pinBlock = intent.getStringExtra(PIN_BLOCK);
					pinPadResult.setResultCode(0);
					pinPadResult.setPinBlock(pinBlock);
				} else if (type == CONFIRM_WITHOUT_PIN) {
					pinPadResult.setResultCode(1);
				} else if (type == CANCEL || type == CANCEL_BROADCAST) {
					pinPadResult.setResultCode(-1);
				} else if (type == TIME_OUT) {
					pinPadResult.setResultCode(-2);
				} else {
					pinPadResult.setResultCode(-3);
				}

				TYLog.i(TAG, "PinPadResult : " + pinPadResult.toString());

				if (mListener != null) {
					mListener.onGetPinPadResult(pinPadResult);
				}
				// After any final result the receiver unregisters itself from the application
				// context it was registered on, so each startPinPad call yields at most one
				// result.
				if (receiver != null) {
					context.getApplicationContext().unregisterReceiver(receiver);
				}
			}
		}
	}
}
