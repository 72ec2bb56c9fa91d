// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see ITYSmartPosApi.java): the device's
// thermal printer. Appended elements are drawn into one page with the vendor's BitmapUtils when the job is
// started; the printed pages and the texts of their elements are kept (printedPages, printedTexts).
package com.cylalix.smartpos.tysmartposapi.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import com.cylalix.smartpos.tysmartposapi.modules.printer.PrintElement;
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrinterDevice;
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrinterInitListener;
import com.cylalix.smartpos.tysmartposapi.modules.printer.PrinterListener;
import com.cylalix.smartpos.tysmartposapi.modules.printer.util.BitmapUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StandInPrinterDevice implements PrinterDevice {
    /** Paper width of the printer head in dots. */
    public static final int PAPER_WIDTH = 384;

    private final Context context;
    private final List<PrintElement> pending = new ArrayList<>();
    public final List<Bitmap> printedPages = new ArrayList<>();
    public final List<String> printedTexts = new ArrayList<>();
    private Typeface typeface = Typeface.DEFAULT;
    private int lineSpace = 0;
    private int align = 1;
    private int textSize = 0;
    private boolean initialised = false;

    public StandInPrinterDevice(Context context) {
        this.context = context;
    }

    @Override
    public boolean initPrinter(PrinterInitListener listener) {
        initialised = true;
        if (listener != null) listener.onInit(true);
        return true;
    }

    @Override
    public int getPrinterStatus() {
        return initialised ? 0 : -1;
    }

    @Override
    public void releasePrinter() {
        initialised = false;
        pending.clear();
    }

    @Override
    public boolean setPrinterParameters(Bundle bundle) {
        if (bundle == null) return false;
        align = bundle.getInt("align", align);
        textSize = bundle.getInt("size", textSize);
        return true;
    }

    @Override
    public void setLineSpace(int lineHeightPixel) {
        lineSpace = Math.max(0, lineHeightPixel);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        if (typeface != null) this.typeface = typeface;
    }

    @Override
    public void appendPrintElement(PrintElement printElement) {
        pending.add(printElement);
    }

    @Override
    public void appendText(String text) {
        PrintElement e = new PrintElement(text, align);
        e.setTextSize(textSize);
        pending.add(e);
    }

    @Override
    public void appendScript(String script) {
        appendText(script);
    }

    @Override
    public void appendBitmap(Bitmap bitmap) {
        pending.add(new PrintElement(bitmap, 2));
    }

    /** barcodeType 11 is a QR code, anything else a CODE128 bar code. */
    @Override
    public void appendBarcode(int barcodeType, String barcode) {
        pending.add(new PrintElement(code(barcodeType, barcode), 2));
        printedTexts.add((barcodeType == 11 ? "[QR]" : "[BARCODE]") + barcode);
    }

    @Override
    public int feedPaper(int value) {
        for (int i = 0; i < value; i++) pending.add(new PrintElement(" ", 1));
        return 0;
    }

    @Override
    public int printText(String printText) {
        appendText(printText);
        return startPrintElement();
    }

    @Override
    public int printBitmap(Bitmap bitmap) {
        appendBitmap(bitmap);
        return startPrintElement();
    }

    @Override
    public int printBarcode(int height, String barcodeData) {
        appendBarcode(1, barcodeData);
        return startPrintElement();
    }

    /** Draws the appended elements as one page and prints it; 0 on success. */
    @Override
    public int startPrintElement() {
        if (!initialised) return -1;
        for (PrintElement e : pending) {
            if (e.getText() != null) printedTexts.add(e.getText());
        }
        Bitmap page = BitmapUtils.buildPrintBitmap(new ArrayList<>(pending), typeface, lineSpace);
        pending.clear();
        if (page != null) printedPages.add(page);
        return 0;
    }

    @Override
    public void startPrint(PrinterListener printerListener) {
        int res = startPrintElement();
        if (printerListener != null) printerListener.onPrintResult(res);
    }

    @Override
    public void printTemplate(Map data, String templateFilePath, int printDataLength, int pageFeedLength, int offset, PrinterListener listener) {
        if (listener != null) listener.onPrintResult(-1);
    }

    @Override
    public void printCustomTemplate(Map data, String templateFilePath, String specialStr, int widthPixel, PrinterListener listener) {
        if (listener != null) listener.onPrintResult(-1);
    }

    private static Bitmap code(int type, String content) {
        boolean qr = type == 11;
        try {
            BitMatrix m = new MultiFormatWriter().encode(content, qr ? BarcodeFormat.QR_CODE : BarcodeFormat.CODE_128,
                    qr ? 240 : PAPER_WIDTH, qr ? 240 : 80);
            int[] px = new int[m.getWidth() * m.getHeight()];
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++)
                    px[y * m.getWidth() + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(px, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
    }
}
