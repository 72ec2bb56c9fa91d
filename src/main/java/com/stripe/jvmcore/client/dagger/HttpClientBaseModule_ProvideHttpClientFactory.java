/*
 * Supplies an OkHttpClient built from a set of OkHttp interceptors by calling provideHttpClient on
 * a HttpClientBaseModule instance that the factory holds, not on a singleton object.
 */
package com.stripe.jvmcore.client.dagger;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientBaseModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module object is stored as given, with no provider wrapper, so every get uses the same
   * module instance.
   */
  private final HttpClientBaseModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public HttpClientBaseModule_ProvideHttpClientFactory(HttpClientBaseModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor set is fetched again on each call, and the module receives its contents at
    // that moment.
    return provideHttpClient(module, interceptorsProvider.get());
  }

  public static HttpClientBaseModule_ProvideHttpClientFactory create(HttpClientBaseModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new HttpClientBaseModule_ProvideHttpClientFactory(module, interceptorsProvider);
  }

  public static OkHttpClient provideHttpClient(HttpClientBaseModule instance,
      Set<Interceptor> interceptors) {
    // Calls the passed module instance, not a singleton, then checks the result with
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(interceptors));
  }
}
