package com.priroria.desktop;

import java.nio.charset.StandardCharsets;

/**
 * 用 16 字节循环密钥对传入的字节数组做原地 XOR，再按 UTF-8 还原为字符串。
 */
public final class StringDecoder {
   public static final Object lock = new Object();

   public static String decode(byte[] encrypted) {
      byte[] key = new byte[16];
      byte[] baseKey = "".getBytes();
      if (baseKey.length == 0) {
         return new String(encrypted, StandardCharsets.UTF_8);
      }
      for (int i = 0; i < 16; i++) {
         key[i] = baseKey[i % baseKey.length];
      }
      for (int i = 0; i < encrypted.length; i++) {
         encrypted[i] = (byte)(encrypted[i] ^ key[i % key.length]);
      }
      return new String(encrypted, StandardCharsets.UTF_8);
   }
}
