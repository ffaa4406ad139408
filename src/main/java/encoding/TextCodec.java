package encoding;

import java.util.Base64;

/** Base64 text codec of the embedded secrets (AesGcmCipher): text to bytes. */
public final class TextCodec {

    public byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
