/*
 * Gathers many small callbacks into one class whose only state is an integer kind. The methods
 * apply and parse switch on kind to choose a behavior, while the other interface methods act the
 * same for every instance. apply reads database cursors into a single value, a list of event
 * contexts or one concatenated byte array, or finishes a message builder. parse reads a
 * report-file JSON object or delegates. parseKey turns a serialized CMAC key record into a key
 * object, which construct then wraps in a MAC. Callers choose a behavior by using the matching
 * KIND_ constant.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.util.JsonReader;

import kotlin.jvm.internal.Intrinsics;
import camera.CameraHandlers;
import cmac.CmacKey;
import cmac.CmacParameters;
import cmac.CmacSerialization;
import common.Support;
import config.RuntimeConfig;
import crypto.FormatCodec;
import crypto.KeyDecoder;
import crypto.KeyEncoder;
import crypto.PrimitiveFactory;
import crypto.Serialization;
import crypto.SerializedKey;
import crypto.SerializedParameters;
import encoding.JsonEncoder;
import events.AutoEventContext;
import events.EventContext;
import keyproto.CmacKeyProto;
import keys.SecretData;
import logs.LogBatch;
import logs.LogJson;
import mac.KeyedMac;
import messages.MessageBuilder;
import model.ReportFile;
import priority.PriorityMapping;
import protocol.ExtensionTable;
import protocol.ProtoParseException;
import reactive.Mapper;
import reactive.Runner;
import reports.ReportJson;
import storage.EventStore;
import streams.EmptyStream;
import taskapi.CompletionListener;
import taskapi.PendingTask;
import taskapi.SuccessListener;
import transport.PayloadFormat;
import transport.PayloadMapper;
import hashutil.StringFormatter;
import versions.VersionComponent;

import com.zalrilia.routeplanner.Delm8App;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StageHandler implements
    CapturePipeline.ResultWaiter.Checker,
    CameraHandlers.Callback,
    SuccessListener,
    EventStore.Function,
    FormatCodec.Function,
    PrimitiveFactory.Function,
    KeyDecoder.Function,
    KeyEncoder.Function,
    VersionComponent.Extractor,
    LogJson.Parser,
    ReportJson.Parser,
    CompletionListener,
    Runner,
    Mapper,
    PayloadMapper
{
    /**
     * Shared instances, one per kind code from 0 to 27 except 4. Since kind is the only field and
     * is final, any number of callers can reuse the same instance.
     */
    public static final StageHandler KIND_0 = new StageHandler(0);
    public static final StageHandler KIND_1 = new StageHandler(1);
    public static final StageHandler KIND_2 = new StageHandler(2);
    public static final StageHandler KIND_3 = new StageHandler(3);

    public static final StageHandler KIND_5  = new StageHandler(5);
    public static final StageHandler KIND_6  = new StageHandler(6);
    public static final StageHandler KIND_7  = new StageHandler(7);
    public static final StageHandler KIND_8  = new StageHandler(8);
    public static final StageHandler KIND_9  = new StageHandler(9);
    public static final StageHandler KIND_10 = new StageHandler(10);
    public static final StageHandler KIND_11 = new StageHandler(11);
    public static final StageHandler KIND_12 = new StageHandler(12);
    public static final StageHandler KIND_13 = new StageHandler(13);
    public static final StageHandler KIND_14 = new StageHandler(14);
    public static final StageHandler KIND_15 = new StageHandler(15);
    public static final StageHandler KIND_16 = new StageHandler(16);
    public static final StageHandler KIND_17 = new StageHandler(17);
    public static final StageHandler KIND_18 = new StageHandler(18);
    public static final StageHandler KIND_19 = new StageHandler(19);
    public static final StageHandler KIND_20 = new StageHandler(20);
    public static final StageHandler KIND_21 = new StageHandler(21);
    public static final StageHandler KIND_22 = new StageHandler(22);
    public static final StageHandler KIND_23 = new StageHandler(23);
    public static final StageHandler KIND_24 = new StageHandler(24);
    public static final StageHandler KIND_25 = new StageHandler(25);
    public static final StageHandler KIND_26 = new StageHandler(26);
    public static final StageHandler KIND_27 = new StageHandler(27);

    /**
     * Selects the branch taken in apply and parse. Codes those switches do not list fall through
     * to their default branch.
     */
    public final int kind;

    /**
     * Decides whether a capture result satisfies the wait by delegating to
     * CapturePipeline.checkResult with its flag set to true.
     */
    @Override
    public boolean check(TotalCaptureResult captureResult) {
        int mode = CapturePipeline.Settings.mode;
        return CapturePipeline.checkResult(captureResult, true);
    }

    /**
     * Each case casts its argument without a check, so passing the wrong type for this instance's
     * kind throws ClassCastException. Codes not listed, including 0 to 3, return the argument cast
     * to byte[].
     */
    @Override public Object apply(final Object arg) {
        switch(kind) {
            case 5: {
                Cursor cursor = (Cursor) arg;

                PayloadFormat context = EventStore.FORMAT;

                // Reads only the first row, taking column 0 as a long. A cursor with no rows
                // yields 0.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 6: {

                Cursor cursor = (Cursor) arg;

                PayloadFormat context = EventStore.FORMAT;

                // Each row becomes one event context. Column 1 is the name, column 2 an integer
                // priority code decoded by PriorityMapping, and column 3 optional Base64 text for
                // the extras bytes.
                List<Object> result = new ArrayList<>();
                while(cursor.moveToNext()) {
                    EventContext.Builder metadata = EventContext.builder();
                    metadata.setName(cursor.getString(1));
                    metadata.setPriority(PriorityMapping.decode(cursor.getInt(2)));

                    String encoded = cursor.getString(3);
                    // A null column stays null rather than being decoded, so rows without extras
                    // still build.
                    byte[] encodedGeofence = encoded == null ? null : Base64.decode(encoded, android.util.Base64.DEFAULT);

                    // The cast requires EventContext.builder() to return an
                    // AutoEventContext.Builder, because extras is a field of that concrete
                    // builder.
                    AutoEventContext.Builder concrete = (AutoEventContext.Builder) metadata;
                    concrete.extras = encodedGeofence;
                    result.add(concrete.build());
                }

                return result;
            }
            case 7: {
                Cursor cursor = (Cursor) arg;

                PayloadFormat context = EventStore.FORMAT;

                // Unlike kind 5, an empty result yields null instead of 0, so a caller can tell no
                // row apart from a stored zero.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }

            case 8: {
                Cursor cursor = (Cursor) arg;

                // True when at least one row exists. The row's columns are never read.
                return cursor.moveToNext();
            }

            case 9: {
                Cursor cursor = (Cursor) arg;

                PayloadFormat context = EventStore.FORMAT;

                // Works in two passes: first collect every blob from column 0 and sum their sizes,
                // then allocate one array and copy the blobs in cursor order. For chunks of 3 and
                // 5 bytes, data holds 8 bytes, with the first chunk copied at offset 0 and the
                // second at offset 3.
                int totalLength = 0;

                List<byte[]> chunks = new ArrayList<>();
                while(cursor.moveToNext()) {
                    byte[] chunk = cursor.getBlob(0);
                    chunks.add(chunk);
                    totalLength += chunk.length;
                }

                byte[] data = new byte[totalLength];
                int length = 0;
                for (int i = 0; i < chunks.size(); i++){

                    byte[] chunk = chunks.get(i);

                    //copy chunkarray into data array ...
                    System.arraycopy(chunk,0,data,length,chunk.length);

                    //update length by the size of written chunk - chunk.length()...
                    length+=chunk.length;
                }

                return data;
            }

            case 24: {
                MessageBuilder builder = (MessageBuilder) arg;
                // Finishes the builder that was passed in and returns whatever build() produces.
                return builder.build();
            }
            case 26: {
                Throwable exception = (Throwable) arg;
                // The error is not rethrown. The caller receives the shared EmptyStream.INSTANCE
                // in its place, whatever the throwable was.
                return EmptyStream.INSTANCE;
            }
            default:
                return (byte[]) arg;
        }
    }

    /**
     * Rebuilds a CMAC key from a serialized record in this order: check the type URL, decode the
     * protobuf value, require version 0, derive parameters, then wrap the raw key bytes as secret
     * data.
     */
    @Override public android.support.v4.media.e_2 parseKey(final Serialization parameters,
        final Support userConfig) throws GeneralSecurityException {

        SerializedKey aesCmacParameters = (SerializedKey) parameters;
        FormatCodec<CmacParameters, SerializedParameters> formatSerializer = CmacSerialization.PARAMETERS_CODEC;

        // This check runs outside the try, so a wrong URL surfaces as IllegalArgumentException
        // rather than GeneralSecurityException.
        if (!aesCmacParameters.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException(
                    "Wrong type URL in call to AesCmacParameters.parseParameters");
        }

        try {
            CmacKeyProto format = CmacKeyProto.parseFrom(aesCmacParameters.value, ExtensionTable.empty());

            if (format.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            CmacParameters.Builder builder = new CmacParameters.Builder(null);
            // Key size comes from the length of the stored key bytes, so a 32-byte key value gives
            // key size 32. Tag size comes from the stored params, and the variant comes from the
            // record's prefix type.
            builder.setKeySize(format.getKeyValue().size());
            builder.setTagSize(format.getParams().getTagSize());
            builder.variant = CmacSerialization.toVariant(aesCmacParameters.prefixType);

            CmacParameters params = builder.build();

            CmacKey.Builder keyBuilder = new CmacKey.Builder(null);
            keyBuilder.parameters = params;

            byte[] keyBytes = format.getKeyValue().toBytes();
            // userConfig goes through Support.checkAccess before SecretData.wrap receives it
            // together with the raw bytes.
            Support.checkAccess(userConfig);
            keyBuilder.keyBytes = SecretData.wrap(keyBytes, userConfig);
            // The record's key id becomes the built key's id requirement.
            keyBuilder.idRequirement = aesCmacParameters.keyId;
            return keyBuilder.build();
        } catch (ProtoParseException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
    }

    /**
     * Expects the key produced by parseKey. Any other key type fails the cast with
     * ClassCastException.
     */
    @Override public Object construct(final android.support.v4.media.e_2 parameters) throws GeneralSecurityException {
        return new KeyedMac((CmacKey) parameters);
    }

    /**
     * Returns the API Target SDK version from the provided context.
     */
    @Override public String extract(final Object arg) {
        Context context = (Context) arg;
        ApplicationInfo info = context.getApplicationInfo();
        // Turns the number into text, so a target of 34 becomes "34". When no ApplicationInfo is
        // available, the result falls back to an empty string.
        String version  = info != null ? "" + info.targetSdkVersion : "";
        return version;
    }

    /**
     * Kind 20 reads a report-file object directly. Every other kind delegates to
     * ReportJson.readValue.
     */
    @Override public Object parse(final JsonReader arg) throws IOException {
        switch (kind) {
            case 20: {
                byte[] contents = null;
                String filename   = null;

                JsonEncoder meta = ReportJson.ENCODER;
                arg.beginObject();

                // Fields may come in any order, and unknown names are skipped, so extra properties
                // do not break parsing. A repeated name keeps its last value.
                while(arg.hasNext()) {
                    String value = arg.nextName();
                    Objects.requireNonNull(value);
                    switch(value) {
                        case "filename": {
                            filename = arg.nextString();
                            Objects.requireNonNull(filename, "Null filename");
                            break;
                        }

                        case "contents": {
                            // Contents arrive as Base64 without line wrapping, and the decoded
                            // bytes are stored, not the text.
                            contents = Base64.decode(arg.nextString(), android.util.Base64.NO_WRAP);
                            Objects.requireNonNull(contents, "Null contents");
                            break;
                        }

                        default: {
                            arg.skipValue();
                            break;
                        }
                    }
                }
                arg.endObject();

                // Required fields are checked only after endObject, so the whole object has been
                // consumed even when this throws. With filename absent, missingField becomes "
                // filename", and an absent contents adds its name through StringFormatter.concat.
                String missingField = "";
                if (filename == null) {
                    missingField += " filename";
                }
                if (contents == null) {
                    missingField = StringFormatter.concat(missingField, " contents");
                }

                boolean isMissingFields = !missingField.isEmpty();
                if(isMissingFields) {
                    throw new IllegalStateException(StringFormatter.concat("Missing required properties:", missingField));
                }

                // Reached only when both fields are present. The third component is always null
                // here.
                ReportFile grouping = new ReportFile(filename, contents, null);
                return grouping;
            }

            default: {
                return ReportJson.readValue(arg);
            }
        }
    }

    @Override
    public void onSuccess(final Object arg) {
        // Expects the installation ID as a String and logs it at info level.
        String id = (String) arg;
        String result = "Starting InAppMessaging runtime with Installation ID " + id;
        Support.logInfo(result);
    }

    @Override
    public void receive(final LogBatch events) {
        int error = RuntimeConfig.mode;

        return;
    }

    /**
     * Logs a fixed debug message each time it runs and has no other effect.
     */
    @Override
    public void run() {
        String message = "Impression store write success";
        Support.logDebug(message);
    }

    /**
     * Only verifies that the completed task is non-null, throwing if it is null. The task's result
     * is never inspected.
     */
    @Override
    public void onComplete(final PendingTask args) {
        final int STAGE_ENVIRONMENT = Delm8App.environment;
        Intrinsics.checkNotNullParameter(args, "it");
    }

    /**
     * Any int is accepted. Values without a case reach the default branches of apply and parse.
     */
    public StageHandler(final int code) {
        kind = code;
    }
}
