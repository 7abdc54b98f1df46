/*
 * Collects unrelated helpers: static utilities for readers, ad placement settings, header bytes,
 * 6-bit packing and clamping, plus stateless implementations of several interfaces. One group
 * turns a serialized AES-GCM key into a Tink key and then into an Aead wrapped with an output
 * prefix. Another packs characters from a barcode encoder context into codewords through
 * encodeToCodewords and hands barcode encoding to a writer chosen by format. writeSampleHeader and
 * parseHeader share a header layout in which 0xFFFF marks a 24-bit size and a 7-byte header.
 * Nothing is shared between calls apart from the static final constants.
 */
package app.audio;

import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.n_2;
import androidx.lifecycle.e0_2;

import ads.InterstitialConfig;

import com.google.android.gms.internal.ads.ah1;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.d72;
import com.google.android.gms.internal.ads.dx1;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.i02;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.ib0;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.l42;
import com.google.android.gms.internal.ads.m22;
import com.google.android.gms.internal.ads.mh1;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.mx1;
import com.google.android.gms.internal.ads.n02;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.n72;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.pi0;
import com.google.android.gms.internal.ads.pz1;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.r32;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.s90;
import com.google.android.gms.internal.ads.t02;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.tl1;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.ug2;
import com.google.android.gms.internal.ads.vz1;
import com.google.android.gms.internal.ads.wv1;
import com.google.android.gms.internal.ads.wz1;
import com.google.android.gms.internal.ads.y02;
import com.google.android.gms.internal.ads.z60;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.measurement.bc_2;
import com.google.android.gms.internal.measurement.cc;
import com.google.common.base.Strings;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import fa.f;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import ka.c_2;
import ka.d_2;

import la.h_2;
import la.k_2;
import la.p_2;

import mb.s;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

import prefs.PrefStore;

import w.g_2;

import z6.a0_2;
import z6.g2_2;

/**
 * The class has no instance fields, so the six INSTANCE_ constants carry no state and behave the
 * same; they differ only by identity.
 */
public final class SharedHelpers implements r0_2, EngineWrapper, c_2, ILoggerFactory, u0_2, mk0, pz1, n02, f, g2_2 {
    /**
     * Indexed by the rate index in parseHeader: at 48000, indices 0 to 13 are looked up, and at
     * 44100 only index 13 (2048) is used.
     */
    public static final int[] SAMPLE_COUNTS = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    public static final SharedHelpers INSTANCE_ONE = new SharedHelpers();
    public static final ib0 DEFAULT_HOLDER = new ib0(0);
    public static final SharedHelpers INSTANCE_TWO = new SharedHelpers();
    public static final s90 TASK_QUEUE = new s90(3);
    public static final el BUFFER_POOL = new el(6);
    public static final SharedHelpers INSTANCE_THREE = new SharedHelpers();
    public static final SharedHelpers INSTANCE_FOUR = new SharedHelpers();
    public static final SharedHelpers INSTANCE_FIVE = new SharedHelpers();
    public static final SharedHelpers INSTANCE_SIX = new SharedHelpers();

    /**
     * Passes each line to action, then closes the reader whether or not iteration or action
     * throws; on failure the original throwable is rethrown and closeFinally attaches any close
     * error to it as suppressed.
     */
    public static void forEachLine(BufferedReader bufferedReader, Function1 action) {
        try {
            Sequence lines = new ab.b_2(bufferedReader);
            // Wrapping in ConstrainedOnceSequence makes a second iteration of the same sequence
            // throw, because the reader cannot be read again.
            for (Iterator iterator = (!(lines instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(lines) : lines).iterator(); iterator.hasNext();) {
                Object line = iterator.next();
                action.invoke(line);
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(bufferedReader, throwable);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
    }

    /**
     * Sets the preference keys and tunnel level for one of six known placement names, then fills
     * ad IDs and limits from that placement's stored JSON if it is non-empty. An unknown
     * placement, or an empty stored entry, returns a config with only placement, createdAt and any
     * keys set. A missing JSON member makes Gson's get return null, so the following getAs call
     * throws.
     */
    public static InterstitialConfig createConfig(String placement) {
        InterstitialConfig interstitialConfig = new InterstitialConfig();
        interstitialConfig.placement = placement;
        interstitialConfig.createdAt = System.currentTimeMillis();
        String entry = "";
        if ("LoadInts".equals(placement)) {
            entry = PrefStore.getString("GREEN_LOAD_ENT");
            interstitialConfig.showCountKey = "LOAD_INTS_SH_NM";
            interstitialConfig.clickCountKey = "LOAD_INTS_CLK_NM";
            interstitialConfig.limitKey = "LOAD_INTS_LIT";
            interstitialConfig.tunnelLevel = 2;
        } else if ("ConnectInts".equals(placement)) {
            entry = PrefStore.getString("GREEN_CON_ENT");
            interstitialConfig.showCountKey = "CON_INTS_SH_NM";
            interstitialConfig.clickCountKey = "CON_INTS_CLK_NM";
            interstitialConfig.limitKey = "CON_INTS_LIT";
            interstitialConfig.tunnelLevel = 1;
        } else if ("ScanInts".equals(placement)) {
            entry = PrefStore.getString("GREEN_SC_ENT");
            interstitialConfig.showCountKey = "SC_INTS_SH_NM";
            interstitialConfig.clickCountKey = "SC_INTS_CLK_NM";
            interstitialConfig.limitKey = "SC_INTS_LIT";
            interstitialConfig.tunnelLevel = 1;
        } else if ("ChoseBackInts100".equals(placement)) {
            entry = PrefStore.getString("GREEN_BK_ENT100");
            interstitialConfig.showCountKey = "BK_INTS_SH_NM";
            interstitialConfig.clickCountKey = "BK_INTS_CLK_NM";
            interstitialConfig.limitKey = "BK_INTS_LIT";
            interstitialConfig.tunnelLevel = 2;
        } else if ("ChoseInInts100".equals(placement)) {
            entry = PrefStore.getString("GREEN_IN_ENT100");
            interstitialConfig.showCountKey = "IN_INTS_SH_NM";
            interstitialConfig.clickCountKey = "IN_INTS_CLK_NM";
            interstitialConfig.limitKey = "IN_INTS_LIT";
            interstitialConfig.tunnelLevel = 2;
            // Only ChoseInInts100 and BackupInts mark the config as secondary.
            interstitialConfig.secondary = true;
        } else if ("BackupInts".equals(placement)) {
            entry = PrefStore.getString("GREEN_BKUP_ENT");
            interstitialConfig.showCountKey = "BKUP_INTS_SH_NM";
            interstitialConfig.clickCountKey = "BKUP_INTS_CLK_NM";
            interstitialConfig.limitKey = "BKUP_INTS_LIT";
            interstitialConfig.tunnelLevel = 2;
            interstitialConfig.secondary = true;
        }
        if (!TextUtils.isEmpty(entry)) {
            com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(entry).getAsJsonObject();
            com.google.gson.JsonArray values = json.get("value_list").getAsJsonArray();
            ArrayList<String> adIds = new ArrayList<>();
            int index = 0;
            while (index < values.size()) {
                // Each value_list element must be an object with a string green_item, and the ads
                // keep their list order.
                adIds.add(values.get(index).getAsJsonObject().get("green_item").getAsString());
                index++;
            }
            interstitialConfig.adIds = adIds;
            interstitialConfig.showLimit = json.get("green_sh").getAsInt();
            interstitialConfig.clickLimit = json.get("green_clk").getAsInt();
            json.get("green_set").getAsString();
            boolean fromFace = PrefStore.getBoolean("GREEN_FROM_FACE100", false);
            // Tunneling is allowed when the stored TUNNEL_TYPE (default 1) is at least the
            // placement's level; with the default, ConnectInts and ScanInts (level 1) pass while
            // LoadInts (level 2) does not.
            interstitialConfig.tunnelAllowed = PrefStore.getInt("TUNNEL_TYPE", 1) >= interstitialConfig.tunnelLevel;
            String vpSetting = json.get("green_set_vp").getAsString();
            // greenaa enables this regardless of the face flag; greenrr enables it only when
            // GREEN_FROM_FACE100 is true; any other value disables it.
            interstitialConfig.vpEnabled = "greenaa".equals(vpSetting) || ("greenrr".equals(vpSetting) && fromFace);
        }
        return interstitialConfig;
    }

    /**
     * Copies the reader into a string in 8192-char chunks until read returns a negative count; the
     * reader is left open for the caller to close.
     */
    public static String readText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] chunk = new char[8192];
        while (true) {
            int read = reader.read(chunk);
            if (read < 0) {
                String text = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
                return text;
            }
            stringWriter.write(chunk, 0, read);
        }
    }

    // Writes a 7-byte header: two sync bytes, 0xFFFF and the size as 24 bits.
    public static void writeSampleHeader(int size, mh1 buffer) {
        buffer.b(7);
        byte[] data = buffer.a;
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        // Only the low 24 bits of size survive; size 70000 (0x011170), for example, gives bytes
        // 0x01, 0x11, 0x70.
        data[4] = (byte) ((size >> 16) & 255);
        data[5] = (byte) ((size >> 8) & 255);
        data[6] = (byte) (size & 255);
    }

    /**
     * Assumes min <= max; if not, a value below min still returns min, even though min is then
     * above max.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    // Packs up to four 6-bit values into up to three bytes.
    public static String encodeToCodewords(StringBuilder buffer) {
        int count = buffer.length();
        if (count == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // Missing characters count as zero, as if the buffer were zero-padded; for the chars 1, 2,
        // 3, 4, packed is 262144 + 8192 + 192 + 4 = 270532 (0x0420C4), giving bytes 0x04, 0x20,
        // 0xC4. Values above 63 spill into the neighbouring field.
        int packed = (buffer.charAt(0) << 18) + ((count >= 2 ? buffer.charAt(1) : '\0') << 12)
                + ((count >= 3 ? buffer.charAt(2) : '\0') << 6) + (count >= 4 ? buffer.charAt(3) : '\0');
        char first = (char) ((packed >> 16) & 255);
        char second = (char) ((packed >> 8) & 255);
        char third = (char) (packed & 255);
        StringBuilder result = new StringBuilder(3);
        result.append(first);
        // One char yields one byte, two yield two, three or four yield three; characters past the
        // fourth are never read.
        if (count >= 2) {
            result.append(second);
        }
        if (count >= 3) {
            result.append(third);
        }
        return result.toString();
    }

    /**
     * A value of type s becomes a Kotlin failure result holding its a field; any other value is
     * returned unchanged as the success value.
     */
    public static Object toResult(Object value) {
        return value instanceof s ? ResultKt.createFailure(((s) value).a) : value;
    }

    /**
     * The thread is built from block by ta.a_2 and started at once; no reference is kept, so
     * callers cannot join it. A null name leaves the default thread name.
     */
    public static void startThread(String name, Function0 block) {
        Thread thread = new ta.a_2(block);
        if (name != null) {
            thread.setName(name);
        }
        thread.start();
    }

    /**
     * Maps 0 to 9 onto 1 to 10; any other index, negatives included, maps to 0.
     */
    public static int indexToValue(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * Clamps value into [min, 1073741823], that is 2^30 - 1; value 5 with min 10 gives 10, and
     * Integer.MAX_VALUE gives 1073741823. A min above the cap throws instead.
     */
    public static int clampCapacity(int value, int min) {
        if (min > 1073741823) {
            throw new IllegalArgumentException(Strings.lenientFormat("min (%s) must be less than or equal to max (%s)",
                    Integer.valueOf(min), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(value, min), 1073741823);
    }

    /**
     * Fields are taken from reader strictly in order, so no call here can be moved or dropped
     * without shifting every later field.
     */
    public static com.google.android.gms.internal.ads.a0_2 parseHeader(ah1 reader) {
        int syncWord = reader.b(16);
        int frameSize = reader.b(16);
        int headerSize = 4;
        // When the second value equals 65535, a further b(24) value replaces it and the header
        // size rises from 4 to 7; writeSampleHeader writes this 7-byte layout.
        if (frameSize == 65535) {
            frameSize = reader.b(24);
            headerSize = 7;
        }
        int totalSize = frameSize + headerSize;
        // This sync value adds 2 to the total: a 7-byte header with frame size 1000 gives 1009
        // instead of 1007.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        if (reader.b(2) == 3) {
            do {
                reader.b(2);
            } while (reader.h());
        }
        int sequenceCounter = reader.b(10);
        if (reader.h() && reader.b(3) > 0) {
            reader.g(2);
        }
        int sampleRate = true == reader.h() ? 48000 : 44100;
        int rateIndex = reader.b(4);
        int sampleCount = 0;
        // At 44100 any index other than 13 leaves sampleCount at 0, as does an index of 14 or more
        // at 48000.
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = SAMPLE_COUNTS[13];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            int baseCount = SAMPLE_COUNTS[rateIndex];
            // The counter modulo 5 decides which indices get one extra sample: 3 and 8 on residues
            // 1 and 3, 8 and 11 on residue 2, 3, 8 and 11 on residue 4, and none on 0. Index 3
            // (1601) with counter 6 gives 1602, but with counter 7 stays 1601.
            switch (sequenceCounter % 5) {
                case 1:
                    sampleCount = baseCount;
                    if (rateIndex != 3 && rateIndex != 8) {
                        break;
                    }
                    sampleCount = baseCount + 1;
                    break;
                case 2:
                    sampleCount = baseCount;
                    if (rateIndex != 8 && rateIndex != 11) {
                        break;
                    }
                    sampleCount = baseCount + 1;
                    break;
                case 3:
                    sampleCount = baseCount;
                    if (rateIndex != 3 && rateIndex != 8) {
                        break;
                    }
                    sampleCount = baseCount + 1;
                    break;
                case 4:
                    sampleCount = baseCount;
                    if (rateIndex != 3 && rateIndex != 8 && rateIndex != 11) {
                        break;
                    }
                    sampleCount = baseCount + 1;
                    break;
                default:
                    sampleCount = baseCount;
                    break;
            }
        }
        return new com.google.android.gms.internal.ads.a0_2(sampleRate, totalSize, sampleCount);
    }

    /**
     * Linear search with null-safe equality that returns the value at the first matching key,
     * scanning only as far as the shorter array. A null result cannot be told apart from a stored
     * null value.
     */
    public static String findMatching(String key, String[] keys, String[] values) {
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            if (key == null ? candidate == null : key.equals(candidate)) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Returns index + 1 for 0 to 5 and 1 for anything else; 3 gives 4, while 6 or -1 gives 1.
     */
    public static int fromIndex(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int position = value - 1;
            if (value == 0) {
                throw null;
            }
            if (position == index) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public Object a_7() {
        List list = a0_2.a_5;
        return ((bc_2) cc.r.a()).n();
    }

    /**
     * Every name gets the same no-op logger, so nothing logged through this factory is recorded.
     */
    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }

    /**
     * Rebuilds a key template from the serialization's type URL, value and key material type,
     * obtains an Aead for it from wv1, and wraps it with the prefix chosen by the output prefix
     * type.
     */
    @Override
    public Object c(il keyObject) throws GeneralSecurityException {
        Object primitive;
        byte[] outputPrefix;
        wz1 key = (wz1) keyObject;
        t02 serialization = key.x;
        int variantIndex = vz1.b[g_2.b(serialization.d)];
        n72 builder = l42.w();
        builder.f();
        l42.C((l42) builder.r, serialization.a);
        builder.f();
        l42.D((l42) builder.r, serialization.c);
        builder.f();
        l42.E((l42) builder.r, serialization.d);
        l42 template = (l42) builder.d();
        AtomicReference registry = wv1.a;
        Aead manager = wv1.a(template.B(), template.A(), Aead.class);
        OutputPrefixType prefixType = serialization.e;
        int ordinal = prefixType.ordinal();
        t02 keySerialization = key.x;
        // Ordinal 1 gets a 5-byte prefix starting with 1, ordinals 2 and 4 a 5-byte prefix
        // starting with 0, each followed by the big-endian 32-bit id from f; ordinal 3 gets an
        // empty prefix, and any other ordinal throws. For example, id 258 with ordinal 2 gives 00
        // 00 00 01 02.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw new GeneralSecurityException("unknown output prefix type");
                    }
                    primitive = manager;
                    outputPrefix = ByteBuffer.allocate(5).put((byte) 0).putInt(keySerialization.f.intValue()).array();
                } else {
                    primitive = manager;
                    outputPrefix = new byte[0];
                }
            } else {
                primitive = manager;
                outputPrefix = ByteBuffer.allocate(5).put((byte) 0).putInt(keySerialization.f.intValue()).array();
            }
        } else {
            primitive = manager;
            outputPrefix = ByteBuffer.allocate(5).put((byte) 1).putInt(keySerialization.f.intValue()).array();
        }
        return new m22((Aead) primitive, prefixType, outputPrefix);
    }

    @Override
    public void d(d_2 context) {
        StringBuilder buffer = new StringBuilder();
        String message = context.a;
        StringBuilder codewords = context.e;
        while (context.c()) {
            char current = context.b();
            // For example, '5' (53) stays 53 and 'A' (65) becomes 1.
            if (current < ' ' || current > '?') {
                if (current < '@' || current > '^') {
                    e0_2.i(current);
                    throw null;
                }
                current = (char) (current - '@');
            }
            buffer.append(current);
            context.f_3++;
            if (buffer.length() >= 4) {
                codewords.append(encodeToCodewords(buffer));
                buffer.delete(0, 4);
                // After each full group, encoding stops and g is reset when e0_2.m at the new
                // position does not return 4.
                if (e0_2.m(message, context.f_3, 4) != 4) {
                    context.g = 0;
                    break;
                }
            }
        }
        // The appended 31 counts in length, which is why restChars is length - 1, and length 1
        // means no data characters are pending.
        buffer.append('\u001f');
        try {
            int length = buffer.length();
            if (length != 0) {
                if (length == 1) {
                    context.d(context.a());
                    int available = context.h.b - context.a();
                    int remaining = (message.length() - context.i) - context.f_3;
                    if (remaining > available) {
                        context.d(context.a() + 1);
                        available = context.h.b - context.a();
                    }
                    if (remaining <= available && available <= 2) {
                        return;
                    }
                }
                if (length > 4) {
                    throw new IllegalStateException("Count must not exceed 4");
                }
                int restChars = length - 1;
                String encoded = encodeToCodewords(buffer);
                boolean restInAscii = true;
                // Pending characters are handed back only when the input is used up, at most two
                // remain, and the capacity check below leaves fewer than three free codewords.
                if (context.c() || restChars > 2) {
                    restInAscii = false;
                }
                if (restChars <= 2) {
                    context.d(context.a() + restChars);
                    if (context.h.b - context.a() >= 3) {
                        context.d(context.a() + encoded.length());
                        restInAscii = false;
                    }
                }
                // Clearing h and moving f_3 back by restChars leaves those characters unconsumed,
                // so nothing is appended for them here.
                if (restInAscii) {
                    context.h = null;
                    context.f_3 -= restChars;
                    return;
                }
                codewords.append(encoded);
            }
        } finally {
            context.g = 0;
        }
    }

    @Override
    public void e(Object target) {
        ((pi0) target).z();
    }

    /**
     * A null provider falls back to the default provider lookup for the algorithm.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm);
        }
        return KeyAgreement.getInstance(algorithm, provider);
    }

    /**
     * Accepts only the exact AesGcmKey type URL and version 0 keys, then rebuilds the parameters
     * and key from the proto's fields and the serialization's prefix type and id. A malformed
     * proto surfaces as GeneralSecurityException.
     */
    @Override
    public il g(y02 input) throws GeneralSecurityException {
        t02 serialization = (t02) input;
        i02 serializer = mx1.a_5;
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
        }
        try {
            r32 protoKey = r32.z(serialization.c, d72.c);
            if (protoKey.w() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            tl1 parametersBuilder = new tl1();
            parametersBuilder.b(protoKey.A().o());
            parametersBuilder.a();
            parametersBuilder.c();
            parametersBuilder.d = mx1.a(serialization.e);
            AesGcmParameters parameters = parametersBuilder.f();
            dx1 keyBuilder = new dx1();
            keyBuilder.a = parameters;
            keyBuilder.b = ug2.c(protoKey.A().e());
            keyBuilder.c = serialization.f;
            return keyBuilder.a();
        } catch (InvalidProtocolBufferException exception) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    /**
     * Every call returns a new three-element array of new instances; uri and map are never read.
     */
    @Override
    public p0_2[] i(Uri uri, Map map) {
        int flags = t0_2.a;
        int mode = z60.M;
        return new p0_2[]{new u5_2(), new s4_2(), new q5_2()};
    }

    /**
     * A new writer is created for each call from the format's ordinal; ordinals 9, 12, 13 and any
     * above 15 have no writer and throw IllegalArgumentException.
     */
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        f writer;
        switch (format.ordinal()) {
            case 0:
                writer = new bj();
                break;
            case 1:
                writer = new la.b_2();
                break;
            case 2:
                writer = new la.f();
                break;
            case 3:
                writer = new h_2();
                break;
            case 4:
                writer = new la.d_2();
                break;
            case 5:
                writer = new n_2();
                break;
            case 6:
                writer = new k_2();
                break;
            case 7:
                writer = new la.j_2();
                break;
            case 8:
                writer = new la.l_2();
                break;
            case 10:
                writer = new s0_2();
                break;
            case 11:
                writer = new z_2();
                break;
            case 14:
                writer = new a5.c_2();
                break;
            case 15:
                writer = new p_2();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }
        return writer.j(contents, format, hints);
    }

    @Override
    public void s(i1_2 output) {
    }

    /**
     * Returns a new o0_2 for any id and type, so repeated calls never share an instance.
     */
    @Override
    public n1_2 r(int id, int type) {
        return new o0_2();
    }

    @Override
    public void q() {
    }
}
