/*
 * Loads a Unicode data resource line by line, passing each line along with the reader to a
 * LineProcessor that fills the given BitSetLookup.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

public abstract class UnicodeDataLoader {
  public static final Logger3 LOG = LoggerProvider.getLogger(UnicodeDataLoader.class);

  public static void loadUnicodeData(
      final String filename, final BitSetLookup bitSetLookup) {
    try (final InputStream in = ResourceHolder.class.getResourceAsStream(filename);
        final LineNumberReader reader = new LineNumberReader(new InputStreamReader(in))) {
      reader.lines().forEach(new LineProcessor(8, bitSetLookup, reader));
    } catch (final IOException | IllegalStateException e) {
      LOG.error("unable to load Unicode data from file '{}': {}", filename, e.getMessage());
    }
  }
}
