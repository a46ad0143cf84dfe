/*
 * Supplies HtmlTagRemover objects for injection: get and newHtmlTagRemover each construct a new
 * remover, while getInstance returns one shared factory.
 */
package fr.ixsator.product.data.infrastructure.html;

import javax.inject.Provider;

public final class HtmlTagRemover_Factory implements Provider<HtmlTagRemover> {
  @Override
  public HtmlTagRemover get() {
    return newHtmlTagRemover();
  }

  public static HtmlTagRemover_Factory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static HtmlTagRemover newHtmlTagRemover() {
    return new HtmlTagRemover();
  }

  /**
   * The holder's static field is initialized on first use of the holder class, so the shared
   * factory is created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final HtmlTagRemover_Factory INSTANCE = new HtmlTagRemover_Factory();

    public static HtmlTagRemover_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
