/*
 * Packs several unrelated single-method callbacks into one object. The int kind picks the branch
 * in apply(Object), parse and onCompleted, while the corner, version-extraction and animation
 * methods act the same for every kind. apply(Object) casts its argument to whatever its branch
 * expects: a list, a cursor over stored rows, or a payload to encode. parse reads either a report
 * entry or a thread record from JSON.
 */
package app.camera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import com.garrizo.power.view.imagewatcher.ImageWatcher;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.firebase.FirebaseCommonRegistrar;

import androidx.arch.core.util.Function;
import app.encoding.StreamEncoder;
import com.google.android.datatransport.runtime.TransportContext;
import app.payload.ClientPayload;
import app.payloadencoding.PayloadEncoders;
import app.persistence.EventStore;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import app.reportmodel.ThreadInfo;
import app.reports.ReportJsonParser;
import com.google.android.material.shape.AbsoluteCornerSize;
import app.shape.ClampedCorner;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.datatransport.Transformer;
import app.util.ParserAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Callback implementation whose behaviour is chosen by {@code kind}.
 */
public final class CallbackAdapter
        implements Function<Object, Object>, ImageWatcher.ViewAnimationListener, FeatureManager.Callback, EventStore.RowMapper,
        ShapeAppearanceModel.CornerSizeUnaryOperator, com.google.android.material.internal.h_2.a_2, LibraryVersionComponent.VersionExtractor<Context>,
        ReportJsonParser.ObjectParser, Transformer<Object, Object> {
    /**
     * kind selects behaviour in apply, parse and onCompleted. transform, extract and onAnimationUpdate ignore it.
     */
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public CornerSize apply(CornerSize shapeAppearanceModel) {
        // Only absolute corner sizes are wrapped in ClampedCorner; every other CornerSize is
        // returned unchanged.
        if (shapeAppearanceModel instanceof AbsoluteCornerSize) {
            return new ClampedCorner(((AbsoluteCornerSize) shapeAppearanceModel).getCornerSize());
        }
        return shapeAppearanceModel;
    }

    @Override
    public Object apply(Object arg) {
    switch (kind) {
    /** Reports whether the list contains {@code true}. */
    case 0: {
        // contains compares with equals, so any Boolean element holding true matches, not just the
        // shared TRUE instance.
        return ((List<?>) arg).contains(Boolean.TRUE);
    }
    case 1: {
        TotalCaptureResult result = (TotalCaptureResult) arg;
        return Boolean.FALSE;
    }
    case 2: {
        return null;
    }
    case 3: {
        List list = (List) arg;
        return null;
    }
    /** Returns the first row's long value, or 0 when there is no row. */
    case 11: {
        Cursor cursor = (Cursor) arg;
        // Only column 0 of the first row is read; an empty cursor gives 0 rather than null.
        return cursor.moveToNext()
      ? Long.valueOf(cursor.getLong(0))
            : Long.valueOf(0L);
    }
    /** Builds a delivery context from every row. */
    case 12: {
        Cursor cursor = (Cursor) arg;
        ArrayList<TransportContext> result = new ArrayList<>();
        // Each row yields one context built from column 1 as backend name, column 2 as a priority
        // code and column 3 as Base64 extras; a null column 3 leaves extras null.
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String token = cursor.getString(3);
            builder.setExtras(token == null ? null : Base64.decode(token, 0));
            result.add(builder.build());
        }
        return result;
    }
    /** Concatenates the blobs of all rows into one array. */
    case 13: {
        Cursor cursor = (Cursor) arg;
        ArrayList<byte[]> chunks = new ArrayList<>();
        // Two passes are needed because the total size is unknown until every row is read: first
        // sum the blob lengths, then copy each blob at its running offset. For example, blobs of 3
        // and 5 bytes give an 8-byte array with the second blob starting at offset 3.
        int total = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            chunks.add(blob);
            total += blob.length;
        }
        // A cursor with no rows yields an empty array.
        byte[] globalParams = new byte[total];
        int offset = 0;
      for (int i2 = 0; i2 < chunks.size(); i2++) {
            byte[] blob = (byte[]) chunks.get(i2);
            System.arraycopy(blob, 0, globalParams, offset, blob.length);
            offset += blob.length;
        }
        return globalParams;
    }
    /** Encodes the payload to bytes; an encoding failure yields what was written so far. */
    default: {
        ClientPayload clientInfo = (ClientPayload) arg;
        // These getClass calls make a null payload or encoder fail with NullPointerException
        // before any output is written.
        clientInfo.getClass();
        StreamEncoder jsonDataEncoder = PayloadEncoders.ENCODER;
        jsonDataEncoder.getClass();
        ByteArrayOutputStream byteArrayOutput = new ByteArrayOutputStream();
        try {
            jsonDataEncoder.encode(clientInfo, byteArrayOutput);
        } catch (IOException e) {
            // ignore
        }
        return byteArrayOutput.toByteArray();
    }
    }
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
    switch (kind) {
    case 17: {
        // Kind 17 hands the whole entry to ReportJsonParser; every other kind reads a thread
        // object here.
        return ReportJsonParser.parseEntry(reader);
    }
    default: {
        ThreadInfo.Builder frameRecord = new ThreadInfo.Builder();
        reader.beginObject();
        // Fields may arrive in any order. Unknown names are skipped with skipValue so the reader
        // stays on the next name, and build runs only after endObject has consumed the closing
        // brace.
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "name":
                    String str = reader.nextString();
                    if (str == null) {
                        throw new NullPointerException("Null name");
                    }
                    frameRecord.name = str;
                    break;
                case "importance":
                    frameRecord.importance = reader.nextInt();
                    break;
                case "frames":
                    // The frames array is parsed element by element by a ParserAdapter of kind 13.
                    List frames = ReportJsonParser.parseList(reader, new ParserAdapter(13));
                    if (frames == null) {
                        throw new NullPointerException("Null frames");
                    }
                    frameRecord.frames = frames;
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return frameRecord.build();
    }
    }
    }

    @Override
    public String extract(Context context) {
        // The installer name is null when no installer is recorded, and that case yields an empty
        // string.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            // Spaces and slashes become underscores; for example, "a b/c" becomes "a_b_c".
            return installerPackageName.replace(' ', '_').replace('/', '_');
        }
        return "";
    }

    @Override
    public void onAnimationUpdate(ValueAnimator payload, View view) {
        // The animator must produce Float values, each one becoming the view's vertical offset for
        // that frame.
        view.setTranslationY(((Float) payload.getAnimatedValue()).floatValue());
    }

    @Override
    public void onCompleted(boolean z) {
    // Each kind enables a different feature, and only when z is true; false does nothing for any
    // kind.
    switch (kind) {
    case 6: if (z) InstrumentManager.start(); break;
    case 7: if (z) com.facebook.appevents.aam.MetadataIndexer.enable(); break;
    case 8: if (z) com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager.enable(); break;
    default: if (z) com.facebook.internal.instrument.crashreport.CrashHandler.enable(); break;
    }
    }
}
