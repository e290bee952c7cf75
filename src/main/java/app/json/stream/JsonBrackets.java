/*
 * Encodes the three JSON array symbols, opening bracket, closing bracket and comma, as byte arrays
 * in a given charset, so a writer can emit them without encoding again. Each symbol takes one of
 * two paths: a direct UTF-8 encoding, or a fresh encoder for any other charset.
 */
package app.json.stream;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import io.ktor.utils.io.charsets.CharsetJVMKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonBrackets {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] separator;

    public JsonBrackets(Charset charset) {
        Intrinsics.checkNotNullParameter(charset, "charset");
        Charset charset2 = kotlin.text.Charsets.UTF_8;
        byte[] bytes;
        // UTF-8 needs no encoder. In UTF-16BE the same bracket takes two bytes, so array lengths
        // differ by charset.
        if (charset.equals(charset2)) {
            bytes = StringsKt.encodeToByteArray("[");
        } else {
            // A new encoder for each symbol keeps encoder state from one symbol out of the next,
            // and the range 0 to 1 covers the single character.
            CharsetEncoder newEncoder = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder, "charset.newEncoder()");
            bytes = CharsetJVMKt.encodeToByteArray(newEncoder, "[", 0, 1);
        }
        byte[] openBracket = bytes;
        this.openBracket = openBracket;
        byte[] bytes2;
        if (charset.equals(charset2)) {
            bytes2 = StringsKt.encodeToByteArray("]");
        } else {
            CharsetEncoder newEncoder2 = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder2, "charset.newEncoder()");
            bytes2 = CharsetJVMKt.encodeToByteArray(newEncoder2, "]", 0, 1);
        }
        byte[] closeBracket = bytes2;
        this.closeBracket = closeBracket;
        byte[] bytes3;
        if (charset.equals(charset2)) {
            bytes3 = StringsKt.encodeToByteArray(",");
        } else {
            CharsetEncoder newEncoder3 = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder3, "charset.newEncoder()");
            bytes3 = CharsetJVMKt.encodeToByteArray(newEncoder3, ",", 0, 1);
        }
        byte[] separator = bytes3;
        this.separator = separator;
    }
}
