/*
 * Label item for text laid out in fixed character cells, where each character counts as narrow or
 * wide. setText counts both kinds. updateSize turns the cell widths and the tallest cell height
 * into millimetres times the integer scales, swapping the axes for 90° and 270°. onDraw fits the
 * font to the box and stretches it across, while the style flags are only stored, trigger a redraw
 * and are exported by getViewData.
 */
package com.lvrenyang.label;

import android.content.Context;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import r2.HardtextData;

public class DSItemHardtext extends DSItemView{

	public DSItemHardtext(Context context) {
		super(context);
	}

	//半角字符长度
	public int narrowCount;
	//半角字符宽度
	public int narrowWidth;
	//半角字符高度
	public int narrowHeight;
	//全角字符长度
	public int wideCount;
	//全角半角宽度
	public int wideWidth;
	//全角半角高度
	public int wideHeight;
	//是否加粗
	public boolean bold;
	//是否下划线
	public boolean underline;
	//是否反白
	public boolean highlight;
	//是否删除线
	public boolean strikethrough;
	// 旋转方向,0旋转0°,1旋转90°,2旋转180°,3旋转270°
	public int direction;
	//宽度绽频
	public int widthScale;
	//高度绽频
	public int heightScale;
	//文本内容
	public String text;
	// 重绘变量
	public Paint textPaint;
	/**
	 * onDraw resets textPaint and textPath without creating them and passes text to measureText
	 * and drawTextOnPath, so paint, path and text must all be set before drawing.
	 */
	public Path textPath;

	
	@Override
	public HardtextData getViewData()
	{
		HardtextData data = new HardtextData();
		
		data.itemType = itemType;
		data.itemName = itemName;
		data.positionMmx = positionMmx;
		data.positionMmy = positionMmy;
		data.sizeMmw = sizeMmw;
		data.sizeMmh = sizeMmh;
		data.dpiW = getItemDpiW();
		data.dpiH = getItemDpiH();
		data.scale = getItemScale();
		
		data.narrowCount = this.narrowCount;
		data.narrowHeight = this.narrowHeight;
		data.narrowWidth = this.narrowWidth;
		data.wideCount = this.wideCount;
		data.wideHeight = this.wideHeight;
		data.wideWidth = this.wideWidth;
		
		data.bold = this.getBold();
		data.underline = this.getUnderline();
		data.highlight = this.getHighlight();
		data.strikethrough= this.getStrikethrough();
		data.direction = this.getDirection();
		data.widthScale = this.getWidthScale();
		data.heightScale = this.getHeightScale();
		data.text = this.getText();
		
		return data;
	}
	
	/**
	 * Characters with a code below 256 count as narrow and all others as wide, e.g. two Latin
	 * letters plus one CJK character give narrow 2 and wide 1; null text leaves both counts at
	 * zero.
	 */
	public final void countCharacters() {
		narrowCount = wideCount = 0;
		
		if(text != null)
			for(int i=0; i<text.length(); i++)
			{
				if(text.charAt(i)<256)
					narrowCount++;
				else
					wideCount++;
			}
	}

	/**
	 * Uses only the heights of the kinds that are present; with empty text both counts are zero
	 * and wideHeight is returned.
	 */
	private int getMaxFontHeight() {
		if(0 == narrowCount)
			return wideHeight;
		else if(0 == wideCount)
			return narrowHeight;
		else
			return Math.max(narrowHeight, wideHeight);
	}

	/**
	 * Example at 203 dpi: 2 narrow cells of 12 px plus 1 wide cell of 24 px is 48 px, about 6.0
	 * mm, which widthScale 2 doubles to 12.0 mm. A tallest cell of 24 px gives about 3.0 mm times
	 * heightScale, and other direction values set no size.
	 */
	public final void updateSize() {
		double itemDpiW = getItemDpiW();
		double itemDpiH = getItemDpiH();
		
		double w = (narrowCount * narrowWidth + wideCount * wideWidth) / itemDpiW * 25.4;
		double h = getMaxFontHeight() / itemDpiH * 25.4;
		
		w = w * widthScale;
		h = h * heightScale;
		
		if(direction == 0 || direction == 2)
			setSize(w, h);
		else if(direction == 1 || direction == 3)
			setSize(h, w);
	}
	
	
	@Override
	public void onDraw(Canvas canvas) {
		textPaint.reset();
		textPath.reset();
		
		int w = getWidth();
		int h = getHeight();
		
		int axisSize = w;
		int verticalSize = h;
		if(!(direction == 0 || direction == 2))
		{
			axisSize = h;
			verticalSize = w;
		}
		
		//缩小大小
		for(float i = verticalSize; i > 0; i--)
		{
			// Starting at the full box height, the text size drops one pixel at a time until the
			// font's ascent-to-descent height fits strictly inside; the horizontal scale then
			// makes the text span axisSize exactly.
			textPaint.setTextSize(i);
			Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
			int sz = fm.descent - fm.ascent;
			if(sz < verticalSize)
			{
				//默认拉伸
				textPaint.setTextScaleX((float)axisSize / textPaint.measureText(text));
				break;
			}
		}

		Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
		int sz = fm.descent - fm.ascent;
		//计算经过basePoint的字线高度是多少
		int horizontalDis = (verticalSize - sz) / 2 - fm.ascent;
			
		// horizontalDis is the baseline's distance from the band edge with the font box centred.
		// Direction 0 runs left to right, 1 top to bottom measured from the right edge, 2 right to
		// left upside down, and 3 bottom to top measured from the left edge.
		if(direction == 0)
		{
			textPath.moveTo(0, horizontalDis);
			textPath.lineTo(axisSize, horizontalDis);
		}
		else if(direction == 1)
		{
			textPath.moveTo(verticalSize-horizontalDis, 0);
			textPath.lineTo(verticalSize-horizontalDis, axisSize);
		}
		else if(direction == 2)
		{
			textPath.moveTo(axisSize, verticalSize-horizontalDis);
			textPath.lineTo(0, verticalSize-horizontalDis);
		}
		else if(direction == 3)
		{
			textPath.moveTo(horizontalDis, axisSize);
			textPath.lineTo(horizontalDis, 0);
		}
			
		canvas.drawTextOnPath(text, textPath, 0, 0, textPaint);
		
		super.onDraw(canvas);
	}
	
	public boolean getBold() {
		return bold;
	}
	
	public int getDirection() {
		return direction;
	}

	public int getHeightScale() {
		return heightScale;
	}

	
	public boolean getHighlight() {
		return highlight;
	}

	public boolean getStrikethrough() {
		return strikethrough;
	}

	public String getText() {
		return text;
	}


	public boolean getUnderline() {
		return underline;
	}
	
	public int getWidthScale() {
		return widthScale;
	}
	
	/**
	 * 是否加粗
	 * @param bold
	 */
	public void setBold(boolean bold) {
		// Style flags do not change the cell-based size, so their setters only invalidate.
		if(this.bold != bold)
		{
			this.bold = bold;
			invalidate();
		}
	}
	
	/**
	 * 旋转方向
	 * @param direction
	 * 0 不旋转 1 90度 2 180度 3 270度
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
	 * 高度绽频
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
	 * 是否反白
	 * @param highlight
	 */
	public void setHighlight(boolean highlight) {
		if(this.highlight != highlight)
		{
			this.highlight = highlight;
			invalidate();
		}
	}
	
	/**
	 * 是否加删除线
	 * @param strikethrough
	 */
	public void setStrikethrough(boolean strikethrough) {
		if(this.strikethrough != strikethrough)
		{
			this.strikethrough = strikethrough;
			invalidate();
		}
	}
	
	/**
	 * 硬字体文本内容
	 * @param text
	 */
	public void setText(String text) {
		// countCharacters must run before updateSize because the size is built from the narrow and
		// wide counts; this setter has no unchanged-value check.
		this.text = text;
		countCharacters();
		updateSize();
		invalidate();
	}

	/**
	 * 是否加下划线
	 * @param underline
	 */
	public void setUnderline(boolean underline) {
		if(this.underline != underline)
		{
			this.underline = underline;
			invalidate();
		}
	}
	
	/**
	 * 宽度绽频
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
