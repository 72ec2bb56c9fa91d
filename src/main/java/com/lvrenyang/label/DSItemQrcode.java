/*
 * Label element that shows a QR code. Setters for text, error-correction level and version run
 * updateQrcode to rebuild qrBitmap from the encoder's module grid. They then run updateSize to
 * turn the bitmap's pixel size into millimetres for the inherited layout, and finally invalidate.
 * The direction and unitWidth setters skip the rebuild and only resize, since neither changes the
 * modules. onDraw stretches and rotates the bitmap into the box the layout produced, and
 * getViewData copies the shared and QR fields into a QrcodeViewData.
 */
package com.lvrenyang.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import labeldata.QrcodeViewData;

import qrcode.QrEncoder;

/**
 * 二维码视图
 */
public class DSItemQrcode extends DSItemView {
    /**
     * 二维码文字内容
     */
    public String text;
    /**
     * 二维码图 不用于源文件
     */
    public Bitmap qrBitmap;
    /**
     * 二维码图画笔 不用于源文件
     */
    public Paint paint2;
    /**
     * 矩阵 不用于源文件
     */
    public Matrix matrix;

    /**
     * 二维码版本
     */
    public int version;

    /**
     * 二维码纠错级别
     */
    public int ecc;

    /**
     * 像素粗细
     */
    public int unitWidth;

    /**
     * 旋转角度 注意：必须用setter
     */
    public int direction;

    /**
     * Converts a module grid into a bitmap with one pixel per module, writing matrix[y][x] row by
     * row into a flat array with stride size. Only the outer length is read, so the grid is
     * treated as square: a 21-row grid gives a 21 x 21 bitmap.
     */
    public final Bitmap toBitmap(Boolean[][] matrix) {
        int size = matrix.length;
        int[] pixels = new int[size * size];
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // true -> 0xff000000 (黑色像素), false -> 0xffffffff (白色像素)
                pixels[y * size + x] = matrix[y][x] ? 0xff000000 : 0xffffffff;
            }
        }

        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    public final void updateQrcode(){
        // The encoder receives ecc - 1, so the default ecc of 3 reaches it as 2. A requested
        // version below the smallest that fits the text is raised, so getVersion can return more
        // than was passed to setVersion.
        int minimumVersion = QrEncoder.minVersion(text, ecc - 1);
        if (version < minimumVersion){
            version = minimumVersion;
        }

        QrEncoder encoder = QrEncoder.encode(text, ecc - 1, version);
        // When the encoder returns null, the previous qrBitmap is kept and the view goes on
        // showing the last code that encoded.
        if (encoder != null){
            qrBitmap = toBitmap(encoder.getModules());
        }
    }

    /**
     * 根据二维码图和纠错级别生成视图数值
     * */
    public final void updateSize() {
        double dpiw = getItemDpiW();
        double dpih = getItemDpiH();

        if (qrBitmap != null){
            // Pixels become millimetres through the item dpi, times unitWidth. For example, a
            // 21-pixel bitmap at 203 dpi with unitWidth 3 gives 21 / 203 * 25.4 * 3, about 7.88
            // mm.
            double mmW = (qrBitmap.getWidth() / dpiw) * 25.4 * this.unitWidth;
            double mmH = (qrBitmap.getHeight() / dpih) * 25.4 * this.unitWidth;

            // Directions 1 and 3 are quarter turns, so width and height swap; a value outside 0 to
            // 3 leaves the size as it was.
            if (direction == 0 || direction == 2) {
                setSize(mmW, mmH);
            } else if (direction == 1 || direction == 3) {
                setSize(mmH, mmW);
            }
        } else {
            // Without a bitmap the item falls back to a 10 x 10 mm box.
            setSize(10, 10);
        }
    }

    public DSItemQrcode(Context context) {
        super(context);

        paint2 = new Paint();
        matrix = new Matrix();

        // No qrBitmap is built here, so onDraw draws only the borders until a setter calls
        // updateQrcode.
        text = "";
        version = 1;
        ecc = 3; // 默认三级纠错
        unitWidth = 1;
        direction = 0;
    }

    // Getter


    public int getDirection() {
        return direction;
    }

    public int getEcc() {
        return ecc;
    }

    public String getText() {
        return text;
    }

    public int getUnitWidth() {
        return unitWidth;
    }

    public int getVersion() {
        return version;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (qrBitmap == null) {
            super.onDraw(canvas);
            return;
        }
        paint2.reset();
        matrix.reset();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float realWidth = viewWidth;
        float realHeight = viewHeight;
        // For quarter turns the bitmap is scaled to the swapped box, so that after rotation it
        // exactly fills the view.
        if (direction == 0 || direction == 2) {

        } else if (direction == 1 || direction == 3) {
            realWidth = viewHeight;
            realHeight = viewWidth;
        }

        float sx = realWidth / qrBitmap.getWidth();
        float sy = realHeight / qrBitmap.getHeight();

        matrix.postScale(sx, sy);
        // Rotation is about the origin, which swings the image out of the view, and each
        // translation moves it back. For a 100 x 50 view with direction 1, a 25 x 25 bitmap scales
        // by 2 and 4 to 50 x 100, rotates to x from -100 to 0, and shifts right by 100 to fill the
        // box.
        matrix.postRotate(90 * direction);
        if (direction == 0){
            matrix.postTranslate(0, 0);
        }else if (direction == 1){
            matrix.postTranslate(viewWidth, 0);
        }else if (direction == 2){
            matrix.postTranslate(viewWidth, viewHeight);
        }else if (direction == 3){
            matrix.postTranslate(0, viewHeight);
        }

        canvas.drawBitmap(qrBitmap, matrix, paint2);
        super.onDraw(canvas);
    }

    public void setDirection(int direction) {
        // Returning early for an unchanged direction avoids a needless relayout and redraw;
        // direction only affects size and drawing, so the code is not rebuilt.
        if (this.direction == direction)
            return;
        this.direction = direction;
        updateSize();
        invalidate();
    }

    public void setEcc(int ecc) {
        this.ecc = ecc;
        updateQrcode();
        updateSize();
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        updateQrcode();
        updateSize();
        invalidate();
    }

    public void setUnitWidth(int unitWidth) {
        if (this.unitWidth == unitWidth)
            return;
        this.unitWidth = unitWidth;
        updateSize();
        invalidate();
    }

    public void setVersion(int version) {
        this.version = version;
        updateQrcode();
        updateSize();
        invalidate();
    }

    @Override
    public QrcodeViewData getViewData() {
        // qrBitmap, paint2 and matrix are not copied; the image is derived from text, ecc and
        // version.
        QrcodeViewData data = new QrcodeViewData();

        data.itemType = this.itemType;
        data.itemName = this.itemName;
        data.positionMmx = this.positionMmx;
        data.positionMmy = this.positionMmy;
        data.sizeMmw = this.sizeMmw;
        data.sizeMmh = this.sizeMmh;
        data.dpiW = this.dpiW;
        data.dpiH = this.dpiH;
        data.scale = this.scale;
        data.version = this.version;
        data.ecc = this.ecc;
        data.unitWidth = this.unitWidth;
        data.direction = this.direction;
        data.text = this.text;

        return data;
    }
}
