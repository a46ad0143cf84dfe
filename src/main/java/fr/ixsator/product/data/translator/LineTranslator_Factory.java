/*
 * Supplies a new LineTranslator on each get(), assembling it from five dependencies: a line data
 * writer, an accessibility translator, a WKT parser, a distance calculator and a colour
 * translator. Each dependency comes from its own wrapped provider.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;

import javax.inject.Provider;

/**
 * Keeps only providers, never built values, so the dependencies are resolved again each time a
 * translator is requested.
 */
public final class LineTranslator_Factory implements Provider<LineTranslator> {
  public final Provider<LineDataWriter> providerWriterProvider;

  public final Provider<AccessibilityTranslator> providerAccessibilityProvider;

  public final Provider<WKTParser> providerParserProvider;

  public final Provider<DistanceCalculator> providerCalculatorProvider;

  public final Provider<ColorTranslator> providerColorProvider;

  /**
   * The providers are stored as given; none of them is asked for a value until get() runs.
   */
  public LineTranslator_Factory(Provider<LineDataWriter> providerWriterProvider,
      Provider<AccessibilityTranslator> providerAccessibilityProvider,
      Provider<WKTParser> providerParserProvider,
      Provider<DistanceCalculator> providerCalculatorProvider,
      Provider<ColorTranslator> providerColorProvider) {
    this.providerWriterProvider = providerWriterProvider;
    this.providerAccessibilityProvider = providerAccessibilityProvider;
    this.providerParserProvider = providerParserProvider;
    this.providerCalculatorProvider = providerCalculatorProvider;
    this.providerColorProvider = providerColorProvider;
  }

  @Override
  public LineTranslator get() {
    // Each of the five providers is asked exactly once per call, in the same order as the
    // constructor arguments, so every LineTranslator returned receives freshly provided
    // dependencies.
    return newInstance(providerWriterProvider.get(), providerAccessibilityProvider.get(), providerParserProvider.get(), providerCalculatorProvider.get(), providerColorProvider.get());
  }

  public static LineTranslator_Factory create(Provider<LineDataWriter> providerWriterProvider,
      Provider<AccessibilityTranslator> providerAccessibilityProvider,
      Provider<WKTParser> providerParserProvider,
      Provider<DistanceCalculator> providerCalculatorProvider,
      Provider<ColorTranslator> providerColorProvider) {
    // Static entry point that wraps the five providers in a new factory; unlike the no-argument
    // factories, it keeps no shared instance.
    return new LineTranslator_Factory(providerWriterProvider, providerAccessibilityProvider, providerParserProvider, providerCalculatorProvider, providerColorProvider);
  }

  public static LineTranslator newInstance(LineDataWriter providerWriter,
      AccessibilityTranslator providerAccessibility, WKTParser providerParser,
      DistanceCalculator providerCalculator, ColorTranslator providerColor) {
    // Bypasses the providers for callers that already hold all five dependencies; the argument
    // order must match LineTranslator's constructor exactly.
    return new LineTranslator(providerWriter, providerAccessibility, providerParser, providerCalculator, providerColor);
  }
}
