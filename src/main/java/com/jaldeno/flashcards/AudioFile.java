/*
 * Immutable record of one audio file: its path, the last path segment taken by File.getName, and
 * its size.
 */
package com.jaldeno.flashcards;

import java.io.File;

public final class AudioFile {
    public final String path;
    public final String fileName;
    public final long size;

    public AudioFile(String path, long size) {
        this.path = path;
        this.fileName = new File(path).getName();
        this.size = size;
    }
}
