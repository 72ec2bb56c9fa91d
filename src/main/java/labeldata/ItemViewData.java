/*
 * Plain holder of public fields with no logic; QrcodeViewData and TextViewData extend it with
 * their own fields.
 */
package labeldata;

/** Saved state of one label item: type, name, position and size in mm, dpi and zoom. */
public class ItemViewData {
    public int itemType;
    public String itemName;
    public double positionMmx;
    public double positionMmy;
    public double sizeMmw;
    public double sizeMmh;
    public double dpiW;
    public double dpiH;
    public double scale;
}
