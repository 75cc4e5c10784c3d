/*
 * Puts a StringBuilder, a String and a CharBuffer as CharSequence keys into a HashMap, then copies
 * the map back into itself. It adds three new keys of the same kinds to a HashSet and then adds
 * the map's keys. Next it prints how Name compares two instances with the same text. Last, it
 * starts one thread twice and prints the exception from the second start.
 */
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A short program to run under the weaver (see README.md).
 */
public class Example {
    /** A CharSequence that defines equals and hashCode of its own. */
    static final class Name implements CharSequence {
        private final String text;

        Name(String text) {
            this.text = text;
        }

        public int length() {
            return text.length();
        }

        public char charAt(int index) {
            return text.charAt(index);
        }

        public CharSequence subSequence(int start, int end) {
            return text.subSequence(start, end);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Name && ((Name) other).text.equals(text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }

    public static void main(String[] args) {
        Map<CharSequence, Integer> map = new HashMap<>();
        map.put(new StringBuilder("builder"), 1);
        map.put("string", 2);
        map.put(CharBuffer.wrap("buffer"), 3);
        // The copy holds the same key objects, so each put replaces a value with the same value
        // and the map keeps three entries.
        map.putAll(new HashMap<>(map));

        Set<CharSequence> set = new HashSet<>();
        set.add(new StringBuilder("builder"));
        set.add("string");
        set.add(CharBuffer.wrap("buffer"));
        // StringBuilder keeps Object identity equality, while String and CharBuffer compare
        // content, so only the map's builder is new here and the set ends with four elements.
        set.addAll(map.keySet());

        Name name = new Name("name");
        // Prints "equal: true" because equals compares the wrapped text, followed by the hash of
        // the String "name".
        System.out.println("equal: " + name.equals(new Name("name")) + ", hash: " + name.hashCode());

        Thread worker = new Thread(() -> { });
        worker.start();
        try {
            // A Thread can be started only once, so this call throws IllegalThreadStateException.
            worker.start();
        } catch (IllegalThreadStateException e) {
            System.out.println("started twice: " + e);
        }
    }
}
