/*
 * A Koin definition function that opens the Room database storing the selected motivation index
 * per category, using the Android context from the scope. One static instance is the function.
 */
package app.di;

import androidx.room.Room;
import com.kk.grow.affirmation.motivations.display_data.selected_motivations_index.SelectedCategoryMotivationIndexDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the SelectedCategoryMotivationIndexDatabase singleton with Room's builder, in the file "selected_motivation_index_database".
 */
public final class SelectedCategoryMotivationIndexDatabaseFactory extends Lambda implements Function2 {
    /**
     * The function keeps no state, so this shared instance is enough.
     */
    public static final SelectedCategoryMotivationIndexDatabaseFactory instance = new SelectedCategoryMotivationIndexDatabaseFactory();

    public SelectedCategoryMotivationIndexDatabaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or holder throws here, and the holder has no other use.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This file name differs slightly from the class name ("motivation" rather than
        // "motivations"). Since Room looks the file up by this exact string, any change to it
        // leaves the stored indexes behind.
        return Room.databaseBuilder(ModuleExtKt.androidContext(scope), SelectedCategoryMotivationIndexDatabase.class, "selected_motivation_index_database").build();
    }
}
