/*
 * Assembles the local data source by pulling the four display-data databases out of the Koin scope
 * and passing them to LocalDataSource in one fixed order. Each database must already be resolvable
 * from the same scope when this runs, or the lookup throws and nothing is built. The parameters
 * holder is null-checked but otherwise unused.
 */
package app.di;

import app.data.LocalDataSource;
import com.kk.grow.affirmation.motivations.display_data.custom_category.CustomCategoryDatabase;
import com.kk.grow.affirmation.motivations.display_data.history_motivations.HistoryMotivationsDatabase;
import com.kk.grow.affirmation.motivations.display_data.my_motivations.MyMotivationsDatabase;
import com.kk.grow.affirmation.motivations.display_data.selected_motivations_index.SelectedCategoryMotivationIndexDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the LocalDataSource singleton from the four databases of the user's own data.
 */
public final class LocalDataSourceFactory extends Lambda implements Function2 {
    /**
     * The function holds no state, so this one static instance can be shared by every
     * registration.
     */
    public static final LocalDataSourceFactory instance = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Null arguments stop the call here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each lookup passes no qualifier and no parameters, so the unqualified definition of that
        // exact type is returned.
        CustomCategoryDatabase customCategoryDatabase = (CustomCategoryDatabase) scope.get(Reflection.getOrCreateKotlinClass(CustomCategoryDatabase.class), null, null);
        MyMotivationsDatabase myMotivationsDatabase = (MyMotivationsDatabase) scope.get(Reflection.getOrCreateKotlinClass(MyMotivationsDatabase.class), null, null);
        HistoryMotivationsDatabase historyMotivationsDatabase = (HistoryMotivationsDatabase) scope.get(Reflection.getOrCreateKotlinClass(HistoryMotivationsDatabase.class), null, null);
        SelectedCategoryMotivationIndexDatabase selectedIndexDatabase = (SelectedCategoryMotivationIndexDatabase) scope.get(Reflection.getOrCreateKotlinClass(SelectedCategoryMotivationIndexDatabase.class), null, null);
        // The constructor receives the databases in the same order as the lookups above: custom
        // categories, own motivations, history, then the selected index.
        return new LocalDataSource(customCategoryDatabase, myMotivationsDatabase, historyMotivationsDatabase, selectedIndexDatabase);
    }
}
