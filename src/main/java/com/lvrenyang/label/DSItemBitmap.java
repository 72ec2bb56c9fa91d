/*
 * Label item that shows a bitmap scaled into a millimetre box and turned in quarter steps. The
 * size comes from imgWidth and imgHeight times their integer scales, swapped for 90° and 270°, and
 * each setter stores a changed value, calls updateSize and invalidates. onDraw builds a matrix
 * that stretches the bitmap to the unrotated box, rotates it and shifts it back into view, and
 * getViewData exports the settings plus the bitmap's bytes.
 */
package com.lvrenyang.label;

import android.content.Context;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.printer3.BitmapScaler;

import r2.BitmapData;

public class DSItemBitmap extends DSItemView
{

	public DSItemBitmap(Context context) {
		super(context);
	}

	// 图片宽度，单位mm
	public double imgWidth;
	// 图片高度，单位mm
	public double imgHeight;
	// 宽度绽频
	public int widthScale;
	// 高度绽频
	public int heightScale;
	// 旋转角度 0:0°  1:90° 2:180° 3:270°
	public int direction;
	// 位图数据
	public Bitmap bitmap;
	// 重绘变量
	public Matrix matrix;
	/**
	 * onDraw resets matrix and bitmapPaint without creating them and reads the bitmap's
	 * dimensions, so all three must be set before drawing.
	 */
	public Paint bitmapPaint;
	
	@Override
	public BitmapData getViewData()
	{
		BitmapData data = new BitmapData();
		
		data.itemType = itemType;
		data.itemName = itemName;
		data.positionMmx = positionMmx;
		data.positionMmy = positionMmy;
		data.sizeMmw = sizeMmw;
		data.sizeMmh = sizeMmh;
		data.dpiW = getItemDpiW();
		data.dpiH = getItemDpiH();
		data.scale = getItemScale();
		data.widthScale = this.getWidthScale();
		data.heightScale = this.getHeightScale();
		data.direction = this.getDirection();
		data.imgWidth = this.getImgWidth();
		data.imgHeight = this.getImgHeight();
		data.bitmap = BitmapScaler.toBytes(this.getBitmap(), 0);
		
		return data;
	}
	
	/**
	 * Example: imgWidth 20 mm with widthScale 2 and imgHeight 10 mm with heightScale 1 gives 40 by
	 * 10 mm, or 10 by 40 mm for directions 1 and 3; other direction values leave the size
	 * unchanged.
	 */
	public final void updateSize() {
		double w = imgWidth * widthScale;
		double h = imgHeight * heightScale;
		if(direction == 0 || direction == 2)
			setSize(w, h);
		else if(direction == 1 || direction == 3)
			setSize(h, w);
	}
	
	
	@Override
	public void onDraw(Canvas canvas) {
		bitmapPaint.reset();
		matrix.reset();
		
		float w = getWidth();
		float h = getHeight();
		float axisSize = w, verticalSize = h;
		if(!(direction == 0 || direction == 2))
		{
			axisSize = h;
			verticalSize = w;
		}
		
		// Scaling targets the unrotated box: the bitmap's width fills axisSize and its height
		// fills verticalSize before the rotation swaps them.
		matrix.postScale(axisSize / bitmap.getWidth(), verticalSize / bitmap.getHeight());
		matrix.postRotate(direction * 90);
		// Rotating about the origin moves the image out of view. At 90° it lands in negative x and
		// shifts right by w, at 180° it lands in negative x and y and shifts by (w, h), and at
		// 270° it lands in negative y and shifts down by h.
		if(direction == 0)
			matrix.postTranslate(0, 0);
		else if(direction == 1)
			matrix.postTranslate(w, 0);
		else if(direction == 2)
			matrix.postTranslate(w, h);
		else if(direction == 3)
			matrix.postTranslate(0, h);
		
		canvas.drawBitmap(bitmap, matrix, bitmapPaint);
		
		super.onDraw(canvas);
	}
	public Bitmap getBitmap() {
		return bitmap;
	}
	public int getDirection() {
		return direction;
	}


	public int getHeightScale() {
		return heightScale;
	}

	public double getImgHeight() {
		return imgHeight;
	}

	public double getImgWidth() {
		return imgWidth;
	}

	public int getWidthScale() {
		return widthScale;
	}

	/**
	 * 设置图片数据
	 * @param bitmap
	 */
	public void setBitmap(Bitmap bitmap) {
		// The bitmap's pixel size does not feed updateSize; the box comes only from imgWidth,
		// imgHeight and the scales, and onDraw stretches the pixels to fit it.
		this.bitmap = bitmap;
		updateSize();
		invalidate();
	}

	/**
	 * 0:0°  1:90° 2:180° 3:270°
	 * @param direction
	 */
	public void setDirection(int direction) {
		if(this.direction != direction)
		{
			this.direction = direction;
			updateSize();
			invalidate();
		}
	}
	/**
	 * 高度绽频，实际图片高度=图片高度*高度绽频
	 * @param heightScale
	 */
	public void setHeightScale(int heightScale) {
		if(this.heightScale != heightScale)
		{
			this.heightScale = heightScale;
			updateSize();
			invalidate();
		}
	}
	/**
	 * 图片高度，单位mm
	 * @param imgHeight
	 */
	public void setImgHeight(double imgHeight) {
		if(this.imgHeight != imgHeight)
		{
			this.imgHeight = imgHeight;
			updateSize();
			invalidate();
		}
	}

	/**
	 * 图片宽度，单位mm
	 * @param imgWidth
	 */
	public void setImgWidth(double imgWidth) {
		if(this.imgWidth != imgWidth)
		{
			this.imgWidth = imgWidth;
			updateSize();
			invalidate();
		}
	}
	/**
	 * 宽度绽频，实际图片宽度=图片宽度*宽度绽频
	 * @param widthScale
	 */
	public void setWidthScale(int widthScale) {
		if(this.widthScale != widthScale)
		{
			this.widthScale = widthScale;
			updateSize();
			invalidate();
		}
	}
}
