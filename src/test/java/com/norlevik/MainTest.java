/*
 * Checks that running main with no arguments prints the greeting, by capturing standard output for
 * the duration of the call.
 */
package com.norlevik;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {

    @Test
    public void printsGreeting() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        try {
            Main.main(new String[0]);
        } finally {
            // Restored in finally so a throwing main cannot leave later tests writing into the
            // buffer.
            System.setOut(out);
        }
        assertEquals("Hello world!", captured.toString().trim());
    }
}
