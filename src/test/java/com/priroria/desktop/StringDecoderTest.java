package com.priroria.desktop;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class StringDecoderTest {
    @Test
    public void withNoKeyHiddenStringsDecodeToTheirOwnBytes() {
        assertEquals("", StringDecoder.decode(new byte[]{}));
        assertEquals("ab", StringDecoder.decode("ab".getBytes(StandardCharsets.UTF_8)));
    }
}
