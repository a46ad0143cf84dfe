/*
 * Provider that builds a new ScheduleTranslator with its no-argument constructor on every get().
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class ScheduleTranslator_Factory implements Provider<ScheduleTranslator> {
  @Override
  public ScheduleTranslator get() {
    return newInstance();
  }

  public static ScheduleTranslator_Factory create() {
    // create() returns one shared factory, held in a nested class that the JVM initialises on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleTranslator newInstance() {
    return new ScheduleTranslator();
  }

  public static final class InstanceHolder {
    public static final ScheduleTranslator_Factory INSTANCE = new ScheduleTranslator_Factory();

    private InstanceHolder() {}
  }
}
