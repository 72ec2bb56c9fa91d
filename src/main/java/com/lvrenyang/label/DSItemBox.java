/*
 * Label item that draws a rectangular frame in white or black with a line width given in
 * millimetres. Its size is boxWidth by boxHeight, set through updateSize. onDraw converts the line
 * width to pixels and draws four edges inset so the stroke stays inside the view, and getViewData
 * copies the settings into a BoxData.
 */
package com.lvrenyang.label;

import android.content.Context;

import android.graphics.Canvas;
import android.graphics.Paint;

import r2.BoxData;

public class DSItemBox extends DSItemView{

	public DSItemBox(Context context) {
		super(context);
	}

	// 线条宽度，单位mm
	public double borderWidth;	
	// 线条颜色 0，白色；1，黑色
	public int borderColor;
	// 框体宽度
	public double boxWidth;
	// 框体高度
	public double boxHeight;
	// 重绘变量
	public Paint borderPaint;
	
	@Override
	public BoxData getViewData()
	{
		BoxData data = new BoxData();
		
		data.itemType = itemType;
		data.itemName = itemName;
		data.positionMmx = positionMmx;
		data.positionMmy = positionMmy;
		data.sizeMmw = sizeMmw;
		data.sizeMmh = sizeMmh;
		data.dpiW = getItemDpiW();
		data.dpiH = getItemDpiH();
		data.scale = getItemScale();
		data.boxWidth = this.getBoxWidth();
		data.boxHeight = this.getBoxHeight();
		data.borderWidth = this.getBorderWidth();
		data.borderColor = this.getBorderColor();
		
		return data;
	}
	
	public final void updateSize() {
		setSize(boxWidth, boxHeight);
	}

	@Override
	public void onDraw(Canvas canvas) {
		borderPaint.reset();
		
		int w = getWidth();
		int h = getHeight();
		
		// Converts millimetres to pixels through dpiW and the scale, e.g. 0.5 mm at 203 dpi and
		// scale 1 is about 4.0 px; the horizontal edges reuse this dpiW-based width.
		float strokeWidth = (float) (borderWidth / 25.4 * getItemDpiW() * getItemScale());
		borderPaint.setStrokeWidth(strokeWidth);
		// Color 0 paints opaque white; any other value paints opaque black.
		if(borderColor == 0)
			borderPaint.setColor(0xFFFFFFFF);
		else
			borderPaint.setColor(0xFF000000);
		
		// Each edge is centred half a stroke in from its side, so the full stroke falls inside the
		// view instead of half of it being clipped.
		float x = borderPaint.getStrokeWidth() / 2;
		
		// 左
		canvas.drawLine(x, 0, x, h, borderPaint);
		// 右
		canvas.drawLine(w-x, 0, w-x, h, borderPaint);
		// 上
		canvas.drawLine(0, x, w, x, borderPaint);
		// 下
		canvas.drawLine(0, h-x, w, h-x, borderPaint);
		
		super.onDraw(canvas);
	}
	
	public int getBorderColor() {
		return borderColor;
	}
	public double getBorderWidth() {
		return borderWidth;
	}
	public double getBoxHeight() {
		return boxHeight;
	}
	public double getBoxWidth() {
		return boxWidth;
	}
	/**
	 * 线条颜色 0:白色 1:黑色
	 * @param borderColor
	 */
	public void setBorderColor(int borderColor) {
		if(this.borderColor != borderColor)
		{
			this.borderColor = borderColor;
			updateSize();
			invalidate();
		}
	}
	/**
	 * 线条宽度，单位mm
	 * @param borderWidth
	 */
	public void setBorderWidth(double borderWidth) {
		// Line width affects only drawing, not the box size, so this setter skips updateSize.
		if(this.borderWidth != borderWidth)
		{
			this.borderWidth = borderWidth;
			invalidate();
		}
	}
	/**
	 * 框体线条的高
	 * @param boxHeight
	 */
	public void setBoxHeight(double boxHeight) {
		if(this.boxHeight != boxHeight)
		{
			this.boxHeight = boxHeight;
			updateSize();
			invalidate();
		}
	}
	/**
	 * 框体线条的宽
	 * @param boxWidth
	 */
	public void setBoxWidth(double boxWidth) {
		if(this.boxWidth != boxWidth)
		{
			this.boxWidth = boxWidth;
			updateSize();
			invalidate();
		}
	}
}
