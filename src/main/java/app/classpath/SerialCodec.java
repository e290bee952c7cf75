/*
 * Contract that pairs Encoder-based writing and Decoder-based reading of a value with the
 * SerialDescriptor describing its shape.
 */
package app.classpath;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface SerialCodec {
   void serialize(Encoder encoder, Object value);

   Object deserialize(Decoder decoder);

   SerialDescriptor getDescriptor();
}
