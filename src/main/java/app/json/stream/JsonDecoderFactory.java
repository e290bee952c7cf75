package app.json.stream;

import kotlin.jvm.internal.Intrinsics;

public final class JsonDecoderFactory {
    /**
     * Any format other than F9.d_2 yields null, so callers must handle it.
     */
    public r7.k createDecoder(A9.f_2 format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (!(format instanceof F9.d_2)) {
            return null;
        }
        return new JsonSerialDecoder((F9.d_2) format);
    }
}
