/*
 * Label element that shows text as a prerendered bitmap. Every setter that changes the look of the
 * glyphs calls renderBitmap, which loads the fields into textPaint through applyPaint.
 * renderBitmap then wraps the text in a StaticLayout at outerWidth converted to pixels, renders
 * it, and scales it by widthScale and heightScale. updateSize then converts the bitmap's pixels
 * back to millimetres for the inherited layout. The bitmap must exist before updateSize or onDraw
 * runs, which is why the constructor renders first.
 */
package com.lvrenyang.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.printer3.BitmapScaler;

import labeldata.StaticLayoutRenderer;
import labeldata.TextViewData;

/**
 * 文字视图
 */
public class DSItemText extends DSItemView {
    /**
     * 加粗
     */
    public boolean bold;
    /**
     * 下划线
     */
    public boolean underline;
    /**
     * 外部宽度
     */
    public double outerWidth;
    /**
     * 文本内容
     */
    public String text;
    /**
     * 字体大小
     */
    public float textSize;
    /**
     * 宽度缩放系数
     */
    public double widthScale;
    /**
     * 高度缩放系数
     */
    public double heightScale;
    /**
     * 旋转角度
     */
    public int direction;
    /**
     * 源文件不包含
     */
    public TextPaint textPaint;
    /**
     * 不用于源文件
     */
    public Paint paint3;

    public float lineSpacingMultiplier;
    public float lineSpacingAdd;

    public android.graphics.Typeface typeface;

    /**
     * 不用于源文件
     */
    public Matrix matrix;

    /**
     * Reads bitmap, so a render must come first. At 203 dpi a 406-pixel-wide bitmap is 406 / 203 *
     * 25.4 = 50.8 mm. Directions 1 and 3 swap the two sides, and other values leave the size
     * unchanged.
     */
    public final void updateSize() {
        double dpiw = getItemDpiW();
        double dpih = getItemDpiH();

        double mmW = (bitmap.getWidth() / dpiw) * 25.4;
        double mmH = (bitmap.getHeight() / dpih) * 25.4;

        if (direction == 0 || direction == 2) {
            setSize(mmW, mmH);
        } else if (direction == 1 || direction == 3) {
            setSize(mmH, mmW);
        }
    }

    /**
     * Returns the widest line of the text in millimetres after horizontal scaling. setOuterWidth
     * uses it when given zero or less, so the box then fits each line.
     */
    public final double measureWidth() {
        applyPaint();
        
        double desiredWidth = android.text.StaticLayout.getDesiredWidth(text, textPaint) * widthScale;
        return (desiredWidth / getItemDpiW()) * 25.4;
    }

    public final Bitmap renderBitmap() {
        applyPaint();
        // outerWidth is divided by widthScale because the rendered bitmap is stretched by that
        // factor afterwards, and the extra pixel offsets the truncation of the int cast. For
        // example, 50.8 mm at 203 dpi with widthScale 2 gives 406 / 2 + 1 = 204 px before scaling.
        // With outerWidth still 0, as right after construction, the layout is 1 px wide.
        int wimg = (int)(outerWidth * getItemDpiW() / 25.4 / widthScale) + 1;
        android.text.StaticLayout staticLayout = new android.text.StaticLayout(text, textPaint, wimg, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingAdd, false);
        Bitmap bitmap = StaticLayoutRenderer.render(staticLayout);
        Bitmap result = BitmapScaler.scale(bitmap, (float)widthScale, (float)heightScale);
        return result;
    }

    /**
     * Pushes the current fields into the shared textPaint. measureWidth and renderBitmap both call
     * it first, so measuring and rendering use the same settings.
     */
    public final void applyPaint() {
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(bold);
        textPaint.setUnderlineText(underline);
    }

    public Bitmap bitmap;

    public DSItemText(Context context) {
        super(context);

        paint3 = new Paint();

        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(24);

        matrix = new Matrix();
        widthScale = 1.0;
        heightScale = 1.0;
        direction = 0;
        bold = false;
        text = "";
        textSize = 24;
        lineSpacingMultiplier = 1.6f;
        lineSpacingAdd = 1.0f;

        // Renders before updateSize, since updateSize reads the bitmap.
        bitmap = renderBitmap();

        updateSize();
    }

    // Getter


    public boolean getBold() {
        return bold;
    }

    public int getDirection() {
        return direction;
    }

    public double getHeightScale() {
        return heightScale;
    }

    public double getOuterWidth() {
        return outerWidth;
    }

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }

    public double getWidthScale() {
        return widthScale;
    }


    @Override
    public void onDraw(Canvas canvas) {
        paint3.reset();
        matrix.reset();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float realWidth = viewWidth;
        float realHeight = viewHeight;
        // Quarter turns scale to the swapped box. The rotation about the origin is then shifted
        // back into the view by the translation matching the direction.
        if (direction == 0 || direction == 2) {

        } else if (direction == 1 || direction == 3) {
            realWidth = viewHeight;
            realHeight = viewWidth;
        }

        float sx = realWidth / bitmap.getWidth();
        float sy = realHeight / bitmap.getHeight();

        matrix.postScale(sx, sy);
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

        canvas.drawBitmap(bitmap, matrix, paint3);
        super.onDraw(canvas);
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        bitmap = renderBitmap();
        updateSize();
        invalidate();
    }

    public void setDirection(int direction) {
        if (this.direction == direction)
            return;
        // Direction only changes the box and the drawing, so the existing bitmap is reused.
        this.direction = direction;
        updateSize();
        invalidate();
    }

    public void setHeightScale(double heightScale) {
        // A zero or negative scale falls back to 1, so the rendered bitmap keeps a positive
        // height.
        if (heightScale <= 0)
            heightScale = 1;
        this.heightScale = heightScale;
        bitmap = renderBitmap();
        updateSize();
        invalidate();
    }

    public void setOuterWidth(double outerWidth) {
        // Zero or less means fit to the text, so the measured line width is used.
        if (outerWidth <= 0)
            outerWidth = measureWidth();
        this.outerWidth = outerWidth;
        bitmap = renderBitmap();
        updateSize();
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        bitmap = renderBitmap();
        updateSize();
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        bitmap = renderBitmap();
        updateSize();
        invalidate();
    }

    public void setWidthScale(double widthScale) {
        // A zero or negative scale falls back to 1, which also keeps the division by widthScale in
        // renderBitmap defined.
        if (widthScale <= 0)
            widthScale = 1;
        this.widthScale = widthScale;
        bitmap = renderBitmap();
        updateSize();
        invalidate();
    }

    @Override
    public TextViewData getViewData() {
        // The paints, typeface, matrix and bitmap are not copied.
        TextViewData data = new TextViewData();

        data.itemType = this.itemType;
        data.itemName = this.itemName;
        data.positionMmx = this.positionMmx;
        data.positionMmy = this.positionMmy;
        data.sizeMmw = this.sizeMmw;
        data.sizeMmh = this.sizeMmh;
        data.dpiW = this.dpiW;
        data.dpiH = this.dpiH;
        data.scale = this.scale;
        data.textSize = this.textSize;
        data.bold = this.bold;
        data.underline = this.underline;
        data.outerWidth = this.outerWidth;
        data.lineSpacingMultiplier = this.lineSpacingMultiplier;
        data.lineSpacingAdd = this.lineSpacingAdd;
        data.direction = this.direction;
        data.widthScale = this.widthScale;
        data.heightScale = this.heightScale;
        data.text = this.text;

        return data;
    }
}
