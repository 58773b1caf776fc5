/*
 * A Koin definition function that opens the Room database of raw motivations, using the Android
 * context taken from the scope. A single static instance serves as the function.
 */
package app.di;

import androidx.room.Room;
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation.RawMotivationsDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the RawMotivationsDatabase singleton with Room's builder, in the file "raw_motivations_database".
 */
public final class RawMotivationsDatabaseFactory extends Lambda implements Function2 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final RawMotivationsDatabaseFactory instance = new RawMotivationsDatabaseFactory();

    public RawMotivationsDatabaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both arguments must be non-null; the holder is otherwise ignored.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Room locates the stored motivations by this file name, so changing it opens an empty
        // database instead.
        return Room.databaseBuilder(ModuleExtKt.androidContext(scope), RawMotivationsDatabase.class, "raw_motivations_database").build();
    }
}
