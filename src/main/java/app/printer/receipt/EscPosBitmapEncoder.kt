package app.printer.receipt

import android.graphics.Bitmap

/**
 * EscPos 位图编码工具类
 * 用于将 Bitmap 转换为 EscPos ESC * 打印指令
 */
object EscPosBitmapEncoder {

    /**
     * 将 Bitmap 转换为 EscPos 指令字节列表
     * @param bmp 要打印的位图
     * @return EscPos 指令字节列表
     */
    @JvmStatic
    fun encodeBitmap(bmp: Bitmap): List<Byte> {
        val commands = mutableListOf<Byte>()
        try {
            // ESC 3 n - 设置行间距为 n/180 英寸
            commands.add(0x1B)
            // A line spacing of 0 makes each 24-dot band print directly below the previous one
            // with no gap.
            commands.add(0x33)
            commands.add(0x00)

            val realBmpHeight = bmp.height
            val realBmpWidth = bmp.width

            // 每 24 bit 为单位进行打印
            val printCircleNum = (realBmpHeight + 23) / 24

            // Rounding up keeps a partial final band; rows past the bitmap bottom are read as
            // white by pixelBit.
            for (i in 0 until printCircleNum) {
                // ESC * - 选择位图模式
                commands.add(0x1B)
                commands.add(0x2A)
                // Mode 33 is 24-dot double density, which is why each column takes three bytes
                // below.
                commands.add(0x21)

                // 位图宽度 nL nH
                commands.add((realBmpWidth % 256).toByte())
                // Width is split little-endian, for example 576 gives nL 64 and nH 2.
                commands.add((realBmpWidth / 256).toByte())

                // 每列 24 点，分 3 个字节
                for (j in 0 until realBmpWidth) {
                    for (k in 0..2) {
                        var b = 0
                        for (m in 0..7) {
                            val g = i * 24 + k * 8 + m
                            b = b shl 1
                            // The most significant bit is the topmost dot of each 8-dot group.
                            b = b or pixelBit(j, g, bmp).toInt()
                        }
                        commands.add(b.toByte())
                    }
                }
                // The line feed advances the paper by one band so the next band starts beneath it.
                commands.add(0x0A) // 换行
            }
        } catch (e: Exception) {
            // On failure the partial command list is still returned, so a truncated image may be
            // sent.
            e.printStackTrace()
        }
        return commands
    }

    /**
     * 根据位图像素信息得到打印指令的值
     * 0 为白色，1 为黑色
     * 判断的像素点在位图范围外，则当做白色处理（值为 0）
     * @param x 位图中的 x 坐标
     * @param y 位图中的 y 坐标
     * @param bit 要打印的位图
     * @return 打印指令关于此像素点的值（0 或 1）
     */
    @JvmStatic
    fun pixelBit(x: Int, y: Int, bit: Bitmap): Byte {
        var flag = 0
        if (x < bit.width && y < bit.height) {
            val pixel = bit.getPixel(x, y)
            // The alpha channel is ignored, so fully transparent pixels whose colour bytes are
            // dark print black.
            val red = (pixel and 0xff0000) shr 16
            val green = (pixel and 0xff00) shr 8
            val blue = pixel and 0xff
            val grey = luminance(red, green, blue)
            // 设置阈值为 128
            val threshold = 128
            if (grey < threshold) {
                flag = 1 // 黑色
            } else {
                flag = 0 // 白色
            }
        }
        return flag.toByte()
    }

    /**
     * 得到一个像素灰度化之后的值
     */
    fun luminance(r: Int, g: Int, b: Int): Int {
        // These weights sum to 1, so the result stays in 0 to 255; white gives 255 and black gives
        // 0.
        return (0.299 * r + 0.587 * g + 0.114 * b).toInt()
    }
}
