/*
 * A Koin definition function that opens the Room database of the user's own motivations, using the
 * Android context from the scope. A single static instance serves as the function.
 */
package app.di;

import androidx.room.Room;
import com.kk.grow.affirmation.motivations.display_data.my_motivations.MyMotivationsDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the MyMotivationsDatabase singleton with Room's builder, in the file "my_motivations_database".
 */
public final class MyMotivationsDatabaseFactory extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final MyMotivationsDatabaseFactory instance = new MyMotivationsDatabaseFactory();

    public MyMotivationsDatabaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or holder throws here, and the holder is not used after this check.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The database is located by this file name, so changing the name leaves the stored
        // motivations behind.
        return Room.databaseBuilder(ModuleExtKt.androidContext(scope), MyMotivationsDatabase.class, "my_motivations_database").build();
    }
}
