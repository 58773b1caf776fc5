package app.di;

import ed.Module;

public final class AppModule {

    /**
     * Built once, when AppModule is first loaded, from the shared AppModuleDefinition lambda.
     */
    public static final Module appModule = c.b_2.T(AppModuleDefinition.instance);

}
