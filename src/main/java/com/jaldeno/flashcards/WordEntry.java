/*
 * Plain holder for one word, its translation and its statistics fields.
 */
package com.jaldeno.flashcards;

public final class WordEntry {
	String	word;
	String	translation;
	int		level;
	int		stat;
	int		setId;
	int		bookId;
	int		rightCount;
	int		wrongCount;
}
