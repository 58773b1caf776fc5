/*
 * Registers the app's dependencies with Koin. The lambda receives the Module being built and adds
 * one BeanDefinition per type. Every definition sits in the root scope, with no qualifier and no
 * secondary types. The first 20 types are singletons wrapped in SingleInstanceFactory, so a scope
 * hands out one cached object for each. The remaining 33 are factory definitions wrapped in
 * FactoryInstanceFactory, which run their definition again on every request. Construction is left
 * to separate Function2 classes that receive the resolving Scope and ParametersHolder, and their
 * dependencies are looked up only when an instance is built, so the order of entries here does not
 * decide resolution order.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.preferences.PreferenceStore;
import app.onboarding.OnboardingUserViewModel;
import onboarding.OnboardingStep5ViewModel;
import app.editcategory.EditCustomCategoryViewModel;
import app.animation.OnBoardingIntroductionViewModel;
import app.rawdata.RawDataManager;
import app.favorites.FavoritesListViewModel;
import app.menu.MenuViewModel;
import app.about.AboutViewModel;
import app.motivation.themes.MotivationsThemesViewModel;
import app.category.EditCategoryState;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import com.kk.grow.affirmation.billing.db.SkuDatabase;
import com.kk.grow.affirmation.motivations.display_data.custom_category.CustomCategoryDatabase;
import com.kk.grow.affirmation.motivations.display_data.favorite_motivations.FavoriteMotivationsDatabase;
import com.kk.grow.affirmation.motivations.display_data.history_motivations.HistoryMotivationsDatabase;
import com.kk.grow.affirmation.motivations.display_data.my_motivations.MyMotivationsDatabase;
import com.kk.grow.affirmation.motivations.display_data.selected_motivations_index.SelectedCategoryMotivationIndexDatabase;
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_category.RawCategoriesDatabase;
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation.RawMotivationsDatabase;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.LocalDataSource;
import app.data.RemoteDataSource;
import app.data.RawCategoryRepository;
import app.data.RawMotivationRepository;
import app.purchase.PurchaseManager;
import app.favoritedata.FavoriteRepository;
import app.motivationdata.Decryptor;
import app.motivationdata.MotivationRepository;
import app.motivationdisplay.MotivationDisplayManager;
import billing.BillingManager;
import app.motivation.MotivationViewModel;
import app.onboardingtwo.OnBoardingSetUserNameViewModel;
import app.onboardingthree.OnBoardingNotificationsViewModel;
import app.categoryinfo.CategoryInfoViewModel;
import app.aboutsection.AboutSectionViewModel;
import app.settings.SettingsViewModel;
import app.motivations.MotivationsViewModel;
import onboarding2.GenderViewModel;
import app.rawdataview.RawDataViewModel;
import app.notification.NotificationViewModel;
import app.themesettings.ThemeSettingsViewModel;
import app.reminder.ReminderViewModel;
import app.affirmation.AffirmationViewModel;
import app.questionnaire.QuestionnaireViewModel;
import app.rating.RatingViewModel;
import app.widget.WidgetViewModel;
import paywall.PaywallViewModel;
import paywall.PaywallStateViewModel;
import categories.CategoriesViewModel;
import app.categories.CategoryListViewModel;
import ui.dialog.addcategory.AddCategoryDialogViewModel;
import ui.personalinfo.PersonalInfoViewModel;
import ui.onboarding.selectcategory.OnBoardingSelectCategoryViewModel;
import tutorial.TutorialViewModel;

import static org.koin.core.definition.BeanDefinitionKt.indexKey;

/**
 * Module-declaration lambda handed to ModuleDSLKt.module in AppModule. It keeps no state of its
 * own, so one shared instance is enough.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Stateless shared instance read by AppModule's static field initialiser.
     */
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    /**
     * Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument, the
     * Module receiver.
     */
    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Called with the Module under construction as its only argument. The parameter is typed
     * Object because of the erased Function1 signature, so it is cast back below. All registration
     * happens by mutating that Module in place.
     */
    @Override
    public final Object invoke(Object module) {
        // A non-Module argument throws ClassCastException here, before any mapping is saved.
        Module module2 = (Module) module;
        // A null receiver fails here under the label "$this$module", so a half-filled module is
        // never left behind by a null argument.
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        // All 53 definitions below use this same qualifier both in their BeanDefinition and in
        // their index key. As a result every type resolves from the root scope and not from a
        // child scope.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // Singleton definitions
        PreferenceStoreFactory preferenceStoreFactory = PreferenceStoreFactory.instance;
        // This one Kind value is reused for all 20 singleton definitions. The factory block later
        // uses a second variable instead of changing this one.
        Kind kind = Kind.Singleton;
        // Constructor arguments in order: scope qualifier, primary type as a KClass, null
        // qualifier, the Function2 that builds the object, kind, and an empty secondary-type list.
        // With no secondary types, PreferenceStore can only be found by asking for PreferenceStore
        // itself.
        BeanDefinition beanDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, preferenceStoreFactory, kind, CollectionsKt.emptyList());
        // The mapping key is built from the definition's primary type and the same root scope used
        // to create the definition. If either changes, change both.
        SingleInstanceFactory declareDefinition = new SingleInstanceFactory(beanDefinition); module2.saveMapping(indexKey(beanDefinition.getPrimaryType(), null, rootScope), declareDefinition);
        // get_createdAtStart reads the module's own flag, and AppModule passes false to
        // ModuleDSLKt.module. So this branch and its 17 twins below are skipped. PreferenceStore
        // is then created on first lookup, for example when PurchaseManagerFactory asks for it.
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition);
        }
        // SkuDatabase follows the same steps as PreferenceStore: build the definition, wrap it in
        // a SingleInstanceFactory, save that wrapper under the key, then check whether to queue it
        // for eager creation.
        SkuDatabaseFactory skuDatabaseFactory = SkuDatabaseFactory.instance;
        BeanDefinition beanDefinition2 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SkuDatabase.class), null, skuDatabaseFactory, kind, CollectionsKt.emptyList());
        // Each block has its own numbered variables. The definition, the wrapper and the key must
        // all use the same number, or one type's factory is stored under another type's key.
        SingleInstanceFactory declareDefinition2 = new SingleInstanceFactory(beanDefinition2); module2.saveMapping(indexKey(beanDefinition2.getPrimaryType(), null, rootScope), declareDefinition2);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition2);
        }
        // The database singletons from here to RawCategoriesDatabase take their factories from
        // static instance fields instead of constructing new factory objects.
        SelectedCategoryMotivationIndexDatabaseFactory selectedCategoryMotivationIndexDatabaseFactory = SelectedCategoryMotivationIndexDatabaseFactory.instance;
        BeanDefinition beanDefinition3 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SelectedCategoryMotivationIndexDatabase.class), null, selectedCategoryMotivationIndexDatabaseFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition3 = new SingleInstanceFactory(beanDefinition3); module2.saveMapping(indexKey(beanDefinition3.getPrimaryType(), null, rootScope), declareDefinition3);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition3);
        }
        // Worked case: two root-scope lookups of HistoryMotivationsDatabase return the same
        // object, because SingleInstanceFactory keeps the first result and hands it back on the
        // second call.
        HistoryMotivationsDatabaseFactory historyMotivationsDatabaseFactory = HistoryMotivationsDatabaseFactory.instance;
        BeanDefinition beanDefinition4 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(HistoryMotivationsDatabase.class), null, historyMotivationsDatabaseFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition4 = new SingleInstanceFactory(beanDefinition4); module2.saveMapping(indexKey(beanDefinition4.getPrimaryType(), null, rootScope), declareDefinition4);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition4);
        }
        CustomCategoryDatabaseFactory customCategoryDatabaseFactory = CustomCategoryDatabaseFactory.instance;
        BeanDefinition beanDefinition5 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CustomCategoryDatabase.class), null, customCategoryDatabaseFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition5 = new SingleInstanceFactory(beanDefinition5); module2.saveMapping(indexKey(beanDefinition5.getPrimaryType(), null, rootScope), declareDefinition5);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition5);
        }
        FavoriteMotivationsDatabaseFactory favoriteMotivationsDatabaseFactory = FavoriteMotivationsDatabaseFactory.instance;
        BeanDefinition beanDefinition6 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(FavoriteMotivationsDatabase.class), null, favoriteMotivationsDatabaseFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition6 = new SingleInstanceFactory(beanDefinition6); module2.saveMapping(indexKey(beanDefinition6.getPrimaryType(), null, rootScope), declareDefinition6);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition6);
        }
        MyMotivationsDatabaseFactory myMotivationsDatabaseFactory = MyMotivationsDatabaseFactory.instance;
        BeanDefinition beanDefinition7 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MyMotivationsDatabase.class), null, myMotivationsDatabaseFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition7 = new SingleInstanceFactory(beanDefinition7); module2.saveMapping(indexKey(beanDefinition7.getPrimaryType(), null, rootScope), declareDefinition7);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition7);
        }
        // RawMotivationsDatabase and RawCategoriesDatabase are separate types from
        // RawMotivationRepository and RawCategoryRepository further down. Their keys differ
        // because the primary types differ, while the null qualifier and the root scope are the
        // same.
        RawMotivationsDatabaseFactory rawMotivationsDatabaseFactory = RawMotivationsDatabaseFactory.instance;
        BeanDefinition beanDefinition8 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RawMotivationsDatabase.class), null, rawMotivationsDatabaseFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition8 = new SingleInstanceFactory(beanDefinition8); module2.saveMapping(indexKey(beanDefinition8.getPrimaryType(), null, rootScope), declareDefinition8);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition8);
        }
        RawCategoriesDatabaseFactory rawCategoriesDatabaseFactory = RawCategoriesDatabaseFactory.instance;
        BeanDefinition beanDefinition9 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RawCategoriesDatabase.class), null, rawCategoriesDatabaseFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition9 = new SingleInstanceFactory(beanDefinition9); module2.saveMapping(indexKey(beanDefinition9.getPrimaryType(), null, rootScope), declareDefinition9);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition9);
        }
        // LocalDataSource and RemoteDataSource are registered only under these exact classes. With
        // an empty secondary-type list, a request for any other class finds no mapping for them.
        LocalDataSourceFactory localDataSourceFactory = LocalDataSourceFactory.instance;
        BeanDefinition beanDefinition10 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, localDataSourceFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition10 = new SingleInstanceFactory(beanDefinition10); module2.saveMapping(indexKey(beanDefinition10.getPrimaryType(), null, rootScope), declareDefinition10);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition10);
        }
        RemoteDataSourceFactory remoteDataSourceFactory = RemoteDataSourceFactory.instance;
        BeanDefinition beanDefinition11 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, remoteDataSourceFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition11 = new SingleInstanceFactory(beanDefinition11); module2.saveMapping(indexKey(beanDefinition11.getPrimaryType(), null, rootScope), declareDefinition11);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition11);
        }
        // PurchaseManagerFactory resolves PreferenceStore from the scope when it runs. The
        // PreferenceStore mapping above must therefore stay registered, or the first
        // PurchaseManager lookup fails.
        PurchaseManagerFactory purchaseManagerFactory = PurchaseManagerFactory.instance;
        BeanDefinition beanDefinition12 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, purchaseManagerFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition12 = new SingleInstanceFactory(beanDefinition12); module2.saveMapping(indexKey(beanDefinition12.getPrimaryType(), null, rootScope), declareDefinition12);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition12);
        }
        // RawCategoryRepository and RawMotivationRepository each need only the Android Context, so
        // Koin must have been started with one before either is first requested.
        RawCategoryRepositoryFactory rawCategoryRepositoryFactory = RawCategoryRepositoryFactory.instance;
        BeanDefinition beanDefinition13 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RawCategoryRepository.class), null, rawCategoryRepositoryFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition13 = new SingleInstanceFactory(beanDefinition13); module2.saveMapping(indexKey(beanDefinition13.getPrimaryType(), null, rootScope), declareDefinition13);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition13);
        }
        // RawMotivationRepository is shared. Decryptor and MotivationRepository both resolve it
        // from the root scope, and because it is a singleton they receive the same instance.
        RawMotivationRepositoryFactory rawMotivationRepositoryFactory = RawMotivationRepositoryFactory.instance;
        BeanDefinition beanDefinition14 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RawMotivationRepository.class), null, rawMotivationRepositoryFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition14 = new SingleInstanceFactory(beanDefinition14); module2.saveMapping(indexKey(beanDefinition14.getPrimaryType(), null, rootScope), declareDefinition14);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition14);
        }
        // Registered under FavoriteRepository while FavoriteRepositoryFactory returns a
        // FavoriteRepositoryImpl. Callers must ask for FavoriteRepository, since the empty
        // secondary-type list gives FavoriteRepositoryImpl no key of its own.
        FavoriteRepositoryFactory favoriteRepositoryFactory = FavoriteRepositoryFactory.instance;
        BeanDefinition beanDefinition15 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, favoriteRepositoryFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition15 = new SingleInstanceFactory(beanDefinition15); module2.saveMapping(indexKey(beanDefinition15.getPrimaryType(), null, rootScope), declareDefinition15);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition15);
        }
        // Registered under Decryptor. DecryptorFactory builds it from the Context and
        // RawMotivationRepository.
        DecryptorFactory decryptorFactory = DecryptorFactory.instance;
        BeanDefinition beanDefinition16 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Decryptor.class), null, decryptorFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition16 = new SingleInstanceFactory(beanDefinition16); module2.saveMapping(indexKey(beanDefinition16.getPrimaryType(), null, rootScope), declareDefinition16);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition16);
        }
        // MotivationRepository depends on RawMotivationRepository in the same way Decryptor does.
        // Neither of the two factories resolves the other.
        MotivationRepositoryFactory motivationRepositoryFactory = MotivationRepositoryFactory.instance;
        BeanDefinition beanDefinition17 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MotivationRepository.class), null, motivationRepositoryFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition17 = new SingleInstanceFactory(beanDefinition17); module2.saveMapping(indexKey(beanDefinition17.getPrimaryType(), null, rootScope), declareDefinition17);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition17);
        }
        // The RawDataManager factory is passed inline from its static instance field, and no
        // createdAtStart check follows this registration.
        BeanDefinition beanDefinition18 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RawDataManager.class), null, RawDataManagerFactory.instance, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition18 = new SingleInstanceFactory(beanDefinition18); module2.saveMapping(indexKey(beanDefinition18.getPrimaryType(), null, rootScope), declareDefinition18);
        // Added unconditionally, so RawDataManager is built when Koin creates eager instances at
        // start-up even though the module flag is false. With that flag false, it and
        // BillingManager are the only 2 entries on the eager list. Any failure in its factory or
        // dependencies therefore shows up at start-up rather than on first use.
        module2.getEagerInstances().add(declareDefinition18);
        // MotivationDisplayManager returns to the conditional pattern, so it is created lazily on
        // its first request.
        MotivationDisplayManagerFactory motivationDisplayManagerFactory = MotivationDisplayManagerFactory.instance;
        BeanDefinition beanDefinition19 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MotivationDisplayManager.class), null, motivationDisplayManagerFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition19 = new SingleInstanceFactory(beanDefinition19); module2.saveMapping(indexKey(beanDefinition19.getPrimaryType(), null, rootScope), declareDefinition19);
        if (module2.get_createdAtStart()) {
            module2.getEagerInstances().add(declareDefinition19);
        }
        // BillingManager is the last of the 20 singleton definitions.
        BillingManagerFactory billingManagerFactory = BillingManagerFactory.instance;
        BeanDefinition beanDefinition20 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(BillingManager.class), null, billingManagerFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory declareDefinition20 = new SingleInstanceFactory(beanDefinition20); module2.saveMapping(indexKey(beanDefinition20.getPrimaryType(), null, rootScope), declareDefinition20);
        // Unconditional like RawDataManager, so BillingManager is also created eagerly once Koin
        // starts, regardless of the module flag.
        module2.getEagerInstances().add(declareDefinition20);

        // Factory definitions
        MotivationViewModelFactory motivationViewModelFactory = new MotivationViewModelFactory();
        // Definitions from here use Kind.Factory. They are wrapped in FactoryInstanceFactory
        // instead of SingleInstanceFactory and go straight through module2.saveMapping.
        Kind kind2 = Kind.Factory;
        // First of the 33 factory definitions. FactoryInstanceFactory calls
        // MotivationViewModelFactory.invoke on every request, so two lookups mean two invocations
        // rather than one cached object.
        BeanDefinition beanDefinition21 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MotivationViewModel.class), null, motivationViewModelFactory, kind2, CollectionsKt.emptyList());
        // The key argument is built exactly as for the singletons, from the definition's primary
        // type and the root scope.
        module2.saveMapping(indexKey(beanDefinition21.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition21));
        MotivationsThemesViewModelFactory motivationsThemesViewModelFactory = MotivationsThemesViewModelFactory.INSTANCE;
        // MotivationsThemesViewModel uses the shared MotivationsThemesViewModelFactory.INSTANCE, unlike the
        // freshly constructed factories around it.
        BeanDefinition beanDefinition22 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MotivationsThemesViewModel.class), null, motivationsThemesViewModelFactory, kind2, CollectionsKt.emptyList());
        // Factory definitions are never added to the eager list, and nothing here checks
        // get_createdAtStart for them. Each one is built only when asked for.
        module2.saveMapping(indexKey(beanDefinition22.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition22));
        OnboardingUserViewModelFactory onboardingUserViewModelFactory = new OnboardingUserViewModelFactory();
        BeanDefinition beanDefinition23 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OnboardingUserViewModel.class), null, onboardingUserViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition23.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition23));
        OnBoardingIntroductionViewModelFactory onBoardingIntroductionViewModelFactory = new OnBoardingIntroductionViewModelFactory();
        BeanDefinition beanDefinition24 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OnBoardingIntroductionViewModel.class), null, onBoardingIntroductionViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition24.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition24));
        OnBoardingSetUserNameViewModelFactory onBoardingSetUserNameViewModelFactory = new OnBoardingSetUserNameViewModelFactory();
        BeanDefinition beanDefinition25 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OnBoardingSetUserNameViewModel.class), null, onBoardingSetUserNameViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition25.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition25));
        OnBoardingSelectCategoryViewModelFactory onBoardingSelectCategoryViewModelFactory = new OnBoardingSelectCategoryViewModelFactory();
        BeanDefinition beanDefinition26 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OnBoardingSelectCategoryViewModel.class), null, onBoardingSelectCategoryViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition26.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition26));
        OnBoardingNotificationsViewModelFactory onBoardingNotificationsViewModelFactory = new OnBoardingNotificationsViewModelFactory();
        BeanDefinition beanDefinition27 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OnBoardingNotificationsViewModel.class), null, onBoardingNotificationsViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition27.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition27));
        CategoriesViewModelFactory categoriesViewModelFactory = new CategoriesViewModelFactory();
        BeanDefinition beanDefinition28 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CategoriesViewModel.class), null, categoriesViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition28.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition28));
        // CategoriesViewModel and CategoryListViewModel have separate keys, so resolving one never
        // yields the other.
        CategoryListViewModelFactory categoryListViewModelFactory = new CategoryListViewModelFactory();
        BeanDefinition beanDefinition29 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CategoryListViewModel.class), null, categoryListViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition29.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition29));
        AddCategoryDialogViewModelFactory addCategoryDialogViewModelFactory = new AddCategoryDialogViewModelFactory();
        BeanDefinition beanDefinition30 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AddCategoryDialogViewModel.class), null, addCategoryDialogViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition30.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition30));
        EditCustomCategoryViewModelFactory editCustomCategoryViewModelFactory = EditCustomCategoryViewModelFactory.INSTANCE;
        // EditCustomCategoryViewModel likewise uses the shared EditCustomCategoryViewModelFactory.INSTANCE.
        BeanDefinition beanDefinition31 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(EditCustomCategoryViewModel.class), null, editCustomCategoryViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition31.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition31));
        CategoryInfoViewModelFactory categoryInfoViewModelFactory = new CategoryInfoViewModelFactory();
        BeanDefinition beanDefinition32 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CategoryInfoViewModel.class), null, categoryInfoViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition32.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition32));
        // EditCategoryState is registered as a factory like the view models, so every request runs
        // EditCategoryStateFactory again.
        EditCategoryStateFactory editCategoryStateFactory = new EditCategoryStateFactory();
        BeanDefinition beanDefinition33 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(EditCategoryState.class), null, editCategoryStateFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition33.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition33));
        AboutSectionViewModelFactory aboutSectionViewModelFactory = new AboutSectionViewModelFactory();
        BeanDefinition beanDefinition34 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AboutSectionViewModel.class), null, aboutSectionViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition34.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition34));
        FavoritesListViewModelFactory favoritesListViewModelFactory = new FavoritesListViewModelFactory();
        BeanDefinition beanDefinition35 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(FavoritesListViewModel.class), null, favoritesListViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition35.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition35));
        SettingsViewModelFactory settingsViewModelFactory = new SettingsViewModelFactory();
        BeanDefinition beanDefinition36 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition36.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition36));
        MotivationsViewModelFactory motivationsViewModelFactory = new MotivationsViewModelFactory();
        BeanDefinition beanDefinition37 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MotivationsViewModel.class), null, motivationsViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition37.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition37));
        GenderViewModelFactory genderViewModelFactory = new GenderViewModelFactory();
        BeanDefinition beanDefinition38 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(GenderViewModel.class), null, genderViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition38.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition38));
        // The view-model factories shown pass the Scope and ParametersHolder on to
        // ViewModelResolver.resolve. Parameters supplied at lookup time therefore reach
        // construction through that call.
        OnboardingStep5ViewModelFactory onboardingStep5ViewModelFactory = new OnboardingStep5ViewModelFactory();
        BeanDefinition beanDefinition39 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OnboardingStep5ViewModel.class), null, onboardingStep5ViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition39.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition39));
        RawDataViewModelFactory rawDataViewModelFactory = new RawDataViewModelFactory();
        BeanDefinition beanDefinition40 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RawDataViewModel.class), null, rawDataViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition40.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition40));
        PaywallStateViewModelFactory paywallStateViewModelFactory = new PaywallStateViewModelFactory();
        BeanDefinition beanDefinition41 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PaywallStateViewModel.class), null, paywallStateViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition41.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition41));
        // PaywallStateViewModel and PaywallViewModel use separate factory classes and keys, so
        // each request produces only the type asked for.
        PaywallViewModelFactory paywallViewModelFactory = new PaywallViewModelFactory();
        BeanDefinition beanDefinition42 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PaywallViewModel.class), null, paywallViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition42.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition42));
        MenuViewModelFactory menuViewModelFactory = new MenuViewModelFactory();
        BeanDefinition beanDefinition43 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, menuViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition43.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition43));
        AboutViewModelFactory aboutViewModelFactory = new AboutViewModelFactory();
        BeanDefinition beanDefinition44 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AboutViewModel.class), null, aboutViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition44.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition44));
        NotificationViewModelFactory notificationViewModelFactory = new NotificationViewModelFactory();
        BeanDefinition beanDefinition45 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, notificationViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition45.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition45));
        ThemeSettingsViewModelFactory themeSettingsViewModelFactory = new ThemeSettingsViewModelFactory();
        BeanDefinition beanDefinition46 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ThemeSettingsViewModel.class), null, themeSettingsViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition46.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition46));
        ReminderViewModelFactory reminderViewModelFactory = new ReminderViewModelFactory();
        BeanDefinition beanDefinition47 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ReminderViewModel.class), null, reminderViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition47.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition47));
        AffirmationViewModelFactory affirmationViewModelFactory = new AffirmationViewModelFactory();
        BeanDefinition beanDefinition48 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AffirmationViewModel.class), null, affirmationViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition48.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition48));
        PersonalInfoViewModelFactory personalInfoViewModelFactory = new PersonalInfoViewModelFactory();
        BeanDefinition beanDefinition49 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PersonalInfoViewModel.class), null, personalInfoViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition49.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition49));
        QuestionnaireViewModelFactory questionnaireViewModelFactory = new QuestionnaireViewModelFactory();
        BeanDefinition beanDefinition50 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(QuestionnaireViewModel.class), null, questionnaireViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition50.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition50));
        TutorialViewModelFactory tutorialViewModelFactory = new TutorialViewModelFactory();
        BeanDefinition beanDefinition51 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(TutorialViewModel.class), null, tutorialViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition51.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition51));
        RatingViewModelFactory ratingViewModelFactory = new RatingViewModelFactory();
        BeanDefinition beanDefinition52 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RatingViewModel.class), null, ratingViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition52.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition52));
        // Last registration. Adding a type means repeating the definition-and-saveMapping pair,
        // choosing Singleton or Factory by whether callers need one shared object or a new one per
        // request.
        WidgetViewModelFactory widgetViewModelFactory = new WidgetViewModelFactory();
        BeanDefinition beanDefinition53 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(WidgetViewModel.class), null, widgetViewModelFactory, kind2, CollectionsKt.emptyList());
        module2.saveMapping(indexKey(beanDefinition53.getPrimaryType(), null, rootScope), new FactoryInstanceFactory<>(beanDefinition53));
        // The Module has already been filled in place. Unit.INSTANCE is the Kotlin value a lambda
        // with no result returns.
        return Unit.INSTANCE;
    }
}
