/*
 * Builds the per-class encoder tables for a JSON encoder configuration. Each class maps to either
 * an object encoder or a value encoder, and registering a class in one table drops it from the
 * other, so a later registration of either kind replaces the earlier one. The constructor
 * pre-registers value encoders for String, Boolean and Date. fallbackEncoder starts as an encoder
 * that throws for any object, and enabled starts false.
 */
package data.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonConfigBuilder implements EncoderConfig<JsonConfigBuilder> {
    public static final IsoDateEncoder DATE_ENCODER = new IsoDateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public UnsupportedTypeEncoder fallbackEncoder = UnsupportedTypeEncoder.INSTANCE;
    public boolean enabled = false;

    /**
     * Removing the class from valueEncoders keeps it in at most one table. For example, a class
     * registered first as a value and then here ends up only in objectEncoders.
     */
    public final JsonConfigBuilder registerEncoder(Class cls, ObjectEncoder encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    public JsonConfigBuilder() {
        registerValueEncoder(String.class, StringEncoder.INSTANCE);
        registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        registerValueEncoder(Date.class, DATE_ENCODER);
    }

    public final <T> JsonConfigBuilder registerValueEncoder(Class<T> cls, ValueEncoder<? super T> encoder) {
        this.valueEncoders.put(cls, encoder);
        this.objectEncoders.remove(cls);
        return this;
    }

    @Override
    public final <T> JsonConfigBuilder registerEncoder(Class<T> cls, ValueEncoder<? super T> encoder) {
        return registerValueEncoder(cls, encoder);
    }

    public static final class IsoDateEncoder implements ValueEncoder {
        public static final SimpleDateFormat formatter;

        static {
            // Locale.US keeps digits and separators independent of the device locale, and the UTC
            // zone makes the literal Z correct. A Date at epoch zero formats as
            // 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            formatter = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object context) throws IOException {
            ((ValueEncoderContext) context).add(formatter.format((Date) obj));
        }
    }
}
