package app.di;

import java.lang.reflect.Constructor;
import java.util.Arrays;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the view models of the factory definitions.
 */
public final class ViewModelResolver {

    private ViewModelResolver() {
    }

    /**
     * Checks the definition's receiver and parameters under their names, then builds cls with its
     * public constructor: each argument is the parameter of its type when one was passed, else what
     * the scope resolves for that type.
     */
    public static Object resolve(Scope receiver, String receiverName, ParametersHolder params, String paramsName,
                                 Class<?> cls, Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(params, paramsName);
        // Kotlin's synthetic constructor for default arguments is left out.
        Constructor<?> constructor = Arrays.stream(cls.getConstructors()).filter(c -> !c.isSynthetic()).findFirst().get();
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            KClass<?> type = JvmClassMappingKt.getKotlinClass(types[i]);
            Object value = parametersHolder.getOrNull(type);
            args[i] = value != null ? value : scope.get(type, null, null);
        }
        try {
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }
}
