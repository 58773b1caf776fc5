package data.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** Default value encoder for strings: adds the string as it is. */
public final class StringEncoder implements ValueEncoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ((ValueEncoderContext) context).add((String) obj);
    }
}
