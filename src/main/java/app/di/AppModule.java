/*
 * Exposes the app's Koin module, built by running AppModuleDefinition's registration lambda.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModule {

    public static final Module appModule = ModuleDSLKt.module(false, AppModuleDefinition.instance);

}
