/*
 * Page canvas in which label elements are placed by margin. Its pixel size is mm times dpi times
 * scale, set both in onMeasure and through updateLayoutSize, and onDraw lays a light gray grid
 * over it every 10 mm. setPageScale resizes the page and passes the same scale to each child.
 * getViewData gathers the page fields plus each child's data.
 */
package com.lvrenyang.label;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import labeldata.PageViewData;

@SuppressLint("ClickableViewAccessibility")
public class DSPageView extends FrameLayout {
    public Paint gridPaint = new Paint();
    /**
     * 单位毫米
     */
    public double mmw;
    /**
     * 单位毫米
     */
    public double mmh;
    /**
     * 打印分辨率
     */
    public double dpiw;
    /**
     * 打印分辨率
     */
    public double dpih;

    /**
     * 像素比例 作用在布局
     */
    public double scale;
    /**
     * 版本
     */
    public String pageVersion;

    @Override
    public void addView(View child) {
        super.addView(child);
    } // Getter

    public double getDpih() {
        return dpih;
    }

    public double getDpiw() {
        return dpiw;
    }

    public double getMmh() {
        return mmh;
    }

    public double getMmw() {
        return mmw;
    }

    public String getPageVersion() {
        return pageVersion;
    }

    public double getScale() {
        return scale;
    }

    public final void updateLayoutSize() {
        // Requires layout parameters to be set already, as DSLabelView does when it creates the
        // page.
        ViewGroup.LayoutParams params = getLayoutParams();
        double width = (mmw / 25.4) * dpiw * scale;
        double height = (mmh / 25.4) * dpih * scale;
        params.width = (int) width;
        params.height = (int) height;
        setLayoutParams(params);
    }

    public DSPageView(Context context) {
        super(context);
        setWillNotDraw(false);

        pageVersion = "";
    }

    public PageViewData getViewData() {
        PageViewData data = new PageViewData();

        data.mmw = this.mmw;
        data.mmh = this.mmh;
        data.dpiw = this.dpiw;
        data.dpih = this.dpih;
        data.scale = this.scale;
        data.pageVersion = this.pageVersion;

        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to DSItemView, so only label elements may be added to the page.
            DSItemView item = (DSItemView) getChildAt(i);
            data.items.add(item.getViewData());
        }

        return data;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        gridPaint.reset();
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStyle(Paint.Style.STROKE);
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Draws lines every 10 mm: a 50 mm page drawn 400 px wide gets lines at 0, 80, 160, 240
        // and 320 px. With mmw at 0 the loop does not run.
        for (int i = 0; i < mmw; i += 10) {
            float x = (float) ((viewWidth / mmw) * i);
            canvas.drawLine(x, 0, x, (float) (viewHeight / 1), gridPaint);
        }

        for (int i = 0; i < mmh; i += 10) {
            float y = (float) ((viewHeight / mmh) * i);
            canvas.drawLine(0, y, (float) (viewWidth / 1), y, gridPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The incoming spec does not affect the final size, so the page keeps its millimetre size
        // at the current scale whatever the parent offers; super still runs so that the children
        // are measured.
        double widthPixel = (mmw / 25.4) * dpiw;
        double heightPixel = (mmh / 25.4) * dpih;
        double width = widthPixel * scale;
        double height = heightPixel * scale;
        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
    }

    // Setter

    public void setPageScale(double scale) {
        // Each child gets the same scale and lays itself out again through updateLayout.
        this.scale = scale;
        updateLayoutSize();

        // deal with child item
        for (int i = 0; i < getChildCount(); i++) {
            DSItemView item = (DSItemView) getChildAt(i);
            item.setItemScale(scale);
        }
    }

    public void setPageVersion(String pageVersion) {
        this.pageVersion = pageVersion;
    }
}
