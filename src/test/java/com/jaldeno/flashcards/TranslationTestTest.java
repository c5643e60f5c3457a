/*
 * Tests the multiple-choice game, where each question shows a source word and four choice slots,
 * and a wrong pick turns its slot into "---". The tests find a slot by its text, so they don't
 * depend on where each choice lands. The first test plays a whole built-in set through, including
 * a skip, a restart and the saved mask. The second builds user-made sets of one to five words
 * straight from an intent and checks how createQuestion fills the four slots.
 */
package com.jaldeno.flashcards;

import static com.jaldeno.flashcards.FlashcardsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslationTestTest {
    /**
     * The four choice slots in slot order; the indexes that slotOf returns refer to this array.
     */
    private static final int[] VARIANTS = {R.id.textVariant1, R.id.textVariant2, R.id.textVariant3, R.id.textVariant4};

    @Before
    public void setUp() {
        Ui.freshProcess();
    }

    /**
     * With right true, gives the first slot whose text equals answer; with right false, the first
     * slot whose text differs from it. Either way, slots already crossed out as "---" are skipped.
     * It throws when nothing fits, for example when asking for a wrong choice after all three are
     * crossed out.
     */
    private static int slotOf(TTGameActivity game, String answer, boolean right) {
        for (int i = 0; i < 4; i++) {
            if (text(game, VARIANTS[i]).equals(answer) == right && !text(game, VARIANTS[i]).equals("---")) {
                return i;
            }
        }
        throw new AssertionError("no such choice");
    }

    @Test
    public void choicesCrossOutWrongAnswersAndRightFirstAnswersTakeWordsOut() {
        TTGameActivity game = FlashcardsTest.startGame(TTLauncher.class, 3, 0);
        Map<String, String> answers = new HashMap<>();
        answers.put("doctor", "پزشک");
        answers.put("medicine", "دارو");
        answers.put("hospital", "بیمارستان");
        answers.put("sick", "بیمار");
        assertEquals("doctor", text(game, R.id.textSource));
        assertTrue(Arrays.asList(text(game, VARIANTS[0]), text(game, VARIANTS[1]), text(game, VARIANTS[2]),
                text(game, VARIANTS[3])).containsAll(answers.values()));

        game.findViewById(VARIANTS[slotOf(game, "پزشک", true)]).performClick();
        // Four words are in the set, so a right first answer leaves three.
        assertEquals("medicine", text(game, R.id.textSource));
        assertEquals("Words left: 3", text(game, R.id.textWordsLeft));

        int wrong = slotOf(game, "دارو", false);
        game.findViewById(VARIANTS[wrong]).performClick();
        assertEquals("---", text(game, VARIANTS[wrong]));
        assertEquals("medicine", text(game, R.id.textSource));
        game.findViewById(VARIANTS[slotOf(game, "دارو", false)]).performClick();
        game.findViewById(VARIANTS[slotOf(game, "دارو", false)]).performClick();
        // Three wrong picks cross out every wrong slot and move on, but medicine is not taken out,
        // so the count stays at 3.
        assertEquals("three wrong choices move on", "hospital", text(game, R.id.textSource));
        assertEquals("Words left: 3", text(game, R.id.textWordsLeft));

        game.findViewById(R.id.btnSkip).performClick();
        assertEquals("sick", text(game, R.id.textSource));
        // The order shows what remains after the skip: sick, then a wrap round to medicine, which
        // the wrong picks left in, then the skipped hospital.
        for (String word : new String[] {"sick", "medicine", "hospital"}) {
            assertEquals(word, text(game, R.id.textSource));
            game.findViewById(VARIANTS[slotOf(game, answers.get(word), true)]).performClick();
        }
        AlertDialog finished = Ui.latest();
        assertEquals("You have finished this set.\nStart over?", Ui.message(finished));
        Ui.click(finished, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Words left: 4", text(game, R.id.textWordsLeft));
        game.findViewById(VARIANTS[slotOf(game, "پزشک", true)]).performClick();
        FlashcardsTest.back(game);
        assertTrue(game.isFinishing());
        AppUtils.flag = 4;
        // After the restart all four bits were set, and answering doctor cleared bit 0.
        assertEquals(0b1110, SetFileUtils.loadStats(game, "Medical (EnFa).fcb", 0, 2)[0]);
    }

    /** Starts the test on a user-made set of the given words, as the menu does. */
    private static TTGameActivity userSet(String... words) {
        // The extras match what UserSetsTest sees the menu send for a fresh user set: SETID -1 and
        // four -1 statistics. Source and target are the same words, so each word is its own right
        // answer.
        Intent intent = new Intent().putExtra("SETID", -1).putExtra("FILENAME", "mine (EnFa)")
                .putExtra("GAME_STAT", new int[] {-1, -1, -1, -1}).putExtra("GAME_SOURCE", words)
                .putExtra("GAME_TARGET", words).putExtra("GAME_POS", new int[words.length]);
        return Robolectric.buildActivity(TTGameActivity.class, intent).setup().get();
    }

    @Test
    public void choicesAreFilledFromSmallSetsAndRepeatOnlyAsTheyMust() {
        // Repeated 30 times so that a fill which only sometimes breaks these rules is likely to
        // show up.
        for (int round = 0; round < 30; round++) {
            // A one-word set has no other words, so all four slots repeat the asked word.
            GameRoundState one = userSet("a").createQuestion(0);
            assertEquals(Arrays.asList("a", "a", "a", "a"), Arrays.asList(one.words));

            GameRoundState two = userSet("a", "b").createQuestion(1);
            assertEquals(2, count(two.words, "a"));
            assertEquals(2, count(two.words, "b"));

            GameRoundState three = userSet("a", "b", "c").createQuestion(2);
            // A minimum count of 1 means every word appears and one appears only once; across four
            // slots that gives counts of 2, 1 and 1.
            assertEquals(1, Math.min(count(three.words, "a"), Math.min(count(three.words, "b"), count(three.words, "c"))));
            assertTrue(count(three.words, "c") >= 1);

            // Five words are enough to fill the slots without repeats: the asked word e (index 4)
            // appears once, and flags are true for exactly its slot.
            GameRoundState five = userSet("a", "b", "c", "d", "e").createQuestion(4);
            assertEquals(4, Arrays.stream(five.words).distinct().count());
            assertEquals(1, count(five.words, "e"));
            for (int i = 0; i < 4; i++) {
                assertEquals(five.words[i].equals("e"), five.flags[i]);
            }
        }
    }

    private static int count(String[] words, String word) {
        return (int) Arrays.stream(words).filter(word::equals).count();
    }
}
