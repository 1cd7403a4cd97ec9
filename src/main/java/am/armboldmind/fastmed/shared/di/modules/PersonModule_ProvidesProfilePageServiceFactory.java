/*
 * Produces a PersonService by handing an IPersonService from its provider to
 * PersonModule.providesProfilePageService. PersonModule_ProvidesIProfilePageServiceFactory makes
 * that IPersonService type from a Retrofit, so wiring the two together gives a path from a
 * Retrofit to a PersonService.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.IPersonService;
import am.armboldmind.fastmed.shared.data.services.PersonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonModule_ProvidesProfilePageServiceFactory implements Factory<PersonService> {
  private final PersonModule module;

  private final Provider<IPersonService> iPersonServiceProvider;

  public PersonModule_ProvidesProfilePageServiceFactory(PersonModule module,
      Provider<IPersonService> iPersonServiceProvider) {
    this.module = module;
    this.iPersonServiceProvider = iPersonServiceProvider;
  }

  @Override
  public PersonService get() {
    return providesProfilePageService(module, iPersonServiceProvider.get());
  }

  public static PersonModule_ProvidesProfilePageServiceFactory create(PersonModule module,
      Provider<IPersonService> iPersonServiceProvider) {
    return new PersonModule_ProvidesProfilePageServiceFactory(module, iPersonServiceProvider);
  }

  public static PersonService providesProfilePageService(PersonModule instance,
      IPersonService iPersonService) {
    // The null check throws a NullPointerException with this message, which stops a null
    // PersonService before it reaches anything being injected.
    return Preconditions.checkNotNull(
        instance.providesProfilePageService(iPersonService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
