package app.json.stream;

public final class JsonDecoderFactory {
    /**
     * Any format other than F9.d_2 yields null, so callers must handle it.
     */
    public r7.k createDecoder(A9.f_2 format) {
        W7.i_2.e(format, "format");
        if (!(format instanceof F9.d_2)) {
            return null;
        }
        return new JsonSerialDecoder((F9.d_2) format);
    }
}
