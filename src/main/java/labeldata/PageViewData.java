/*
 * Plain holder of a page's public fields with no logic; items starts as an empty list, so a new
 * instance has a non-null list.
 */
package labeldata;

import java.util.ArrayList;
import java.util.List;

/** Saved state of a label page: size in mm, dpi, zoom, format version and its items. */
public class PageViewData {
    public double mmw;
    public double mmh;
    public double dpiw;
    public double dpih;
    public double scale;
    public String pageVersion;
    public List<ItemViewData> items = new ArrayList<>();
}
