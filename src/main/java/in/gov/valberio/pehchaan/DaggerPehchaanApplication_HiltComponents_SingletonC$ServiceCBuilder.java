/*
 * Builds the service-level component: service() stores the service, and build() checks that it was
 * set before creating a component tied to the shared singleton component.
 */
package in.gov.valberio.pehchaan;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerPehchaanApplication_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
  public Service service;

  public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerPehchaanApplication_HiltComponents_SingletonC$ServiceCBuilder(DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ServiceComponentBuilder service(Service service) {
    this.service = service;
    return this;
  }

  @Override
  public final ServiceComponent build() {
    // Throws if service() was not called, which enforces calling service() before build().
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerPehchaanApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl);
  }
}
