/*
 * Attaches a suppressed exception to its cause in one of two ways. On Android below API 19 it uses
 * the PlatformImplementations base method. Otherwise, including when no SDK level is found, it
 * calls Throwable.addSuppressed directly. SdkVersion reads the level once, by reflection, when its
 * class is first initialised.
 */
package platform;

import kotlin.internal.PlatformImplementations;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableStrategy extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkInt = SdkVersion.sdkInt;
        // Older Android versions fall back to the base implementation
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception);
            return;
        }

        cause.addSuppressed(exception);
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer version;
            try {
                // Reflection lets this class load where android.os.Build is absent, and any
                // failure there leaves the level null.
                Class buildVersionClass = Class.forName("android.os.Build$VERSION");
                Object value = buildVersionClass.getField("SDK_INT").get((Object)null);
                version = value instanceof Integer ? (Integer)value : null;
            } catch (Throwable e) {
                version = null;
            }
            Integer candidate = version;
            // Only positive values are kept. For example, 0 becomes null, so addSuppressed is then
            // called directly on the cause.
            sdkInt = candidate != null && candidate > 0 ? candidate : null;
        }
    }
}
