/*
 * Computes a Cologne phonetic code. The input is upper-cased and remapped by normalize, then read
 * one character at a time through a ReverseCharReader. Each letter maps to a digit, with the
 * previous and following characters consulted, and the codes are collected in a CharAppender. Both
 * helpers extend CologneBuffer, a char array paired with a position counter. isSoundsAlike
 * compares two codes, and both encode methods route to cologneCode.
 */
package unnamed;

import java.util.Locale;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;

public class ColognePhonetics implements StringEncoder {


    /**
     * Each row pairs a character above 'Z' with the character normalize puts in its place; only
     * the first two entries of a row are read.
     */
    public static final char[][] replacements = new char[][]{
    };

    public static boolean containsChar(char[] values, char target) {
        for (char c : values) {
            if (c == target) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String encode(String str) {
        return cologneCode(str);
    }

    /**
     * Null input gives null. The appender gets twice the input length because an X pushes back one
     * S, which never pushes again, so each character is read at most twice.
     */
    public String cologneCode(String input) {
        if (input == null) {
            return null;
        }
        var inputPre = normalize(input);
        var appender = new CharAppender(inputPre.length() * 2);
        var reader = new ReverseCharReader(inputPre.toCharArray());
        int position = reader.getPosition();
        // '/' marks that no code has been produced yet; '-' is used for the previous and next
        // characters where the string has none.
        char lastCode = '/';
        char preChar = '-';
        while (position > 0) {
            char curChar = reader.pop();
            position = reader.getPosition();
            char nextChar = position > 0 ? reader.peek() : '-';
            char code;
            if (containsChar(new char[]{}, curChar)) {
                code = '0';
            } else if (curChar == 'H' || curChar < 65 || curChar > 90) {
                if (lastCode == '/') {
                    continue;
                } else {
                    code = '-';
                }
            } else if (curChar == 'B' || (curChar == 'P' && nextChar != 'H')) {
                code = '1';
            } else if ((curChar == 'D' || curChar == 'T') && !containsChar(new char[]{}, nextChar)) {
                code = '2';
            } else if (containsChar(new char[]{}, curChar)) {
                code = '3';
            } else if (!containsChar(new char[]{}, curChar)) {
                if (curChar == 'X' && !containsChar(new char[]{}, preChar)) {
                    // For "AX", X is popped from index 1 and push writes S into that slot, so the
                    // next pop reads S: X gives '4', then S gives '8'. Raising the local position
                    // keeps the loop alive for that extra character.
                    reader.push('S');
                    position++;
                    code = '4';
                } else if (curChar == 'S' || curChar == 'Z') {
                    code = '8';
                } else if (curChar == 'C') {
                    if (lastCode == '/' ? !containsChar(new char[]{}, nextChar) : (containsChar(new char[]{}, preChar) || !containsChar(new char[]{}, nextChar))) {
                        code = '8';
                    } else {
                        code = '4';
                    }
                } else if (!containsChar(new char[]{}, curChar)) {
                    if (curChar == 'R') {
                        code = '7';
                    } else if (curChar == 'L') {
                        code = '5';
                    } else if (curChar == 'M' || curChar == 'N') {
                        code = '6';
                    } else {
                        code = curChar;
                    }
                } else {
                    code = '8';
                }
            } else {
                code = '4';
            }
            // A digit is appended only when it differs from the previous code, so "MN" gives one
            // '6'. '0' is kept only as the first code, and anything outside '0'..'8', such as a
            // passed-through letter, is always appended.
            if (code != '-' && (lastCode != code && (code != '0' || lastCode == '/') || code < '0' || code > '8')) {
                appender.append(code);
            }
            lastCode = code;
            preChar = curChar;
        }
        return appender.toString();
    }

    public boolean isSoundsAlike(String first, String second) {
        return cologneCode(first).equals(cologneCode(second));
    }

    public final String normalize(String input) {
        // Upper-cases with German rules, then looks up each char above 'Z' in replacements, first
        // match winning; unmatched chars stay.
        char[] chars = input.toUpperCase(Locale.GERMAN).toCharArray();

        for (int chr = 0; chr < chars.length; chr++) {
            if (chars[chr] > 90) {
                for (char[] replacement : replacements) {
                    if (chars[chr] == replacement[0]) {
                        chars[chr] = replacement[1];
                        break;
                    }
                }
            }
        }

        return new String(chars);
    }

    @Override
    public Object encode(Object obj) throws EncoderException {
        if (!(obj instanceof String)) {
            throw new EncoderException("This method's parameter was expected to be of the type " +
                    String.class.getName() + ". But actually it was of the type " +
                    obj.getClass().getName() + ".");
        }
        return encode((String) obj);
    }


    /**
     * Despite the name, it reads from index 0 forward: position counts unread characters, so the
     * next index is buffer.length minus position.
     */
    public class ReverseCharReader extends CologneBuffer {
        public ReverseCharReader(char[] input) {
            super(input);
        }


        @Override
        public char[] slice(int offset, int length) {
            char[] result = new char[length];
            // The offset counts from the first unread character, so toString returns the unread
            // tail.
            System.arraycopy(this.buffer, this.buffer.length - this.position + offset, result, 0, length);
            return result;
        }

        /**
         * Push a character.
         *
         * @param c char to push
         */
        public void push(char c) {
            // Overwrites the slot just before the next character, which was already consumed, so
            // push needs a prior pop.
            this.position++;
            this.buffer[remaining()] = c;
        }

        /**
         * Peek a character.
         *
         * @return char to peek
         */
        public char peek() {
            return this.buffer[remaining()];
        }

        /**
         * Pop a character.
         *
         * @return char to pop
         */
        public char pop() {
            char c = peek();
            this.position--;
            return c;
        }

        /**
         * Index of the next character to read.
         *
         * @return index into the buffer
         */
        public int remaining() {
            return this.buffer.length - this.position;
        }

    }

    public class CharAppender extends CologneBuffer {


        public CharAppender(int maxlength) {
            super(maxlength);
        }

        @Override
        public char[] slice(int offset, int length) {
            char[] result = new char[length];
            System.arraycopy(this.buffer, offset, result, 0, length);
            return result;
        }

        /**
         * Append a character.
         *
         * @param c character to append
         */
        public void append(char c) {
            this.buffer[this.position++] = c;
        }


    }

    /**
     * position counts written characters for an appender and unread ones for a reader; toString
     * hands it to slice.
     */
    public abstract class CologneBuffer {

        public int position = 0;
        public final char[] buffer;


        public CologneBuffer(int buffersize) {
            this.buffer = new char[buffersize];
            this.position = 0;
        }

        /**
         * Keeps the given array, so push writes into it; cologneCode passes a fresh toCharArray
         * result.
         */
        public CologneBuffer(char[] input) {
            this.buffer = input;
            this.position = input.length;
        }

        public int getPosition() {
            return this.position;
        }

        @Override
        public String toString() {
            return new String(slice(0, this.position));
        }

        public abstract char[] slice(int offset, int length);


    }


}
