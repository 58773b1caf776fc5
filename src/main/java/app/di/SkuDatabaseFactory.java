/*
 * A Koin definition function that opens the Room database of SKU data, using the Android context
 * held by the scope. A single static instance is shared.
 */
package app.di;

import androidx.room.Room;
import com.kk.grow.affirmation.billing.db.SkuDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the SkuDatabase singleton with Room's builder, in the file "sku_database".
 */
public final class SkuDatabaseFactory extends Lambda implements Function2 {
    /**
     * Stateless, so one instance suffices.
     */
    public static final SkuDatabaseFactory instance = new SkuDatabaseFactory();

    public SkuDatabaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Null arguments throw here, and the parameters holder is otherwise unused.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Room finds the stored SKU data by this file name, so a new name starts an empty
        // database.
        return Room.databaseBuilder(ModuleExtKt.androidContext(scope), SkuDatabase.class, "sku_database").build();
    }
}
