/*
 * Base view for one label element. It holds the element's position and size in millimetres, plus
 * the dpi and on-screen scale that map them to pixels. setPosition, setSize and setItemScale store
 * their values and call updateLayout, which rebuilds FrameLayout parameters in pixels, so
 * subclasses only need to report millimetres. Dragging moves the element within its DSPageView
 * parent, clamped to the page, and a tap without movement toggles the checked state. onDraw
 * outlines checked and pressed elements.
 */
package com.lvrenyang.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import labeldata.ItemViewData;

/**
 * 标签元素视图
 */
public class DSItemView extends View {
    public boolean checked;
    public int itemType;
    public String itemName;
    public double positionMmx;
    public double positionMmy;
    public double sizeMmw;
    public double sizeMmh;
    public double dpiW;
    public double dpiH;
    public double scale;

    public Paint paint;

    /**
     * 更新布局
     */
    public void updateLayout() {
        // Converts millimetres to pixels. A 10 mm side at 203 dpi and scale 1 is 10 / 25.4 * 203,
        // about 79.9, truncated to 79 px. The constructor leaves scale at 0, so every value is 0
        // until setItemScale runs.
        double x = positionMmx / 25.4 * dpiW * scale;
        double y = positionMmy / 25.4 * dpiH * scale;

        double w = sizeMmw / 25.4 * dpiW * scale;
        double h = sizeMmh / 25.4 * dpiH * scale;

        // The element is placed by margins inside its page, which is a FrameLayout, so FrameLayout
        // parameters carry the pixel size and offset.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) w, (int) h);
        params.leftMargin = (int) x;
        params.topMargin = (int) y;
        setLayoutParams(params);
    }

    /**
     * 根据位置更新布局
     */
    public void setPosition(double x, double y) {
        positionMmx = x;
        positionMmy = y;

        updateLayout();
    }

    /**
     * 根据尺寸更新布局
     */
    public void setSize(double x, double y) {
        sizeMmw = x;
        sizeMmh = y;

        updateLayout();
    }

    public double getItemDpiH() {
        return dpiH;
    }

    public double getItemDpiW() {
        return dpiW;
    }

    /**
     * 获取ITEM名称
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * 获取X位置
     */
    public double getItemPositionMmx() {
        return positionMmx;
    }

    /**
     * 获取Y位置
     */
    public double getItemPositionMmy() {
        return positionMmy;
    }

    /**
     * 获取比例
     */
    public double getItemScale() {
        return scale;
    }

    /**
     * 获取高度
     */
    public double getItemSizeMmh() {
        return sizeMmh;
    }

    /**
     * 获取宽度
     */
    public double getItemSizeMmw() {
        return sizeMmw;
    }

    /**
     * 获取ITEM类型
     */
    public DSItemType getItemType() {
        return DSItemType.valueOf(itemType);
    }

    /**
     * 是否被选择
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置ITEM名称
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * 设置ITEM比例
     */
    public void setItemScale(double scale) {
        this.scale = scale;
        updateLayout();
    }

    public ItemViewData getViewData() {
        ItemViewData data = new ItemViewData();

        data.itemType = this.itemType;
        data.itemName = this.itemName;
        data.positionMmx = this.positionMmx;
        data.positionMmy = this.positionMmy;
        data.sizeMmw = this.sizeMmw;
        data.sizeMmh = this.sizeMmh;
        data.dpiW = this.dpiW;
        data.dpiH = this.dpiH;
        data.scale = this.scale;

        return data;
    }

    public DSItemView(Context context) {
        super(context);

        paint = new Paint();
        itemName = "Null";
        itemType = 3;
        positionMmx = 0;
        positionMmy = 0;
        sizeMmw = 10;
        sizeMmh = 10;
        dpiW = 203;
        dpiH = 203;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.reset();
        int width = getWidth();
        int height = getHeight();

        // The 5 px line is inset by half its width so the whole stroke stays inside the view. The
        // green pressed outline is drawn after the red one, so it covers the checked outline while
        // a finger is down.
        if (checked == true) {
            paint.setColor(Color.RED);
            paint.setStrokeWidth(5);
            float stroke = paint.getStrokeWidth() / 2;
            canvas.drawLine(stroke, 0, stroke, height, paint);
            canvas.drawLine(width - stroke, 0, width - stroke, height, paint);

            canvas.drawLine(0, stroke, width, stroke, paint);
            canvas.drawLine(0, height - stroke, width, height - stroke, paint);
        }

        if (pressed == true) {
            paint.setColor(Color.GREEN);
            paint.setStrokeWidth(5);
            float stroke = paint.getStrokeWidth() / 2;
            canvas.drawLine(stroke, 0, stroke, height, paint);
            canvas.drawLine(width - stroke, 0, width - stroke, height, paint);

            canvas.drawLine(0, stroke, width, stroke, paint);
            canvas.drawLine(0, height - stroke, width, height - stroke, paint);
        }
    }

    public int moved;
    public float touchX;
    public float touchY;
    private float downX;
    private float downY;


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // 在这里判断视图是否被触摸
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                invalidate();
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift any coordinates relative to it. touchX and touchY track the
                // last event, and downX and downY track the first.
                touchX = motionEvent.getRawX();
                touchY = motionEvent.getRawY();
                downX = touchX;
                downY = touchY;
                moved = 0;
                break;

            case MotionEvent.ACTION_UP:
                pressed = false;
                invalidate();
                // A release counts as a click only if the pointer never went 5 px or more from the
                // touch-down point.
                if (moved == 0) {
                    return performClick();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // The delta since the previous event is added to the current left and top, then
                // turned back into millimetres with the same scale and dpi that updateLayout uses.
                float deltaX = motionEvent.getRawX() - touchX;
                float deltaY = motionEvent.getRawY() - touchY;

                float newX = getLeft() + deltaX;
                float newY = getTop() + deltaY;

                double newMmx = newX / scale / dpiW * 25.4;
                double newMmy = newY / scale / dpiH * 25.4;

                // The parent must be a DSPageView, otherwise the cast throws.
                DSPageView pageView = (DSPageView) getParent();
                double maxW = pageView.getMmw();
                double maxH = pageView.getMmh();

                // Right and bottom are clamped before left and top, so an element larger than the
                // page ends at 0. For example, a 60 mm item on a 50 mm page gives 50 - 60 = -10,
                // which then becomes 0.
                if (newMmx + sizeMmw > maxW) {
                    newMmx = maxW - sizeMmw;
                }

                if (newMmy + sizeMmh > maxH) {
                    newMmy = maxH - sizeMmh;
                }

                if (newMmx < 0) {
                    newMmx = 0;
                }
                if (newMmy < 0) {
                    newMmy = 0;
                }

                setPosition(newMmx, newMmy);

                // Stored after the move so the next delta is measured from this event.
                touchX = motionEvent.getRawX();
                touchY = motionEvent.getRawY();

                // Distance is measured from the touch-down point rather than the last event, so
                // slow drags still count once they add up to 5 px.
                if (Math.abs(motionEvent.getRawX() - downX) >= 5 || Math.abs(motionEvent.getRawY() - downY) >= 5) {
                    moved = 1;
                }
                break;

            default:
                break;
        }
        // Returning true for every action keeps the following move and up events coming to this
        // view.
        return true;
    }

    public boolean pressed;

    @Override
    public boolean performClick() {
        // 在这里执行触摸事件需要执行的任务
        setChecked(!isChecked());
        return super.performClick();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }
}
