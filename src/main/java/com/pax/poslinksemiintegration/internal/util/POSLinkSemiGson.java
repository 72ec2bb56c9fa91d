/*
 * Converts the semi-integration constant types to and from JSON by giving Gson one TypeAdapter per
 * type, supplied by a factory that extends the admin layer's PoslinkGson.AdapterFactory. getGson
 * passes a new AdapterFactory to PoslinkGson.getGson. Gson then calls the factory's create for
 * each type it meets. create compares the raw type against each constant class and returns the
 * matching adapter, or passes every other type to the base factory. Every adapter writes the
 * value's getIndex() result, or an empty string for a null value, and reads by looking the JSON
 * text up through that type's getValueByIndex. A JSON null is consumed and mapped to a fixed
 * constant: NOT_SET for every type except CardType, which uses OTHER.
 */
package com.pax.poslinksemiintegration.internal.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pax.poslinkadmin.constant.UserLanguage;
import com.pax.poslinkadmin.internal.util.PoslinkGson;
import com.pax.poslinksemiintegration.constant.AccessibilityPinPad;
import com.pax.poslinksemiintegration.constant.AdditionalChargeItemType;
import com.pax.poslinksemiintegration.constant.AdditionalResponseDataFlag;
import com.pax.poslinksemiintegration.constant.CardPresentIndicator;
import com.pax.poslinksemiintegration.constant.CardPresentMode;
import com.pax.poslinksemiintegration.constant.CardProgramType;
import com.pax.poslinksemiintegration.constant.CardType;
import com.pax.poslinksemiintegration.constant.CvvBypassReason;
import com.pax.poslinksemiintegration.constant.DebitAccountType;
import com.pax.poslinksemiintegration.constant.DebitNetwork;
import com.pax.poslinksemiintegration.constant.EbtCountType;
import com.pax.poslinksemiintegration.constant.EwicGroupType;
import com.pax.poslinksemiintegration.constant.ExtraChargeItemType;
import com.pax.poslinksemiintegration.constant.ForceCc;
import com.pax.poslinksemiintegration.constant.ForceFsa;
import com.pax.poslinksemiintegration.constant.FpsReceipt;
import com.pax.poslinksemiintegration.constant.GiftCardIndicator;
import com.pax.poslinksemiintegration.constant.GiftCardType;
import com.pax.poslinksemiintegration.constant.GiftTenderType;
import com.pax.poslinksemiintegration.constant.HostGatewayReturnReason;
import com.pax.poslinksemiintegration.constant.HostProgramType;
import com.pax.poslinksemiintegration.constant.LastTransaction;
import com.pax.poslinksemiintegration.constant.LodgingNoShowFlag;
import com.pax.poslinksemiintegration.constant.LodgingSpecialProgramCode;
import com.pax.poslinksemiintegration.constant.MotoECommerceMode;
import com.pax.poslinksemiintegration.constant.MotoECommerceSecureType;
import com.pax.poslinksemiintegration.constant.MotoECommerceTransactionType;
import com.pax.poslinksemiintegration.constant.PinEntryStatus;
import com.pax.poslinksemiintegration.constant.PrimaryChargeType;
import com.pax.poslinksemiintegration.constant.RentalProgramType;
import com.pax.poslinksemiintegration.constant.ReversalStatus;
import com.pax.poslinksemiintegration.constant.SafIndicator;
import com.pax.poslinksemiintegration.constant.SafReportIndicator;
import com.pax.poslinksemiintegration.constant.SignatureAcquireFlag;
import com.pax.poslinksemiintegration.constant.SignatureCaptureFlag;
import com.pax.poslinksemiintegration.constant.SignatureResponseStatus;
import com.pax.poslinksemiintegration.constant.SignatureUploadFlag;
import com.pax.poslinksemiintegration.constant.TaxExemptIndicator;
import com.pax.poslinksemiintegration.constant.TaxType;
import com.pax.poslinksemiintegration.constant.TipRequestFlag;
import com.pax.poslinksemiintegration.constant.TokenRequestFlag;
import com.pax.poslinksemiintegration.constant.TorRecordType;
import com.pax.poslinksemiintegration.constant.TransactionResultType;
import com.pax.poslinksemiintegration.constant.VehicleClassId;

import java.io.IOException;

/**
 * Holds only static members and nested classes; callers obtain a configured Gson through getGson
 * rather than through an instance.
 */
public class POSLinkSemiGson {
    /**
     * A new AdapterFactory is built on each call. Whether the returned Gson is new or shared is
     * decided inside PoslinkGson, so a caller doing many conversions can keep the result instead
     * of calling again.
     */
    public static Gson getGson() {
        return PoslinkGson.getGson(new AdapterFactory());
    }
    /**
     * Extending the admin-layer factory lets one Gson handle both the constants listed in create
     * and whatever the base factory supports. A type matched here never reaches the base factory's
     * create.
     */
    public static class AdapterFactory extends PoslinkGson.AdapterFactory {
        /**
         * Each unchecked cast below holds because its branch runs only when T's raw type is
         * exactly the class that adapter converts, so at that point TypeAdapter<X> and
         * TypeAdapter<T> are the same type.
         */
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // The tests use == on the raw Class, so only the exact class matches; a subtype or
            // interface fails every test and falls through to super.create. For a field declared
            // as TaxType, Gson passes TypeToken<TaxType>, rawType is TaxType.class, and the
            // TaxType branch returns a new TaxTypeAdapter.
            Class<? super T> rawType = type.getRawType();
            // The branches test different classes, so their order never changes which adapter is
            // chosen. A new constant type needs one more branch placed anywhere before the final
            // delegation.
            if (rawType == AccessibilityPinPad.class) {
                return (TypeAdapter<T>) new AccessibilityPinPadAdapter();
            }
            if (rawType == AdditionalChargeItemType.class) {
                return (TypeAdapter<T>) new AdditionalChargeItemTypeAdapter();
            }
            if (rawType == AdditionalResponseDataFlag.class) {
                return (TypeAdapter<T>) new AdditionalResponseDataFlagAdapter();
            }
            if (rawType == CardPresentIndicator.class) {
                return (TypeAdapter<T>) new CardPresentIndicatorAdapter();
            }
            if (rawType == CardPresentMode.class) {
                return (TypeAdapter<T>) new CardPresentModeAdapter();
            }
            if (rawType == CardProgramType.class) {
                return (TypeAdapter<T>) new CardProgramTypeAdapter();
            }
            if (rawType == CardType.class) {
                return (TypeAdapter<T>) new CardTypeAdapter();
            }
            if (rawType == CvvBypassReason.class) {
                return (TypeAdapter<T>) new CvvBypassReasonAdapter();
            }
            if (rawType == DebitAccountType.class) {
                return (TypeAdapter<T>) new DebitAccountTypeAdapter();
            }
            if (rawType == DebitNetwork.class) {
                return (TypeAdapter<T>) new DebitNetworkAdapter();
            }
            if (rawType == EbtCountType.class) {
                return (TypeAdapter<T>) new EbtCountTypeAdapter();
            }
            if (rawType == EwicGroupType.class) {
                return (TypeAdapter<T>) new EwicGroupTypeAdapter();
            }
            if (rawType == ExtraChargeItemType.class) {
                return (TypeAdapter<T>) new ExtraChargeItemTypeAdapter();
            }
            if (rawType == ForceCc.class) {
                return (TypeAdapter<T>) new ForceCcAdapter();
            }
            if (rawType == ForceFsa.class) {
                return (TypeAdapter<T>) new ForceFsaAdapter();
            }
            if (rawType == FpsReceipt.class) {
                return (TypeAdapter<T>) new FpsReceiptAdapter();
            }
            if (rawType == GiftCardType.class) {
                return (TypeAdapter<T>) new GiftCardTypeAdapter();
            }
            if (rawType == GiftTenderType.class) {
                return (TypeAdapter<T>) new GiftTenderTypeAdapter();
            }
            if (rawType == HostGatewayReturnReason.class) {
                return (TypeAdapter<T>) new HostGatewayReturnReasonAdapter();
            }
            if (rawType == HostProgramType.class) {
                return (TypeAdapter<T>) new HostProgramTypeAdapter();
            }
            if (rawType == LastTransaction.class) {
                return (TypeAdapter<T>) new LastTransactionAdapter();
            }
            if (rawType == LodgingNoShowFlag.class) {
                return (TypeAdapter<T>) new LodgingNoShowFlagAdapter();
            }
            if (rawType == LodgingSpecialProgramCode.class) {
                return (TypeAdapter<T>) new LodgingSpecialProgramCodeAdapter();
            }
            if (rawType == MotoECommerceMode.class) {
                return (TypeAdapter<T>) new MotoECommerceModeAdapter();
            }
            if (rawType == MotoECommerceSecureType.class) {
                return (TypeAdapter<T>) new MotoECommerceSecureTypeAdapter();
            }
            if (rawType == MotoECommerceTransactionType.class) {
                return (TypeAdapter<T>) new MotoECommerceTransactionTypeAdapter();
            }
            if (rawType == PinEntryStatus.class) {
                return (TypeAdapter<T>) new PinEntryStatusAdapter();
            }
            if (rawType == PrimaryChargeType.class) {
                return (TypeAdapter<T>) new PrimaryChargeTypeAdapter();
            }
            if (rawType == RentalProgramType.class) {
                return (TypeAdapter<T>) new RentalProgramTypeAdapter();
            }
            if (rawType == ReversalStatus.class) {
                return (TypeAdapter<T>) new ReversalStatusAdapter();
            }
            if (rawType == SafIndicator.class) {
                return (TypeAdapter<T>) new SafIndicatorAdapter();
            }
            if (rawType == SafReportIndicator.class) {
                return (TypeAdapter<T>) new SafReportIndicatorAdapter();
            }
            if (rawType == SignatureAcquireFlag.class) {
                return (TypeAdapter<T>) new SignatureAcquireFlagAdapter();
            }
            if (rawType == SignatureCaptureFlag.class) {
                return (TypeAdapter<T>) new SignatureCaptureFlagAdapter();
            }
            if (rawType == SignatureResponseStatus.class) {
                return (TypeAdapter<T>) new SignatureResponseStatusAdapter();
            }
            if (rawType == SignatureUploadFlag.class) {
                return (TypeAdapter<T>) new SignatureUploadFlagAdapter();
            }
            if (rawType == TaxExemptIndicator.class) {
                return (TypeAdapter<T>) new TaxExemptIndicatorAdapter();
            }
            if (rawType == TaxType.class) {
                return (TypeAdapter<T>) new TaxTypeAdapter();
            }
            if (rawType == TipRequestFlag.class) {
                return (TypeAdapter<T>) new TipRequestFlagAdapter();
            }
            if (rawType == TokenRequestFlag.class) {
                return (TypeAdapter<T>) new TokenRequestFlagAdapter();
            }
            if (rawType == TorRecordType.class) {
                return (TypeAdapter<T>) new TorRecordTypeAdapter();
            }
            if (rawType == TransactionResultType.class) {
                return (TypeAdapter<T>) new TransactionResultTypeAdapter();
            }
            // UserLanguage comes from the admin package but is converted here with the same index
            // scheme. This branch answers before super.create is reached, so the base factory is
            // not consulted for UserLanguage.
            if (rawType == UserLanguage.class) {
                return (TypeAdapter<T>) new UserLanguageAdapter();
            }
            if (rawType == VehicleClassId.class) {
                return (TypeAdapter<T>) new VehicleClassIdAdapter();
            }
            // GiftCardIndicator is tested last among the specific types. Because the classes all
            // differ, its place in the chain has no effect on the result.
            if (rawType == GiftCardIndicator.class) {
                return (TypeAdapter<T>) new GiftCardIndicatorAdapter();
            }
            // Under the TypeAdapterFactory contract, Gson uses whatever the base factory returns
            // as is, and a null result makes Gson try its next registered factory.
            return super.create(gson, type);
        }
    }
    /**
     * A GiftCardIndicator survives a write-then-read round trip only when getValueByIndex maps the
     * text produced by getIndex() back to the same constant; the two methods must be kept
     * consistent.
     */
    public static class GiftCardIndicatorAdapter extends TypeAdapter<GiftCardIndicator> {
        public void write(JsonWriter out, GiftCardIndicator value) throws IOException {
            // A null value is written as the string "" instead of JSON null, so the member's key
            // stays in the output even under a JsonWriter that drops null members. Reading it back
            // takes the string branch below, not the NULL branch.
            if (value == null) {
                out.value("");
            } else {
                // JsonWriter's overload is picked from the declared return type of getIndex, so
                // the token written is a JSON string or a JSON number to match.
                out.value(value.getIndex());
            }
        }

        public GiftCardIndicator read(JsonReader in) throws IOException {
            // The peek is required because nextString throws IllegalStateException on a NULL
            // token. A JSON null must therefore be consumed with nextNull before returning.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // Callers get the NOT_SET constant, not a Java null, for an explicit JSON null.
                return GiftCardIndicator.NOT_SET;
            } else {
                // nextString also accepts a NUMBER token and returns its literal text, so both "2"
                // and 2 in the JSON reach getValueByIndex as "2". A boolean, array or object token
                // makes nextString throw IllegalStateException.
                return GiftCardIndicator.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * A VehicleClassId that was null when written comes back through getValueByIndex(""). Whether
     * it reads as NOT_SET therefore depends on what that method returns for an empty string.
     */
    public static class VehicleClassIdAdapter extends TypeAdapter<VehicleClassId> {
        public void write(JsonWriter out, VehicleClassId value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public VehicleClassId read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // Only a literal JSON null reaches this NOT_SET branch, and this adapter's own
                // write never emits one.
                return VehicleClassId.NOT_SET;
            } else {
                return VehicleClassId.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Handles the admin package's UserLanguage with the same index scheme as the semi-integration
     * constants, so language values are written and parsed the same way as the other fields.
     */
    public static class UserLanguageAdapter extends TypeAdapter<UserLanguage> {
        public void write(JsonWriter out, UserLanguage value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public UserLanguage read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return UserLanguage.NOT_SET;
            } else {
                // The reader's text is passed on unchanged, including any spaces inside the
                // quotes; no trimming or case folding happens before getValueByIndex.
                return UserLanguage.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * The adapter has no fields, so nothing carries over from one TransactionResultType read or
     * write to the next.
     */
    public static class TransactionResultTypeAdapter extends TypeAdapter<TransactionResultType> {
        public void write(JsonWriter out, TransactionResultType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        /**
         * Each branch consumes exactly one JSON value. This leaves the reader positioned on the
         * next member for the enclosing object's adapter.
         */
        public TransactionResultType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return TransactionResultType.NOT_SET;
            } else {
                return TransactionResultType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Only getIndex() reaches the JSON for a TorRecordType. Any other data the constant holds is
     * not written and cannot affect what read returns.
     */
    public static class TorRecordTypeAdapter extends TypeAdapter<TorRecordType> {
        public void write(JsonWriter out, TorRecordType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public TorRecordType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return TorRecordType.NOT_SET;
            } else {
                return TorRecordType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Any IOException from the writer or reader, such as malformed input, propagates to Gson,
     * which reports it from the toJson or fromJson call. The adapter does no recovery of its own.
     */
    public static class TokenRequestFlagAdapter extends TypeAdapter<TokenRequestFlag> {
        public void write(JsonWriter out, TokenRequestFlag value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public TokenRequestFlag read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return TokenRequestFlag.NOT_SET;
            } else {
                return TokenRequestFlag.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * A member missing from the JSON never reaches read at all, so a TipRequestFlag field that is
     * absent keeps whatever value the object had after construction, not NOT_SET.
     */
    public static class TipRequestFlagAdapter extends TypeAdapter<TipRequestFlag> {
        public void write(JsonWriter out, TipRequestFlag value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public TipRequestFlag read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return TipRequestFlag.NOT_SET;
            } else {
                return TipRequestFlag.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Null handling is not symmetric for TaxType. write turns a Java null into "", while read
     * turns a JSON null into NOT_SET, so after parsing, a TaxType field holds null only if
     * getValueByIndex returned it or the member was absent.
     */
    public static class TaxTypeAdapter extends TypeAdapter<TaxType> {
        public void write(JsonWriter out, TaxType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public TaxType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return TaxType.NOT_SET;
            } else {
                return TaxType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * The exact-class test in create means a TaxExemptIndicator is never handled by TaxTypeAdapter
     * despite the similar name. Each type needs its own branch and its own adapter.
     */
    public static class TaxExemptIndicatorAdapter extends TypeAdapter<TaxExemptIndicator> {
        public void write(JsonWriter out, TaxExemptIndicator value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public TaxExemptIndicator read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return TaxExemptIndicator.NOT_SET;
            } else {
                return TaxExemptIndicator.getValueByIndex(in.nextString());
            }
        }
    }

    public static class SignatureUploadFlagAdapter extends TypeAdapter<SignatureUploadFlag> {
        public void write(JsonWriter out, SignatureUploadFlag value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public SignatureUploadFlag read(JsonReader in) throws IOException {
            // peek only inspects the next token and does not consume it, so the else branch still
            // reads that same value with nextString.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return SignatureUploadFlag.NOT_SET;
            } else {
                return SignatureUploadFlag.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts SignatureResponseStatus with the common scheme: index text out, lookup by index
     * text in, with NOT_SET for a JSON null.
     */
    public static class SignatureResponseStatusAdapter extends TypeAdapter<SignatureResponseStatus> {
        public void write(JsonWriter out, SignatureResponseStatus value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public SignatureResponseStatus read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return SignatureResponseStatus.NOT_SET;
            } else {
                // For example, a NUMBER token 0 in a response arrives here as the text "0" and is
                // looked up with getValueByIndex("0").
                return SignatureResponseStatus.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts SignatureCaptureFlag with the same one-scalar-per-value scheme.
     */
    public static class SignatureCaptureFlagAdapter extends TypeAdapter<SignatureCaptureFlag> {
        public void write(JsonWriter out, SignatureCaptureFlag value) throws IOException {
            // Because the null case calls out.value("") instead of out.nullValue(), the Gson
            // instance's serializeNulls setting has no effect on how a null SignatureCaptureFlag
            // appears.
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public SignatureCaptureFlag read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return SignatureCaptureFlag.NOT_SET;
            } else {
                return SignatureCaptureFlag.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts SignatureAcquireFlag by index text, one scalar per value.
     */
    public static class SignatureAcquireFlagAdapter extends TypeAdapter<SignatureAcquireFlag> {
        public void write(JsonWriter out, SignatureAcquireFlag value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public SignatureAcquireFlag read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return SignatureAcquireFlag.NOT_SET;
            } else {
                // The result of getValueByIndex is returned without any further check, so how
                // unrecognized index text is handled is decided entirely by that method.
                return SignatureAcquireFlag.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts SafReportIndicator by index text in both directions.
     */
    public static class SafReportIndicatorAdapter extends TypeAdapter<SafReportIndicator> {
        public void write(JsonWriter out, SafReportIndicator value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                // getIndex is called only after the null test, so a null SafReportIndicator never
                // has a method invoked on it.
                out.value(value.getIndex());
            }
        }

        public SafReportIndicator read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return SafReportIndicator.NOT_SET;
            } else {
                return SafReportIndicator.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * SafIndicator and SafReportIndicator are separate types with separate lookups, so the same
     * index text may resolve to unrelated constants in each.
     */
    public static class SafIndicatorAdapter extends TypeAdapter<SafIndicator> {
        public void write(JsonWriter out, SafIndicator value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public SafIndicator read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // Every JSON null read into a SafIndicator field yields the same NOT_SET object,
                // so callers can test for it with ==.
                return SafIndicator.NOT_SET;
            } else {
                return SafIndicator.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts ReversalStatus using the same index scheme as the other adapters.
     */
    public static class ReversalStatusAdapter extends TypeAdapter<ReversalStatus> {
        public void write(JsonWriter out, ReversalStatus value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public ReversalStatus read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return ReversalStatus.NOT_SET;
            } else {
                // If the Gson reader is lenient, unquoted text is also returned by nextString and
                // reaches getValueByIndex unchanged.
                return ReversalStatus.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * create returns this instance without wrapping it in nullSafe(), so Gson calls write and read
     * directly and the null handling shown here is the only null handling applied to
     * RentalProgramType.
     */
    public static class RentalProgramTypeAdapter extends TypeAdapter<RentalProgramType> {
        public void write(JsonWriter out, RentalProgramType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public RentalProgramType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return RentalProgramType.NOT_SET;
            } else {
                return RentalProgramType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Inside a JSON array, null PrimaryChargeType elements also become "" entries, so the array
     * keeps its length and element positions on write.
     */
    public static class PrimaryChargeTypeAdapter extends TypeAdapter<PrimaryChargeType> {
        public void write(JsonWriter out, PrimaryChargeType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public PrimaryChargeType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return PrimaryChargeType.NOT_SET;
            } else {
                return PrimaryChargeType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * When a list of PinEntryStatus is parsed, read runs once per element. ["1", null] therefore
     * yields the constant looked up for "1" followed by NOT_SET.
     */
    public static class PinEntryStatusAdapter extends TypeAdapter<PinEntryStatus> {
        public void write(JsonWriter out, PinEntryStatus value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public PinEntryStatus read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return PinEntryStatus.NOT_SET;
            } else {
                return PinEntryStatus.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * The three MotoECommerce types each have their own branch and adapter. The same index text
     * can stand for different constants in each, because every read calls only its own type's
     * getValueByIndex.
     */
    public static class MotoECommerceTransactionTypeAdapter extends TypeAdapter<MotoECommerceTransactionType> {
        public void write(JsonWriter out, MotoECommerceTransactionType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public MotoECommerceTransactionType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return MotoECommerceTransactionType.NOT_SET;
            } else {
                return MotoECommerceTransactionType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * write emits one value token and never a name. This lets the same code serve as an object
     * member, after the name Gson writes, and as an array element.
     */
    public static class MotoECommerceSecureTypeAdapter extends TypeAdapter<MotoECommerceSecureType> {
        public void write(JsonWriter out, MotoECommerceSecureType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public MotoECommerceSecureType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return MotoECommerceSecureType.NOT_SET;
            } else {
                return MotoECommerceSecureType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Only the index is serialized, not the constant's Java name. Renaming a MotoECommerceMode
     * constant leaves the JSON unchanged, but changing its getIndex result changes it.
     */
    public static class MotoECommerceModeAdapter extends TypeAdapter<MotoECommerceMode> {
        public void write(JsonWriter out, MotoECommerceMode value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public MotoECommerceMode read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return MotoECommerceMode.NOT_SET;
            } else {
                return MotoECommerceMode.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * JSON that has already been written keeps its index text. Removing or re-indexing a
     * LodgingSpecialProgramCode constant therefore changes what such documents read back as.
     */
    public static class LodgingSpecialProgramCodeAdapter extends TypeAdapter<LodgingSpecialProgramCode> {
        public void write(JsonWriter out, LodgingSpecialProgramCode value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public LodgingSpecialProgramCode read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return LodgingSpecialProgramCode.NOT_SET;
            } else {
                return LodgingSpecialProgramCode.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * On read, an empty string and a JSON null are told apart by token type. "" is a STRING token
     * and goes to getValueByIndex, while null is a NULL token and gives NOT_SET.
     */
    public static class LodgingNoShowFlagAdapter extends TypeAdapter<LodgingNoShowFlag> {
        public void write(JsonWriter out, LodgingNoShowFlag value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public LodgingNoShowFlag read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return LodgingNoShowFlag.NOT_SET;
            } else {
                return LodgingNoShowFlag.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Reading never calls getIndex, and writing never calls getValueByIndex; each direction of
     * LastTransaction conversion depends on only one of the type's two methods.
     */
    public static class LastTransactionAdapter extends TypeAdapter<LastTransaction> {
        public void write(JsonWriter out, LastTransaction value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public LastTransaction read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return LastTransaction.NOT_SET;
            } else {
                return LastTransaction.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Gson caches the adapter a factory returns for each type within one Gson instance. This
     * HostProgramTypeAdapter is therefore normally built once rather than once per field.
     */
    public static class HostProgramTypeAdapter extends TypeAdapter<HostProgramType> {
        public void write(JsonWriter out, HostProgramType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public HostProgramType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return HostProgramType.NOT_SET;
            } else {
                return HostProgramType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * A HostGatewayReturnReason given as an object or array in the JSON makes nextString throw
     * IllegalStateException. Gson reports this as a syntax error from fromJson.
     */
    public static class HostGatewayReturnReasonAdapter extends TypeAdapter<HostGatewayReturnReason> {
        public void write(JsonWriter out, HostGatewayReturnReason value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public HostGatewayReturnReason read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return HostGatewayReturnReason.NOT_SET;
            } else {
                return HostGatewayReturnReason.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * GiftTenderType, GiftCardType and GiftCardIndicator each have their own adapter. None of them
     * can read a value into another's field, because each looks up only in its own type.
     */
    public static class GiftTenderTypeAdapter extends TypeAdapter<GiftTenderType> {
        public void write(JsonWriter out, GiftTenderType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public GiftTenderType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return GiftTenderType.NOT_SET;
            } else {
                return GiftTenderType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * A NUMBER token with a fraction, such as 1.0, reaches getValueByIndex as "1.0" and not "1".
     * Numeric JSON must therefore match the exact index text.
     */
    public static class GiftCardTypeAdapter extends TypeAdapter<GiftCardType> {
        public void write(JsonWriter out, GiftCardType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public GiftCardType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return GiftCardType.NOT_SET;
            } else {
                return GiftCardType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * write does not filter values. Every FpsReceipt constant, NOT_SET included, is written by its
     * index like any other.
     */
    public static class FpsReceiptAdapter extends TypeAdapter<FpsReceipt> {
        public void write(JsonWriter out, FpsReceipt value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public FpsReceipt read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return FpsReceipt.NOT_SET;
            } else {
                return FpsReceipt.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * ForceFsa and ForceCc use the same logic with their own lookups. Changing the null convention
     * in one and not the other would make these two flags serialize differently.
     */
    public static class ForceFsaAdapter extends TypeAdapter<ForceFsa> {
        public void write(JsonWriter out, ForceFsa value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public ForceFsa read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return ForceFsa.NOT_SET;
            } else {
                return ForceFsa.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts ForceCc with the shared scheme, so a Java null is written as "" and a JSON null is
     * read as ForceCc.NOT_SET.
     */
    public static class ForceCcAdapter extends TypeAdapter<ForceCc> {
        public void write(JsonWriter out, ForceCc value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public ForceCc read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return ForceCc.NOT_SET;
            } else {
                return ForceCc.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * ExtraChargeItemType and AdditionalChargeItemType are distinct types with distinct adapters,
     * so their index texts are resolved independently.
     */
    public static class ExtraChargeItemTypeAdapter extends TypeAdapter<ExtraChargeItemType> {
        public void write(JsonWriter out, ExtraChargeItemType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public ExtraChargeItemType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return ExtraChargeItemType.NOT_SET;
            } else {
                return ExtraChargeItemType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * When a list of EwicGroupType is parsed, a null entry becomes NOT_SET instead of a null
     * element, so code walking the list meets no null from a JSON null.
     */
    public static class EwicGroupTypeAdapter extends TypeAdapter<EwicGroupType> {
        public void write(JsonWriter out, EwicGroupType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public EwicGroupType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return EwicGroupType.NOT_SET;
            } else {
                return EwicGroupType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * When getIndex returns a String, JsonWriter escapes quotes and control characters in it, so
     * any index text is written as a valid JSON string.
     */
    public static class EbtCountTypeAdapter extends TypeAdapter<EbtCountType> {
        public void write(JsonWriter out, EbtCountType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public EbtCountType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return EbtCountType.NOT_SET;
            } else {
                return EbtCountType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * If getIndex ever returns "", a DebitNetwork with that index and a null DebitNetwork produce
     * the same JSON and cannot be told apart once written.
     */
    public static class DebitNetworkAdapter extends TypeAdapter<DebitNetwork> {
        public void write(JsonWriter out, DebitNetwork value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public DebitNetwork read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return DebitNetwork.NOT_SET;
            } else {
                return DebitNetwork.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts DebitAccountType by index text; DebitNetwork, despite the shared prefix, has its
     * own lookup.
     */
    public static class DebitAccountTypeAdapter extends TypeAdapter<DebitAccountType> {
        public void write(JsonWriter out, DebitAccountType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public DebitAccountType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return DebitAccountType.NOT_SET;
            } else {
                return DebitAccountType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * A member explicitly set to null in the JSON reaches this read, unlike a member that is
     * absent, and is replaced by NOT_SET in the parsed object.
     */
    public static class CvvBypassReasonAdapter extends TypeAdapter<CvvBypassReason> {
        public void write(JsonWriter out, CvvBypassReason value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public CvvBypassReason read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return CvvBypassReason.NOT_SET;
            } else {
                return CvvBypassReason.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Unlike every other adapter in this class, this one reads a JSON null as CardType.OTHER
     * rather than NOT_SET.
     */
    public static class CardTypeAdapter extends TypeAdapter<CardType> {
        public void write(JsonWriter out, CardType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public CardType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // Code that checks a parsed CardType for a missing value has to test for OTHER. A
                // JSON null and any text that getValueByIndex maps to OTHER read back as the same
                // constant.
                return CardType.OTHER;
            } else {
                return CardType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts CardProgramType with the common scheme. An out.value call made when the writer is
     * not expecting a value throws IllegalStateException, and this adapter does not catch it.
     */
    public static class CardProgramTypeAdapter extends TypeAdapter<CardProgramType> {
        public void write(JsonWriter out, CardProgramType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public CardProgramType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return CardProgramType.NOT_SET;
            } else {
                return CardProgramType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * CardPresentMode and CardPresentIndicator are converted by separate adapters. Each reads
     * NOT_SET for a JSON null, unlike CardType.
     */
    public static class CardPresentModeAdapter extends TypeAdapter<CardPresentMode> {
        public void write(JsonWriter out, CardPresentMode value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public CardPresentMode read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return CardPresentMode.NOT_SET;
            } else {
                return CardPresentMode.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts CardPresentIndicator by index text, with "" written for null.
     */
    public static class CardPresentIndicatorAdapter extends TypeAdapter<CardPresentIndicator> {
        public void write(JsonWriter out, CardPresentIndicator value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public CardPresentIndicator read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return CardPresentIndicator.NOT_SET;
            } else {
                return CardPresentIndicator.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * As a worked case, a flag whose getIndex() returned "1" would be written as the member's name
     * followed by "1". Reading that member calls getValueByIndex("1").
     */
    public static class AdditionalResponseDataFlagAdapter extends TypeAdapter<AdditionalResponseDataFlag> {
        public void write(JsonWriter out, AdditionalResponseDataFlag value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public AdditionalResponseDataFlag read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return AdditionalResponseDataFlag.NOT_SET;
            } else {
                return AdditionalResponseDataFlag.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * Converts AdditionalChargeItemType using the same shape as the other adapters: one scalar
     * out, one lookup in.
     */
    public static class AdditionalChargeItemTypeAdapter extends TypeAdapter<AdditionalChargeItemType> {
        public void write(JsonWriter out, AdditionalChargeItemType value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public AdditionalChargeItemType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return AdditionalChargeItemType.NOT_SET;
            } else {
                return AdditionalChargeItemType.getValueByIndex(in.nextString());
            }
        }
    }

    /**
     * This adapter comes last in the class, while its type is the first branch tested in create.
     * The order of adapters in the class and the order of branches in create are unrelated.
     */
    public static class AccessibilityPinPadAdapter extends TypeAdapter<AccessibilityPinPad> {
        public void write(JsonWriter out, AccessibilityPinPad value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value.getIndex());
            }
        }

        public AccessibilityPinPad read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return AccessibilityPinPad.NOT_SET;
            } else {
                return AccessibilityPinPad.getValueByIndex(in.nextString());
            }
        }
    }
}
