/*
 * Provider that returns a new DatabaseObjectDeleter on each get; create returns one shared factory
 * instance held in InstanceHolder, built when that holder is first used.
 */
package fr.ixsator.product.data.database;

import javax.inject.Provider;

public final class DatabaseObjectDeleter_Factory implements Provider<DatabaseObjectDeleter> {
  @Override
  public DatabaseObjectDeleter get() {
    return newInstance();
  }

  public static DatabaseObjectDeleter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseObjectDeleter newInstance() {
    return new DatabaseObjectDeleter();
  }

  private static final class InstanceHolder {
    private static final DatabaseObjectDeleter_Factory INSTANCE = new DatabaseObjectDeleter_Factory();
  }
}
