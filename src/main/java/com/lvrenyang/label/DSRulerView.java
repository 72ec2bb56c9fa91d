/*
 * Ruler strip that draws millimetre ticks for the span given by setRange, horizontally when
 * orientation is 0 and vertically when it is 1. Every whole millimetre gets a tick reaching half
 * the strip, and every tenth gets a full-length tick. Non-negative tenths also get a label
 * counting centimetres.
 */
package com.lvrenyang.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 标尺视图
 */
public class DSRulerView extends View {

    /**
     * 1垂直 0水平
     */
    public int orientation;
    /**
     * 开始
     */
    public double start;
    /**
     * 终点
     */
    public double end;
    /**
     * 画笔
     */
    public Paint paint = new Paint();

    public DSRulerView(Context context) {
        super(context);
    }

    /**
     * Invalidates only when either end changes, so repeated calls with the same span from the
     * frame's onDraw don't cause redraws.
     */
    public void setRange(double newStart, double newEnd) {
        boolean changed = false;
        if (start != newStart) {
            start = newStart;
            changed = true;
        }

        if (end != newEnd) {
            end = newEnd;
            changed = true;
        }

        if (changed)
            invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.reset();
        if (orientation == 0) {
            int width = getWidth();
            int height = getHeight();

            // factor is the span in millimetres, and each tick sits at (i - start) / factor of the
            // strip length. For start -7.5, end 117.5 and width 1000, factor is 125, each
            // millimetre is 8 px, and i begins at -7, which is 0.5 mm in.
            float factor = (float) (end - start);
            paint.setColor(Color.BLUE);
            for (int i = (int) start; i < end; i++) {
                float scaledX = (float) ((width / factor) * ( i - start));

                if (i % 10 == 0) {
                    canvas.drawLine(scaledX, 0, scaledX, height / 1.0F, paint);
                } else {
                    canvas.drawLine(scaledX, 0, scaledX, height / 2.0F, paint);
                }
            }

            paint.setColor(Color.RED);
            // Text size is half the strip thickness, so the default 40 px strip gets 20 px text.
            paint.setTextSize(height / 2);
            for (int i = (int) start; i < end; i++) {
                float scaledX = (float) ((width / factor) * ( i - start));

                if (i % 10 == 0) {
                    // Ticks at negative multiples of 10 are drawn long but get no label.
                    if (i >= 0) {
                        // i / 10 gives centimetres, so the tick at 30 mm is labelled 3.
                        String text = String.format("%d", (int)(i / 10));
                        canvas.drawText(text, scaledX, height, paint);
                    }
                }
            }
        } else if (orientation == 1) {
            int width = getWidth();
            int height = getHeight();

            float factor = (float) (end - start);
            paint.setColor(Color.BLUE);
            for (int i = (int) start; i < end; i++) {
                float scaledY = (float) ((height / factor) * (i - start));

                if (i % 10 == 0) {
                    canvas.drawLine(0, scaledY, width / 1.0F, scaledY, paint);
                } else {
                    canvas.drawLine(0, scaledY, width / 2.0F, scaledY, paint);
                }
            }

            paint.setColor(Color.RED);
            paint.setTextSize(width / 2);
            for (int i = (int) start; i < end; i++) {
                float scaledY = (float) ((height / factor) * ( i - start));

                if (i % 10 == 0) {
                    if (i >= 0) {
                        String text = String.format("%d", (int)(i / 10));
                        // Labels start at the middle of the strip and sit 20 px below their tick,
                        // since drawText places the baseline at the given y.
                        canvas.drawText(text, width / 2, scaledY + 20, paint);
                    }
                }
            }
        }
    }
}
