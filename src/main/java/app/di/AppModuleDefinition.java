package app.di;

import ad.BeanDefinition;
import ad.Kind;
import app.preferences.PreferenceStore;
import app.onboarding.OnboardingUserViewModel;
import onboarding.OnboardingStep5ViewModel;
import app.editcategory.EditCustomCategoryViewModel;
import app.animation.EditCategoryViewModelBase;
import app.rawdata.RawDataManager;
import app.favorites.FavoritesListViewModel;
import app.menu.MenuViewModel;
import app.about.AboutViewModel;
import app.motivation.themes.MotivationsThemesViewModel;
import app.category.EditCategoryState;
import cd.FactoryInstanceFactory;
import cd.SingleInstanceFactory;
import com.kk.grow.affirmation.billing.db.SkuDatabase;
import com.kk.grow.affirmation.motivations.display_data.custom_category.CustomCategoryDatabase;
import com.kk.grow.affirmation.motivations.display_data.favorite_motivations.FavoriteMotivationsDatabase;
import com.kk.grow.affirmation.motivations.display_data.history_motivations.HistoryMotivationsDatabase;
import com.kk.grow.affirmation.motivations.display_data.my_motivations.MyMotivationsDatabase;
import com.kk.grow.affirmation.motivations.display_data.selected_motivations_index.SelectedCategoryMotivationIndexDatabase;
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_category.RawCategoriesDatabase;
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation.RawMotivationsDatabase;
import ed.Module;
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
import app.billing.BillingManager;
import app.motivation.MotivationViewModel;
import app.onboardingtwo.Onboarding2ViewModel;
import app.onboardingthree.Onboarding3ViewModel;
import app.categoryinfo.CategoryInfoViewModel;
import app.aboutsection.AboutSectionViewModel;
import app.settings.SettingsViewModel;
import app.motivations.MotivationsViewModel;
import onboarding2.CategoryViewModel;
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

/**
 * Body of the application module: a one-argument lambda that receives the Module being filled and
 * registers every definition on it. It has no fields, so the single shared instance below serves
 * every call.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    /**
     * Arity 1 matches Function1, because the module is the only argument.
     */
    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Registers twenty singletons, then thirty-three factory definitions, on the given module.
     * Nothing is returned but Unit; all effects land on the module itself.
     */
    @Override
    public final Object invoke(Object module) {
        Module module2 = (Module) module;
        // A null module fails here with an exception, before any definition is built.
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        // Singleton definitions
        PreferenceStoreFactory preferenceStoreFactory = PreferenceStoreFactory.instance;
        // Shared by definitions 1 to 20. Everything registered before kind2 is a singleton.
        Kind kind = Kind.Singleton;
        // Each singleton pairs the class it is registered under with a factory. Nothing here
        // checks that the factory really returns that class, so keep the two in step.
        BeanDefinition beanDefinition = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(PreferenceStore.class), preferenceStoreFactory, kind);
        // The third argument is built from the definition's own b field and the same hd.a_2.f used
        // to create the definition. If either changes, change both.
        SingleInstanceFactory declareDefinition = b0.d_2.a(beanDefinition, module2, xb.e_2.m(beanDefinition.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition);
        }
        SkuDatabaseFactory skuDatabaseFactory = SkuDatabaseFactory.instance;
        // The database singletons from here to RawCategoriesDatabase each use the shared instance
        // of a factory named after the class it builds.
        BeanDefinition beanDefinition2 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(SkuDatabase.class), skuDatabaseFactory, kind);
        SingleInstanceFactory declareDefinition2 = b0.d_2.a(beanDefinition2, module2, xb.e_2.m(beanDefinition2.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition2);
        }
        SelectedCategoryMotivationIndexDatabaseFactory selectedCategoryMotivationIndexDatabaseFactory = SelectedCategoryMotivationIndexDatabaseFactory.instance;
        BeanDefinition beanDefinition3 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(SelectedCategoryMotivationIndexDatabase.class), selectedCategoryMotivationIndexDatabaseFactory, kind);
        SingleInstanceFactory declareDefinition3 = b0.d_2.a(beanDefinition3, module2, xb.e_2.m(beanDefinition3.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition3);
        }
        HistoryMotivationsDatabaseFactory historyMotivationsDatabaseFactory = HistoryMotivationsDatabaseFactory.instance;
        BeanDefinition beanDefinition4 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(HistoryMotivationsDatabase.class), historyMotivationsDatabaseFactory, kind);
        SingleInstanceFactory declareDefinition4 = b0.d_2.a(beanDefinition4, module2, xb.e_2.m(beanDefinition4.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition4);
        }
        CustomCategoryDatabaseFactory customCategoryDatabaseFactory = CustomCategoryDatabaseFactory.instance;
        BeanDefinition beanDefinition5 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(CustomCategoryDatabase.class), customCategoryDatabaseFactory, kind);
        SingleInstanceFactory declareDefinition5 = b0.d_2.a(beanDefinition5, module2, xb.e_2.m(beanDefinition5.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition5);
        }
        FavoriteMotivationsDatabaseFactory favoriteMotivationsDatabaseFactory = FavoriteMotivationsDatabaseFactory.instance;
        BeanDefinition beanDefinition6 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(FavoriteMotivationsDatabase.class), favoriteMotivationsDatabaseFactory, kind);
        SingleInstanceFactory declareDefinition6 = b0.d_2.a(beanDefinition6, module2, xb.e_2.m(beanDefinition6.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition6);
        }
        MyMotivationsDatabaseFactory myMotivationsDatabaseFactory = MyMotivationsDatabaseFactory.instance;
        BeanDefinition beanDefinition7 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(MyMotivationsDatabase.class), myMotivationsDatabaseFactory, kind);
        SingleInstanceFactory declareDefinition7 = b0.d_2.a(beanDefinition7, module2, xb.e_2.m(beanDefinition7.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition7);
        }
        RawMotivationsDatabaseFactory rawMotivationsDatabaseFactory = RawMotivationsDatabaseFactory.instance;
        BeanDefinition beanDefinition8 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(RawMotivationsDatabase.class), rawMotivationsDatabaseFactory, kind);
        SingleInstanceFactory declareDefinition8 = b0.d_2.a(beanDefinition8, module2, xb.e_2.m(beanDefinition8.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition8);
        }
        RawCategoriesDatabaseFactory rawCategoriesDatabaseFactory = RawCategoriesDatabaseFactory.instance;
        BeanDefinition beanDefinition9 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(RawCategoriesDatabase.class), rawCategoriesDatabaseFactory, kind);
        SingleInstanceFactory declareDefinition9 = b0.d_2.a(beanDefinition9, module2, xb.e_2.m(beanDefinition9.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition9);
        }
        LocalDataSourceFactory localDataSourceFactory = LocalDataSourceFactory.instance;
        BeanDefinition beanDefinition10 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(LocalDataSource.class), localDataSourceFactory, kind);
        SingleInstanceFactory declareDefinition10 = b0.d_2.a(beanDefinition10, module2, xb.e_2.m(beanDefinition10.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition10);
        }
        RemoteDataSourceFactory remoteDataSourceFactory = RemoteDataSourceFactory.instance;
        BeanDefinition beanDefinition11 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(RemoteDataSource.class), remoteDataSourceFactory, kind);
        SingleInstanceFactory declareDefinition11 = b0.d_2.a(beanDefinition11, module2, xb.e_2.m(beanDefinition11.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition11);
        }
        // PurchaseManagerFactory looks up a PreferenceStore when it builds. The first definition
        // above registers that class as a singleton.
        PurchaseManagerFactory purchaseManagerFactory = PurchaseManagerFactory.instance;
        BeanDefinition beanDefinition12 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(PurchaseManager.class), purchaseManagerFactory, kind);
        SingleInstanceFactory declareDefinition12 = b0.d_2.a(beanDefinition12, module2, xb.e_2.m(beanDefinition12.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition12);
        }
        // RawCategoryRepository is built from the scope's Context alone, with no lookup of other
        // definitions.
        RawCategoryRepositoryFactory rawCategoryRepositoryFactory = RawCategoryRepositoryFactory.instance;
        BeanDefinition beanDefinition13 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(RawCategoryRepository.class), rawCategoryRepositoryFactory, kind);
        SingleInstanceFactory declareDefinition13 = b0.d_2.a(beanDefinition13, module2, xb.e_2.m(beanDefinition13.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition13);
        }
        // Decryptor and MotivationRepository below both look this class up when they are built,
        // and they cast the result to RawMotivationRepository.
        RawMotivationRepositoryFactory rawMotivationRepositoryFactory = RawMotivationRepositoryFactory.instance;
        BeanDefinition beanDefinition14 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(RawMotivationRepository.class), rawMotivationRepositoryFactory, kind);
        SingleInstanceFactory declareDefinition14 = b0.d_2.a(beanDefinition14, module2, xb.e_2.m(beanDefinition14.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition14);
        }
        // FavoriteRepositoryFactory returns a FavoriteRepositoryImpl, which is registered here
        // under the FavoriteRepository type.
        FavoriteRepositoryFactory favoriteRepositoryFactory = FavoriteRepositoryFactory.instance;
        BeanDefinition beanDefinition15 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(FavoriteRepository.class), favoriteRepositoryFactory, kind);
        SingleInstanceFactory declareDefinition15 = b0.d_2.a(beanDefinition15, module2, xb.e_2.m(beanDefinition15.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition15);
        }
        // Registered under Decryptor. CategoryRepositoryFactory builds it from the Context and
        // RawMotivationRepository.
        CategoryRepositoryFactory categoryRepositoryFactory = CategoryRepositoryFactory.instance;
        BeanDefinition beanDefinition16 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(Decryptor.class), categoryRepositoryFactory, kind);
        SingleInstanceFactory declareDefinition16 = b0.d_2.a(beanDefinition16, module2, xb.e_2.m(beanDefinition16.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition16);
        }
        // MotivationRepository takes the same two inputs as Decryptor above.
        MotivationRepositoryFactory motivationRepositoryFactory = MotivationRepositoryFactory.instance;
        BeanDefinition beanDefinition17 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(MotivationRepository.class), motivationRepositoryFactory, kind);
        SingleInstanceFactory declareDefinition17 = b0.d_2.a(beanDefinition17, module2, xb.e_2.m(beanDefinition17.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition17);
        }
        // RawDataManager's factory is MotivationEntity.instance, not a class named after it. Look
        // there when changing how it is built.
        BeanDefinition beanDefinition18 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(RawDataManager.class), MotivationEntity.instance, kind);
        SingleInstanceFactory declareDefinition18 = b0.d_2.a(beanDefinition18, module2, xb.e_2.m(beanDefinition18.b, null, hd.a_2.f), false);
        module2.b.add(declareDefinition18);
        MotivationDisplayManagerFactory motivationDisplayManagerFactory = MotivationDisplayManagerFactory.instance;
        BeanDefinition beanDefinition19 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(MotivationDisplayManager.class), motivationDisplayManagerFactory, kind);
        SingleInstanceFactory declareDefinition19 = b0.d_2.a(beanDefinition19, module2, xb.e_2.m(beanDefinition19.b, null, hd.a_2.f), false);
        if (module2.a) {
            module2.b.add(declareDefinition19);
        }
        // BillingManager is the last singleton; kind is not used after this point.
        BillingManagerFactory billingManagerFactory = BillingManagerFactory.instance;
        BeanDefinition beanDefinition20 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(BillingManager.class), billingManagerFactory, kind);
        SingleInstanceFactory declareDefinition20 = b0.d_2.a(beanDefinition20, module2, xb.e_2.m(beanDefinition20.b, null, hd.a_2.f), false);
        module2.b.add(declareDefinition20);

        // Factory definitions
        MotivationViewModelFactory motivationViewModelFactory = new MotivationViewModelFactory();
        // Definitions from here use Kind.Factory. They are wrapped in FactoryInstanceFactory
        // instead of SingleInstanceFactory and go straight through module2.a.
        Kind kind2 = Kind.Factory;
        // These view-model factories have no static instance, so each one is constructed here.
        // They hold no fields, so one instance per definition is enough.
        BeanDefinition beanDefinition21 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(MotivationViewModel.class), motivationViewModelFactory, kind2);
        // The key argument is built exactly as for the singletons, from the definition's b field
        // and hd.a_2.f.
        module2.a(xb.e_2.m(beanDefinition21.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition21), false);
        PairViewModelFactory pairViewModelFactory = PairViewModelFactory.INSTANCE;
        // MotivationsThemesViewModel uses the shared PairViewModelFactory.INSTANCE, unlike the
        // freshly constructed factories around it.
        BeanDefinition beanDefinition22 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(MotivationsThemesViewModel.class), pairViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition22.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition22), false);
        OnboardingUserViewModelFactory onboardingUserViewModelFactory = new OnboardingUserViewModelFactory();
        BeanDefinition beanDefinition23 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(OnboardingUserViewModel.class), onboardingUserViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition23.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition23), false);
        EditCategoryViewModelBaseFactory editCategoryViewModelBaseFactory = new EditCategoryViewModelBaseFactory();
        BeanDefinition beanDefinition24 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(EditCategoryViewModelBase.class), editCategoryViewModelBaseFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition24.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition24), false);
        Onboarding2ViewModelFactory onboarding2ViewModelFactory = new Onboarding2ViewModelFactory();
        BeanDefinition beanDefinition25 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(Onboarding2ViewModel.class), onboarding2ViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition25.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition25), false);
        OnBoardingSelectCategoryViewModelFactory onBoardingSelectCategoryViewModelFactory = new OnBoardingSelectCategoryViewModelFactory();
        BeanDefinition beanDefinition26 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(OnBoardingSelectCategoryViewModel.class), onBoardingSelectCategoryViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition26.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition26), false);
        Onboarding3ViewModelFactory onboarding3ViewModelFactory = new Onboarding3ViewModelFactory();
        BeanDefinition beanDefinition27 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(Onboarding3ViewModel.class), onboarding3ViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition27.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition27), false);
        CategoriesViewModelFactory categoriesViewModelFactory = new CategoriesViewModelFactory();
        BeanDefinition beanDefinition28 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(CategoriesViewModel.class), categoriesViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition28.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition28), false);
        CategoryListViewModelFactory categoryListViewModelFactory = new CategoryListViewModelFactory();
        BeanDefinition beanDefinition29 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(CategoryListViewModel.class), categoryListViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition29.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition29), false);
        AddCategoryDialogViewModelFactory addCategoryDialogViewModelFactory = new AddCategoryDialogViewModelFactory();
        BeanDefinition beanDefinition30 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(AddCategoryDialogViewModel.class), addCategoryDialogViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition30.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition30), false);
        IntViewModelFactory intViewModelFactory = IntViewModelFactory.INSTANCE;
        // EditCustomCategoryViewModel likewise uses the shared IntViewModelFactory.INSTANCE.
        BeanDefinition beanDefinition31 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(EditCustomCategoryViewModel.class), intViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition31.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition31), false);
        CategoryInfoViewModelFactory categoryInfoViewModelFactory = new CategoryInfoViewModelFactory();
        BeanDefinition beanDefinition32 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(CategoryInfoViewModel.class), categoryInfoViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition32.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition32), false);
        EditCategoryStateFactory editCategoryStateFactory = new EditCategoryStateFactory();
        // EditCategoryState is registered as a factory definition as well, alongside the view
        // models.
        BeanDefinition beanDefinition33 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(EditCategoryState.class), editCategoryStateFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition33.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition33), false);
        AboutSectionViewModelFactory aboutSectionViewModelFactory = new AboutSectionViewModelFactory();
        BeanDefinition beanDefinition34 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(AboutSectionViewModel.class), aboutSectionViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition34.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition34), false);
        FavoritesListViewModelFactory favoritesListViewModelFactory = new FavoritesListViewModelFactory();
        BeanDefinition beanDefinition35 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(FavoritesListViewModel.class), favoritesListViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition35.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition35), false);
        SettingsViewModelFactory settingsViewModelFactory = new SettingsViewModelFactory();
        BeanDefinition beanDefinition36 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), settingsViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition36.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition36), false);
        MotivationsViewModelFactory motivationsViewModelFactory = new MotivationsViewModelFactory();
        BeanDefinition beanDefinition37 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(MotivationsViewModel.class), motivationsViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition37.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition37), false);
        CategoryViewModelFactory categoryViewModelFactory = new CategoryViewModelFactory();
        BeanDefinition beanDefinition38 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), categoryViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition38.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition38), false);
        FavoritesViewModelFactory favoritesViewModelFactory = new FavoritesViewModelFactory();
        // OnboardingStep5ViewModel is built by FavoritesViewModelFactory, so search by that
        // factory name rather than by the view model's name.
        BeanDefinition beanDefinition39 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(OnboardingStep5ViewModel.class), favoritesViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition39.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition39), false);
        RawDataViewModelFactory rawDataViewModelFactory = new RawDataViewModelFactory();
        BeanDefinition beanDefinition40 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(RawDataViewModel.class), rawDataViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition40.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition40), false);
        SelectedIndexViewModelFactory selectedIndexViewModelFactory = new SelectedIndexViewModelFactory();
        // PaywallStateViewModel is built by SelectedIndexViewModelFactory.
        BeanDefinition beanDefinition41 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(PaywallStateViewModel.class), selectedIndexViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition41.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition41), false);
        ThemeViewModelFactory themeViewModelFactory = new ThemeViewModelFactory();
        // PaywallViewModel is built by ThemeViewModelFactory.
        BeanDefinition beanDefinition42 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(PaywallViewModel.class), themeViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition42.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition42), false);
        MenuViewModelFactory menuViewModelFactory = new MenuViewModelFactory();
        BeanDefinition beanDefinition43 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(MenuViewModel.class), menuViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition43.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition43), false);
        AboutViewModelFactory aboutViewModelFactory = new AboutViewModelFactory();
        BeanDefinition beanDefinition44 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(AboutViewModel.class), aboutViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition44.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition44), false);
        NotificationViewModelFactory notificationViewModelFactory = new NotificationViewModelFactory();
        BeanDefinition beanDefinition45 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), notificationViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition45.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition45), false);
        ThemeSettingsViewModelFactory themeSettingsViewModelFactory = new ThemeSettingsViewModelFactory();
        BeanDefinition beanDefinition46 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(ThemeSettingsViewModel.class), themeSettingsViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition46.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition46), false);
        ReminderViewModelFactory reminderViewModelFactory = new ReminderViewModelFactory();
        BeanDefinition beanDefinition47 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(ReminderViewModel.class), reminderViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition47.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition47), false);
        AffirmationViewModelFactory affirmationViewModelFactory = new AffirmationViewModelFactory();
        BeanDefinition beanDefinition48 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(AffirmationViewModel.class), affirmationViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition48.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition48), false);
        PersonalInfoViewModelFactory personalInfoViewModelFactory = new PersonalInfoViewModelFactory();
        BeanDefinition beanDefinition49 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(PersonalInfoViewModel.class), personalInfoViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition49.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition49), false);
        QuestionnaireViewModelFactory questionnaireViewModelFactory = new QuestionnaireViewModelFactory();
        BeanDefinition beanDefinition50 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(QuestionnaireViewModel.class), questionnaireViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition50.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition50), false);
        TutorialViewModelFactory tutorialViewModelFactory = new TutorialViewModelFactory();
        BeanDefinition beanDefinition51 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(TutorialViewModel.class), tutorialViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition51.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition51), false);
        RatingViewModelFactory ratingViewModelFactory = new RatingViewModelFactory();
        BeanDefinition beanDefinition52 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(RatingViewModel.class), ratingViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition52.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition52), false);
        WidgetViewModelFactory widgetViewModelFactory = new WidgetViewModelFactory();
        BeanDefinition beanDefinition53 = new BeanDefinition(hd.a_2.f, Reflection.getOrCreateKotlinClass(WidgetViewModel.class), widgetViewModelFactory, kind2);
        module2.a(xb.e_2.m(beanDefinition53.b, null, hd.a_2.f), new FactoryInstanceFactory<>(beanDefinition53), false);
        // Function1 must return a value. Unit marks that the module was filled in place.
        return Unit.INSTANCE;
    }
}
