/*
 * Builds the raw data manager from the Decryptor, the PreferenceStore and the two raw-data Room
 * databases found in the Koin scope, plus an Encryptor created afresh on each call. Only the DAOs
 * of the two databases are passed to RawDataManager, not the database objects. All four lookups
 * must succeed in the scope, or the call throws.
 */
package app.di;

import app.motivationdata.Decryptor;
import app.preferences.PreferenceStore;
import app.rawdata.RawDataManager;
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_category.RawCategoriesDatabase;
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation.RawMotivationsDatabase;
import crypto.Encryptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * RawDataManager's factory: builds it from the Decryptor, a new Encryptor, the PreferenceStore and
 * the DAOs of the two databases of the bundled data.
 */
public final class RawDataManagerFactory extends Lambda implements Function2 {
    /**
     * The function holds no state, so one shared instance is enough.
     */
    public static final RawDataManagerFactory instance = new RawDataManagerFactory();

    public RawDataManagerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookups pass no qualifier or parameters and run in this order before anything is
        // constructed.
        Decryptor decryptor = (Decryptor) scope.get(Reflection.getOrCreateKotlinClass(Decryptor.class), null, null);
        PreferenceStore preferenceStore = (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        RawMotivationsDatabase motivationsDatabase = (RawMotivationsDatabase) scope.get(Reflection.getOrCreateKotlinClass(RawMotivationsDatabase.class), null, null);
        RawCategoriesDatabase categoriesDatabase = (RawCategoriesDatabase) scope.get(Reflection.getOrCreateKotlinClass(RawCategoriesDatabase.class), null, null);
        // The Encryptor is constructed here and not taken from the scope, so each call gets its
        // own. Each database is asked for its DAO at this point.
        return new RawDataManager(decryptor, new Encryptor(), preferenceStore, motivationsDatabase.motivationDao(), categoriesDatabase.categoryDao());
    }
}
