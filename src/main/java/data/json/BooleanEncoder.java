package data.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** Default value encoder for booleans: adds the value as a boolean. */
public final class BooleanEncoder implements ValueEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ((ValueEncoderContext) context).add(((Boolean) obj).booleanValue());
    }
}
