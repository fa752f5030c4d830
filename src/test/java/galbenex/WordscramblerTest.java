/*
 * Exercises the Wordscrambler window end to end. Its private widget fields are reached by
 * reflection and acted on through the Swing event thread. Each test gets a fresh window from open
 * and disposes it in close. The helpers type, click and pressEnter act as the user. The helpers
 * text and enabled read state back, and dialogMessage captures the modal error dialogs. The
 * unscramble helper maps a shown scramble back to one of the listed words.
 */
package galbenex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the real window's widgets as a user does, on the Swing event thread. */
class WordscramblerTest {

    Wordscrambler frame;

    @BeforeEach
    void open() throws Exception {
        // The window is built on the event thread, like every other touch of its widgets here.
        edt(() -> frame = new Wordscrambler());
    }

    @AfterEach
    void close() throws Exception {
        edt(frame::dispose);
    }

    @SuppressWarnings("unchecked")
    <T> T get(String name) throws Exception {
        // The field must be declared on Wordscrambler itself; a wrong name throws
        // NoSuchFieldException and fails the test.
        java.lang.reflect.Field field = Wordscrambler.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(frame);
    }

    static void edt(Runnable action) throws Exception {
        // invokeAndWait blocks until the action has run, so the next assertion sees its effects;
        // it must not be called from the event thread, where it throws.
        SwingUtilities.invokeAndWait(action);
    }

    static void pressEnter(JTextField field) throws Exception {
        edt(() -> {
            // Calls each key listener's keyPressed directly instead of posting the event, so only
            // KeyListeners react, not key bindings.
            KeyEvent enter = new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
            for (KeyListener listener : field.getKeyListeners()) {
                listener.keyPressed(enter);
            }
        });
    }

    void clickTabStrip() throws Exception {
        JTabbedPane tabs = get("jTabbedPane2");
        // A single click at (5, 5) reaches the mouse listeners on the tabbed pane, which covers
        // the tab strip.
        edt(() -> tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
    }

    void type(String fieldName, String text) throws Exception {
        JTextField field = get(fieldName);
        edt(() -> field.setText(text));
    }

    void click(String buttonName) throws Exception {
        JButton button = get(buttonName);
        edt(button::doClick);
    }

    String text(String name) throws Exception {
        Object widget = get(name);
        // Anything that is not a JLabel is cast to a text component, so a wrong widget type throws
        // ClassCastException.
        return widget instanceof JLabel ? ((JLabel) widget).getText() : ((javax.swing.text.JTextComponent) widget).getText();
    }

    boolean enabled(String name) throws Exception {
        return this.<Component>get(name).isEnabled();
    }

    /** Runs the action, waits for the modal error dialog it opens, closes it and returns its message. */
    static Object dialogMessage(Runnable action) throws Exception {
        // invokeLater is used because a modal dialog blocks its action until closed, and
        // invokeAndWait would leave this thread waiting forever.
        SwingUtilities.invokeLater(action);
        // Polls at most 200 times with 50 ms sleeps, about ten seconds, before giving up.
        for (int tries = 0; tries < 200; tries++) {
            for (Window window : Window.getWindows()) {
                JOptionPane pane = window instanceof JDialog && window.isShowing() ? find(window, JOptionPane.class) : null;
                if (pane != null) {
                    Object message = pane.getMessage();
                    edt(window::dispose);
                    // Waits one more turn of the event thread after the dispose, before the caller
                    // reads any fields.
                    edt(() -> { });
                    return message;
                }
            }
            Thread.sleep(50);
        }
        // fail throws, and its generic return type only lets this line compile.
        return fail("no dialog was shown");
    }

    /** Returns the word whose letters the scramble holds, failing when it is none of them. */
    static String unscramble(String scramble, List<String> words) {
        // Matching is by sorted letters, so "tca" and "cat" both sort to "act"; with anagrams in
        // the list, the earliest one wins.
        char[] letters = scramble.toCharArray();
        Arrays.sort(letters);
        for (String word : words) {
            char[] wordLetters = word.toCharArray();
            Arrays.sort(wordLetters);
            if (Arrays.equals(letters, wordLetters)) {
                return word;
            }
        }
        return fail("'" + scramble + "' is no scramble of " + words);
    }

    /**
     * Each word is typed and then added with the button, one click per word.
     */
    void add(String... words) throws Exception {
        for (String word : words) {
            type("userinput", word);
            click("addbtn");
        }
    }

    @Test
    void mainShowsTheWindowWithBothTabs() throws Exception {
        Wordscrambler.main(new String[0]);
        // Lets any work that main queued on the event thread run before the frames are searched.
        edt(() -> { });
        Frame shown = Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof Wordscrambler && f.isShowing()).findFirst().orElseThrow();
        try {
            assertEquals("Word Scrambler", shown.getTitle());
            JTabbedPane tabs = find(shown, JTabbedPane.class);
            assertEquals(2, tabs.getTabCount());
            assertEquals("Words", tabs.getTitleAt(0));
            assertEquals("Game", tabs.getTitleAt(1));
        } finally {
            edt(shown::dispose);
        }
    }

    /**
     * Searches depth first in component order and returns the first match, or null if none is
     * found.
     */
    static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            T found = type.isInstance(child) ? type.cast(child)
                    : child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void addPutsEachWordOnItsOwnLineAndRefusesDigitsAndSpaces() throws Exception {
        add("cat");
        assertEquals("", text("userinput"));
        type("userinput", "dog");
        // Enter adds the word too; each entry ends with its own newline.
        pressEnter(get("userinput"));
        assertEquals("", text("userinput"));
        assertEquals("cat\ndog\n", text("wordlist"));

        JButton addbtn = get("addbtn");
        type("userinput", "abc1");
        assertEquals("Cannot enter numbers. Please enter words!", dialogMessage(addbtn::doClick));
        assertEquals("", text("userinput"));
        // A space gets the blank message, not a separate one.
        type("userinput", "two words");
        assertEquals("This part cannot be blank. Please enter words!", dialogMessage(addbtn::doClick));
        assertEquals("", text("userinput"));
        type("userinput", "");
        assertEquals("This part cannot be blank. Please enter words!", dialogMessage(addbtn::doClick));
        // Rejected input is cleared from the field but never reaches the list.
        assertEquals("cat\ndog\n", text("wordlist"));
    }

    @Test
    void resetEmptiesTheWordlist() throws Exception {
        add("cat", "dog");
        click("Reset_words");
        assertEquals("", text("wordlist"));
    }

    @Test
    void startShowsAScrambledWordAndLocksTheWordsTab() throws Exception {
        add("cat", "dog");
        click("startbtn");
        unscramble(text("scrambledword"), List.of("cat", "dog"));
        assertFalse(enabled("userinput"));
        assertFalse(enabled("addbtn"));
        assertFalse(enabled("Reset_words"));
    }

    @Test
    void answersAreCheckedUntilEveryWordIsGuessed() throws Exception {
        // Before a game starts, answering does nothing: no result is shown and the field keeps its
        // text.
        type("useranswer", "cat");
        click("enterbtn");
        assertEquals("", text("result"));
        assertEquals("cat", text("useranswer"));

        add("cat", "dog", "bird");
        click("startbtn");
        type("useranswer", "zzz");
        click("enterbtn");
        assertEquals("Incorrect, try again!", text("result"));
        assertEquals("", text("useranswer"));

        List<String> left = new ArrayList<>(List.of("cat", "dog", "bird"));
        for (int round = 0; round < 3; round++) {
            // Round one switches tabs and answers with Enter, so both of those paths are covered
            // mid game.
            if (round == 1) {
                clickTabStrip();
            }
            String word = unscramble(text("scrambledword"), left);
            left.remove(word);
            type("useranswer", word);
            if (round == 1) {
                pressEnter(get("useranswer"));
            } else {
                click("enterbtn");
            }
            assertEquals("", text("useranswer"));
            // The last correct answer shows the win text instead, which is checked after the loop.
            if (!left.isEmpty()) {
                assertEquals("Correct, keep going!", text("result"));
            }
        }
        assertEquals("You win!", text("result"));
        assertFalse(enabled("startbtn"));
        assertFalse(enabled("enterbtn"));
        assertFalse(enabled("useranswer"));
        assertTrue(enabled("userinput"));
        assertTrue(enabled("addbtn"));
        assertTrue(enabled("Reset_words"));
    }

    @Test
    void restartDealsTheWholeListAgain() throws Exception {
        add("cat");
        click("startbtn");
        type("useranswer", "cat");
        click("enterbtn");
        assertEquals("You win!", text("result"));
        // The leftover text lets the test show that Retry clears the answer field.
        type("useranswer", "leftover");

        click("Retry");
        assertTrue(enabled("startbtn"));
        assertTrue(enabled("enterbtn"));
        assertTrue(enabled("useranswer"));
        assertEquals("", text("useranswer"));
        assertEquals("", text("result"));
        // With one word in the list, the new scramble can only be that word again.
        unscramble(text("scrambledword"), List.of("cat"));
    }
}
