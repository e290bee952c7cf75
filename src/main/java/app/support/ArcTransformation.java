package app.support;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcTransformation extends CornerTreatment {
    // Starts the corner at the scaled radius and draws a straight cut across it.
    @Override
    public final void getCornerPath(ShapePath shapePath, float angle, float f, float z) {
        shapePath.reset(0.0f, z * f, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (z*f, 0). For example, z=10 and
        // f=0.5 give (5, 0).
        double sin = Math.sin(Math.toRadians(90.0f));
        double radius = z;
        double interpolation = f;
        shapePath.lineTo((float) (sin * radius * interpolation), (float) (Math.sin(Math.toRadians(0.0f)) * radius * interpolation));
    }

    public ArcTransformation(int i) {
        super();
    }
}
