/*
 * Exposes the File returned by ApplicationModule.provideFilesDirectory. It holds the module object
 * and asks it again on each get, so any caching belongs to the module.
 */
package com.stripe.core.dagger.modules;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFilesDirectoryFactory implements Factory<File> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFilesDirectoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideFilesDirectory(module);
  }

  public static ApplicationModule_ProvideFilesDirectoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFilesDirectoryFactory(module);
  }

  public static File provideFilesDirectory(ApplicationModule instance) {
    // Because of the null check, the binding throws rather than injecting a null File.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesDirectory());
  }
}
