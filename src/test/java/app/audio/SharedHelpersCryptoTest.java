/*
 * Checks that SharedHelpers turns a serialized AES-GCM key proto into a usable key and AEAD, and
 * that it rejects bad input. ser builds the serialization that each test passes to sh.g, whose
 * result's key field is read, and, wrapped in wz1, to sh.c, whose result is used as an Aead.
 * Ciphertexts are also opened with Tink's own AesGcmJce.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.ProtoBytes;
import com.google.android.gms.internal.ads.t02;
import com.google.android.gms.internal.ads.wz1;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

import org.junit.Test;

public class SharedHelpersCryptoTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    /**
     * One byte of associated data; decrypt must be given the same bytes that encrypt used.
     */
    private static final byte[] AD = {7};
    private final SharedHelpers sh = SharedHelpers.INSTANCE_ONE;

    // A real proto AesGcmKey serialization; key material type 2 = SYMMETRIC (unboxed ordinal + 1).
    private static t02 ser(String url, int version, OutputPrefixType prefix) {
        // The 16-character UTF-8 key value gives 16 bytes, an AES-128 key. Version is a parameter
        // so the rejection test can pass an unsupported one.
        ByteString value = com.google.crypto.tink.proto.AesGcmKey.newBuilder().setVersion(version)
                .setKeyValue(ByteString.copyFromUtf8("0123456789abcdef")).build().toByteString();
        // 258 is the key id. The TINK case expects it back as the id requirement and inside the
        // ciphertext prefix.
        return new t02(url, new ProtoBytes(value), 2, prefix, 258);
    }

    @Test
    public void parsesKeyAndBuildsPrefixedAead() throws Exception {
        AesGcmKey key = (AesGcmKey) sh.g(ser(URL, 0, OutputPrefixType.TINK)).key;
        assertEquals(Integer.valueOf(258), key.getIdRequirementOrNull());
        Aead aead = (Aead) sh.c(new wz1(ser(URL, 0, OutputPrefixType.TINK)));
        byte[] ct = aead.encrypt("hi".getBytes(), AD);
        // A TINK output prefix is byte 1 followed by the id as four big-endian bytes: 258 = 1 ×
        // 256 + 2, which gives 0, 0, 1, 2.
        assertArrayEquals(new byte[] {1, 0, 0, 1, 2}, Arrays.copyOf(ct, 5));
        assertEquals("hi", new String(aead.decrypt(ct, AD)));
        // The parsed key is the same key: Tink's own AES-GCM opens c's ciphertext.
        assertEquals("hi", new String(AesGcmJce.create(key).decrypt(ct, AD)));
        // RAW: no prefix, only IV (12) + text + tag (16).
        assertEquals(30, ((Aead) sh.c(new wz1(ser(URL, 0, OutputPrefixType.RAW)))).encrypt("hi".getBytes(), AD).length);
        // With a null second argument, getInstance is expected to return a KeyAgreement for the
        // named algorithm.
        assertEquals("ECDH", ((KeyAgreement) sh.getInstance("ECDH", null)).getAlgorithm());
    }

    @Test
    public void rejectsBadSerializations() {
        // An unknown type URL gives IllegalArgumentException. Version 1 and bytes that do not
        // parse as a key proto (a lone 0xFF) give GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> sh.g(ser("type.googleapis.com/x", 0, OutputPrefixType.TINK)));
        assertThrows(GeneralSecurityException.class, () -> sh.g(ser(URL, 1, OutputPrefixType.TINK)));
        t02 garbage = new t02(URL, new ProtoBytes(ByteString.copyFrom(new byte[] {-1})), 2, OutputPrefixType.TINK, 258);
        assertThrows(GeneralSecurityException.class, () -> sh.g(garbage));
        // UNKNOWN_PREFIX is refused when the AEAD is built.
        assertThrows(GeneralSecurityException.class, () -> sh.c(new wz1(ser(URL, 0, OutputPrefixType.UNKNOWN_PREFIX))));
    }
}
