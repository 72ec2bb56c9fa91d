/*
 * Static helpers that turn Android bitmaps into monochrome or 4-bit gray byte data for a printer,
 * read and write files, assets and raw resources, and parse a printer status text into a
 * PrinterResult. Two paths build print data: getBitmapData marks dark pixels through
 * encodeYUV420SP, packs 8 pixels per byte, pads the height with blank rows and puts a 4-byte
 * header before every row; sendBWImage dithers the red channel by error diffusion and packs rows
 * with no header. sendBWImage also stores its black-and-white preview in the static field bitp
 * through setBitmap, and getmBitmap returns whatever was stored last. writeString and
 * writeStringToFile are synchronized on the class, so they never run at the same time.
 */
package com.pos.printerlib.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.util.Log;

import com.pos.printerlib.R;
import com.pos.printerlib.status.PrinterResult;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class DataUtils {

    /**
     * byte转16进制字符串
     */
    public static String byteToHex(byte b, int position) {
        // Masking with 0xFF makes the byte unsigned, so (byte)0xA3 gives "a3" and not "ffffffa3".
        String stmp = Integer.toHexString(b & 0xFF);
        // Pads a single digit to two, e.g. 0x05 gives "5" and then "05".
        stmp = stmp.length() < 2 ? "0" + stmp : stmp;
        System.out.println("pos " + position + " " + stmp);
        return stmp;
    }

    /**
     * Each byte is written as two hex digits plus ", ", including after the last one: {0xA3, 0x05}
     * gives "a3, 05, ". Each byte is also printed with its index through byteToHex.
     */
    public static String byteToString(byte[] b, String encoding) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            sb.append(byteToHex(b[i], i) + ", ");
        }
        return sb.toString();
    }

    private static void bytesToImageFile(byte[] b) {
        try {
            // The file name is fixed, so every call overwrites facenew1.png at the external
            // storage root; any error is printed and swallowed.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/facenew1.png");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(b, 0, b.length);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建文件
     */
    public static void createFile(Context context, String fileName) {
        // The file lives in the app's private files directory; an existing file is left as it is.
        File file = new File(context.getFilesDir(), fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String fileName) {
        // fileName is used as a full path, not relative to the app files directory; the result of
        // delete is ignored.
        File file = new File(fileName);
        // 文件存在则删除
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 加载图片
     */
    public static Bitmap getBitmap(Context context, int picture) {
        // picture is a resource id, decoded at its resource density.
        return BitmapFactory.decodeResource(context.getResources(), picture);
    }

    /**
     * 将位图转换为逐行打印指令数组，高度补齐到24的倍数
     */
    public static byte[] getBitmapData(Bitmap bit) {
        // Returns null when bit is null. Otherwise note that bit is recycled right after its
        // pixels are copied, so the caller must not use it afterwards.
        byte[] bitmapData = null;
        if (bit != null) {
            // 宽度
            final int bitwidth = bit.getWidth();
            // 高度
            final int bitheight = bit.getHeight();
            // 创建一个位图数组，长度为 宽度x高度
            final int[] bitpix = new int[bitwidth * bitheight];
            // 将位图内的数据取出到数组中
            bit.getPixels(bitpix, 0, bitwidth, 0, 0, bitwidth, bitheight);

            // 回收位图
            bit.recycle();
            // 每个像素转换为0或1
            bitmapData = encodeYUV420SP(bitpix, bitwidth, bitheight);

            // 每8个像素打包成1字节
            int bwP = 0;
            // Bytes per row are rounded up, so width 10 and height 3 give 2 * 3 = 6 bytes.
            int size8 = (bitwidth + 7) / 8 * bitheight;
            byte[] bitbyte = new byte[size8];
            int injectbit = 7;
            byte oneByte = 0;
            // injectbit walks from bit 7 down; the byte is stored whenever it fills or a pixel row
            // ends, so each row starts in a new byte. Width 10: pixels 0 to 7 fill byte 0, pixels
            // 8 and 9 set bits 7 and 6 of byte 1, and the row end stores it with its low 6 bits
            // zero.
            for (int i = 0; i < bitpix.length; i++) {
                // Compound assignment narrows back to byte, so bit 7 set gives a negative byte,
                // which is still the right bit pattern.
                oneByte += bitmapData[i] << injectbit;
                injectbit--;
                if (injectbit < 0 || i % bitwidth == bitwidth - 1) {
                    injectbit = 7;
                }
                if (injectbit == 7) {
                    bitbyte[bwP] = oneByte;
                    bwP++;
                    oneByte = 0;
                }
            }
            if (injectbit != 7) {
                bitbyte[bwP] = oneByte;
            }

            // 高度补齐到24的倍数
            int alignheight = 24;
            // Padding rows are 24 minus the remainder: height 50 gives remainder 2 and 22 blank
            // rows, 72 rows in all; height 48 gives remainder 0 and still adds 24 rows.
            int alignoffset = bitheight % alignheight;
            // Width rounded up to a multiple of 8 (10 becomes 16, 2 bytes), which matches the
            // per-row byte count used in the packing loop, so rows in bitbyte line up with
            // alignwidth / 8.
            int alignwidth = (bitwidth + 7) / 8 * 8;
            // New byte arrays are zero, so the padding rows print blank.
            byte[] alignbye = new byte[alignwidth / 8 * (alignheight - alignoffset)];
            byte[] bitbyte2 = new byte[bitbyte.length + alignbye.length];
            System.arraycopy(bitbyte, 0, bitbyte2, 0, bitbyte.length);
            System.arraycopy(alignbye, 0, bitbyte2, bitbyte.length, alignbye.length);

            // 生成以BYTE为单位的指令打印数组
            // 每行数据前加4字节命令头
            byte[] linebye = new byte[alignwidth / 8 + 4];
            // Each output row is the 4-byte header plus alignwidth / 8 data bytes; width 10 and
            // height 50 give 6-byte rows times 72 rows, 432 bytes.
            byte[] sendbye = new byte[linebye.length * (bitheight + alignheight - alignoffset)];
            linebye[0] = 0x1f;
            linebye[1] = 0x10;
            // The third header byte holds the data byte count of one row.
            linebye[2] = (byte) (alignwidth / 8);
            // 当宽度过宽时需要考虑低字节大于256的情况
            linebye[3] = 0;
            byte[] temllinebye = null;
            int lines = bitheight + alignheight - alignoffset;
            for (int i = 0; i < lines; i++) {
                // Each pass clones the header template, fills bytes 4 onward with row i of
                // bitbyte2, then copies the whole row to offset i times the row length.
                temllinebye = linebye.clone();
                System.arraycopy(bitbyte2, alignwidth / 8 * i, temllinebye, 4, alignwidth / 8);
                System.arraycopy(temllinebye, 0, sendbye, linebye.length * i, linebye.length);
            }
            return sendbye;
        } else
            return null;
    }

    /**
     * Returns one byte per pixel in the same row-major order as pix: 1 for a dark pixel, 0 for a
     * light one.
     */
    public static byte[] encodeYUV420SP(int[] pix, int imgW, int imgH) {
        byte yuv[] = new byte[imgW * imgH];

        int[] rgbU = new int[imgW * imgH];
        int[] rgbV = new int[imgW * imgH];
        int R, G, B;
        int Y;
        int index = 0;
        // 逐行计算每个像素的亮度值Y，Y 在 1~127 时记为1，否则记为0
        for (int j = 0; j < imgH; j++) {
            for (int i = 0; i < imgW; i++) {
                // 依次取 R、G、B 通道参与计算
                R = (pix[index] & 0xff0000) >> 16;
                G = (pix[index] & 0xff00) >> 8;
                B = (pix[index] & 0xff);

                // Integer RGB-to-luma formula giving Y from 16 to 235. Black gives (128 >> 8) + 16
                // = 16; white gives (56100 + 128 >> 8) + 16 = 235.
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                if (Y > 255) {
                    Y = 255;
                } else if (Y < 0) {
                    Y = 0;
                }
                // Casting Y to byte makes 128 to 255 negative, so only Y below 128 yields 1: black
                // (16) becomes 1, white (235, cast to -21) becomes 0.
                yuv[index++] = (byte) ((byte) Y > 0 ? 1 : 0);
            }
        }
        return yuv;
    }

    /**
     * 通过将饱和度设为0生成灰度图
     */
    public static Bitmap toGrayscale(Bitmap bmp) {
        // Draws bmp through a color matrix with saturation 0 onto a new ARGB_8888 bitmap of the
        // same size; bmp itself is not changed.
        int width, height;
        height = bmp.getHeight();
        width = bmp.getWidth();

        Bitmap grayscale;
        grayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(grayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmp, 0, 0, paint);
        return grayscale;
    }

    /**
     * 统计每48字节中比特1的个数，返回其中的最大值
     */
    public static int getPositiveNum(byte[] bb, int n) {
        //定义 bit 数组
        int[] bit = new int[8];
        //设置初始 max point
        int maxPoint = 0;
        //区间计数：<=48，49-191，>=192；s1为1的总数
        int S1 = 0, S2 = 0, S3 = 0, s1 = 0;
        // point counts set bits in the current 48-byte window, so it ranges from 0 to 384.
        int point = 0;

        // Only the first n bytes are scanned, so n must not exceed bb.length.
        for (int i = 0; i < n; i++) {
            //byte -> bit 数组
            bit[0] = (bb[i] & 0x80) == 0 ? 0 : 1;
            bit[1] = (bb[i] & 0x40) == 0 ? 0 : 1;
            bit[2] = (bb[i] & 0x20) == 0 ? 0 : 1;
            bit[3] = (bb[i] & 0x10) == 0 ? 0 : 1;
            bit[4] = (bb[i] & 0x08) == 0 ? 0 : 1;
            bit[5] = (bb[i] & 0x04) == 0 ? 0 : 1;
            bit[6] = (bb[i] & 0x02) == 0 ? 0 : 1;
            bit[7] = (bb[i] & 0x01) == 0 ? 0 : 1;

            //累加 1的个数
            int one = 0;
            // one counts the set bits of this byte; s1 keeps the total over all scanned bytes.
            for (int j = 0; j < 8; j++) {
                one = one + bit[j];
                s1 = s1 + bit[j];
            }
            point = point + one;
            //每48字节分析一次
            if ((i + 1) % 48 == 0) {
                //累计max
                if (point > maxPoint) {
                    // Bytes after the last full 48-byte window count toward s1 only: with n = 100,
                    // windows end at i = 47 and 95, and bytes 96 to 99 never reach maxPoint.
                    maxPoint = point;
                }
                //区间计数
                if (point <= 48) {
                    S1 = S1 + 1;
                } else if (point > 48 && point < 192) {
                    S2 = S2 + 1;
                } else {
                    S3 = S3 + 1;
                }
                // Resets the window count so the next 48 bytes are counted on their own.
                point = 0;
                //打印分隔
                System.out.print("\nmPoint: ");
            }
        }
        System.out.println("the max point = " + maxPoint);
        Log.i("point", "the max point = " + maxPoint);
        // s2 is reported as bb.length * 8, the bit count of the whole array, even when n is
        // smaller.
        Log.e("printerdbg", "S1 = " + S1 + " S2 = " + S2 + " S3 = " + S3 + " s1 = " + s1 + " s2 = " + bb.length * 8);
        return maxPoint;
    }

    /**
     * Prints the first 8 entries of bit as one line segment, ■ for 1 and a space for anything
     * else, with no newline.
     */
    public static void printPoint(int[] bit) {
        for (int i = 0; i < 8; i++) {
            if (bit[i] == 1) {
                System.out.print("■");
            } else {
                System.out.print(" ");
            }
        }
    }

    public static PrinterResult parseResult(String result) {
        PrinterResult printerResult = new PrinterResult();
        // Each value is read at the label's index plus the label's length (20 for "Current
        // temperature:"), so it must follow the colon with no space; subtracting 48 turns an ASCII
        // digit into its value. "Current temperature:45" gives 4, then 45 below; a third digit is
        // not read.
        int temperature = result.charAt(result.indexOf("Current temperature:") + 20) - 48;
        if (isNumber(result.charAt(result.indexOf("Current temperature:") + 20 + 1))) {
            temperature = temperature * 10 + result.charAt(result.indexOf("Current temperature:") + 20 + 1) - 48;
        }
        printerResult.setTemperature(temperature);

        // Voltage keeps raw character codes until it knows how many digits follow: "12" gives (49
        // - 48) * 10 + 50 - 48 = 12, "120" gives 120, and a single digit followed by a non-digit
        // gives that digit.
        int voltage = result.charAt(result.indexOf("Current voltage:") + 16);
        int voltage1 = result.charAt(result.indexOf("Current voltage:") + 16 + 1);
        int voltage2 = result.charAt(result.indexOf("Current voltage:") + 16 + 2);

        if (!isNumber((char) voltage1)) {
            voltage = voltage - 48;
        } else {
            if (isNumber((char) voltage2)) {
                voltage = (voltage - 48) * 100 + (voltage1 - 48) * 10 + voltage2 - 48;
            } else {
                voltage = (voltage - 48) * 10 + voltage1 - 48;
            }
        }
        printerResult.setVoltage(voltage);
        // Speed and error number are read as one digit each.
        int speed = result.charAt(result.indexOf("Current speed:") + 14) - 48;
        printerResult.setSpeed(speed);
        int errorno = result.charAt(result.indexOf("Error no:") + 9) - 48;
        printerResult.setErrorNo(errorno);

        // Density takes one or two digits, the same way as temperature.
        int density = result.charAt(result.indexOf("Current Density:") + 16) - 48;
        if (isNumber(result.charAt(result.indexOf("Current Density:") + 16 + 1))) {
            density = density * 10 + result.charAt(result.indexOf("Current Density:") + 16 + 1) - 48;
        }
        printerResult.setDensity(density);
        int line = result.charAt(result.indexOf("Buffer left lines:") + 18) - 48;
        // Each flag is true only when the character after its label is exactly '1'.
        boolean status = result.charAt(result.indexOf("GetDeviceStatus:") + 16) == '1';
        printerResult.setDeviceStatus(status);
        boolean overHeat = result.charAt(result.indexOf("Is Over Heated:") + 15) == '1';
        printerResult.setOverHeat(overHeat);
        boolean noPaper = result.charAt(result.indexOf("Is No Paper:") + 12) == '1';
        printerResult.setNoPaper(noPaper);
        return printerResult;
    }

    private static boolean isNumber(char digit) {
        // Accepts ASCII '0' to '9' only.
        return digit <= '9' && digit >= '0';
    }

    /**
     * 根据灰度值，重画像素点颜色，使其黑白颜色分明；
     */
    public static Bitmap getBinaryzationBitmap(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // Works on a mutable ARGB_8888 copy, so bmp is left unchanged.
        final Bitmap dstBmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
        // iterate over the bitmap
        for (int x = 0; x < width; x++) {
            // Pixels are read and written one at a time with getPixel and setPixel, column by
            // column.
            for (int y = 0; y < height; y++) {
                // grayscale pixel color
                int color = dstBmp.getPixel(x, y);
                // keep the original alpha
                int alpha = color & 0xFF000000;

                // get color on each channel
                int R = (color & 0x00FF0000) >> 16;
                int G = (color & 0x0000FF00) >> 8;
                int B = (color & 0x000000FF);
                // apply grayscale sample

                int gray = (int) (R * 0.3 + G * 0.59 + B * 0.11);
                // Weighted gray above 95 becomes white, all else black: pure red (255, 0, 0) gives
                // 76 and turns black. Alpha is kept.
                gray = gray > 95 ? 255 : 0;

                dstBmp.setPixel(x, y, alpha | (gray << 16) | (gray << 8) | gray);
            }
        }
        return dstBmp;
    }

    /**
     * 重设图片的显示大小
     */
    public static Bitmap zoomBitmap(Bitmap bmp, int newWidth, int newHeight) {
        // 获得图片的宽，高
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        bmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
        return bmp;
    }

    /**
     * 灰度为0的像素置黑，其余像素置白；
     */
    public static Bitmap zeroAndOne(Bitmap bitmap) {
        // 获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 创建和原图一样大小的图片
        Bitmap grayImg = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        // 循环次数
        int len = width * height;
        // 创建一个数组 存放所有像素的ARGB
        int[] pixels = new int[len];
        // 创建一个数组 存放处理后的像素的ARGB
        int[] datas = new int[len];
        // 获得所有像素的ARGB
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // 循环处理每个像素
        for (int i = 0; i < len; ++i) {
            // 获得每个像素的RGB
            int color = pixels[i];
            // Alpha is read too, so Color.argb below keeps each pixel's transparency.
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            int a = Color.alpha(color);
            // 根据公式计算灰度值
            int gray = (int) (r * 0.3 + g * 0.59 + b * 0.11);
            if (gray > 255) {
                gray = 255;
            }
            if (gray < 0) {
                gray = 0;
            }
            // Only a weighted sum below 1 truncates to gray 0 and stays black: (3, 0, 0) gives 0.9
            // and turns black, (4, 0, 0) gives 1.2 and turns white.
            if (gray == 0) {
                gray = 0;
            } else {
                gray = 255;
            }
            // 新的ARGB
            int newColor = Color.argb(a, gray, gray, gray);
            // 设置新图像的ARGB值
            datas[i] = newColor;
        }
        // 设置给新的图像
        grayImg.setPixels(datas, 0, width, 0, 0, width, height);
        return grayImg;
    }

    /**
     * Packs two pixels per byte, 4 bits of gray each; with an even width each row takes width / 2
     * bytes starting at i * width / 2.
     */
    public static byte[] greyArray(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] greybyte = new byte[width * height / 2];
        for (int i = 0; i < height; i++) {
            //当前行内的字节下标
            int index2 = 0;
            for (int j = 0; j < width; j++) {
                //获取像素点
                int clr = pixels[i * width + j];
                //分别取RGB的值
                int red = (clr & 0x00ff0000) >> 16;
                int grn = (clr & 0x0000ff00) >> 8;
                int blu = clr & 0x000000ff;
                //灰度像素点
                int gray = (red * 299 + grn * 587 + blu * 114 + 500) / 1000;
                // Both nibbles hold the top 4 bits of gray: an even pixel of gray 183 (0xB7) puts
                // 0x0B in the low half, the next odd pixel of gray 90 (0x5A) ORs 0x50 into the
                // high half, giving 0x5B.
                if (j % 2 == 1) {
                    //奇数像素取灰度高4位，放入byte的高4位
                    greybyte[i * width / 2 + index2] = (byte) (greybyte[i * width / 2 + index2] | (0xf0 & gray));
                    index2++;
                } else {
                    //偶数像素取灰度高4位，放入byte的低4位
                    greybyte[i * width / 2 + index2] = (byte) (greybyte[i * width / 2 + index2] | ((0x0f & gray >> 4)));
                }
            }
        }
        return greybyte;
    }

    //将像素进行灰度化，返还像素数组
    public static int[] greyBitmap(Context context) {

        // Always decodes the same fixed drawable from the Material library resources, not an image
        // supplied by the caller.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                com.google.android.material.R.drawable.abc_ic_star_black_16dp);
        //获取图片的宽和高
        int bmpwidth = bitmap.getWidth();
        int bmpheight = bitmap.getHeight();
        //定义像素数组用于存放每一个像素点
        int[] pix = new int[bmpwidth * bmpheight];
        //通过位图的大小创建像素点数组
        bitmap.getPixels(pix, 0, bmpwidth, 0, 0, bmpwidth, bmpheight);
        //源颜色值
        int grey;
        //新灰度值
        int newGrey;
        //修改后的颜色
        int modifyColor;
        //红绿蓝色彩值
        int newRed;
        int newGreen;
        int newBule;
        for (int i = 0; i < bmpheight; i++) {
            for (int j = 0; j < bmpwidth; j++) {
                grey = pix[bmpwidth * i + j];

                //分别取RGB的值
                newRed = (grey & 0x00ff0000) >> 16;
                newGreen = (grey & 0x0000ff00) >> 8;
                newBule = grey & 0x000000ff;
                //取每一个像素的新的灰度值
                newGrey = (int) ((float) newRed * 0.3 + (float) newGreen * 0.59
                        + (float) newBule * 0.11);
                //不透明的灰度颜色
                modifyColor = 0xff000000 | (newGrey << 16) | (newGrey << 8) | newGrey;
                //为每个像素设定新的颜色
                pix[bmpwidth * i + j] = modifyColor;
            }
        }
        return pix;
    }

    /**
     * 读文件到 byte[]
     */
    public static byte[] readFile(String path) {
        try {
            File f = new File(path);
            // The output buffer is sized from the file length; reading goes in 100000-byte chunks
            // until read returns -1.
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) f.length());
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(f));
            int buf_size = 100000;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }

            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including a missing file, gives null.
            return null;
        }
    }

    public static byte[] readFileFromAssets(Context context, String abs, String absName) {
        AssetManager am = context.getAssets();
        InputStream is = null;
        byte[] b = null;
        try {
            // A null abs means absName is opened at the assets root; otherwise abs and absName are
            // joined with "/".
            if (abs != null) {
                is = am.open(abs + "/" + absName);
            } else {
                is = am.open(absName);
            }
            // The whole asset is taken as available() bytes in one read; if open fails, b is still
            // null and null is returned.
            int length = is.available();
            b = new byte[length];
            is.read(b);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    public static byte[] getFromRaw(Context context) {
        try {
            // getting  RAW file data
            InputStream is = context.getResources().openRawResource(R.raw.data);
            String myText = "";
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            // readLine drops line endings, so lines are joined with no separator: "ab\ncd" becomes
            // "abcd". The reader decodes with the platform default charset.
            String line = reader.readLine();
            while (line != null) {
                myText += line;
                line = reader.readLine();
            }
            // 以UTF-8字节返回文件内容
            return myText.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Holds the last preview bitmap passed to setBitmap; it is one static value shared by every
     * caller, and each sendBWImage call replaces it.
     */
    public static Bitmap bitp;

    /**
     * Returns null until setBitmap or sendBWImage has run.
     */
    public static Bitmap getmBitmap() {
        return bitp;
    }

    /**
     * 写入二进制数据
     */
    public static void writeFile(byte[] buf){
        try{
            // Fixed path shared with writeBytesToFile, so each call replaces what the other wrote.
            File file = new File("/sdcard/", "pictureuse" + ".bin");
            if (!file.exists()){
                file.createNewFile();
            }
            //写数据
            FileOutputStream out = new FileOutputStream("/sdcard/pictureuse" + ".bin");
            //写入buf文件中
            out.write(buf);
            out.close();
        }catch(IOException ioe){
            // Unlike the other writers here, a failure is rethrown unchecked instead of being
            // printed.
            throw new RuntimeException(ioe);
        }
    }

    /**
     * 通过输入流把数据写入 /sdcard/pictureuse.bin
     */
    public static void writeBytesToFile(byte[] buf) {
        try {
            OutputStream out = new FileOutputStream("/sdcard/pictureuse.bin");
            InputStream in = new ByteArrayInputStream(buf);
            // Copies through a 1,000,000-byte buffer; errors are printed and swallowed.
            byte[] buffer = new byte[1000000];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将位图以PNG格式保存为 path + name + ".bmp"
     */
    public static void saveImage(String path, String name, Bitmap bitmap) {
        try {
            // path is joined to name with no separator, so it needs its own trailing slash:
            // "/sdcard/" and "a" give "/sdcard/a.bmp". The quality value 100 has no effect on PNG.
            File file = new File(path + name + ".bmp");
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 读取文件开头最多1024个字符
     */
    public static String readFileString(String path) {
        char[] buf = new char[1024];
        FileReader in = null;
        try {
            in = new FileReader(path);
            // A single read may return fewer than 1024 chars; an empty file gives -1, and Math.max
            // turns that into an empty string.
            int len = in.read(buf, 0, buf.length);
            String result = new String(buf, 0, Math.max(len, 0));
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached only after an IOException, so a failed read gives "".
        return "";
    }

    public static synchronized void writeString(String string, String name, Context context) {
        try {
            File file = new File(context.getFilesDir(), name);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Mode 0 is MODE_PRIVATE, which replaces any existing content of the file.
            OutputStreamWriter osw = new OutputStreamWriter(context.openFileOutput(name, 0));
            osw.write(string);
            osw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static synchronized void writeStringToFile(String str, String path) throws IOException {

        File f = new File(path);
        if (!f.exists()) {
            f.createNewFile();
        }

        // getBytes uses the platform default charset.
        byte[] w_bytes = str.getBytes();
        int length = w_bytes.length;

        // Truncates the file; an IOException here or from createNewFile goes to the caller.
        FileOutputStream out = new FileOutputStream(f);
        out.write(w_bytes, 0, length);
        out.close();
    }

    //误差扩散二值化并生成逐行打印数据，处理后的位图通过 getmBitmap 获取
    public static byte[] sendBWImage(Bitmap mBitmatp, Context context) {
        // Output rows hold width / 8 bytes, rounded down, so with width 100 each row is 12 bytes
        // and pixels 96 to 99 are dithered and shown in the preview but not sent.
        int mimg_widthAlaway = mBitmatp.getWidth();
        int mimg_height = mBitmatp.getHeight();
        int img_pointnum = mimg_widthAlaway * mimg_height;

        //获取到位图Bitmap里的数据
        int[] pix_ = new int[img_pointnum];
        mBitmatp.getPixels(pix_, 0, mimg_widthAlaway, 0, 0, mimg_widthAlaway, mimg_height);


        //取红色通道作为灰度值，保存在int数组gray中
        int[] gray = new int[img_pointnum];

        for (int iHeight = 0; iHeight < mimg_height; iHeight++) {
            for (int iWidth = 0; iWidth < mimg_widthAlaway; iWidth++) {
                int x = mimg_widthAlaway * iHeight + iWidth;
                int grey_ = pix_[mimg_widthAlaway * iHeight + iWidth];
                //获取r
                int r_r = (grey_ & 0x00ff0000) >> 16;
                // Only the red channel is used as the gray value.
                gray[x] = r_r;
            }
        }

        //New生成数组
        byte[] sendbyte = new byte[(mimg_widthAlaway / 8) * mimg_height];

        //数组下标
        int arryindex = 0;

        // 逐行处理
        for (int i = 0; i < mimg_height; i++) {
            //New数据缓存
            byte[] byc = new byte[mimg_widthAlaway / 8];

            // 更新字节byte
            for (int j = 0; j < mimg_widthAlaway; j++) {
                // 依次取出一个位图像素点的灰度值
                int gre = gray[i * mimg_widthAlaway + j];

                // a为字节下标，b为字节内的位下标
                int a = j / 8;
                int b = j % 8;


                // Threshold 128: a white pixel carries error gre - 255 (negative), a black one
                // carries gre itself. gre 200 turns white with error -55.
                if (gre >= 128) {
                    pix_[i * mimg_widthAlaway + j] = 0xFFFFFFFF;
                    gre = gre - 255;
                } else {
                    pix_[i * mimg_widthAlaway + j] = 0xFF000000;
                    if (j < mimg_widthAlaway / 8 * 8) {
                        // Sets the bit for a black pixel from the high end: j = 10 gives byte 1,
                        // bit 1 << 5 = 0x20. The guard keeps the pixels past the last full byte
                        // out of byc.
                        byc[a] += 1 << (7 - b);
                    }
                    gre = gre + 0;
                }

                //误差扩散：右 3/8，下 3/8，右下 1/4
                if (j < mimg_widthAlaway - 1 && i < mimg_height - 1) {
                    // Error is shared 3/8 right, 3/8 down and 1/4 down-right, with integer
                    // division truncating toward zero: error -55 gives -20, -20 and -13.
                    int right = gray[i * mimg_widthAlaway + j + 1] + gre * 3 / 8;
                    gray[i * mimg_widthAlaway + j + 1] = right;
                    int under = gray[(1 + i) * mimg_widthAlaway + j] + gre * 3 / 8;
                    gray[(1 + i) * mimg_widthAlaway + j] = under;
                    int underRight = gray[(1 + i) * mimg_widthAlaway + j + 1] + gre / 4;
                    gray[(1 + i) * mimg_widthAlaway + j + 1] = underRight;
                } else if (j == mimg_widthAlaway - 1 && i < mimg_height - 1) {
                    //行末尾只累加到下一行的同样位置；
                    int under = gray[(1 + i) * mimg_widthAlaway + j] + gre * 3 / 8;
                    gray[(1 + i) * mimg_widthAlaway + j] = under;

                } else if (j < mimg_widthAlaway - 1 && i == mimg_height - 1) {
                    //最后一行只累加到右侧
                    int right = gray[i * mimg_widthAlaway + j + 1] + gre * 1 / 4;
                    gray[i * mimg_widthAlaway + j + 1] = right;
                }
            }


            //将得到的1行byc拼接到打印数组里面
            for (int m = 0; m < byc.length; m++) {
                // Rows are placed back to back with no header, so sendbyte holds (width / 8) *
                // height bytes.
                sendbyte[arryindex + m] = byc[m];
            }
            arryindex = arryindex + byc.length;
        }

        //用处理后的像素重新生成位图
        Bitmap bigimg1 = Bitmap.createBitmap(mimg_widthAlaway, mimg_height, Bitmap.Config.ARGB_8888);
        // The preview holds the chosen black and white for every pixel, including the columns left
        // out of sendbyte.
        bigimg1.setPixels(pix_, 0, mimg_widthAlaway, 0, 0, mimg_widthAlaway, mimg_height);
        //保存处理后的位图
        setBitmap(bigimg1);

        return sendbyte;
    }

    public static void setBitmap(Bitmap bitmap) {
        bitp = bitmap;
    }


    public static byte[] bitmapToBytes(Bitmap bmp, boolean needRecycler) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();

        // One bit per pixel, packed row-major across row ends with no per-row padding.
        byte[] returnBytes = new byte[w * h / 8];

        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);

        int index = 0;
        int red, green, blue;

        // needRecycler recycles nothing; it picks the polarity. When true, a light pixel (channel
        // average above 127) sets its bit; when false, a dark one does. (200, 200, 200) averages
        // 200 and sets its bit only in the true case.
        if (needRecycler) {
            for (int pixel : pixels) {
                red = (pixel & 0x00ff0000) >> 16;
                green = (pixel & 0x0000ff00) >> 8;
                blue = pixel & 0x000000ff;

                if ((red + green + blue) / 3 > 127) {
                    // Pixel index 10 maps to byte 1 and bit 1 << 5.
                    returnBytes[index / 8] |= 1 << (7 - (index % 8));
                } else {
                    returnBytes[index / 8] &= ~(1 << (7 - (index % 8)));
                }
                index++;
            }
        } else {
            for (int pixel : pixels) {
                red = (pixel & 0x00ff0000) >> 16;
                green = (pixel & 0x0000ff00) >> 8;
                blue = pixel & 0x000000ff;

                if ((red + green + blue) / 3 > 127) {
                    returnBytes[index / 8] &= ~(1 << (7 - (index % 8)));
                } else {
                    returnBytes[index / 8] |= 1 << (7 - (index % 8));
                }
                index++;
            }
        }
        return returnBytes;
    }

}
