/*
 * Label item that draws a straight line at an angle, with its length and width given in
 * millimetres. updateBounds computes the bounding box of the thick line and its endpoints in
 * millimetres from the item's top-left, then sets that size. onDraw converts the endpoints and
 * stroke width to pixels and draws a single line, and getViewData copies the settings into a
 * LineData.
 */
package com.lvrenyang.label;

import android.content.Context;

import android.graphics.Canvas;
import android.graphics.Paint;

import r2.LineData;

public class DSItemLine extends DSItemView{

	public DSItemLine(Context context) {
		super(context);
	}

	// 线条长度，单位mm
	public double lineLength;
	// 线条宽度，单位mm
	public double lineWidth;
	// 线条颜色 0，白色；1，黑色
	public int lineColor;
	// 线条角度，单位°
	public double degree;
	// 重绘变量
	public Paint linePaint;
	
	/**
	 * Endpoints in millimetres relative to the item's top-left, written by updateBounds and read
	 * by onDraw.
	 */
	public double startX, startY, endX, endY;
	
	@Override
	public LineData getViewData() 
	{
		LineData data = new LineData();
		
		data.itemType = itemType;
		data.itemName = itemName;
		data.positionMmx = positionMmx;
		data.positionMmy = positionMmy;
		data.sizeMmw = sizeMmw;
		data.sizeMmh = sizeMmh;
		data.dpiW = getItemDpiW();
		data.dpiH = getItemDpiH();
		data.scale = getItemScale();
		
		data.lineLength = this.getLineLength();
		data.lineWidth = this.getLineWidth();
		data.lineColor = this.getLineColor();
		data.degree = this.getDegree();
		
		return data;
	}
	
	/**
	 * Box width W = L|cos θ| + t|sin θ| and height H = L|sin θ| + t|cos θ|. Example L 10, t 1, θ
	 * 30°: W ≈ 9.16 and H ≈ 5.87, with start ≈ (0.25, 5.43) and end ≈ (8.91, 0.43), so the line
	 * rises to the right; from 90° to 180° the y values swap and the line falls. Angles outside 0
	 * to 180 keep the old endpoints but still resize.
	 */
	public final void updateBounds()
	{
		//后面都以角度为基础
		double w = Math.abs(lineLength * Math.cos(degree * (Math.PI / 180)));
		double h = Math.abs(lineLength * Math.sin(degree * (Math.PI / 180)));
		
		double w_w = Math.abs(lineWidth * Math.sin(degree * (Math.PI / 180)));
		double w_h = Math.abs(lineWidth * Math.cos(degree * (Math.PI / 180)));
		
		double W = w + w_w, H = h + w_h;
		
		if(degree >= 0 && degree < 90)
		{
			startX = w_w / 2;
			startY = H - w_h / 2;
			endX = W - w_w / 2;
			endY = w_h / 2;
		}
		else if(degree >= 90 && degree < 180)
		{
			startX = w_w / 2;
			startY = w_h / 2;
			endX = W - w_w / 2;
			endY = H - w_h / 2;
		}
		setSize(W, H);
	}

	@Override
	public void onDraw(Canvas canvas) {
		linePaint.reset();
		
		// Stroke width uses dpiW only, e.g. 1 mm at 203 dpi and scale 1 is about 8.0 px.
		float strokeWidth = (float) (lineWidth / 25.4 * getItemDpiW() * getItemScale());
		linePaint.setStrokeWidth(strokeWidth);
		if(lineColor == 0)
			linePaint.setColor(0xFFFFFFFF);
		else
			linePaint.setColor(0xFF000000);
		
		// x coordinates convert through dpiW and y coordinates through dpiH, each multiplied by
		// the scale.
		float a = (float)(startX / 25.4 * getItemDpiW() * getItemScale());
		float b = (float)(startY / 25.4 * getItemDpiH()* getItemScale());
		float c = (float)(endX / 25.4 * getItemDpiW() * getItemScale());
		float d = (float)(endY / 25.4 * getItemDpiH() * getItemScale());
		
		canvas.drawLine(a, b, c, d, linePaint);
		
		super.onDraw(canvas);
	}
	
	public double getDegree() {
		return degree;
	}
	public int getLineColor() {
		return lineColor;
	}
	public double getLineLength() {
		return lineLength;
	}
	public double getLineWidth() {
		return lineWidth;
	}
	/**
	 * 线条角度
	 * @param degree
	 */
	public void setDegree(double degree) {
		if(this.degree != degree)
		{
			this.degree = degree;
			updateBounds();
			invalidate();
		}
	}
	/**
	 * 线条颜色 0:白色 1:黑色
	 * @param lineColor
	 */
	public void setLineColor(int lineColor) {
		// Color does not change the geometry, so the bounds are not recomputed; 0 paints white and
		// any other value paints black.
		if(this.lineColor != lineColor)
		{
			this.lineColor = lineColor;
			invalidate();
		}
	}
	
	/**
	 * 线条长度，单位mm
	 * @param lineLength
	 */
	public void setLineLength(double lineLength) {
		if(this.lineLength != lineLength)
		{
			this.lineLength = lineLength;
			updateBounds();
			invalidate();
		}
	}
	
	/**
	 * 线条宽度，单位mm
	 * @param lineWidth
	 */
	public void setLineWidth(double lineWidth) {
		if(this.lineWidth != lineWidth)
		{
			this.lineWidth = lineWidth;
			updateBounds();
			invalidate();
		}
	}
}
