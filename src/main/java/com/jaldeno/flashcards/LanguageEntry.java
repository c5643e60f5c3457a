/*
 * Builds one language entry from an XML node: a required integer id, and optional
 * semicolon-separated audio paths with matching sizes turned into AudioFile objects whose sizes
 * are summed into totalSize.
 */
package com.jaldeno.flashcards;

import java.util.NoSuchElementException;

import org.w3c.dom.Node;

public final class LanguageEntry
{
  public int id;
  public AudioFile files[];
  public long totalSize = 0;

  public LanguageEntry(Node node) throws Exception {
    // A missing id throws NoSuchElementException and a non-numeric one NumberFormatException.
    id = Integer.parseInt(getAttribute(node, "id", null));

    String audioPaths = getAttribute(node, "audio", "");
    String audioSizes = getAttribute(node, "asize", "0");
    if (audioPaths.length() != 0) {
      // The -1 limit keeps trailing empty fields, so "a;b;" counts three paths; with audio "a;b"
      // and asize "10;20" the entry gets two files and totalSize 30.
      String[] paths = audioPaths.split(";", -1);
      String[] sizes = audioSizes.split(";", -1);
      if (paths.length != sizes.length) {
        throw new Exception("TV audio files entries mismatch");
      }
      files = new AudioFile[paths.length];
      for (int i = 0; paths.length != i; i++) {
        files[i] = new AudioFile(paths[i], Long.parseLong(sizes[i]));
      }

      for (AudioFile file : files) {
        totalSize += file.size;
      }
    }
  }

  /**
   * Returns the attribute value, or defaultValue when it is absent. A null defaultValue makes the
   * attribute required.
   */
  private static String getAttribute(Node node, String name, String defaultValue) {
      Node item = node.getAttributes().getNamedItem(name);
      if (item == null) {
        if (defaultValue == null) {
          throw new NoSuchElementException("no XML element found: " + name);
        }
      } else {
        defaultValue = item.getNodeValue();
      }
      return defaultValue;
  }
}
