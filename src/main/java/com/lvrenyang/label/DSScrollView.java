/*
 * A plain ScrollView; with only the Context constructor it is built from code, not XML.
 */
package com.lvrenyang.label;

import android.content.Context;
import android.widget.ScrollView;

/** The scrolling frame the label page sits in. */
public class DSScrollView extends ScrollView {
    public DSScrollView(Context context) {
        super(context);
    }
}
