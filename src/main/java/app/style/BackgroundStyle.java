/*
 * Mutable holder for one background ColorDrawable, null until assigned.
 */
package app.style;

import android.graphics.drawable.ColorDrawable;

public class BackgroundStyle {
    public ColorDrawable background;
}
