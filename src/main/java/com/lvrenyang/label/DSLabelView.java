/*
 * Editor frame that stacks a padded DSScrollView holding the DSPageView, with a horizontal ruler
 * across the top and a vertical one down the left. Each ruler is rulerGap pixels thick and is
 * drawn above the scroll view because it is added after it. Page queries and settings pass
 * straight through to pageView. On each draw the frame converts the scroll offset into the
 * millimetre span visible on screen and hands that span to the rulers.
 */
package com.lvrenyang.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * 标签视图 包括打印内容和页面尺寸等呢
 */
public class DSLabelView extends FrameLayout {
    /**
     * 水平标尺
     */
    public DSRulerView horizontalRuler;

    /**
     * 垂直标尺
     */
    public DSRulerView verticalRuler;

    /**
     * 支持滚动
     */
    public DSScrollView scrollView;
    /**
     * 页面视图
     */
    public DSPageView pageView;
    /**
     * 标尺缝隙
     */
    public int rulerGap;
    /**
     * 内边距
     */
    public int padding;

    public double getPageDpiH() {
        return pageView.getDpih();
    }

    public double getPageDpiW() {
        return pageView.getDpiw();
    }

    public ArrayList<DSItemView> getPageItems() {
        ArrayList<DSItemView> list = new ArrayList<>();

        // Only children that are DSItemView instances are returned, in child order.
        for (int i = 0; i < pageView.getChildCount(); i++) {
            View view = pageView.getChildAt(i);
            if (DSItemView.class.isInstance(view)){
                list.add((DSItemView) view);
            }
        }
        return list;
    }

    public double getPageScale() {
        return pageView.getScale();
    }

    public double getPageSizeMmh() {
        return pageView.getMmh();
    }

    public double getPageSizeMmw() {
        return pageView.getMmw();
    }

    public String getPageVersion() {
        return pageView.getPageVersion();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double width = getWidth();
        double height = getHeight();
        double pageW = pageView.getWidth();
        double pageH = pageView.getHeight();
        double scrollX = scrollView.getScrollX();
        double scrollY = scrollView.getScrollY();
        // Pixels are turned into millimetres through the page's own pixel width, and padding is
        // subtracted because the page starts that far in. With scrollX 0, padding 60, an 800 px
        // page of 100 mm and a 1000 px frame, the span runs from -7.5 to 117.5 mm.
        double startMmx = ((scrollX - padding) / pageW) * pageView.getMmw();
        double endMmx = ((scrollX - padding + width) / pageW) * pageView.getMmw();
        double startMmy = ((scrollY - padding) / pageH) * pageView.getMmh();
        double endMmy = ((scrollY - padding + height) / pageH) * pageView.getMmh();
        horizontalRuler.setRange(startMmx, endMmx);
        verticalRuler.setRange(startMmy, endMmy);
    }

    public DSLabelView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default, and this turns it on so the ruler ranges get
        // updated.
        setWillNotDraw(false);

        padding = 60;

        LayoutParams params;

        params = new LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.MATCH_PARENT);
        scrollView = new DSScrollView(context);
        scrollView.setLayoutParams(params);
        scrollView.setPadding(padding, padding, padding, padding);
        addView(scrollView);

        params = new LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.MATCH_PARENT);
        pageView = new DSPageView(context);
        pageView.setLayoutParams(params);
        pageView.setBackgroundColor(Color.WHITE);
        scrollView.addView(pageView);

        rulerGap = 40;

        params = new LayoutParams(LayoutParams.MATCH_PARENT, rulerGap);
        horizontalRuler = new DSRulerView(context);
        horizontalRuler.orientation = 0;
        horizontalRuler.setLayoutParams(params);
        addView(horizontalRuler);

        params = new LayoutParams(rulerGap, LayoutParams.MATCH_PARENT);
        verticalRuler = new DSRulerView(context);
        verticalRuler.orientation = 1;
        verticalRuler.setLayoutParams(params);
        addView(verticalRuler);
    }

    public void setPageScale(double scale) {
        pageView.setPageScale(scale);
    }

    public void setPageVersion(String version) {
        pageView.setPageVersion(version);
    }
}
