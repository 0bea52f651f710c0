/*
 * Static helpers for input-method text, Compose graphics layers, crop geometry, header building, a
 * mapping wrapper, and little-endian and deflate/inflate byte handling. The shared INSTANCE also
 * acts as a ja.n_2 that asks a location client for its last location, picking the call by feature
 * support, and as a La.M_2 whose zza reads a value from C4_2.b. The byte helpers build on one
 * another: readLongLE uses readFully, and writeShortLE uses writeLongLE.
 */
package app.campaign;

import M0.q1_2;

import U2.A0_2;
import U2.B0_2;
import U2.M0_2;

import V.W0_2;

import Ca.G_2;
import Ca.h0_2;

import android.graphics.Rect;
import android.view.inputmethod.ExtractedText;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.location.LastLocationRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.NoWhenBranchMatchedException;

public final class LocationUtils implements ja.n_2, La.M_2 {

    public static final LocationUtils INSTANCE = new LocationUtils();

    public static final kr.N_2 createNamedWrapper(gr.b_2 serializer, String str) {
        return new kr.N_2(str, new kr.O_2(serializer));
    }

    public static final ExtractedText toExtractedText(t1.I_2 value) {
        ExtractedText extractedText = new ExtractedText();

        String text = value.a.a;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // A partialStartOffset of -1 tells the input method that the whole text is being reported,
        // from offset 0 through its full length.
        extractedText.partialStartOffset = -1;

        long selection = value.b;
        extractedText.selectionStart = app.branerio.G_2.e(selection);
        extractedText.selectionEnd = app.branerio.G_2.d(selection);

        // Single-line text gets flag 1
        extractedText.flags = !Hq.r_2.D(value.a.a, '\n') ? 1 : 0;
        return extractedText;
    }

    public static final Map asMap(Object obj) {
        return obj instanceof Map ? (Map) obj : null;
    }

    public static final androidx.compose.ui.e_2 withGraphicsLayer(androidx.compose.ui.e_2 modifier, q1_2 shape) {
        // Passes zero for the four leading floats plus the given shape and true;
        // withDefaultGraphicsLayer differs only by a null shape and a different last argument.
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    public static final androidx.compose.ui.e_2 withDefaultGraphicsLayer(androidx.compose.ui.e_2 modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    public static byte[] deflate(byte[] bArr) throws IOException {
        // Level 1 is Deflater.BEST_SPEED. The stream does not end a deflater it was handed, so the
        // finally block releases it. Closing the stream first writes the final block, so
        // toByteArray sees the complete output.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(bArr);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    // Centers a crop of the requested aspect ratio inside the given size.
    public static Rect computeCropRect(Zd.b_2 size, Zd.a_2 ratio) {
        int width = size.a;
        int height = size.b;

        // Ratios within 0.0005 of each other count as equal, and the whole area is returned.
        if (Math.abs(ratio.g() - Zd.a_2.a(width, height).g()) <= 0.0005f) {
            return new Rect(0, 0, width, height);
        }

        int left = 0;
        int top = 0;
        // Example, taking this branch with ratio.g() of 1.5 on 1000 by 500: the cropped width is
        // 750 and left is 125, giving Rect(125, 0, 875, 500).
        if (Zd.a_2.a(width, height).g() > ratio.g()) {
            int croppedWidth = Math.round(ratio.g() * height);
            left = Math.round((width - croppedWidth) / 2.0f);
            width = croppedWidth;
        } else {
            int croppedHeight = Math.round(width / ratio.g());
            top = Math.round((height - croppedHeight) / 2.0f);
            height = croppedHeight;
        }
        return new Rect(left, top, width + left, height + top);
    }

    public static final zo.x_2 toHeaders(zo.y_2 parameters) {
        Fo.t_2 builder = zo.B_2.a();

        for (String name : parameters.names()) {
            List values = parameters.b(name);
            // A name with no values still gets an entry, built from bp.x_2.a in place of null.
            if (values == null)
                values = bp.x_2.a;
            // Names and values both go through zo.c_2.d, but with different flag arguments, so
            // keys and values are encoded differently.
            String key = zo.c_2.d(name, 0, 0, false, 15);
            Iterable iterable = (Iterable) values;
            ArrayList<String> encodedValues = new ArrayList<>(bp.p_2.z(iterable, 10));
            for (String value : (Iterable<String>) iterable) {
                encodedValues.add(zo.c_2.d(value, 0, 0, true, 11));
            }
            builder.c(key, encodedValues);
        }

        Map<String, List<String>> result = builder.a;
        return new zo.A_2(result);
    }

    public static final Map unwrapMap(Xn.c_2 value) {
        if (!(value instanceof Xn.d_2)) {
            // Only Xn.d_2 is accepted; any other Xn.c_2 raises NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return ((Xn.d_2) value).a;
    }

    public static final B0_2 withMapper(B0_2 pagingData, kotlin.jvm.functions.Function2 transform) {
        // Only pagingData.a is wrapped with the transform through M0_2; b and c carry over, and
        // A0_2.a fills the last slot.
        return new B0_2<>(new M0_2(pagingData.a, transform), pagingData.b, pagingData.c, A0_2.a);
    }

    public static final boolean isBodyAllowed(String str) {
        // 70454 and 2213344 are the String hash codes of "GET" and "HEAD". The hash picks the
        // branch and equals rules out collisions, so only those two methods return false.
        int hash = str.hashCode();
        if (hash != 70454) {
            if (hash != 2213344 || !str.equals("HEAD")) {
                return true;
            } else {
                return false;
            }
        } else if (str.equals("GET")) {
            return false;
        }
        return true;
    }

    public static byte[] readFully(InputStream inputStream, int length) throws IOException {
        byte[] bArr = new byte[length];
        int offset = 0;
        do {
            if (offset < length) {
                // read may return fewer bytes than asked, so the loop keeps asking for the
                // remainder. A return of 0 just loops again; -1 before length bytes raises
                // IllegalStateException.
                int read = inputStream.read(bArr, offset, length - offset);
                if (read < 0) {
                    throw new IllegalStateException(W0_2.a(length, "Not enough bytes to read: "));
                }
                offset += read;
            } else {
                return bArr;
            }
        } while (true);
    }

    public static byte[] inflate(FileInputStream fileInputStream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] bArr = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int totalBytesRead = 0;
            int totalBytesInflated = 0;
            // Stops when the inflater finishes, needs a preset dictionary, or compressedSize bytes
            // have been fed. Each read is capped at 2048 bytes and at what remains.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                int read = fileInputStream.read(buffer, 0, Math.min(buffer.length, compressedSize - totalBytesRead));
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(buffer, 0, read);
                try {
                    // Output is appended after the bytes already inflated, and is limited to
                    // uncompressedSize bytes in total.
                    totalBytesInflated += inflater.inflate(bArr, totalBytesInflated, uncompressedSize - totalBytesInflated);
                    totalBytesRead += read;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // Success needs exactly compressedSize bytes consumed and a finished inflater; a
            // stream that stopped for a dictionary fails here.
            if (totalBytesRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead);
            } else if (inflater.finished()) {
                return bArr;
            } else {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            inflater.end();
        }
    }

    public static long readLongLE(InputStream inputStream, int byteCount) throws IOException {
        byte[] bArrReadFully = readFully(inputStream, byteCount);
        long result = 0;
        for (int index = 0; index < byteCount; index++) {
            // Byte i lands at bit 8*i, least significant first: bytes 0x01, 0x02 give 1 + 2*256 =
            // 513. Masking with 255 stops negative bytes from sign-extending.
            result += ((long) (bArrReadFully[index] & 255)) << (index * 8);
        }
        return result;
    }

    public static void writeLongLE(ByteArrayOutputStream byteArrayOutputStream, long value, int byteCount) throws IOException {
        byte[] bArr = new byte[byteCount];
        for (int index = 0; index < byteCount; index++) {
            // Mirror of readLongLE: 513 with a count of 2 writes 0x01 then 0x02, and higher bytes
            // are dropped. Counts above 8 wrap, because Java masks long shift distances to 6 bits.
            bArr[index] = (byte) ((value >> (index * 8)) & 255);
        }
        byteArrayOutputStream.write(bArr);
    }

    public static void writeShortLE(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        writeLongLE(byteArrayOutputStream, value, 2);
    }

    @Override
    public void a(Object object, Object callback) {
        Qa.j_2 taskCompletionSource = (Qa.j_2) callback;
        G_2 client = (G_2) object;
        LastLocationRequest lastLocationRequest = new LastLocationRequest(Long.MAX_VALUE, 0, false, null);
        // Feature checks run in order, Ga.q_2.c before Ga.q_2.b, and the first one the client
        // supports decides the call; with neither, the client's zzs() result goes straight to b.
        if (client.L(Ga.q_2.c)) {
            h0_2 gmsLocationApi = (h0_2) client.B();
            LocationStatusCallbackStub statusCallback = new LocationStatusCallbackStub(taskCompletionSource);
            gmsLocationApi.u1(lastLocationRequest, new zzee(4, null, statusCallback, null, null));
        } else if (client.L(Ga.q_2.b)) {
            ((h0_2) client.B()).p0(lastLocationRequest, new LocationStatusCallbackStub(taskCompletionSource));
        } else {
            taskCompletionSource.b(((h0_2) client.B()).zzs());
        }
    }

    @Override
    public Object zza() {
        // The value from zzj is narrowed to int and boxed.
        return Integer.valueOf((int) ((B4_2) C4_2.b.get()).zzj());
    }
}
