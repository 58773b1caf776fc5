/*
 * Wires up the motivation display manager. Seven collaborators are looked up in the Koin scope by
 * type, with no qualifier or parameters, and passed straight to the MotivationDisplayManager
 * constructor. The lookups run one after another in the listed order, so if several types are
 * missing from the scope, the first one missing is the failure reported. The parameters holder is
 * only null-checked.
 */
package app.di;

import app.data.LocalDataSource;
import app.data.RawCategoryRepository;
import app.data.RawMotivationRepository;
import app.favoritedata.FavoriteRepository;
import app.motivationdata.MotivationRepository;
import app.motivationdisplay.MotivationDisplayManager;
import app.preferences.PreferenceStore;
import app.purchase.PurchaseManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the MotivationDisplayManager singleton, the view models' use case, from the data
 * sources and repositories registered before it.
 */
public final class MotivationDisplayManagerFactory extends Lambda implements Function2 {
    /**
     * The function keeps no state, so one static instance is shared.
     */
    public static final MotivationDisplayManagerFactory instance = new MotivationDisplayManagerFactory();

    public MotivationDisplayManagerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both arguments must be non-null, and a null one throws before any lookup happens.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The preference store comes first. A failure in any later lookup leaves this call without
        // a result.
        PreferenceStore preferenceStore = (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        LocalDataSource localDataSource = (LocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null);
        FavoriteRepository favoriteRepository = (FavoriteRepository) scope.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null);
        RawMotivationRepository rawMotivationRepository = (RawMotivationRepository) scope.get(Reflection.getOrCreateKotlinClass(RawMotivationRepository.class), null, null);
        RawCategoryRepository rawCategoryRepository = (RawCategoryRepository) scope.get(Reflection.getOrCreateKotlinClass(RawCategoryRepository.class), null, null);
        MotivationRepository motivationRepository = (MotivationRepository) scope.get(Reflection.getOrCreateKotlinClass(MotivationRepository.class), null, null);
        PurchaseManager purchaseManager = (PurchaseManager) scope.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
        // The arguments keep the order of the lookups above, and that order has to match the
        // constructor's parameter order.
        return new MotivationDisplayManager(preferenceStore, localDataSource, favoriteRepository, rawMotivationRepository, rawCategoryRepository, motivationRepository, purchaseManager);
    }
}
