package app.printer3;

/**
 * ESC/POS command byte sequences for thermal printers.
 */
public class PrinterCommands {
    // Initialization & mode
    public byte[] initialize = new byte[]{0x1B, 0x40}; // ESC @
    /**
     * Each array is a command template; the zero bytes after the command code are parameters that
     * PrinterSender overwrites in place before sending.
     */
    public byte[] pageMode = new byte[]{0x1B, 0x4C}; // ESC L
    public byte[] cancel = new byte[]{0x18}; // CAN
    public byte[] formFeed = new byte[]{0x0C}; // FF
    public byte[] pageModePrint = new byte[]{0x1B, 0x0C}; // ESC FF
    public byte[] standardMode = new byte[]{0x1B, 0x53}; // ESC S
    /**
     * The two trailing bytes set the horizontal and vertical motion units.
     */
    public byte[] motionUnits = new byte[]{0x1D, 0x50, 0x00, 0x00}; // GS P <x> <y>
    public byte[] selectCharset = new byte[]{0x1B, 0x52, 0x00}; // ESC R n
    public byte[] selectCodePage = new byte[]{0x1B, 0x74, 0x00}; // ESC t n

    // Text & positioning
    public byte[] lineFeed = new byte[]{0x0A}; // LF
    public byte[] carriageReturn = new byte[]{0x0D}; // CR
    public byte[] lineSpacing = new byte[]{0x1B, 0x33, 0x00}; // ESC 3 n
    public byte[] charSpacing = new byte[]{0x1B, 0x20, 0x00}; // ESC SP n
    /**
     * The bytes after DLE DC4 select the pulse function, the drawer pin and the pulse time.
     */
    public byte[] pulseDrawer = new byte[]{0x10, 0x14, 0x01, 0x00, 0x01}; // DLE DC4
    public byte[] cutPaper = new byte[]{0x1D, 0x56, 0x00}; // GS V m
    public byte[] cutPaperFeed = new byte[]{0x1D, 0x56, 0x42, 0x00}; // GS V m n
    /**
     * Width is sent low byte first, so 0x76, 0x02 gives 0x0276, which is 630.
     */
    public byte[] printWidth = new byte[]{0x1D, 0x57, 0x76, 0x02}; // GS W nl nh
    public byte[] absolutePosition = new byte[]{0x1B, 0x24, 0x00, 0x00}; // ESC $ nL nH
    public byte[] justification = new byte[]{0x1B, 0x61, 0x00}; // ESC a n
    public byte[] charSize = new byte[]{0x1D, 0x21, 0x00}; // GS ! n
    public byte[] font = new byte[]{0x1B, 0x4D, 0x00}; // ESC M n
    public byte[] bold = new byte[]{0x1B, 0x45, 0x00}; // ESC E n
    public byte[] underline = new byte[]{0x1B, 0x2D, 0x00}; // ESC - n
    public byte[] upsideDown = new byte[]{0x1B, 0x7B, 0x00}; // ESC { n
    public byte[] reverseColor = new byte[]{0x1D, 0x42, 0x00}; // GS B n
    public byte[] rotate = new byte[]{0x1B, 0x56, 0x00}; // ESC V n

    // Images & bitmaps
    public byte[] printBitImageMode = new byte[]{0x1D, 0x2F, 0x00}; // GS / m
    public byte[] printNvBitmap = new byte[]{0x1C, 0x70, 0x01, 0x00}; // FS p n m

    // Barcodes & 2D
    public byte[] barcodeTextPosition = new byte[]{0x1D, 0x48, 0x00}; // GS H n
    public byte[] barcodeFont = new byte[]{0x1D, 0x66, 0x00}; // GS f n
    /**
     * The byte is cast because 0xA2 is above the signed byte range.
     */
    public byte[] barcodeHeight = new byte[]{0x1D, 0x68, (byte) 0xA2}; // GS h n
    public byte[] barcodeWidth = new byte[]{0x1D, 0x77, 0x03}; // GS w n
    public byte[] printBarcode = new byte[]{0x1D, 0x6B, 0x41, 0x0C}; // GS k m n
    public byte[] printBarcodeAlt = new byte[]{0x1D, 0x6B, 0x61, 0x00, 0x02, 0x00, 0x00}; // GS k m n [data...]

    // Print area & positioning
    public byte[] printAreaSize = new byte[]{0x1B, 0x57, 0x00, 0x00, 0x00, 0x00, 0x48, 0x02, (byte) 0xB0, 0x04}; // ESC W xL xH yL yH dxL dxH dyL dyH
    public byte[] printDirection = new byte[]{0x1B, 0x54, 0x00}; // ESC T n
    public byte[] horizontalPosition = new byte[]{0x1D, 0x24, 0x00, 0x00}; // GS $ nL nH
    public byte[] relativePosition = new byte[]{0x1D, 0x5C, 0x00, 0x00}; // GS \ nL nH
    public byte[] chineseUnderline = new byte[]{0x1C, 0x2D, 0x00}; // FS - n
    public byte[] chineseMode = new byte[]{0x1C, 0x26}; // FS &
    public byte[] encodingSelect = new byte[]{0x1B, 0x39, 0x01}; // ESC 9 n

    // QR code (GS ( k)
    public byte[] qrModuleSize = new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, 0x03}; // Set module size
    public byte[] qrErrorCorrection = new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30};
    public byte[] qrStoreData = new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x50, 0x30};
    public byte[] qrPrintData = new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30};
}
