/*
 * Koin runs this lambda for a single definition. It null-checks both arguments, then builds the
 * Room database with the app Context, and the ParametersHolder plays no further part.
 */
package app.di;

import androidx.room.Room;
import com.kk.grow.affirmation.motivations.display_data.custom_category.CustomCategoryDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the CustomCategoryDatabase singleton with Room's builder, in the file "custom_category_database".
 */
public final class CustomCategoryDatabaseFactory extends Lambda implements Function2 {
    /**
     * One shared instance, since the lambda holds no state.
     */
    public static final CustomCategoryDatabaseFactory instance = new CustomCategoryDatabaseFactory();

    public CustomCategoryDatabaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null Scope or ParametersHolder throws here, named by its receiver name.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No migrations or other builder options are set. Room opens the file on first access, not
        // in build().
        return Room.databaseBuilder(ModuleExtKt.androidContext(scope), CustomCategoryDatabase.class, "custom_category_database").build();
    }
}
