/*
 * Provider that builds CacheManager instances. create hands out one shared factory held by the
 * nested holder class, while get and newInstance construct a fresh CacheManager on each call.
 */
package fr.ixsator.product.data.eventbus;

import javax.inject.Provider;

public final class CacheManager_Factory implements Provider
{
  public static CacheManager_Factory create()
  {
    return InstanceHolder.getInstance();
  }

  public static CacheManager newInstance()
  {
    return new CacheManager();
  }

  @Override
  public CacheManager get()
  {
    return newInstance();
  }

  public static final class InstanceHolder
  {
    public static final CacheManager_Factory INSTANCE = new CacheManager_Factory();

    public static CacheManager_Factory getInstance()
    {
      return INSTANCE;
    }

    private InstanceHolder()
    {
    }
  }
}
