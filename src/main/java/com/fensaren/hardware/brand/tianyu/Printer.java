/*
 * Drives a USB receipt printer through one shared instance: init finds the device and, directly or
 * after a permission grant, initPost opens the connection, reports 0 or -1 to the listener set by
 * connectListener, and builds the PrinterPort later calls use. cutPaper and print do their USB
 * work on the library's disk IO executor, and print checks status bytes through judge after each
 * data package.
 */
package com.fensaren.hardware.brand.tianyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDeviceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.fensaren.hardware.IInterface.TianYuConnectListener;
import com.pos.printerlib.command.PrintCMD;
import com.pos.printerlib.helper.IPrinterPortListener;
import com.pos.printerlib.helper.PrinterFinder;
import com.pos.printerlib.helper.PrinterPort;
import com.pos.printerlib.helper.UsbEndpointData;
import com.pos.printerlib.printview.PrinterLayout;
import com.pos.printerlib.status.PrinterStatusCallback;
import com.pos.printerlib.utils.AppExecutors;
import com.pos.printerlib.utils.DataUtils;
import com.pos.printerlib.utils.Subcontract;

public class Printer {

    private Context mContext;
    private UsbDeviceConnection usbDeviceConnection;
    private PrinterFinder mPrinterFinder;
    private UsbEndpointData usbEndpointData;
    private PrinterPort mPrinterPort;
    private TianYuConnectListener mConnectListener;
    private final int UPDATE_UI_MSG = 101;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    break;
            }
        }
    };

    /**
     * Holder idiom: the instance is created once, when this class is first initialized by
     * getInstance, so every caller shares one Printer.
     */
    public static final class InstanceHolder {
        private static Printer instance = new Printer();

        private InstanceHolder() {
        }
    }

    public static Printer getInstance() {
        return InstanceHolder.instance;
    }

    private Printer() {
        usbEndpointData = null;
        usbDeviceConnection = null;

    }

    /**
     * With a device already enumerated the connection opens at once; otherwise initPost waits for
     * the permission callback, and only a refused request reports -1 here.
     */
    public void init(Context context) {
        mContext = context;
        mPrinterFinder = new PrinterFinder(mContext, null);
        boolean bFount = mPrinterFinder.enumerateDevices();
        if (bFount) {
            initPost();
        } else {
            bFount = mPrinterFinder.requestPermission(listener);
            if (!bFount) {
                if (mConnectListener != null) {
                    mConnectListener.onConnect(-1);
                }
            }
        }
    }

    private IPrinterPortListener listener = () -> initPost();

    /**
     * The finder steps run as interface, endpoints, then open. A null connection reports -1 yet
     * the port is still built, and isConnected stays false.
     */
    private void initPost() {
        mPrinterFinder.getDeviceInterface();
        usbEndpointData = mPrinterFinder.assignEndpoint();
        usbDeviceConnection = mPrinterFinder.openDevice();
        if (mConnectListener != null) {
            mConnectListener.onConnect(usbDeviceConnection == null ? -1 : 0);
        }
        mPrinterPort = new PrinterPort(mContext, usbDeviceConnection, usbEndpointData.getIn(), usbEndpointData.getOut());
    }

    public String getSerial() {
        if (!isConnected()) return "";
        return usbDeviceConnection.getSerial();
    }

    /**
     * Connection state rests only on whether initPost obtained a non-null UsbDeviceConnection.
     */
    public boolean isConnected() {
        return (usbDeviceConnection == null) ? false : true;
    }

    public Runnable cutPaperRunnable = () -> {
        mPrinterPort.sendMsg(PrintCMD.cutPaper());
    };

    /**
     * Skipped when not connected; the cut runs on a background executor, so this returns before
     * the paper is cut.
     */
    public void cutPaper() {
        if (!isConnected()) return;
        AppExecutors.getInstance().diskIO().execute(cutPaperRunnable);
    }

    /**
     * Runs on the calling thread; reply bytes 1 to 5 become the string in the platform default
     * charset, so the reply needs at least six bytes.
     */
    public String getPrinterVersion() {
        mPrinterPort.sendMsg(PrintCMD.getVersionInfo());
        byte[] sRe = mPrinterPort.readMsg();
        byte[] version = new byte[5];
        for (int k = 1; k < 6; k++) {
            version[k - 1] = sRe[k];
        }
        String sVersion = new String(version);
        return sVersion;
    }

    // 解析状态字节并回调，状态字节为 0 时返回 true
    private boolean judge(byte[] sRet, PrinterStatusCallback callback) {
        // Only bytes whose upper four bits are zero and that are not 11 produce a callback. For
        // example 0 gives onStatus(5) and returns true, 0x02 passes the mask-12 and mask-8 checks
        // as zero and gives onStatus(4), and 0x10 gives no callback; every non-zero byte returns
        // false.
        if (((sRet[0] & 240) == 0) && (sRet[0] != 11)) {
            if (sRet[0] == 0) {
                callback.onStatus(5);
                return true;
            } else if (((sRet[0] & 4) != 0) || ((sRet[0] & 12) != 0)) {
                callback.onStatus(0);
                Log.e("readMsg", "printer over heat");
            } else if ((sRet[0] & 8) != 0) {
                Log.e("readMsg", "motor over heat");
                callback.onStatus(1);
            } else if ((sRet[0] & 2) != 0) {
                Log.d("readMsg", "hatch cover is open");
                callback.onStatus(4);
            } else if ((sRet[0] & 1) != 0) {
                Log.e("readMsg", "no paper");
                callback.onStatus(2);
            }
        }
        return false;
    }

    /**
     * Does nothing when not connected or layout is null, and a failed bitmap conversion sends no
     * callback.
     */
    public void print(PrinterLayout layout, PrinterStatusCallback printerStatusCallback) {
        if (!isConnected()) {
            return;
        }
        if (layout != null) {
            layout.viewToBitmap(new PrinterLayout.ViewToBitmapListener() {
                @Override
                public void success(Bitmap bitmap) {
                    // 在后台线程发送数据
                    Runnable sendMsgThread = () -> {
                        byte[] data = DataUtils.sendBWImage(bitmap, mContext);
                        Subcontract subcontract = new Subcontract();
                        subcontract.goSubcontract(data);
                        // 某一包等待超时后，后续数据包不再发送
                        Boolean isOk = true;
                        // Each package waits for judge to see a zero status byte, re-querying
                        // after each other reply, up to 10000 reads; if all fail, isOk turns false
                        // and later packages are not sent. onStatus(3) follows the loop either
                        // way.
                        for (int i = 0; i < subcontract.packageCount; i++) {
                            if (isOk) mPrinterPort.sendMsg(subcontract.getBytes()[i]);
                            int repeat = 0;
                            while(repeat < 10000) {
                                byte[] sRet = mPrinterPort.readMsg();
                                if(!judge(sRet,printerStatusCallback)) {
                                    repeat += 1;
                                    mPrinterPort.sendMsg(PrintCMD.queryStatus());
                                    continue;
                                } else {
                                    isOk = true;
                                    break;
                                }
                            }
                            isOk = (repeat < 10000);
                        }
                        // 打印完毕
                        printerStatusCallback.onStatus(3);
                    };
                    AppExecutors.getInstance().diskIO().execute(sendMsgThread);
                }

                @Override
                public void failure() {
                }
            });
        }
    }

    public void connectListener(TianYuConnectListener listener) {
        mConnectListener = listener;
    }
}
