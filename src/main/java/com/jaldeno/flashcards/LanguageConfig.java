/*
 * Loads config.xml from the app assets once and turns each lang element below the root into a
 * LanguageEntry keyed by its id. The result is cached in a static singleton, so later load calls
 * skip the asset. Any open or parse failure prints the stack trace and returns null without
 * caching, so the next call retries.
 */
package com.jaldeno.flashcards;

import android.content.res.AssetManager;
import android.util.SparseArray;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class LanguageConfig {
    private static LanguageConfig instance;
    private final SparseArray languages;

    private LanguageConfig(SparseArray sparsearray) {
        languages = sparsearray;
    }

    public static LanguageConfig load(AssetManager assets) {
        if (instance != null)
            return instance;
        try (InputStream stream = assets.open("config.xml")) {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document document = builder.parse(stream);
            NodeList nodes = document.getDocumentElement().getElementsByTagName("lang");
            SparseArray languages = new SparseArray();
            for (int i = 0; nodes.getLength() != i; i++) {
                LanguageEntry lang = new LanguageEntry(nodes.item(i));
                // A later entry with the same id replaces the earlier one in the SparseArray.
                languages.put(lang.id, lang);
            }

            instance = new LanguageConfig(languages);
            return instance;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final LanguageEntry getLanguage(int language) {
        // Returns null for an id that config.xml did not define.
        return (LanguageEntry)languages.get(language);
    }
}
