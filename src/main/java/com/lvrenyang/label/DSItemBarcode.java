/*
 * Label item that draws a Code 128 barcode with its text in a band opposite the bar ends, turned
 * in quarter steps. Each setter stores its value and, when it changed, re-encodes if type or text
 * moved, recomputes the millimetre size through updateSize, and then invalidates so onDraw
 * repaints. onDraw stretches the encoded modules along the bar axis and fits the text to its band,
 * while getViewData copies the settings into a BarcodeData.
 */
package com.lvrenyang.label;

import android.content.Context;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import r2.BarcodeData;
import com.google.zxing.oned.Code128Writer;

public class DSItemBarcode extends DSItemView{

	public DSItemBarcode(Context context) {
		super(context);
	}

	// 条码高度，单位mm
	public double barcodeHeight;
	// 文字高度，单位像素
	public int textHeight;
	// 像素间隔
	public int spacing;
	// 编码单位宽度
	public int unitWidth;
	// 旋转方向 0:0°  1:90° 2:180° 3:270°
	public int direction;
	// 条码类型
	public int barcodeType;
	// 条码文本
	public String text;
	// 编码
	public boolean[] encodedBars;
	// 重绘变量
	public Paint barPaint;
	/**
	 * onDraw resets barPaint and textPath but never creates them, so both must be assigned before
	 * the first draw.
	 */
	public Path textPath;

	
	@Override
	public BarcodeData getViewData()
	{
		BarcodeData data = new BarcodeData();
		data.itemType = itemType;
		data.itemName = itemName;
		data.positionMmx = positionMmx;
		data.positionMmy = positionMmy;
		data.sizeMmw = sizeMmw;
		data.sizeMmh = sizeMmh;
		data.dpiW = getItemDpiW();
		data.dpiH = getItemDpiH();
		data.scale = getItemScale();
		data.barcodeHeight = this.barcodeHeight;
		data.textHeight = this.textHeight;
		data.spacing = this.spacing;
		data.unitWidth = this.unitWidth;
		data.direction = this.direction;
		data.barcodeType = this.barcodeType;
		data.text = this.text;
		
		return data;
	}
	
	/**
	 * Only the Code 128 type encodes; for any other type encodedBars keeps whatever encoding it
	 * held before.
	 */
	public final void encodeText() {
		if(this.barcodeType == DSBarcodeType.Code128.getIntValue())
		{
			Code128Writer encoder = new Code128Writer();
			encodedBars = encoder.encode(this.text);
		}
	}
	
	/**
	 * Width in mm = module count / dpiW * 25.4 * unitWidth, e.g. 100 modules at 203 dpi with
	 * unitWidth 2 gives about 25.0 mm. Height adds barcodeHeight to textHeight plus spacing pixels
	 * converted with dpiH, e.g. 10 + 28/203*25.4 ≈ 13.5 mm. Directions 1 and 3 swap the two, other
	 * direction values set no size, and an empty encoding falls back to 10 by 10.
	 */
	public final void updateSize() {
		double itemDpiW = getItemDpiW();
		double itemDpiH = getItemDpiH();
		
		double w, h;
		
		if(encodedBars != null && encodedBars.length > 0)// 如果条码有编码内容
		{
			w = (encodedBars.length / itemDpiW * 25.4) * unitWidth;
			h = barcodeHeight + (textHeight + spacing) / itemDpiH * 25.4;
			int direaction = getDirection();
			if(direaction == 0 || direaction == 2)
				setSize(w, h);
			else if(direaction == 1 || direaction == 3)
				setSize(h, w);
		}
		else
		{
			setSize(10, 10);
		}
	}
	
	
	@Override
	public void onDraw(Canvas canvas) {
		barPaint.reset();
		textPath.reset();
		
		double w = getWidth();
		double h = getHeight();
		
		double axisSize = w;
		double verticalSize = h;
		if(!(direction == 0 || direction == 2))
		{
			axisSize = h;
			verticalSize = w;
		}
		
		// 画条码
		double barcodeSize = verticalSize - (textHeight + spacing) * getItemScale();
		// Each view pixel i samples module floor(length * i / axisSize), which stays below length
		// because i < axisSize; e.g. 100 modules over 250 pixels maps pixel 125 to module 50.
		for(int i = 0; encodedBars != null && encodedBars.length > 0 && i < axisSize; i++)
		{
			// 映射对应索引
			int sourceIndex = (int) (encodedBars.length * (i * 1.0/axisSize));
			if(encodedBars[sourceIndex])
			{
				// Direction 0 hangs bars from the top edge, 1 places them at the right side, 2
				// mirrors them from the right end and anchors them at the bottom, and 3 places
				// them at the left side counting up from the bottom.
				if(direction == 0)
					canvas.drawLine(i, 0, i, (float)barcodeSize, barPaint);
				else if(direction == 1)
					canvas.drawLine((float)(verticalSize-barcodeSize), (float)i, (float)verticalSize, (float)i, barPaint);
				else if(direction == 2)
					canvas.drawLine((float)(axisSize - 1 - i), (float)(verticalSize - barcodeSize), (float)(axisSize - 1 - i), (float)verticalSize, barPaint);
				else if(direction == 3)
					canvas.drawLine(0, (float)(axisSize - 1 - i), (float)barcodeSize, (float)(axisSize - 1 - i), barPaint);
			}
		}
		
		// 画文字
		// 先调整大小，避免超出框体
		for(float i = (float)(textHeight * getItemScale()); i > 0; i--)
		{
			// Text size steps down one pixel from the band height until the font's
			// ascent-to-descent height is strictly below the band; the horizontal scale then
			// stretches or squeezes the text to span axisSize exactly.
			barPaint.setTextSize(i);
			Paint.FontMetricsInt fm = barPaint.getFontMetricsInt();
			int sz = fm.descent - fm.ascent;
			if(sz < textHeight * getItemScale())
			{
				// 调整水平拉伸
				if(text != null)
					barPaint.setTextScaleX((float)axisSize / barPaint.measureText(text));
				break;
			}
		}
		Paint.FontMetricsInt fm = barPaint.getFontMetricsInt();
		int sz = fm.descent - fm.ascent;
		
		// Baseline offset from the band's top edge: the spare band height is split evenly and
		// ascent, which is negative, is subtracted, centring the font box in the band.
		int horizontalDis = ((int)(textHeight * getItemScale()) - sz) / 2 - fm.ascent;
		
		// Direction 0 runs the text left to right along the bottom, 1 top to bottom at the left, 2
		// right to left along the top so it reads upside down, and 3 bottom to top at the right,
		// each opposite the bars.
		if(direction == 0)
		{
			textPath.moveTo(0, (float)(verticalSize - textHeight * getItemScale() + horizontalDis));
			textPath.lineTo((float)axisSize, (float)(verticalSize - textHeight * getItemScale() + horizontalDis));
		}
		else if(direction == 1)
		{
			textPath.moveTo((float)(textHeight * getItemScale() - horizontalDis), 0);
			textPath.lineTo((float)(textHeight * getItemScale() - horizontalDis), (float)axisSize);
		}
		else if(direction == 2)
		{
			textPath.moveTo((float)axisSize, (float)(textHeight * getItemScale() - horizontalDis));
			textPath.lineTo(0, (float)(textHeight * getItemScale() - horizontalDis));
		}
		else if(direction == 3)
		{
			textPath.moveTo((float)(verticalSize - textHeight * getItemScale() + horizontalDis), (float)axisSize);
			textPath.lineTo((float)(verticalSize - textHeight * getItemScale() + horizontalDis), 0);
		}
		
		
		if(text != null)
			canvas.drawTextOnPath(text, textPath, 0, 0, barPaint);
		
		super.onDraw(canvas);
	}
	
	public double getBarcodeHeight() {
		return barcodeHeight;
	}
	public DSBarcodeType getBarcodeType() {
		return DSBarcodeType.valueOf(barcodeType);
	}
	
	public int getDirection() {
		return direction;
	}
	
	
	public String getText() {
		return text;
	}
	
	
	public int getUnitWidth() {
		return unitWidth;
	}
	
	/**
	 * 设置条码高度，单位mm
	 */
	public void setBarcodeHeight(double barcodeHeight) {
		if(this.barcodeHeight != barcodeHeight)
		{
			this.barcodeHeight = barcodeHeight;
			updateSize();
			invalidate();
		}
	}
	
	/**
	 * encodeText runs before updateSize because the size is derived from encodedBars.
	 */
	public void setBarcodeType(int barcodeType) {
		if(this.barcodeType != barcodeType)
		{
			this.barcodeType = barcodeType;
			encodeText();
			updateSize();
			invalidate();
		}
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
	 * Unlike the other setters this one has no unchanged-value check, so every call re-encodes and
	 * resizes.
	 */
	public void setText(String text) {
		this.text = text;
		encodeText();
		updateSize();
		invalidate();
	}

	/**
	 * 编码的单元宽度，条码宽度=条码总长度 * 单位宽度
	 * @param unitWidth
	 */
	public void setUnitWidth(int unitWidth) {
		if(this.unitWidth != unitWidth)
		{
			this.unitWidth = unitWidth;
			updateSize();
			invalidate();
		}
	}
}
