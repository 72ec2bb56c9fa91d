/*
 * Wraps one encoded ZXing QRCode and exposes its module grid. minVersion lets ZXing choose the
 * version so the caller learns the smallest size that fits. encode builds the code at a chosen
 * version and returns null instead of throwing when it cannot. getModules copies the resulting
 * matrix into a row-major grid of Booleans. Both static methods encode text as UTF-8 and map the
 * integer ecc through the same clamped table.
 */
package qrcode;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code modules for a text (ZXing's encoder). ecc: 0 L, 1 M, 2 Q, 3 H; version 1-40.
 */
public class QrEncoder {
    private final QRCode code;

    private QrEncoder(QRCode code) {
        this.code = code;
    }

    private static ErrorCorrectionLevel level(int ecc) {
        ErrorCorrectionLevel[] levels = {ErrorCorrectionLevel.L, ErrorCorrectionLevel.M, ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H};
        // Out-of-range values are clamped, not rejected: -1 gives L and 7 gives H.
        return levels[Math.max(0, Math.min(3, ecc))];
    }

    private static Map<EncodeHintType, Object> hints(Integer version) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Without QR_VERSION ZXing picks the smallest version that fits; with it, the code is
        // built at exactly that version.
        if (version != null) hints.put(EncodeHintType.QR_VERSION, version);
        return hints;
    }

    /** The smallest version that holds the text at this error correction; 0 when it does not fit. */
    public static int minVersion(String text, int ecc) {
        try {
            return Encoder.encode(text, level(ecc), hints(null)).getVersion().getVersionNumber();
        } catch (WriterException e) {
            // ZXing throws WriterException when the text exceeds the capacity of version 40 at
            // this level.
            return 0;
        }
    }

    /** Encodes at the given version; null when the text does not fit. */
    public static QrEncoder encode(String text, int ecc, int version) {
        try {
            // A version too small for the text throws WriterException, and a number outside 1-40
            // makes ZXing throw IllegalArgumentException; both yield null.
            return new QrEncoder(Encoder.encode(text, level(ecc), hints(version)));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Dark modules are true, [row][column]. */
    public Boolean[][] getModules() {
        ByteMatrix m = code.getMatrix();
        // The matrix is square and has no quiet zone, so both sizes equal the module count, for
        // example 21 for version 1.
        Boolean[][] modules = new Boolean[m.getHeight()][m.getWidth()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // ByteMatrix.get takes the column first and holds 1 for a dark module, while the
                // result is indexed row first.
                modules[y][x] = m.get(x, y) == 1;
            }
        }
        return modules;
    }
}
