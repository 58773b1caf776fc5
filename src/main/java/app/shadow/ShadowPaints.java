/*
 * Holds shadow paint state: three alpha variants of one base color, an ambient paint set to the
 * first of them, a transparent background paint, and dithered fill and outline paints.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public final static float[] ambientStops = new float[]{0.0F, 0.5F, 1.0F};
    public final static int[] ambientColors = new int[ambientStops.length];
    public final static float[] spotStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public final static int[] spotColors = new int[spotStops.length];

    public int ambientColor;
    public int spotColor;
    public int penumbraColor;

    public final Path shadowPath = new Path();

    public Paint backgroundPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final Paint fillPaint;
    public final Paint outlinePaint;

    public ShadowPaints() {
        updateColors(Color.BLACK);

        backgroundPaint.setColor(Color.TRANSPARENT);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // The outline paint copies the fill paint's flags and FILL style as they are at
        // construction.
        outlinePaint = new Paint(fillPaint);
    }

    public final void updateColors(@ColorInt int backgroundColor) {
        // Keeps the RGB of the given color and sets alpha to 68, 20 and 0 out of 255; for
        // Color.BLACK the ambient color becomes 0x44000000.
        ambientColor = ColorUtils.setAlphaComponent(backgroundColor, 68);
        spotColor = ColorUtils.setAlphaComponent(backgroundColor, 20);
        penumbraColor = ColorUtils.setAlphaComponent(backgroundColor, 0);

        ambientPaint.setColor(ambientColor);
    }

}
