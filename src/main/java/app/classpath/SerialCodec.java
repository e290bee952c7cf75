package app.classpath;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Contract for writing a value to an Encoder and reading it back.
 */
public interface SerialCodec {
   void serialize(Encoder encoder, Object value);

   Object deserialize(Decoder decoder);

   C9.g_2 getDescriptor();
}
