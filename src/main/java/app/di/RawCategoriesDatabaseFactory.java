/*
 * A Koin definition function that opens the Room database of raw categories, using the Android
 * context held by the scope. One static instance is shared as the function.
 */
package app.di;

import androidx.room.Room;
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_category.RawCategoriesDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the RawCategoriesDatabase singleton with Room's builder, in the file "raw_categories_database".
 */
public final class RawCategoriesDatabaseFactory extends Lambda implements Function2 {
    /**
     * Stateless, so a single shared instance suffices.
     */
    public static final RawCategoriesDatabaseFactory instance = new RawCategoriesDatabaseFactory();

    public RawCategoriesDatabaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or holder throws here with the parameter's name.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This file name is how Room finds the stored categories, so a new name would start from
        // an empty database.
        return Room.databaseBuilder(ModuleExtKt.androidContext(scope), RawCategoriesDatabase.class, "raw_categories_database").build();
    }
}
