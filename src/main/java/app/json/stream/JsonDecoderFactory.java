/*
 * Supplies a JSON decoding extension only when the format is Json.
 */
package app.json.stream;

import io.ktor.serialization.kotlinx.KotlinxSerializationExtension;
import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.json.Json;

public final class JsonDecoderFactory {
    public KotlinxSerializationExtension createDecoder(SerialFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        // Any other SerialFormat yields null, so callers must handle a missing decoder. Each Json
        // format gets a new extension.
        if (!(format instanceof Json)) {
            return null;
        }
        return new KotlinxSerializationJsonExtensions((Json) format);
    }
}
