/*
 * Stand-in for the pattern-lock library's resource helper.
 */
package com.andrognito.patternlockview.b;

import android.content.Context;

public class b {
    // a colour resource's value
    public static int a(Context context, int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    // a dimension resource in pixels
    public static float b(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }
}
