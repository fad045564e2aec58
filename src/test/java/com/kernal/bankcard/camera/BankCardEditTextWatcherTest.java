/*
 * Checks the static formatter that puts a space after every four digits of a card number.
 */
package com.kernal.bankcard.camera;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A typed card number is shown in groups of four. */
public class BankCardEditTextWatcherTest {

    @Test
    public void groupsOfFour() {
        assertEquals("6222 0212 3456 7890 123", BankCardEditTextWatcher.format("6222021234567890123"));
        // Text that already holds a space comes back unchanged, and a string of four digits or
        // fewer gets no trailing space. An empty string stays empty.
        assertEquals("6222 02", BankCardEditTextWatcher.format("6222 02"));
        assertEquals("6222", BankCardEditTextWatcher.format("6222"));
        assertEquals("", BankCardEditTextWatcher.format(""));
    }
}
