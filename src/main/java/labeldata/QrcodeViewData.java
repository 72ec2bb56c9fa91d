/*
 * QR code fields added to the common item fields; no logic.
 */
package labeldata;

/** Saved state of a QR code label item. */
public class QrcodeViewData extends ItemViewData {
    public int version;
    public int ecc;
    public int unitWidth;
    public int direction;
    public String text;
}
