package com.priroria.desktop.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import encoding.TextCodec;

public class AesGcmCipher {
    public static final TextCodec codec;
    public static final String keyAlgorithm;
    public static final String keyText;
    public static final String transformation;

    static {
        ConfigurationHelper helper = ConfigurationHelper.INSTANCE;
        transformation = helper.getQUVTL0dDTS();
        keyAlgorithm = helper.getQUVT();
        keyText = helper.getUX2jWTaI();
        codec = new TextCodec();
    }

    public AesGcmCipher() {
        super();
    }

    public static String decrypt(String encoded) {
        byte[] keyBytes = codec.decode(keyText);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, keyAlgorithm);
        try {
            byte[] data = codec.decode(encoded);
            Cipher cipher = Cipher.getInstance(transformation);
            // The first 12 bytes hold the IV, the rest is the encrypted payload
            byte[] iv = new byte[12];
            System.arraycopy(data, 0, iv, 0, 12);
            cipher.init(2, keySpec, new GCMParameterSpec(128, iv));
            int payloadLength = data.length - 12;
            byte[] payload = new byte[payloadLength];
            System.arraycopy(data, 12, payload, 0, payloadLength);
            byte[] plain = cipher.doFinal(payload);
            return new String(plain, StandardCharsets.UTF_8);
        }
        catch(Exception e) {
            return null;
        }
    }
}
