/*
 * Holds a name together with a map keyed by Class. Equality and hashing use both the name and the
 * map, so two descriptors match only when both parts are equal.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Uses the shared empty map, so two descriptors built here with the same name are equal to
     * each other.
     */
    public static FieldDescriptor ofName(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines both hashes in the usual 31-multiplier way; for example, a name hash of 10 and
        // an empty map (hash 0) give 310.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Prints only the property values and leaves out their Class keys.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }
}
