/*
 * Renders print content into bitmaps for a 384-pixel-wide area. buildPrintBitmap walks a list of
 * PrintElement entries: text entries become StaticLayout bitmaps through buildText2Bitmap, which
 * pre-wraps with handleText or builds padded columns with handleSegmentText and can skew lines
 * with setBitmapItalic; image entries are squeezed with zoomImage or aligned with zoomBmp;
 * mergeBitmap then stacks everything. A second text path, text2Bitmap and StringtoBitmap, splits
 * lines by a GBK byte-width estimate and draws them with a plain Paint, keeping its pen position
 * in the static fields x and y that every call shares. The remaining helpers convert between
 * bitmaps and Base64 PNG strings and threshold images to black and white.
 */
package com.cylalix.smartpos.tysmartposapi.modules.printer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Base64;

import com.cylalix.smartpos.tysmartposapi.modules.printer.PrintElement;
import com.cylalix.smartpos.tysmartposapi.utils.TYLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BitmapUtils {
    private static final int ALIGN_LEFT = 1;
    private static final int ALIGN_CENTER = 2;
    private static final int ALIGN_RIGHT = 3;
    private static final int START_LEFT = 0;
    /**
     * Print width in pixels; line fitting, alignment offsets and the fallback bitmaps measure
     * against it, and several methods use the literal 384 for the same width.
     */
    private static final int WIDTH = 384;
    /**
     * Pen position shared by every StringtoBitmap call: y is reset from the font metrics at the
     * start of each call, but x is only assigned for align values 1 to 3, so any other value draws
     * at whatever x the previous line or call left.
     */
    private static float x;
    private static float y;


    /**
     * build bitmap with text
     *
     * @param text
     * @param textSize      text size
     * @param align         text align
     * @param typeface      font type
     * @return text bitmap
     */
    public static Bitmap StringtoBitmap(Context context, String text, int textSize, int align, Typeface typeface) {
        // Null or empty text yields a 384x1 bitmap that is never erased, so it stays transparent.
        if (text == null || text.length() == 0) {
            return Bitmap.createBitmap(WIDTH, 1, Bitmap.Config.ARGB_8888);
        }
        //get every line info
        ArrayList<String> arrDataLines = new ArrayList<String>();

        //set text size
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(false);
        // Maps the size code to a pixel height; calculateLen maps the same codes to a
        // per-character width, and the two tables must stay in step for lines to fit. They differ
        // only in the default, which is 16 here and 20 there.
        switch (textSize) {
            case 1:
            case 2:
                textPaint.setTextSize(16);
                break;
            case 3:
                textPaint.setTextSize(24);
                break;
            case 4:
            case 5:
                textPaint.setTextSize(32);
                break;
            case 6:
                textPaint.setTextSize(48);
                break;
            default:
                textPaint.setTextSize(16);
                break;
        }

        //set font type
        textPaint.setTypeface(typeface);

        // Count of leading characters that fit in one 384-pixel line by the GBK width estimate,
        // not by measuring with the paint.
        int startLen = calculateLen(text, textSize);

        int srcTextLen = text.length();
        int start = START_LEFT;
        // Cuts a full line, then re-estimates the fit for the rest. calculateLen never returns
        // more than the remaining length, so the loop ends with start + startLen equal to the text
        // length and the check below adds the last line. Example at size 3 with 40 ASCII
        // characters: the first cut is 32 characters, the rest measures 8, and those 8 are added
        // after the loop.
        while (srcTextLen > start + startLen) {
            String tempStr = text.substring(start, start + startLen);
            int nextStart = start + startLen;
            startLen = calculateLen(text.substring(nextStart), textSize);
            arrDataLines.add(tempStr);
            start = nextStart;
        }
        if (srcTextLen == start + startLen) {
            arrDataLines.add(text.substring(start, start + startLen));
        }

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Line pitch is leading + ascent + descent in whole pixels plus an 8-pixel gap; y starts
        // low enough that the first baseline clears the tallest glyph.
        int fontTotalHeight = (int) Math.abs(fontMetrics.leading) + (int) Math.abs(fontMetrics.ascent) + (int) Math.abs(fontMetrics.descent);
        fontTotalHeight = fontTotalHeight + 8;
        y = (int) Math.abs(fontMetrics.leading) + (int) Math.abs(fontMetrics.top);

        Bitmap retBitmap;
        // Text holding a newline gets one spare line of height; any other text gets exactly one
        // pitch per line.
        if (text.isEmpty() | text.contains("\n")) {
            retBitmap = Bitmap.createBitmap(WIDTH, fontTotalHeight * (arrDataLines.size() + 1), Bitmap.Config.ARGB_8888);
        } else {
            retBitmap = Bitmap.createBitmap(WIDTH, fontTotalHeight * (arrDataLines.size()), Bitmap.Config.ARGB_8888);
        }

        // The white fill is needed because new ARGB bitmaps start transparent; text is drawn with
        // the Paint's default black.
        retBitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(retBitmap);

        for (String dataLine : arrDataLines) {
            // Right alignment puts the line's measured end at 384; center splits the leftover, so
            // a 200-pixel line starts at 92.
            if (align == ALIGN_RIGHT) {
                float textLen = textPaint.measureText(dataLine);
                x = WIDTH - textLen;
            } else if (align == ALIGN_LEFT) {
                x = START_LEFT;
            } else if (align == ALIGN_CENTER) {
                float textLen = textPaint.measureText(dataLine);
                x = (WIDTH - textLen) / 2;
            }

            // A line that is empty or still contains a newline is drawn half a pitch lower and
            // uses two pitches in total.
            if (dataLine.isEmpty() | dataLine.contains("\n")) {

                canvas.drawText(dataLine, x, y + fontTotalHeight / 2, textPaint);
                y = y + fontTotalHeight;
            } else {
                canvas.drawText(dataLine, x, y, textPaint);
            }
            y = y + fontTotalHeight;
        }

        canvas.save();
        canvas.restore();
        return retBitmap;
    }


    /**
     * connect bitmap
     *
     * @param bitmapList
     * @return bmp
     */
    public static Bitmap addBitmapInHead(List<Bitmap> bitmapList) {
        // The canvas is as wide as the widest bitmap and as tall as all heights added; bitmaps are
        // drawn top-down at x 0 with no gap, leaving the right side of narrower ones transparent.
        Bitmap returnBmp = Bitmap.createBitmap(MaxWidthOfBitmapList(bitmapList), CaculateTotalHeight(bitmapList), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnBmp);
        int startHeight = 0;
        for (int i = 0; i < bitmapList.size(); i++) {
            canvas.drawBitmap(bitmapList.get(i), 0, startHeight, null);
            startHeight += bitmapList.get(i).getHeight();
        }
        return returnBmp;
    }

    private static int CaculateTotalHeight(List<Bitmap> bitmapList) {
        int total = 0;
        // A null or empty list totals 0.
        if (bitmapList == null || bitmapList.size() == 0) {
            return total;
        }
        for (Bitmap bitmap : bitmapList) {
            total += bitmap.getHeight();
        }
        return total;
    }

    private static int MaxWidthOfBitmapList(List<Bitmap> bitmapList) {
        // A null or empty list reports 384 instead of 0.
        if (bitmapList == null || bitmapList.size() == 0) {
            return WIDTH;
        }
        int maxWidth = 0;
        for (Bitmap bitmap : bitmapList) {
            if (maxWidth < bitmap.getWidth()) {
                maxWidth = bitmap.getWidth();
            }
        }
        return maxWidth;
    }

    //bitmap---->byte[]
    private static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Forces 300x130 whatever the source's aspect ratio; the scaled copy is recycled after
        // compression, and PNG is lossless, so the quality value 20 has no effect.
        bm = Bitmap.createScaledBitmap(bm, 300, 130, true);
        bm.compress(Bitmap.CompressFormat.PNG, 20, baos);
        bm.recycle();
        return baos.toByteArray();
    }

    //bitmap---->String
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality argument; Base64.DEFAULT wraps the output with line breaks, and
        // stringToBitmap decodes with the same flag.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        String str = Base64.encodeToString(bytes, Base64.DEFAULT);
        return str;
    }

    private static String getPicture(Bitmap bitmap) {
        return Base64.encodeToString(bitmap2Bytes(bitmap), Base64.DEFAULT);
    }


    /**
     * Estimates how many leading characters of source fit in 384 pixels: a character that encodes
     * to one GBK byte costs half the code's width, a two-byte one costs the full width. An exact
     * fill returns the count; an overshoot drops the character that overshot. Example at size 3:
     * ASCII costs 12, so 32 fit exactly; CJK costs 24, so 16 fit. Characters of other byte lengths
     * cost nothing, and when everything fits, or the charset lookup throws, the full length is
     * returned.
     */
    private static int calculateLen(String source, int textSize) {
        if (source == null || source.length() == 0) {
            return 0;
        }
        int sourceLen = source.length();
        int textDrawLen = WIDTH;

        int returnLen = 0;

        int textWidth = 20;
        switch (textSize) {
            case 1:
            case 2:
                textWidth = 16;
                break;
            case 3:
                textWidth = 24;
                break;
            case 4:
            case 5:
                textWidth = 32;
                break;
            case 6:
                textWidth = 48;
                break;
            default:
                textWidth = 20;
                break;
        }

        try {
            for (int i = 0; i < sourceLen; i++) {
                char subChar = source.charAt(i);
                byte[] bytes = String.valueOf(subChar).getBytes("gbk");
                if (bytes.length == 1) {
                    textDrawLen = textDrawLen - textWidth / 2;
                    returnLen++;
                }
                if (bytes.length == 2) {
                    textDrawLen = textDrawLen - textWidth;
                    returnLen++;
                }
                if (textDrawLen == 0) {
                    return returnLen;
                }
                if (textDrawLen < 0) {
                    return returnLen - 1;
                }
            }
            return sourceLen;
        } catch (Exception e) {
            e.printStackTrace();
            return sourceLen;
        }
    }


    //build bitmap with align
    public static Bitmap zoomBmp(String source, int w, int h, String mode) {
        // Decodes a Base64 image and stretches it to exactly w by h, ignoring aspect ratio. Mode
        // "l" returns the stretched image as is; other modes paint it onto a white 384-by-h strip,
        // centered for "c", right-aligned for "r", and not drawn at all for any other value.
        Bitmap barCodeBmp = zoomImage(stringToBitmap(source), w, h);

        Bitmap retBmp;
        if ("l".equals(mode)) {
            retBmp = barCodeBmp;
        } else {
            retBmp = createBitmap(WIDTH, h);
            retBmp = mergeBitmap(retBmp, barCodeBmp, mode);
        }
        return retBmp;
    }

    /**
     * Same steps as zoomBmp(String, int, int, String), but the result is re-encoded as a Base64
     * PNG.
     */
    public static String zoomBase64(String source, int w, int h, String mode) {

        Bitmap bmp = stringToBitmap(source);
        Bitmap barCodeBmp = zoomImage(bmp, w, h);

        Bitmap retBmp;
        if ("l".equals(mode)) {
            return bitmapToString(barCodeBmp);
        } else {
            retBmp = createBitmap(WIDTH, h);
            retBmp = mergeBitmap(retBmp, barCodeBmp, mode);
            return bitmapToString(retBmp);
        }

    }

    //bitmap treatment(scale zoom)
    public static Bitmap zoomImage(Bitmap source, double width, double height) {

        Bitmap reBitmap = null;

        float w = source.getWidth();
        float h = source.getHeight();
        Matrix matrix = new Matrix();
        // The x and y factors are independent, so 200x100 scaled to 384x100 uses 1.92 and 1.0;
        // filtering is on.
        matrix.postScale((float) width / w, (float) height / h);
        reBitmap = Bitmap.createBitmap(source, 0, 0, (int) w, (int) h, matrix, true);
        return reBitmap;
    }

    //string to bitmap
    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Malformed Base64 throws and yields null; bytes that are not a supported image make
            // decodeByteArray return null.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    /** create a white bitmap
     *  @param w     width
     *  @param h     height
     *  @return      Bitmap obj */
    private static Bitmap createBitmap(int w, int h) {
        // The white fill gives aligned images an opaque background instead of a transparent one.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    private static String generateFileName() {
        // Random UUID string, new on each call.
        return UUID.randomUUID().toString();
    }

    /**
     * Usage ：merge bitmap2 to bitmap1
     *
     * @param bmp1     base bitmap
     * @param bmp2     need to merge bitmap
     * @param gravitys Merge location
     * @return Merge result
     */
    private static Bitmap mergeBitmap(Bitmap bmp1, Bitmap bmp2, String gravitys) {
        // The result copies bmp1's size and config; bmp2 is drawn at the top, positioned against
        // the fixed 384 width rather than bmp1's width. With a 200-pixel bmp2, "c" gives x 92 and
        // "r" gives x 184; any other value draws only the background.
        Bitmap newBmp = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas cv = new Canvas(newBmp);
        cv.drawBitmap(bmp1, new Matrix(), null); // draw background image
        // merge to center
        if ("c".equals(gravitys)) {
            cv.drawBitmap(bmp2, (WIDTH - bmp2.getWidth()) / 2, 0, null);
        }
        // merge to right
        if ("r".equals(gravitys)) {
            cv.drawBitmap(bmp2, WIDTH - bmp2.getWidth(), 0, null);
        }
        return newBmp;
    }

    //build bitmap with align
    public static Bitmap zoomBmp(Bitmap bmp, String mode) {
        // Left mode returns the same bitmap object; other modes return a new white strip, 384 wide
        // and as tall as the input.
        Bitmap retBmp;
        if ("l".equals(mode)) {
            retBmp = bmp;
        } else {
            retBmp = createBitmap(WIDTH, bmp.getHeight());
            retBmp = mergeBitmap(retBmp, bmp, mode);
        }
        return retBmp;
    }

    /**
     * merge collection of bitmap
     *
     * @param list           collection
     * @param line_sep       line spacing
     * @return bitmap
     */
    public static Bitmap mergeBitmap(List<Bitmap> list, int line_sep) {
        Bitmap ret_bmp = null;

        // Returns null, not an empty bitmap, for a null or empty list.
        if (list == null || list.size() == 0) {
            return ret_bmp;
        }

        Bitmap new_bmp1;
        int new_bmp_width = 0;
        int new_bmp_height = 0;

        // Each entry reserves its height plus line_sep, the last one included, and the width is
        // that of the widest entry. Example: heights 30 and 40 with line_sep 4 give 78 rows.
        for (Bitmap bmp2 : list) {
            new_bmp_height += bmp2.getHeight() + line_sep;
            if (new_bmp_width < bmp2.getWidth()) {
                new_bmp_width = bmp2.getWidth();
            }
        }

        ret_bmp = Bitmap.createBitmap(new_bmp_width, new_bmp_height, Bitmap.Config.ARGB_8888);
        Canvas new_canvas = new Canvas(ret_bmp);
        int height = 0;
        for (int i = 0; i < list.size(); i++) {

            new_bmp1 = list.get(i);
            // Pads each entry with a white strip of line_sep rows, so the gaps are white while
            // areas beside narrower entries stay transparent.
            new_bmp1 = setBitmapButtomMargin(new_bmp1, line_sep);

            if (list.size() == 1) {
                new_canvas.drawBitmap(new_bmp1, 0, 0, null);
            } else {
                if (i == 0) {
                    new_canvas.drawBitmap(new_bmp1, 0, 0, null);
                } else {
                    // The offset is the running total of earlier heights plus one line_sep each,
                    // matching the reserved height; in the example the second entry starts at row
                    // 34.
                    height = height + list.get(i - 1).getHeight() + line_sep;
                    new_canvas.drawBitmap(new_bmp1, 0, height, null);
                }
            }

        }

        return ret_bmp;
    }

    /**
     * set margin of bottom to bitmap
     *
     * @param bmp
     * @param margin_bottom margin of bottom
     * @return bitmap
     */
    private static Bitmap setBitmapButtomMargin(Bitmap bmp, int margin_bottom) {
        Bitmap newBmp;

        if (bmp == null) {
            return null;
        }

        int wid = bmp.getWidth();
        int hei = bmp.getHeight() + margin_bottom;

        newBmp = Bitmap.createBitmap(wid, hei, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBmp);

        canvas.drawBitmap(bmp, 0, 0, null);

        // Only a positive margin paints the white strip; with 0 the result is a same-size copy.
        if (margin_bottom > 0) {
            Bitmap tempBitmap = Bitmap.createBitmap(wid, margin_bottom, Bitmap.Config.ARGB_8888);
            tempBitmap.eraseColor(Color.WHITE);
            canvas.drawBitmap(tempBitmap, 0, bmp.getHeight(), null);
        }

        return newBmp;
    }

    /**
     * set italic for bitmap
     *
     * @param bmp src bitmap
     * @return italic bitmap
     */
    public static Bitmap setBitmapItalic(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        Bitmap bmp_new = null;
        // -0.2 is a horizontal skew factor, not an angle: each row shifts by 0.2 pixels per row of
        // height, widening the result by about 0.2 times the height.
        float degrees = -0.2f;
        Matrix matrix = new Matrix();
        matrix.setSkew(degrees, 0);
        bmp_new = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        Matrix matrix1 = new Matrix();
        // Scales uniformly back to the source width, which also shortens the height. Example:
        // 384x30 skews to about 390 wide, the ratio is about 0.985, and the result is roughly
        // 384x29.
        float ratio = ((float) (bmp.getWidth())) / bmp_new.getWidth();
        matrix1.postScale(ratio, ratio);
        bmp_new = Bitmap.createBitmap(bmp_new, 0, 0, bmp_new.getWidth(), bmp_new.getHeight(), matrix1, true);
        return bmp_new;
    }

    /**
     * binarize bitmap by brightness
     * @param bmp1 src bitmap
     * @return binary bitmap
     */
    private static Bitmap gray2Binary(Bitmap bmp1) {
        int width = bmp1.getWidth();
        int height = bmp1.getHeight();

        // Works on a mutable ARGB copy, so the input bitmap is left unchanged.
        Bitmap mBitmap = bmp1.copy(Bitmap.Config.ARGB_8888, true);
        int a, r, g, b, sum;
        double SR = 0.3;
        double SG = 0.59;
        double SB = 0.11;
        int bright = 95;

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int color = mBitmap.getPixel(i, j);
                a = color & 0xFF000000;
                r = (color & 0xFF0000) >> 16;
                g = (color & 0xFF00) >> 8;
                b = color & 0xFF;

                // Weighted luminance: grey 100 scores about 100 and turns white, grey 90 scores
                // about 90 and turns black.
                sum = (int) (SR * r + SG * g + SB * b);
                // brighter than the threshold becomes 255, otherwise 0; alpha is kept
                int level = sum > bright ? 255 : 0;

                mBitmap.setPixel(i, j, a | (level << 16) | (level << 8) | level);
            }
        }

        return mBitmap;
    }

    /**
     * line grey level
     *
     * @param bmp src bitmap
     * @return  linegrey bitmap
     */
    public static Bitmap lineGrey(Bitmap bmp) {
        // Brightness offset added to every channel before the 1.1 gain.
        int BOTTOM = 30;

        int width = bmp.getWidth();
        int height = bmp.getHeight();

        int a, r, g, b;
        double SR = 1.1;
        double SG = 1.1;
        double SB = 1.1;

        Bitmap mBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {

                // Reads from the source and writes to the copy, so each pixel is adjusted exactly
                // once.
                int color = bmp.getPixel(i, j);
                a = color & 0xFF000000;
                r = (color & 0xFF0000) >> 16;
                g = (color & 0xFF00) >> 8;
                b = color & 0xFF;

                // Each channel becomes 30 + 1.1 times its value, clamped to 255, so no channel
                // ends below 30.
                r = (int) (BOTTOM + (r * SR));
                g = (int) (BOTTOM + (g * SG));
                b = (int) (BOTTOM + (b * SB));
                if (r >= 255) r = 255;
                if (g >= 255) g = 255;
                if (b >= 255) b = 255;

                color = a | (r << 16) | (g << 8) | b;
                mBitmap.setPixel(i, j, color);

            }
        }

        // Binarizing the brightened copy lowers the cut-off compared with gray2Binary alone: grey
        // 70 becomes 107 and prints white, grey 50 becomes 85 and prints black.
        Bitmap gBitmap = gray2Binary(mBitmap);
        return gBitmap;
    }

    /**
     * build bitmap with text
     *
     * @param text
     * @param textSize      text size
     * @param align         text align
     * @param typeface      font type
     * @return text bitmap
     */
    public static Bitmap text2Bitmap(Context context, String text, int textSize, int align, Typeface typeface) {

        // Text without newlines takes a single StringtoBitmap call; otherwise each
        // newline-separated piece is rendered separately and stacked with no gap. String.split
        // drops trailing empty pieces, and an empty middle piece renders as a 384x1 transparent
        // strip.
        if (!text.contains("\n")) {
            Bitmap dataReuslt = StringtoBitmap(context, text, textSize, align, typeface);
            return dataReuslt;
        } else {
            String[] textlines = text.split("\n");
            List<Bitmap> bmplist = new ArrayList<>();
            for (int i = 0; i < textlines.length; i++) {
                bmplist.add(StringtoBitmap(context, textlines[i], textSize, align, typeface));
            }
            Bitmap dataReuslt1 = addBitmapInHead(bmplist);
            return dataReuslt1;
        }
    }


    private static Bitmap deleteMarginSpace(Bitmap bitmap) {

        if (bitmap == null ) {
            return null;
        }

        Bitmap retBitmap;

        int wid = bitmap.getWidth();
        int hei = bitmap.getHeight();

        int color;
        boolean flag = false;
        int space_top = 0;

        // Counts fully transparent rows from the top; if every row is transparent, the bitmap is
        // returned unchanged.
        for (int i = 0; i < hei; i++) {
            for (int j = 0; j < wid; j++) {
                color = bitmap.getPixel(j, i);
                if (color != Color.TRANSPARENT) {
                    flag = true;
                    break;
                }
            }
            if (flag) break;
            space_top++;
        }

        if (space_top == hei) {
            return bitmap;
        }

        flag = false;
        int space_button = 0;
        // Counts transparent rows from the bottom; row 0 is not examined because the top scan
        // already found a visible row. Example: 50 rows with rows 0 to 4 and 45 to 49 empty crop
        // to rows 5 to 44.
        for (int i = hei - 1; i > 0; i--) {
            for (int j = 0; j < wid; j++) {
                color = bitmap.getPixel(j, i);
                if (color != Color.TRANSPARENT) {
                    flag = true;
                    break;
                }
            }
            if (flag) break;
            space_button++;
        }
        retBitmap = Bitmap.createBitmap(bitmap, 0, space_top, bitmap.getWidth(), bitmap.getHeight() - space_top - space_button);

        return retBitmap;
    }


    private static Bitmap deleteMarginSpace(Bitmap bitmap, int space_top, int space_button) {
        if (bitmap == null) {
            return null;
        }

        Bitmap retBitmap;

        // Crops space_top rows from the top and space_button rows from the bottom; the caller must
        // keep their sum below the height.
        retBitmap = Bitmap.createBitmap(bitmap, 0, space_top, bitmap.getWidth(), bitmap.getHeight() - space_top - space_button);

        return retBitmap;
    }

    /**
     * set margin of top to bitmap
     *
     * @param bmp
     * @param margin_top    margin of top
     * @return bitmap
     */
    private static Bitmap setBitmapTopMargin(Bitmap bmp, int margin_top) {
        Bitmap newBmp;

        if (bmp == null) {
            return null;
        }

        int wid = bmp.getWidth();
        int hei = bmp.getHeight() + margin_top;

        newBmp = Bitmap.createBitmap(wid, hei, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBmp);

        // The white strip goes first so the source lands margin_top rows lower.
        Bitmap tempBitmap = Bitmap.createBitmap(wid, margin_top, Bitmap.Config.ARGB_8888);
        tempBitmap.eraseColor(Color.WHITE);
        canvas.drawBitmap(tempBitmap, 0, 0, null);
        canvas.drawBitmap(bmp, 0, tempBitmap.getHeight(), null);

        return newBmp;
    }


    /**
     * build print bitmap
     *
     * @param printData     print data
     * @param typeface      font type
     * @param margin_bottom margin of buttom
     * @return merge bitmap
     */
    public static Bitmap buildPrintBitmap(List<PrintElement> printData, Typeface typeface, int margin_bottom) {
        // Returns null for a null or empty list.
        if (printData == null || printData.size() == 0) {
            return null;
        }
        List<Bitmap> list = new ArrayList<>();

        for (PrintElement printElement : printData) {
            // Any of the four text fields routes the element to text rendering, even when it also
            // carries a bitmap; a null text bitmap is skipped.
            if (printElement.getText() != null || printElement.getLeftText() != null || printElement.getCenterText() != null || printElement.getRightText() != null) {
                Bitmap lineBmp = buildText2Bitmap(printElement, typeface, margin_bottom);
                if (lineBmp != null) {
                    list.add(lineBmp);
                }
            } else if (printElement.getBitmap() != null) {
                Bitmap lineBmp = printElement.getBitmap();
                // Wider images are squeezed to 384 pixels while keeping their height, so the
                // aspect ratio changes and 768x200 becomes 384x200. Narrower ones are placed by
                // align 1, 2 or 3, and any other align keeps the bitmap as is.
                if (lineBmp.getWidth() > 384) {
                    lineBmp = zoomImage(lineBmp, 384, lineBmp.getHeight());
                } else {
                    switch (printElement.getAlign()) {
                        case 1: { // left
                            lineBmp = zoomBmp(lineBmp, "l");
                        }
                        break;
                        case 2: { // middle
                            lineBmp = zoomBmp(lineBmp, "c");
                        }
                        break;
                        case 3: { // right
                            lineBmp = zoomBmp(lineBmp, "r");
                        }
                        break;
                    }
                }
                list.add(lineBmp);
            } else {
                // Elements with neither text nor a bitmap are logged and dropped.
                TYLog.d("BitmapUtils", "not support");
                continue;
            }
        }

        Bitmap retBmp = null;
        if (list.size() > 0) {
            // margin_bottom is the gap between elements here and also the extra line spacing
            // inside each text element.
            retBmp = mergeBitmap(list, margin_bottom);
        }
        return retBmp;
    }


    private static Bitmap buildText2Bitmap(PrintElement printElement, Typeface typeface, int line_sep) {
        TextPaint paint = new TextPaint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        paint.setFakeBoldText(printElement.isBold());
        paint.setStrikeThruText(printElement.isStrikeout());
        paint.setUnderlineText(printElement.isUnderline());
        boolean isItalc = printElement.isItalic();

        // The default of 24 covers codes not listed. Codes 11 to 18 pair a height with a
        // horizontal scale: 0.5 gives tall, narrow glyphs and 2 gives wide ones, so code 12 is
        // 16-pixel text at double width.
        float size = 24;
        switch (printElement.getTextSize()) {
            case 1: {
                size = 16;
            }
            break;
            case 11: {
                size = 32;
                paint.setTextScaleX(0.5f);
            }
            break;
            case 12: {
                size = 16;
                paint.setTextScaleX(2f);

            }
            break;
            case 13: {
                size = 48;
                paint.setTextScaleX(0.5f);

            }
            break;
            case 14: {
                size = 24;
                paint.setTextScaleX(2f);
            }
            break;
            case 15: {
                size = 64;
                paint.setTextScaleX(0.5f);
            }
            break;
            case 16: {
                size = 32;
                paint.setTextScaleX(2f);
            }
            break;
            case 17: {
                size = 96;
                paint.setTextScaleX(0.5f);
            }
            break;
            case 18: {
                size = 48;
                paint.setTextScaleX(2f);
            }
            break;
            case 3: {
                size = 23.5f;
            }
            break;
            case 5: {
                size = 32;
            }
            break;
            case 6: {
                size = 48;
            }
            break;
        }

        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // Code 3 maps to ALIGN_OPPOSITE, which is right for left-to-right text; code 2 centers;
        // every other value stays normal.
        if (printElement.getAlign() == 3) { // right
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        } else if (printElement.getAlign() == 2) { // center
            alignment = Layout.Alignment.ALIGN_CENTER;
        }

        paint.setTextSize(size);

        String printData;

        // A null main text means a three-column line built by handleSegmentText; otherwise the
        // text is pre-wrapped at 384 pixels by handleText.
        if (printElement.getText() == null) {
            printData = handleSegmentText(paint, printElement.getLeftText(), printElement.getCenterText(), printElement.getRightText());
        } else {
            printData = handleText(paint, printElement.getText());
        }

        // Italic text is laid out and skewed line by line, then stacked with line_sep, so each
        // line gets line_sep once from the layout and again from the merge.
        if (isItalc) {
            String[] lines = printData.split("\n");
            List<Bitmap> bmpList = new ArrayList<>();
            Bitmap bmp;
            for (String text : lines) {
                // A multiplier of 0 with an additive spacing of size + line_sep makes each line
                // roughly that many pixels tall whatever the font metrics; size 24 with line_sep 4
                // gives about 28.
                StaticLayout layout = new StaticLayout(text, paint, 384, alignment, 0, size + line_sep, true);
                int padding = layout.getBottomPadding();
                int paddingTop = layout.getTopPadding();
                bmp = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                layout.draw(new Canvas(bmp));
                // getTopPadding is zero or negative, so negating it gives the rows to trim; the
                // bottom padding is trimmed as well.
                bmp = deleteMarginSpace(bmp, -paddingTop, padding);
                bmpList.add(setBitmapItalic(bmp));
            }
            return mergeBitmap(bmpList, line_sep);
        } else {
            StaticLayout layout = new StaticLayout(printData, paint, 384, alignment, 0, size + line_sep, true);
            int padding = layout.getBottomPadding();
            int paddingTop = layout.getTopPadding();
            Bitmap bmp = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(bmp));
            bmp = deleteMarginSpace(bmp, -paddingTop, padding);
            return bmp;
        }
    }


    private static String handleText(TextPaint paint, String text) {
        // Walks the text, growing a run of characters. When the next character pushes the run past
        // 384 pixels, a newline is inserted before it in the copy, at an index shifted by the
        // newlines already added, and the run restarts with that character. Example: seven
        // characters of 60 pixels each become six, a newline, then one.
        if (paint.measureText(text) > 384) {
            StringBuilder rightStringBuilder = new StringBuilder(text);
            StringBuilder leftStringBuilder = new StringBuilder();
            int breaks = 0;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                leftStringBuilder.append(c);
                String leftString = leftStringBuilder.toString();
                if (paint.measureText(leftString) <= 384) {
                    continue;
                } else {
                    rightStringBuilder.insert(i + breaks, "\n");
                    breaks++;
                    leftStringBuilder.setLength(0);
                    leftStringBuilder.append(c);
                    continue;
                }
            }
            return rightStringBuilder.toString();
        } else {
            return text;
        }
    }

    /**
     * Builds a 384-pixel line holding left text, centered text and right-aligned text, padding
     * with spaces whose width is measured with paint.
     */
    private static String handleSegmentText(TextPaint paint, String leftText, String centerText, String rightText) {
        StringBuilder leftStringBuilder = new StringBuilder(leftText == null ? "" : leftText);
        StringBuilder centerStringBuilder = new StringBuilder(centerText == null ? "" : centerText);
        StringBuilder rightStringBuilder = new StringBuilder(rightText == null ? "" : rightText);
        StringBuilder exStringBuilder = new StringBuilder();
        int EXPECT_WIDTH = 384;
        String leftString, rightString, centerString;
        float leftLength;


        leftString = leftStringBuilder.toString();
        centerString = centerStringBuilder.toString();
        rightString = rightStringBuilder.toString();
        leftLength = paint.measureText(leftString);
        float centerStringWidth = paint.measureText(centerString);
        float rightStringWidth = paint.measureText(rightString);
        if (centerStringWidth < EXPECT_WIDTH) {//center text fits in one line: pad left and right text around it
            //handle left text and center text
            float mid = (EXPECT_WIDTH - centerStringWidth) / 2;
            // Left text wider than mid goes on its own line, and the center text is then indented
            // with spaces whose added width stays within mid.
            if (leftLength > mid) {
                leftStringBuilder.append("\n");
                float fillLength;
                do {
                    centerStringBuilder.insert(0, " ");
                    fillLength = paint.measureText(centerStringBuilder.toString());
                    if (fillLength - centerStringWidth > mid) {
                        centerStringBuilder.deleteCharAt(0);
                        break;
                    } else {
                        if (fillLength == mid) {
                            break;
                        } else {
                            continue;
                        }
                    }
                } while (true);
            } else {
                // Otherwise spaces are appended to the left text until its width would exceed mid,
                // so the center starts at about mid.
                do {
                    float fillLength;
                    leftStringBuilder.append(" ");
                    fillLength = paint.measureText(leftStringBuilder.toString());
                    if (fillLength > mid) {
                        leftStringBuilder.deleteCharAt(leftStringBuilder.length() - 1);
                        break;
                    } else {
                        if (fillLength == mid) {
                            break;
                        } else {
                            continue;
                        }
                    }
                } while (true);
            }

            //handle right text and center text
            if (rightStringWidth > mid) {
                // Right text wider than mid is moved character by character from its end into
                // exStringBuilder until the rest, after one leading space, fits within mid. A
                // newline then ends the line, and the moved tail follows on the next line in its
                // original order.
                rightStringBuilder.insert(0, " ");
                for (int i = rightStringBuilder.length(); i > 0; i--) {
                    char tmp = rightStringBuilder.charAt(i - 1);
                    exStringBuilder.insert(0, tmp);
                    rightStringBuilder.deleteCharAt(i - 1);
                    float fillLength = paint.measureText(rightStringBuilder.toString());
                    if (fillLength > mid) {
                        continue;
                    } else {
                        rightStringBuilder.append("\n");
                        break;
                    }
                }
            } else {
                // Otherwise spaces are prepended until the right column would exceed mid, which
                // puts its end near 384.
                do {
                    float fillLength;
                    rightStringBuilder.insert(0, " ");
                    fillLength = paint.measureText(rightStringBuilder.toString());
                    if (fillLength > mid) {
                        rightStringBuilder.deleteCharAt(0);
                        break;
                    } else {
                        if (fillLength == mid) {
                            break;
                        } else {
                            continue;
                        }
                    }
                } while (true);
            }
        } else {
            // A center text 384 pixels wide or more is joined to the other two with single spaces
            // and only wrapped.
            return handleText(paint, leftStringBuilder + " " + centerStringBuilder + " " + rightStringBuilder);
        }
        // exStringBuilder is empty unless the right text overflowed.
        return leftStringBuilder.toString() + centerStringBuilder.toString() + rightStringBuilder.toString() + exStringBuilder.toString();
    }




}
