/*
 * Defines the request and result records for batch operations (close, forced close, clear, purge,
 * transaction delete, SAF upload and SAF file delete), the smaller records nested inside them, and
 * the enums they use. Each record converts to and from a String-keyed Map of plain values. Each
 * record class pairs nullable fields and accessors with a toMap that writes every field under its
 * own key name, turning nested records into nested maps and enum values into their int index. A
 * static fromMap reads the same keys back with casts, and a per-record Builder collects values and
 * copies them into a fresh record on build(). A round trip works only while the key strings in
 * toMap and fromMap match exactly and every enum's index equals its declaration position. The
 * Result callback and the wrapError helper give a way to report either a value or a Throwable, the
 * latter flattened into a message, code and details map.
 */
package com.fensaren.data.pay.pax_si.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Outer holder with no state of its own; every record, builder and enum is nested here. That
 * nesting is what lets the record classes read each enum's private index field directly when they
 * write maps. The only method declared directly on this class is the private wrapError helper near
 * the end.
 */
public class POSLinkBatch {
    /**
     * Callback with two exits for one outcome: success delivers the produced value of type T, and
     * error delivers the Throwable that stopped it. The interface itself sets no rule about
     * threads or about how many times either method may be called; that is left to the code that
     * implements it and the code that invokes it.
     */
    public interface Result<T> {
        void success(T result);
        void error(Throwable throwable);
    }

    /**
     * Request record for closing a batch, with an optional timestamp and an optional
     * multi-merchant block. Both fields start as null. A null field is still written to the map
     * under its key, so a receiver sees the key paired with null rather than finding no key at
     * all.
     */
    static public class BatchBatchCloseRequest {
        /**
         * Holds a nested record, not a plain value. toMap turns it into a map of its own, and
         * fromMap rebuilds it from one, so the outer map carries a map inside a map under the key
         * multiMerchant.
         */
        @Nullable private BatchMultiMerchant multiMerchant;

        /**
         * Kept as an opaque String. Nothing in this class parses it or checks its format, so
         * whatever text the caller sets passes through unchanged in both directions.
         */
        @Nullable private String timeStamp;

        /**
         * Stores the reference as given, with no copy. Later changes made to the passed
         * BatchMultiMerchant therefore show up in this request and in any map built from it
         * afterwards.
         */
        public void setMultiMerchant(@Nullable BatchMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }
        public void setTimeStamp(@Nullable String timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Nullable
        public BatchMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }
        @Nullable
        public String getTimeStamp() {
            return timeStamp;
        }

        /**
         * Builds a new HashMap on each call, so a caller may change the returned map without
         * affecting this record. Both keys are always put: a request with timeStamp "T1" and no
         * multiMerchant yields {timeStamp=T1, multiMerchant=null}. The key strings here must stay
         * identical to the ones fromMap reads, or the values come back as null without any error.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("timeStamp", timeStamp);
            // The null test comes first because calling toMap on a missing nested record would
            // throw a NullPointerException. A present record is flattened into a separate map
            // built by BatchMultiMerchant.toMap, so the outer map never holds the record object
            // itself.
            result.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            return result;
        }

        /**
         * Constructs a {@code BatchBatchCloseRequest} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchBatchCloseRequest
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchBatchCloseRequest fromMap(@NonNull Map<String, Object> map) {
            // Reads only the keys it knows, so extra keys in the incoming map are ignored, and a
            // missing key yields null because Map.get returns null for it. A value of the wrong
            // type, such as a number stored under timeStamp, is not converted: the String cast
            // throws ClassCastException and no record is returned.
            BatchBatchCloseRequest pigeonResult = new BatchBatchCloseRequest();
            pigeonResult.setTimeStamp((String) map.get("timeStamp"));
            Object multiMerchant = map.get("multiMerchant");
            // The nested value goes through a raw Map cast so it can be handed to
            // BatchMultiMerchant.fromMap. It must itself be a map with String keys, or a cast here
            // or inside the nested decoder throws. A null or absent entry leaves multiMerchant
            // null; it does not produce an empty record.
            pigeonResult.setMultiMerchant(multiMerchant == null ? null : BatchMultiMerchant.fromMap((Map)multiMerchant));
            return pigeonResult;
        }

        /**
         * Fluent alternative to the setters. Each setX stores one value and returns this builder
         * so calls can chain, and build copies the collected values into a new record. The builder
         * keeps its values after build, so it can produce several requests, and those requests all
         * share the same nested multiMerchant object by reference.
         */
        static public final class Builder {
            @Nullable
            private String timeStamp;

            @NonNull
            public Builder setTimeStamp(@Nullable String setterArg) {
                // Accepts null, which clears a value set earlier; the last call before build wins.
                this.timeStamp = setterArg;
                return this;
            }

            @Nullable
            private BatchMultiMerchant multiMerchant;

            @NonNull
            public Builder setMultiMerchant(@Nullable BatchMultiMerchant setterArg) {
                this.multiMerchant = setterArg;
                return this;
            }

            @NonNull
            public BatchBatchCloseRequest build() {
                // Creates a fresh record on each call and copies the fields through the record's
                // public setters. Builder fields that were never set stay null, so calling build
                // on an untouched builder gives a request whose map has both keys set to null.
                BatchBatchCloseRequest pigeonReturn = new BatchBatchCloseRequest();
                pigeonReturn.setTimeStamp(timeStamp);
                pigeonReturn.setMultiMerchant(multiMerchant);
                return pigeonReturn;
            }
        }
    }

    /**
     * Result record for a batch close, with fourteen fields. Counts, totals and identifiers are
     * all Strings, kept exactly as delivered. Five fields (hostInformation, totalCount,
     * totalAmount, multiMerchant and torInformation) are nested records that travel as nested
     * maps; the other nine are Strings written straight into the map.
     */
    static public class BatchBatchCloseResponse {
        @Nullable private String responseCode;

        @Nullable private String responseMessage;

        /**
         * Nested BatchHostResponse. It is null when the source map had no hostInformation entry or
         * held null there.
         */
        @Nullable private BatchHostResponse hostInformation;

        /**
         * Per-category counts held as a nested BatchTotalCount. Its values are Strings, so any sum
         * or comparison across categories needs parsing by the caller.
         */
        @Nullable private BatchTotalCount totalCount;

        /**
         * Per-category amounts held as a nested BatchTotalAmount, stored as Strings with no number
         * format applied in this class.
         */
        @Nullable private BatchTotalAmount totalAmount;

        @Nullable private String timeStamp;

        /**
         * tid and mid are plain Strings copied in and out unchanged; nothing here checks their
         * length or content.
         */
        @Nullable private String tid;

        @Nullable private String mid;

        @Nullable private BatchMultiMerchant multiMerchant;

        /**
         * failedTransactionNumber, failedCount, safFailedCount and safFailedTotal are plain
         * Strings. A count such as "2" is not turned into an int, so an empty string or non-digit
         * text passes through unchecked.
         */
        @Nullable private String failedTransactionNumber;

        @Nullable private String failedCount;

        @Nullable private String safFailedCount;

        @Nullable private String safFailedTotal;

        /**
         * Nested BatchTorResponse. Every response record in this file has this field under the
         * same key, torInformation, and each decodes it through the same BatchTorResponse.fromMap.
         */
        @Nullable private BatchTorResponse torInformation;

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        /**
         * Stores the reference as given. The host record is shared, not copied, until toMap
         * converts it into a separate map.
         */
        public void setHostInformation(@Nullable BatchHostResponse hostInformation) {
            this.hostInformation = hostInformation;
        }
        public void setTotalCount(@Nullable BatchTotalCount totalCount) {
            this.totalCount = totalCount;
        }
        public void setTotalAmount(@Nullable BatchTotalAmount totalAmount) {
            this.totalAmount = totalAmount;
        }
        public void setTimeStamp(@Nullable String timeStamp) {
            this.timeStamp = timeStamp;
        }
        public void setTid(@Nullable String tid) {
            this.tid = tid;
        }
        public void setMid(@Nullable String mid) {
            this.mid = mid;
        }
        public void setMultiMerchant(@Nullable BatchMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }
        public void setFailedTransactionNumber(@Nullable String failedTransactionNumber) {
            this.failedTransactionNumber = failedTransactionNumber;
        }
        public void setFailedCount(@Nullable String failedCount) {
            this.failedCount = failedCount;
        }
        public void setSafFailedCount(@Nullable String safFailedCount) {
            this.safFailedCount = safFailedCount;
        }
        public void setSafFailedTotal(@Nullable String safFailedTotal) {
            this.safFailedTotal = safFailedTotal;
        }
        public void setTorInformation(@Nullable BatchTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        /**
         * Returns the stored nested record itself, so a caller who changes fields on it changes
         * this response as well.
         */
        @Nullable
        public BatchHostResponse getHostInformation() {
            return hostInformation;
        }
        @Nullable
        public BatchTotalCount getTotalCount() {
            return totalCount;
        }
        @Nullable
        public BatchTotalAmount getTotalAmount() {
            return totalAmount;
        }
        @Nullable
        public String getTimeStamp() {
            return timeStamp;
        }
        @Nullable
        public String getTid() {
            return tid;
        }
        @Nullable
        public String getMid() {
            return mid;
        }
        @Nullable
        public BatchMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }
        @Nullable
        public String getFailedTransactionNumber() {
            return failedTransactionNumber;
        }
        @Nullable
        public String getFailedCount() {
            return failedCount;
        }
        @Nullable
        public String getSafFailedCount() {
            return safFailedCount;
        }
        @Nullable
        public String getSafFailedTotal() {
            return safFailedTotal;
        }
        @Nullable
        public BatchTorResponse getTorInformation() {
            return torInformation;
        }

        /**
         * Writes all fourteen keys every time, nulls included. Each of the five nested fields is
         * null-checked before its own toMap runs. For a response with only responseCode "00" and a
         * hostInformation record set, the result holds fourteen keys: twelve null, one String, and
         * one nested map of thirteen entries.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("responseCode", responseCode);
            result.put("responseMessage", responseMessage);
            result.put("hostInformation", hostInformation == null ? null : hostInformation.toMap());
            result.put("totalCount", totalCount == null ? null : totalCount.toMap());
            result.put("totalAmount", totalAmount == null ? null : totalAmount.toMap());
            result.put("timeStamp", timeStamp);
            result.put("tid", tid);
            result.put("mid", mid);
            result.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            result.put("failedTransactionNumber", failedTransactionNumber);
            result.put("failedCount", failedCount);
            result.put("safFailedCount", safFailedCount);
            result.put("safFailedTotal", safFailedTotal);
            result.put("torInformation", torInformation == null ? null : torInformation.toMap());
            return result;
        }

        /**
         * Constructs a {@code BatchBatchCloseResponse} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchBatchCloseResponse
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchBatchCloseResponse fromMap(@NonNull Map<String, Object> map) {
            // Mirror of toMap that reads the same fourteen keys in the same order. String fields
            // are cast directly. Each nested field is first fetched into a local Object so that
            // one read serves both the null test and the raw Map cast passed to the nested
            // fromMap.
            BatchBatchCloseResponse pigeonResult = new BatchBatchCloseResponse();
            pigeonResult.setResponseCode((String) map.get("responseCode"));
            pigeonResult.setResponseMessage((String) map.get("responseMessage"));
            Object hostInformation = map.get("hostInformation");
            // If hostInformation is present, it must be a Map. Any other non-null value makes the
            // raw Map cast throw ClassCastException before BatchHostResponse.fromMap is reached.
            pigeonResult.setHostInformation(hostInformation == null ? null : BatchHostResponse.fromMap((Map)hostInformation));
            Object totalCount = map.get("totalCount");
            // totalCount and totalAmount decode the same way, each through its own class's
            // fromMap. A null entry for either leaves that field null rather than giving a record
            // of empty counts.
            pigeonResult.setTotalCount(totalCount == null ? null : BatchTotalCount.fromMap((Map)totalCount));
            Object totalAmount = map.get("totalAmount");
            pigeonResult.setTotalAmount(totalAmount == null ? null : BatchTotalAmount.fromMap((Map)totalAmount));
            pigeonResult.setTimeStamp((String) map.get("timeStamp"));
            pigeonResult.setTid((String) map.get("tid"));
            pigeonResult.setMid((String) map.get("mid"));
            Object multiMerchant = map.get("multiMerchant");
            pigeonResult.setMultiMerchant(multiMerchant == null ? null : BatchMultiMerchant.fromMap((Map)multiMerchant));
            pigeonResult.setFailedTransactionNumber((String) map.get("failedTransactionNumber"));
            pigeonResult.setFailedCount((String) map.get("failedCount"));
            pigeonResult.setSafFailedCount((String) map.get("safFailedCount"));
            pigeonResult.setSafFailedTotal((String) map.get("safFailedTotal"));
            Object torInformation = map.get("torInformation");
            // Decoding torInformation also decodes its two enum fields, so an out-of-range index
            // inside the nested map makes this whole call fail, not just that one field.
            pigeonResult.setTorInformation(torInformation == null ? null : BatchTorResponse.fromMap((Map)torInformation));
            return pigeonResult;
        }

        /**
         * Builder for the close result. Its fields are declared next to their setters, and build
         * copies all fourteen in one pass. Nested records set here are stored by reference, so
         * changing one after build also changes what the built response holds.
         */
        static public final class Builder {
            @Nullable
            private String responseCode;

            @NonNull
            public Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }

            @Nullable
            private String responseMessage;

            @NonNull
            public Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }

            @Nullable
            private BatchHostResponse hostInformation;

            @NonNull
            public Builder setHostInformation(@Nullable BatchHostResponse setterArg) {
                this.hostInformation = setterArg;
                return this;
            }

            @Nullable
            private BatchTotalCount totalCount;

            @NonNull
            public Builder setTotalCount(@Nullable BatchTotalCount setterArg) {
                this.totalCount = setterArg;
                return this;
            }

            @Nullable
            private BatchTotalAmount totalAmount;

            @NonNull
            public Builder setTotalAmount(@Nullable BatchTotalAmount setterArg) {
                this.totalAmount = setterArg;
                return this;
            }

            @Nullable
            private String timeStamp;

            @NonNull
            public Builder setTimeStamp(@Nullable String setterArg) {
                this.timeStamp = setterArg;
                return this;
            }

            @Nullable
            private String tid;

            @NonNull
            public Builder setTid(@Nullable String setterArg) {
                this.tid = setterArg;
                return this;
            }

            @Nullable
            private String mid;

            @NonNull
            public Builder setMid(@Nullable String setterArg) {
                this.mid = setterArg;
                return this;
            }

            @Nullable
            private BatchMultiMerchant multiMerchant;

            @NonNull
            public Builder setMultiMerchant(@Nullable BatchMultiMerchant setterArg) {
                this.multiMerchant = setterArg;
                return this;
            }

            @Nullable
            private String failedTransactionNumber;

            @NonNull
            public Builder setFailedTransactionNumber(@Nullable String setterArg) {
                this.failedTransactionNumber = setterArg;
                return this;
            }

            @Nullable
            private String failedCount;

            @NonNull
            public Builder setFailedCount(@Nullable String setterArg) {
                this.failedCount = setterArg;
                return this;
            }

            @Nullable
            private String safFailedCount;

            @NonNull
            public Builder setSafFailedCount(@Nullable String setterArg) {
                this.safFailedCount = setterArg;
                return this;
            }

            @Nullable
            private String safFailedTotal;

            @NonNull
            public Builder setSafFailedTotal(@Nullable String setterArg) {
                this.safFailedTotal = setterArg;
                return this;
            }

            @Nullable
            private BatchTorResponse torInformation;

            @NonNull
            public Builder setTorInformation(@Nullable BatchTorResponse setterArg) {
                this.torInformation = setterArg;
                return this;
            }

            @NonNull
            public BatchBatchCloseResponse build() {
                // Copies each collected value through the record's setters. The order of these
                // calls has no effect, because each setter writes only its own field.
                BatchBatchCloseResponse pigeonReturn = new BatchBatchCloseResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                pigeonReturn.setHostInformation(hostInformation);
                pigeonReturn.setTotalCount(totalCount);
                pigeonReturn.setTotalAmount(totalAmount);
                pigeonReturn.setTimeStamp(timeStamp);
                pigeonReturn.setTid(tid);
                pigeonReturn.setMid(mid);
                pigeonReturn.setMultiMerchant(multiMerchant);
                pigeonReturn.setFailedTransactionNumber(failedTransactionNumber);
                pigeonReturn.setFailedCount(failedCount);
                pigeonReturn.setSafFailedCount(safFailedCount);
                pigeonReturn.setSafFailedTotal(safFailedTotal);
                pigeonReturn.setTorInformation(torInformation);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request record for clearing a batch. Its single field is an enum, which crosses the map as
     * an Integer index rather than as a name.
     */
    static public class BatchBatchClearRequest {
        @Nullable private BatchEdcType edcType;

        public void setEdcType(@Nullable BatchEdcType edcType) {
            this.edcType = edcType;
        }

        @Nullable
        public BatchEdcType getEdcType() {
            return edcType;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            // Stores the enum's private index, not its name. The ternary mixes null with an int,
            // so the result is a boxed Integer and a null field does not throw. For CREDIT the map
            // is {edcType=2}; for a null field it is {edcType=null}.
            result.put("edcType", edcType == null ? null : edcType.index);
            return result;
        }

        /**
         * Constructs a {@code BatchBatchClearRequest} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchBatchClearRequest
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchBatchClearRequest fromMap(@NonNull Map<String, Object> map) {
            BatchBatchClearRequest pigeonResult = new BatchBatchClearRequest();
            Object edcType = map.get("edcType");
            // Decodes by array position: values()[n] picks the constant declared at position n.
            // This matches the written index because each BatchEdcType index equals its
            // declaration position, so {edcType=2} gives values()[2], which is CREDIT. The (int)
            // cast unboxes only an Integer, so a Long or Double throws ClassCastException, and a
            // number outside 0 to 8 throws ArrayIndexOutOfBoundsException.
            pigeonResult.setEdcType(edcType == null ? null : BatchEdcType.values()[(int)edcType]);
            return pigeonResult;
        }

        /**
         * Builder with one value. Calling build on a fresh builder yields a request whose edcType
         * is null; toMap writes that as a null entry, not as NOT_SET's 0.
         */
        static public final class Builder {
            @Nullable
            private BatchEdcType edcType;

            @NonNull
            public Builder setEdcType(@Nullable BatchEdcType setterArg) {
                this.edcType = setterArg;
                return this;
            }

            @NonNull
            public BatchBatchClearRequest build() {
                BatchBatchClearRequest pigeonReturn = new BatchBatchClearRequest();
                pigeonReturn.setEdcType(edcType);
                return pigeonReturn;
            }
        }
    }

    /**
     * Result record for a batch clear, with three keys in each map: the response code and message
     * as Strings, plus the nested torInformation block shared by all results.
     */
    static public class BatchBatchClearResponse {
        @Nullable private String responseCode;

        @Nullable private String responseMessage;

        @Nullable private BatchTorResponse torInformation;

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        public void setTorInformation(@Nullable BatchTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        @Nullable
        public BatchTorResponse getTorInformation() {
            return torInformation;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("responseCode", responseCode);
            result.put("responseMessage", responseMessage);
            // Only torInformation needs conversion. The null check avoids calling toMap on a
            // missing nested record and writes a null entry in its place.
            result.put("torInformation", torInformation == null ? null : torInformation.toMap());
            return result;
        }

        /**
         * Constructs a {@code BatchBatchClearResponse} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchBatchClearResponse
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchBatchClearResponse fromMap(@NonNull Map<String, Object> map) {
            BatchBatchClearResponse pigeonResult = new BatchBatchClearResponse();
            pigeonResult.setResponseCode((String) map.get("responseCode"));
            pigeonResult.setResponseMessage((String) map.get("responseMessage"));
            Object torInformation = map.get("torInformation");
            // A null or absent torInformation entry leaves the field null. A present entry must be
            // a map, or the raw cast throws ClassCastException.
            pigeonResult.setTorInformation(torInformation == null ? null : BatchTorResponse.fromMap((Map)torInformation));
            return pigeonResult;
        }

        /**
         * Builder covering the three result fields. The nested record is kept by reference, and
         * each build call passes that same reference to its new record.
         */
        static public final class Builder {
            @Nullable
            private String responseCode;

            @NonNull
            public Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }

            @Nullable
            private String responseMessage;

            @NonNull
            public Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }

            @Nullable
            private BatchTorResponse torInformation;

            @NonNull
            public Builder setTorInformation(@Nullable BatchTorResponse setterArg) {
                this.torInformation = setterArg;
                return this;
            }

            @NonNull
            public BatchBatchClearResponse build() {
                BatchBatchClearResponse pigeonReturn = new BatchBatchClearResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                pigeonReturn.setTorInformation(torInformation);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request record for deleting one transaction from a batch. Three fields are enums (edcType,
     * transactionType, cardType) sent as Integer indexes, and the other five are identifier
     * Strings passed through unchanged. Every field is optional here, and nothing in this class
     * checks that any particular combination of fields is set.
     */
    static public class BatchDeleteTransactionRequest {
        @Nullable private BatchEdcType edcType;

        @Nullable private BatchTransactionType transactionType;

        @Nullable private BatchCardType cardType;

        /**
         * recordNumber, originalReferenceNumber, authorizationCode, ecrReferenceNumber and
         * globalUid are free-form Strings; none is trimmed, padded or checked for length.
         */
        @Nullable private String recordNumber;

        @Nullable private String originalReferenceNumber;

        @Nullable private String authorizationCode;

        @Nullable private String ecrReferenceNumber;

        @Nullable private String globalUid;

        public void setEdcType(@Nullable BatchEdcType edcType) {
            this.edcType = edcType;
        }
        public void setTransactionType(@Nullable BatchTransactionType transactionType) {
            this.transactionType = transactionType;
        }
        public void setCardType(@Nullable BatchCardType cardType) {
            this.cardType = cardType;
        }
        public void setRecordNumber(@Nullable String recordNumber) {
            this.recordNumber = recordNumber;
        }
        public void setOriginalReferenceNumber(@Nullable String originalReferenceNumber) {
            this.originalReferenceNumber = originalReferenceNumber;
        }
        public void setAuthorizationCode(@Nullable String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }
        public void setEcrReferenceNumber(@Nullable String ecrReferenceNumber) {
            this.ecrReferenceNumber = ecrReferenceNumber;
        }
        public void setGlobalUid(@Nullable String globalUid) {
            this.globalUid = globalUid;
        }

        @Nullable
        public BatchEdcType getEdcType() {
            return edcType;
        }
        @Nullable
        public BatchTransactionType getTransactionType() {
            return transactionType;
        }
        @Nullable
        public BatchCardType getCardType() {
            return cardType;
        }
        @Nullable
        public String getRecordNumber() {
            return recordNumber;
        }
        @Nullable
        public String getOriginalReferenceNumber() {
            return originalReferenceNumber;
        }
        @Nullable
        public String getAuthorizationCode() {
            return authorizationCode;
        }
        @Nullable
        public String getEcrReferenceNumber() {
            return ecrReferenceNumber;
        }
        @Nullable
        public String getGlobalUid() {
            return globalUid;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            // Each enum is written as its index or as null. A request for VOID_SALE on a VISA card
            // with edcType CREDIT writes edcType=2, transactionType=18 and cardType=1, plus the
            // five String keys, which gives eight keys in all.
            result.put("edcType", edcType == null ? null : edcType.index);
            result.put("transactionType", transactionType == null ? null : transactionType.index);
            result.put("cardType", cardType == null ? null : cardType.index);
            result.put("recordNumber", recordNumber);
            result.put("originalReferenceNumber", originalReferenceNumber);
            result.put("authorizationCode", authorizationCode);
            result.put("ecrReferenceNumber", ecrReferenceNumber);
            result.put("globalUid", globalUid);
            return result;
        }

        /**
         * Constructs a {@code BatchDeleteTransactionRequest} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchDeleteTransactionRequest
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchDeleteTransactionRequest fromMap(@NonNull Map<String, Object> map) {
            BatchDeleteTransactionRequest pigeonResult = new BatchDeleteTransactionRequest();
            Object edcType = map.get("edcType");
            // Each enum is decoded by position in its own values() array. The indexes map back
            // correctly only because every enum here declares its constants in index order,
            // starting at 0 with no gaps.
            pigeonResult.setEdcType(edcType == null ? null : BatchEdcType.values()[(int)edcType]);
            Object transactionType = map.get("transactionType");
            // BatchTransactionType has 45 constants, so valid indexes run from 0 to 44. For
            // example, 18 gives values()[18], which is VOID_SALE.
            pigeonResult.setTransactionType(transactionType == null ? null : BatchTransactionType.values()[(int)transactionType]);
            Object cardType = map.get("cardType");
            // BatchCardType accepts 0 to 21, and 3 decodes to AMEX. A value outside that range
            // throws ArrayIndexOutOfBoundsException and no record is returned, even if the other
            // fields were valid.
            pigeonResult.setCardType(cardType == null ? null : BatchCardType.values()[(int)cardType]);
            // The five identifiers are cast to String and stored as they are. A number sent in
            // place of text throws ClassCastException instead of being converted.
            pigeonResult.setRecordNumber((String) map.get("recordNumber"));
            pigeonResult.setOriginalReferenceNumber((String) map.get("originalReferenceNumber"));
            pigeonResult.setAuthorizationCode((String) map.get("authorizationCode"));
            pigeonResult.setEcrReferenceNumber((String) map.get("ecrReferenceNumber"));
            pigeonResult.setGlobalUid((String) map.get("globalUid"));
            return pigeonResult;
        }

        /**
         * Builder for the delete request. Unset enums stay null rather than defaulting to NOT_SET,
         * so a built request can carry a null where an explicit NOT_SET would appear as 0 in the
         * map.
         */
        static public final class Builder {
            @Nullable
            private BatchEdcType edcType;

            @NonNull
            public Builder setEdcType(@Nullable BatchEdcType setterArg) {
                this.edcType = setterArg;
                return this;
            }

            @Nullable
            private BatchTransactionType transactionType;

            @NonNull
            public Builder setTransactionType(@Nullable BatchTransactionType setterArg) {
                this.transactionType = setterArg;
                return this;
            }

            @Nullable
            private BatchCardType cardType;

            @NonNull
            public Builder setCardType(@Nullable BatchCardType setterArg) {
                this.cardType = setterArg;
                return this;
            }

            @Nullable
            private String recordNumber;

            @NonNull
            public Builder setRecordNumber(@Nullable String setterArg) {
                this.recordNumber = setterArg;
                return this;
            }

            @Nullable
            private String originalReferenceNumber;

            @NonNull
            public Builder setOriginalReferenceNumber(@Nullable String setterArg) {
                this.originalReferenceNumber = setterArg;
                return this;
            }

            @Nullable
            private String authorizationCode;

            @NonNull
            public Builder setAuthorizationCode(@Nullable String setterArg) {
                this.authorizationCode = setterArg;
                return this;
            }

            @Nullable
            private String ecrReferenceNumber;

            @NonNull
            public Builder setEcrReferenceNumber(@Nullable String setterArg) {
                this.ecrReferenceNumber = setterArg;
                return this;
            }

            @Nullable
            private String globalUid;

            @NonNull
            public Builder setGlobalUid(@Nullable String setterArg) {
                this.globalUid = setterArg;
                return this;
            }

            @NonNull
            public BatchDeleteTransactionRequest build() {
                BatchDeleteTransactionRequest pigeonReturn = new BatchDeleteTransactionRequest();
                pigeonReturn.setEdcType(edcType);
                pigeonReturn.setTransactionType(transactionType);
                pigeonReturn.setCardType(cardType);
                pigeonReturn.setRecordNumber(recordNumber);
                pigeonReturn.setOriginalReferenceNumber(originalReferenceNumber);
                pigeonReturn.setAuthorizationCode(authorizationCode);
                pigeonReturn.setEcrReferenceNumber(ecrReferenceNumber);
                pigeonReturn.setGlobalUid(globalUid);
                return pigeonReturn;
            }
        }
    }

    /**
     * Result record for a transaction delete, with the same three-field shape as the batch clear
     * result: code, message and the nested torInformation.
     */
    static public class BatchDeleteTransactionResponse {
        @Nullable private String responseCode;

        @Nullable private String responseMessage;

        @Nullable private BatchTorResponse torInformation;

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        public void setTorInformation(@Nullable BatchTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        @Nullable
        public BatchTorResponse getTorInformation() {
            return torInformation;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("responseCode", responseCode);
            result.put("responseMessage", responseMessage);
            // The nested block is converted into a fresh map, so later edits to the returned map
            // do not reach this record's torInformation object.
            result.put("torInformation", torInformation == null ? null : torInformation.toMap());
            return result;
        }

        /**
         * Constructs a {@code BatchDeleteTransactionResponse} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchDeleteTransactionResponse
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchDeleteTransactionResponse fromMap(@NonNull Map<String, Object> map) {
            BatchDeleteTransactionResponse pigeonResult = new BatchDeleteTransactionResponse();
            pigeonResult.setResponseCode((String) map.get("responseCode"));
            pigeonResult.setResponseMessage((String) map.get("responseMessage"));
            Object torInformation = map.get("torInformation");
            // Same decoding path as the other results: a present torInformation map is rebuilt
            // through BatchTorResponse.fromMap, which also decodes its enum indexes.
            pigeonResult.setTorInformation(torInformation == null ? null : BatchTorResponse.fromMap((Map)torInformation));
            return pigeonResult;
        }

        static public final class Builder {
            @Nullable
            private String responseCode;

            @NonNull
            public Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }

            @Nullable
            private String responseMessage;

            @NonNull
            public Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }

            @Nullable
            private BatchTorResponse torInformation;

            @NonNull
            public Builder setTorInformation(@Nullable BatchTorResponse setterArg) {
                this.torInformation = setterArg;
                return this;
            }

            @NonNull
            public BatchDeleteTransactionResponse build() {
                BatchDeleteTransactionResponse pigeonReturn = new BatchDeleteTransactionResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                pigeonReturn.setTorInformation(torInformation);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request record for deleting SAF records. Its only input is a BatchSafIndicator, sent as its
     * Integer index.
     */
    static public class BatchDeleteSafFileRequest {
        @Nullable private BatchSafIndicator safIndicator;

        public void setSafIndicator(@Nullable BatchSafIndicator safIndicator) {
            this.safIndicator = safIndicator;
        }

        @Nullable
        public BatchSafIndicator getSafIndicator() {
            return safIndicator;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            // DELETE_ALL_SAF_RECORDS is written as {safIndicator=3}. A null indicator is written
            // as {safIndicator=null}, not as NOT_SET's 0, so a receiver can tell "not given" from
            // "given as NOT_SET".
            result.put("safIndicator", safIndicator == null ? null : safIndicator.index);
            return result;
        }

        /**
         * Constructs a {@code BatchDeleteSafFileRequest} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchDeleteSafFileRequest
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchDeleteSafFileRequest fromMap(@NonNull Map<String, Object> map) {
            BatchDeleteSafFileRequest pigeonResult = new BatchDeleteSafFileRequest();
            Object safIndicator = map.get("safIndicator");
            // values()[n] maps the index back to a constant. Only 0 to 3 are valid:
            // {safIndicator=2} yields FAILED_TRANSACTION_RECORDS, while 4 throws
            // ArrayIndexOutOfBoundsException.
            pigeonResult.setSafIndicator(safIndicator == null ? null : BatchSafIndicator.values()[(int)safIndicator]);
            return pigeonResult;
        }

        static public final class Builder {
            @Nullable
            private BatchSafIndicator safIndicator;

            @NonNull
            public Builder setSafIndicator(@Nullable BatchSafIndicator setterArg) {
                this.safIndicator = setterArg;
                return this;
            }

            @NonNull
            public BatchDeleteSafFileRequest build() {
                BatchDeleteSafFileRequest pigeonReturn = new BatchDeleteSafFileRequest();
                pigeonReturn.setSafIndicator(safIndicator);
                return pigeonReturn;
            }
        }
    }

    /**
     * Result record for a SAF file delete: the code, the message, the deleted count as a String,
     * and the nested torInformation.
     */
    static public class BatchDeleteSafFileResponse {
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        /**
         * The count is kept as text and not parsed, so "0" and an empty string are both stored
         * exactly as given.
         */
        @Nullable
        private String safDeletedCount;
        @Nullable
        private BatchTorResponse torInformation;

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        public void setSafDeletedCount(@Nullable String safDeletedCount) {
            this.safDeletedCount = safDeletedCount;
        }
        public void setTorInformation(@Nullable BatchTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        @Nullable
        public String getSafDeletedCount() {
            return safDeletedCount;
        }
        @Nullable
        public BatchTorResponse getTorInformation() {
            return torInformation;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("responseCode", responseCode);
            result.put("responseMessage", responseMessage);
            result.put("safDeletedCount", safDeletedCount);
            result.put("torInformation", torInformation == null ? null : torInformation.toMap());
            // Writes four keys: three Strings and the nested torInformation map, which is null
            // when no record is set.
            return result;
        }

        /**
         * Constructs a {@code BatchDeleteSafFileResponse} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchDeleteSafFileResponse
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchDeleteSafFileResponse fromMap(@NonNull Map<String, Object> map) {
            BatchDeleteSafFileResponse pigeonResult = new BatchDeleteSafFileResponse();
            pigeonResult.setResponseCode((String) map.get("responseCode"));
            pigeonResult.setResponseMessage((String) map.get("responseMessage"));
            // A number under safDeletedCount fails the String cast; the decoder does not format
            // numbers into text.
            pigeonResult.setSafDeletedCount((String) map.get("safDeletedCount"));
            Object torInformation = map.get("torInformation");
            pigeonResult.setTorInformation(torInformation == null ? null : BatchTorResponse.fromMap((Map)torInformation));
            return pigeonResult;
        }

        static public final class Builder {
            @Nullable
            private String responseCode;

            @NonNull
            public Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }

            @Nullable
            private String responseMessage;

            @NonNull
            public Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }

            @Nullable
            private String safDeletedCount;

            @NonNull
            public Builder setSafDeletedCount(@Nullable String setterArg) {
                this.safDeletedCount = setterArg;
                return this;
            }

            @Nullable
            private BatchTorResponse torInformation;

            @NonNull
            public Builder setTorInformation(@Nullable BatchTorResponse setterArg) {
                this.torInformation = setterArg;
                return this;
            }

            @NonNull
            public BatchDeleteSafFileResponse build() {
                BatchDeleteSafFileResponse pigeonReturn = new BatchDeleteSafFileResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                pigeonReturn.setSafDeletedCount(safDeletedCount);
                pigeonReturn.setTorInformation(torInformation);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request record for a forced batch close. Its only field is an optional timestamp String,
     * which toMap writes under timeStamp even when it is null.
     */
    static public class BatchForceBatchCloseRequest {
        @Nullable
        private String timeStamp;

        public void setTimeStamp(@Nullable String timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Nullable
        public String getTimeStamp() {
            return timeStamp;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("timeStamp", timeStamp);
            return result;
        }

        /**
         * Constructs a {@code BatchForceBatchCloseRequest} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchForceBatchCloseRequest
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchForceBatchCloseRequest fromMap(@NonNull Map<String, Object> map) {
            // An empty map gives a request with a null timestamp. A non-String value under
            // timeStamp throws ClassCastException.
            BatchForceBatchCloseRequest pigeonResult = new BatchForceBatchCloseRequest();
            pigeonResult.setTimeStamp((String) map.get("timeStamp"));
            return pigeonResult;
        }

        static public final class Builder {
            @Nullable
            private String timeStamp;

            @NonNull
            public Builder setTimeStamp(@Nullable String setterArg) {
                this.timeStamp = setterArg;
                return this;
            }

            @NonNull
            public BatchForceBatchCloseRequest build() {
                BatchForceBatchCloseRequest pigeonReturn = new BatchForceBatchCloseRequest();
                pigeonReturn.setTimeStamp(timeStamp);
                return pigeonReturn;
            }
        }
    }

    /**
     * Result record for a forced batch close. Compared with the close result, it adds lineNumber
     * and linesMessage and has no count, amount or multi-merchant blocks. Its two nested records
     * are hostInformation and torInformation, and its map has thirteen keys in all.
     */
    static public class BatchForceBatchCloseResponse {
        @Nullable private String responseCode;

        @Nullable private String responseMessage;

        @Nullable private BatchHostResponse hostInformation;

        /**
         * lineNumber and linesMessage are Strings kept as delivered; nothing in this class pairs
         * them or parses them.
         */
        @Nullable private String lineNumber;

        @Nullable private String linesMessage;

        @Nullable private String timeStamp;

        @Nullable private String tid;

        @Nullable private String mid;

        @Nullable private String failedTransactionNumber;

        @Nullable private String failedCount;

        @Nullable private String safFailedCount;

        @Nullable private String safFailedTotal;

        @Nullable private BatchTorResponse torInformation;

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        public void setHostInformation(@Nullable BatchHostResponse hostInformation) {
            this.hostInformation = hostInformation;
        }
        public void setLineNumber(@Nullable String lineNumber) {
            this.lineNumber = lineNumber;
        }
        public void setLinesMessage(@Nullable String linesMessage) {
            this.linesMessage = linesMessage;
        }
        public void setTimeStamp(@Nullable String timeStamp) {
            this.timeStamp = timeStamp;
        }
        public void setTid(@Nullable String tid) {
            this.tid = tid;
        }
        public void setMid(@Nullable String mid) {
            this.mid = mid;
        }
        public void setFailedTransactionNumber(@Nullable String failedTransactionNumber) {
            this.failedTransactionNumber = failedTransactionNumber;
        }
        public void setFailedCount(@Nullable String failedCount) {
            this.failedCount = failedCount;
        }
        public void setSafFailedCount(@Nullable String safFailedCount) {
            this.safFailedCount = safFailedCount;
        }
        public void setSafFailedTotal(@Nullable String safFailedTotal) {
            this.safFailedTotal = safFailedTotal;
        }
        public void setTorInformation(@Nullable BatchTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        @Nullable
        public BatchHostResponse getHostInformation() {
            return hostInformation;
        }
        @Nullable
        public String getLineNumber() {
            return lineNumber;
        }
        @Nullable
        public String getLinesMessage() {
            return linesMessage;
        }
        @Nullable
        public String getTimeStamp() {
            return timeStamp;
        }
        @Nullable
        public String getTid() {
            return tid;
        }
        @Nullable
        public String getMid() {
            return mid;
        }
        @Nullable
        public String getFailedTransactionNumber() {
            return failedTransactionNumber;
        }
        @Nullable
        public String getFailedCount() {
            return failedCount;
        }
        @Nullable
        public String getSafFailedCount() {
            return safFailedCount;
        }
        @Nullable
        public String getSafFailedTotal() {
            return safFailedTotal;
        }
        @Nullable
        public BatchTorResponse getTorInformation() {
            return torInformation;
        }

        /**
         * Writes all thirteen keys every time. Only hostInformation and torInformation go through
         * a nested toMap, each after its null check; the eleven String fields are stored directly.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("responseCode", responseCode);
            result.put("responseMessage", responseMessage);
            result.put("hostInformation", hostInformation == null ? null : hostInformation.toMap());
            result.put("lineNumber", lineNumber);
            result.put("linesMessage", linesMessage);
            result.put("timeStamp", timeStamp);
            result.put("tid", tid);
            result.put("mid", mid);
            result.put("failedTransactionNumber", failedTransactionNumber);
            result.put("failedCount", failedCount);
            result.put("safFailedCount", safFailedCount);
            result.put("safFailedTotal", safFailedTotal);
            result.put("torInformation", torInformation == null ? null : torInformation.toMap());
            return result;
        }

        /**
         * Constructs a {@code BatchForceBatchCloseResponse} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchForceBatchCloseResponse
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchForceBatchCloseResponse fromMap(@NonNull Map<String, Object> map) {
            // Reads back the same thirteen keys that toMap writes. A map produced by
            // BatchBatchCloseResponse.toMap would also decode here: its extra keys would be
            // ignored, and the two keys it lacks, lineNumber and linesMessage, would be left null.
            BatchForceBatchCloseResponse pigeonResult = new BatchForceBatchCloseResponse();
            pigeonResult.setResponseCode((String) map.get("responseCode"));
            pigeonResult.setResponseMessage((String) map.get("responseMessage"));
            Object hostInformation = map.get("hostInformation");
            // A present hostInformation value must be a Map; it is rebuilt field by field through
            // BatchHostResponse.fromMap.
            pigeonResult.setHostInformation(hostInformation == null ? null : BatchHostResponse.fromMap((Map)hostInformation));
            pigeonResult.setLineNumber((String) map.get("lineNumber"));
            pigeonResult.setLinesMessage((String) map.get("linesMessage"));
            pigeonResult.setTimeStamp((String) map.get("timeStamp"));
            pigeonResult.setTid((String) map.get("tid"));
            pigeonResult.setMid((String) map.get("mid"));
            pigeonResult.setFailedTransactionNumber((String) map.get("failedTransactionNumber"));
            pigeonResult.setFailedCount((String) map.get("failedCount"));
            pigeonResult.setSafFailedCount((String) map.get("safFailedCount"));
            pigeonResult.setSafFailedTotal((String) map.get("safFailedTotal"));
            Object torInformation = map.get("torInformation");
            pigeonResult.setTorInformation(torInformation == null ? null : BatchTorResponse.fromMap((Map)torInformation));
            return pigeonResult;
        }

        /**
         * Builder for the forced close result. As with the other builders, build can be called
         * repeatedly, and each call returns a separate record.
         */
        static public final class Builder {
            @Nullable
            private String responseCode;

            @NonNull
            public Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }

            @Nullable
            private String responseMessage;

            @NonNull
            public Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }

            @Nullable
            private BatchHostResponse hostInformation;

            @NonNull
            public Builder setHostInformation(@Nullable BatchHostResponse setterArg) {
                this.hostInformation = setterArg;
                return this;
            }

            @Nullable
            private String lineNumber;

            @NonNull
            public Builder setLineNumber(@Nullable String setterArg) {
                this.lineNumber = setterArg;
                return this;
            }

            @Nullable
            private String linesMessage;

            @NonNull
            public Builder setLinesMessage(@Nullable String setterArg) {
                this.linesMessage = setterArg;
                return this;
            }

            @Nullable
            private String timeStamp;

            @NonNull
            public Builder setTimeStamp(@Nullable String setterArg) {
                this.timeStamp = setterArg;
                return this;
            }

            @Nullable
            private String tid;

            @NonNull
            public Builder setTid(@Nullable String setterArg) {
                this.tid = setterArg;
                return this;
            }

            @Nullable
            private String mid;

            @NonNull
            public Builder setMid(@Nullable String setterArg) {
                this.mid = setterArg;
                return this;
            }

            @Nullable
            private String failedTransactionNumber;

            @NonNull
            public Builder setFailedTransactionNumber(@Nullable String setterArg) {
                this.failedTransactionNumber = setterArg;
                return this;
            }

            @Nullable
            private String failedCount;

            @NonNull
            public Builder setFailedCount(@Nullable String setterArg) {
                this.failedCount = setterArg;
                return this;
            }

            @Nullable
            private String safFailedCount;

            @NonNull
            public Builder setSafFailedCount(@Nullable String setterArg) {
                this.safFailedCount = setterArg;
                return this;
            }

            @Nullable
            private String safFailedTotal;

            @NonNull
            public Builder setSafFailedTotal(@Nullable String setterArg) {
                this.safFailedTotal = setterArg;
                return this;
            }

            @Nullable
            private BatchTorResponse torInformation;

            @NonNull
            public Builder setTorInformation(@Nullable BatchTorResponse setterArg) {
                this.torInformation = setterArg;
                return this;
            }

            @NonNull
            public BatchForceBatchCloseResponse build() {
                // Copies all thirteen values into a new record. The two nested records are passed
                // by reference, so two builds from one builder share them.
                BatchForceBatchCloseResponse pigeonReturn = new BatchForceBatchCloseResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                pigeonReturn.setHostInformation(hostInformation);
                pigeonReturn.setLineNumber(lineNumber);
                pigeonReturn.setLinesMessage(linesMessage);
                pigeonReturn.setTimeStamp(timeStamp);
                pigeonReturn.setTid(tid);
                pigeonReturn.setMid(mid);
                pigeonReturn.setFailedTransactionNumber(failedTransactionNumber);
                pigeonReturn.setFailedCount(failedCount);
                pigeonReturn.setSafFailedCount(safFailedCount);
                pigeonReturn.setSafFailedTotal(safFailedTotal);
                pigeonReturn.setTorInformation(torInformation);
                return pigeonReturn;
            }
        }
    }

    /**
     * Flat record of thirteen host reply Strings, nested under hostInformation in the close,
     * forced close and purge results. It has no enums and no nested records, so its map conversion
     * is a direct copy of String values.
     */
    static public class BatchHostResponse {
        @Nullable
        private String hostResponseCode;
        @Nullable
        private String hostResponseMessage;
        @Nullable
        private String authorizationCode;
        @Nullable
        private String hostReferenceNumber;
        @Nullable
        private String traceNumber;
        @Nullable
        private String batchNumber;
        @Nullable
        private String transactionIdentifier;
        @Nullable
        private String gatewayTransactionId;
        @Nullable
        private String hostDetailedMessage;
        @Nullable
        private String transactionIntegrityClass;
        @Nullable
        private String retrievalReferenceNumber;
        @Nullable
        private String issuerResponseCode;
        @Nullable
        private String paymentAccountReferenceId;

        public void setHostResponseCode(@Nullable String hostResponseCode) {
            this.hostResponseCode = hostResponseCode;
        }
        public void setHostResponseMessage(@Nullable String hostResponseMessage) {
            this.hostResponseMessage = hostResponseMessage;
        }
        public void setAuthorizationCode(@Nullable String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }
        public void setHostReferenceNumber(@Nullable String hostReferenceNumber) {
            this.hostReferenceNumber = hostReferenceNumber;
        }
        public void setTraceNumber(@Nullable String traceNumber) {
            this.traceNumber = traceNumber;
        }
        public void setBatchNumber(@Nullable String batchNumber) {
            this.batchNumber = batchNumber;
        }
        public void setTransactionIdentifier(@Nullable String transactionIdentifier) {
            this.transactionIdentifier = transactionIdentifier;
        }
        public void setGatewayTransactionId(@Nullable String gatewayTransactionId) {
            this.gatewayTransactionId = gatewayTransactionId;
        }
        public void setHostDetailedMessage(@Nullable String hostDetailedMessage) {
            this.hostDetailedMessage = hostDetailedMessage;
        }
        public void setTransactionIntegrityClass(@Nullable String transactionIntegrityClass) {
            this.transactionIntegrityClass = transactionIntegrityClass;
        }
        public void setRetrievalReferenceNumber(@Nullable String retrievalReferenceNumber) {
            this.retrievalReferenceNumber = retrievalReferenceNumber;
        }
        public void setIssuerResponseCode(@Nullable String issuerResponseCode) {
            this.issuerResponseCode = issuerResponseCode;
        }
        public void setPaymentAccountReferenceId(@Nullable String paymentAccountReferenceId) {
            this.paymentAccountReferenceId = paymentAccountReferenceId;
        }

        @Nullable
        public String getHostResponseCode() {
            return hostResponseCode;
        }
        @Nullable
        public String getHostResponseMessage() {
            return hostResponseMessage;
        }
        @Nullable
        public String getAuthorizationCode() {
            return authorizationCode;
        }
        @Nullable
        public String getHostReferenceNumber() {
            return hostReferenceNumber;
        }
        @Nullable
        public String getTraceNumber() {
            return traceNumber;
        }
        @Nullable
        public String getBatchNumber() {
            return batchNumber;
        }
        @Nullable
        public String getTransactionIdentifier() {
            return transactionIdentifier;
        }
        @Nullable
        public String getGatewayTransactionId() {
            return gatewayTransactionId;
        }
        @Nullable
        public String getHostDetailedMessage() {
            return hostDetailedMessage;
        }
        @Nullable
        public String getTransactionIntegrityClass() {
            return transactionIntegrityClass;
        }
        @Nullable
        public String getRetrievalReferenceNumber() {
            return retrievalReferenceNumber;
        }
        @Nullable
        public String getIssuerResponseCode() {
            return issuerResponseCode;
        }
        @Nullable
        public String getPaymentAccountReferenceId() {
            return paymentAccountReferenceId;
        }

        /**
         * Writes all thirteen keys, nulls included. The result holds only Strings and nulls, so it
         * can be copied or compared with ordinary map operations.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("hostResponseCode", hostResponseCode);
            result.put("hostResponseMessage", hostResponseMessage);
            result.put("authorizationCode", authorizationCode);
            result.put("hostReferenceNumber", hostReferenceNumber);
            result.put("traceNumber", traceNumber);
            result.put("batchNumber", batchNumber);
            result.put("transactionIdentifier", transactionIdentifier);
            result.put("gatewayTransactionId", gatewayTransactionId);
            result.put("hostDetailedMessage", hostDetailedMessage);
            result.put("transactionIntegrityClass", transactionIntegrityClass);
            result.put("retrievalReferenceNumber", retrievalReferenceNumber);
            result.put("issuerResponseCode", issuerResponseCode);
            result.put("paymentAccountReferenceId", paymentAccountReferenceId);
            return result;
        }

        /**
         * Constructs a {@code BatchHostResponse} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchHostResponse
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchHostResponse fromMap(@NonNull Map<String, Object> map) {
            // Casts each value to String. A map built by toMap above decodes back into a record
            // with equal field values, because the key names match one for one.
            BatchHostResponse pigeonResult = new BatchHostResponse();
            pigeonResult.setHostResponseCode((String) map.get("hostResponseCode"));
            pigeonResult.setHostResponseMessage((String) map.get("hostResponseMessage"));
            pigeonResult.setAuthorizationCode((String) map.get("authorizationCode"));
            pigeonResult.setHostReferenceNumber((String) map.get("hostReferenceNumber"));
            pigeonResult.setTraceNumber((String) map.get("traceNumber"));
            pigeonResult.setBatchNumber((String) map.get("batchNumber"));
            pigeonResult.setTransactionIdentifier((String) map.get("transactionIdentifier"));
            pigeonResult.setGatewayTransactionId((String) map.get("gatewayTransactionId"));
            pigeonResult.setHostDetailedMessage((String) map.get("hostDetailedMessage"));
            pigeonResult.setTransactionIntegrityClass((String) map.get("transactionIntegrityClass"));
            pigeonResult.setRetrievalReferenceNumber((String) map.get("retrievalReferenceNumber"));
            pigeonResult.setIssuerResponseCode((String) map.get("issuerResponseCode"));
            pigeonResult.setPaymentAccountReferenceId((String) map.get("paymentAccountReferenceId"));
            return pigeonResult;
        }

        /**
         * Builder for the host block. The values are immutable Strings, so two records built from
         * the same builder share nothing that either one can change.
         */
        static public final class Builder {
            @Nullable
            private String hostResponseCode;

            @NonNull
            public Builder setHostResponseCode(@Nullable String setterArg) {
                this.hostResponseCode = setterArg;
                return this;
            }

            @Nullable
            private String hostResponseMessage;

            @NonNull
            public Builder setHostResponseMessage(@Nullable String setterArg) {
                this.hostResponseMessage = setterArg;
                return this;
            }

            @Nullable
            private String authorizationCode;

            @NonNull
            public Builder setAuthorizationCode(@Nullable String setterArg) {
                this.authorizationCode = setterArg;
                return this;
            }

            @Nullable
            private String hostReferenceNumber;

            @NonNull
            public Builder setHostReferenceNumber(@Nullable String setterArg) {
                this.hostReferenceNumber = setterArg;
                return this;
            }

            @Nullable
            private String traceNumber;

            @NonNull
            public Builder setTraceNumber(@Nullable String setterArg) {
                this.traceNumber = setterArg;
                return this;
            }

            @Nullable
            private String batchNumber;

            @NonNull
            public Builder setBatchNumber(@Nullable String setterArg) {
                this.batchNumber = setterArg;
                return this;
            }

            @Nullable
            private String transactionIdentifier;

            @NonNull
            public Builder setTransactionIdentifier(@Nullable String setterArg) {
                this.transactionIdentifier = setterArg;
                return this;
            }

            @Nullable
            private String gatewayTransactionId;

            @NonNull
            public Builder setGatewayTransactionId(@Nullable String setterArg) {
                this.gatewayTransactionId = setterArg;
                return this;
            }

            @Nullable
            private String hostDetailedMessage;

            @NonNull
            public Builder setHostDetailedMessage(@Nullable String setterArg) {
                this.hostDetailedMessage = setterArg;
                return this;
            }

            @Nullable
            private String transactionIntegrityClass;

            @NonNull
            public Builder setTransactionIntegrityClass(@Nullable String setterArg) {
                this.transactionIntegrityClass = setterArg;
                return this;
            }

            @Nullable
            private String retrievalReferenceNumber;

            @NonNull
            public Builder setRetrievalReferenceNumber(@Nullable String setterArg) {
                this.retrievalReferenceNumber = setterArg;
                return this;
            }

            @Nullable
            private String issuerResponseCode;

            @NonNull
            public Builder setIssuerResponseCode(@Nullable String setterArg) {
                this.issuerResponseCode = setterArg;
                return this;
            }

            @Nullable
            private String paymentAccountReferenceId;

            @NonNull
            public Builder setPaymentAccountReferenceId(@Nullable String setterArg) {
                this.paymentAccountReferenceId = setterArg;
                return this;
            }

            @NonNull
            public BatchHostResponse build() {
                BatchHostResponse pigeonReturn = new BatchHostResponse();
                pigeonReturn.setHostResponseCode(hostResponseCode);
                pigeonReturn.setHostResponseMessage(hostResponseMessage);
                pigeonReturn.setAuthorizationCode(authorizationCode);
                pigeonReturn.setHostReferenceNumber(hostReferenceNumber);
                pigeonReturn.setTraceNumber(traceNumber);
                pigeonReturn.setBatchNumber(batchNumber);
                pigeonReturn.setTransactionIdentifier(transactionIdentifier);
                pigeonReturn.setGatewayTransactionId(gatewayTransactionId);
                pigeonReturn.setHostDetailedMessage(hostDetailedMessage);
                pigeonReturn.setTransactionIntegrityClass(transactionIntegrityClass);
                pigeonReturn.setRetrievalReferenceNumber(retrievalReferenceNumber);
                pigeonReturn.setIssuerResponseCode(issuerResponseCode);
                pigeonReturn.setPaymentAccountReferenceId(paymentAccountReferenceId);
                return pigeonReturn;
            }
        }
    }

    /**
     * Two-String record nested under multiMerchant in the close request and the close result. It
     * holds an identifier and a name, with no check that either one is set.
     */
    static public class BatchMultiMerchant {
        @Nullable
        private String multiMerchantId;
        @Nullable
        private String multiMerchantName;

        public void setMultiMerchantId(@Nullable String multiMerchantId) {
            this.multiMerchantId = multiMerchantId;
        }
        public void setMultiMerchantName(@Nullable String multiMerchantName) {
            this.multiMerchantName = multiMerchantName;
        }

        @Nullable
        public String getMultiMerchantId() {
            return multiMerchantId;
        }
        @Nullable
        public String getMultiMerchantName() {
            return multiMerchantName;
        }

        /**
         * Both keys are always written. A record with only the identifier "M1" set gives
         * {multiMerchantId=M1, multiMerchantName=null}.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("multiMerchantId", multiMerchantId);
            result.put("multiMerchantName", multiMerchantName);
            return result;
        }

        /**
         * Constructs a {@code BatchMultiMerchant} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchMultiMerchant
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchMultiMerchant fromMap(@NonNull Map<String, Object> map) {
            // Within this file it is called only after the caller has checked that the nested
            // value is non-null. It is public, though, and a direct call with a map that lacks
            // both keys simply returns a record with two null fields.
            BatchMultiMerchant pigeonResult = new BatchMultiMerchant();
            pigeonResult.setMultiMerchantId((String) map.get("multiMerchantId"));
            pigeonResult.setMultiMerchantName((String) map.get("multiMerchantName"));
            return pigeonResult;
        }

        /**
         * Builder for the multi-merchant block. Both setters accept null, and build copies
         * whatever is held at that moment.
         */
        static public final class Builder {
            @Nullable
            private String multiMerchantId;

            @NonNull
            public Builder setMultiMerchantId(@Nullable String setterArg) {
                this.multiMerchantId = setterArg;
                return this;
            }

            @Nullable
            private String multiMerchantName;

            @NonNull
            public Builder setMultiMerchantName(@Nullable String setterArg) {
                this.multiMerchantName = setterArg;
                return this;
            }

            @NonNull
            public BatchMultiMerchant build() {
                BatchMultiMerchant pigeonReturn = new BatchMultiMerchant();
                pigeonReturn.setMultiMerchantId(multiMerchantId);
                pigeonReturn.setMultiMerchantName(multiMerchantName);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request record for purging a batch. Like the forced close request, it carries only an
     * optional timestamp String.
     */
    static public class BatchPurgeBatchRequest {
        @Nullable private String timeStamp;

        public void setTimeStamp(@Nullable String timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Nullable
        public String getTimeStamp() {
            return timeStamp;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("timeStamp", timeStamp);
            return result;
        }

        /**
         * Constructs a {@code BatchPurgeBatchRequest} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchPurgeBatchRequest
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchPurgeBatchRequest fromMap(@NonNull Map<String, Object> map) {
            BatchPurgeBatchRequest pigeonResult = new BatchPurgeBatchRequest();
            // A missing timeStamp gives null, and the value is not checked against any date
            // format.
            pigeonResult.setTimeStamp((String) map.get("timeStamp"));
            return pigeonResult;
        }

        static public final class Builder {
            @Nullable
            private String timeStamp;

            @NonNull
            public Builder setTimeStamp(@Nullable String setterArg) {
                this.timeStamp = setterArg;
                return this;
            }

            @NonNull
            public BatchPurgeBatchRequest build() {
                BatchPurgeBatchRequest pigeonReturn = new BatchPurgeBatchRequest();
                pigeonReturn.setTimeStamp(timeStamp);
                return pigeonReturn;
            }
        }
    }

    /**
     * Result record for a batch purge, with nine fields. It has the same shape as the forced close
     * result without the four failure and SAF counters, and it keeps hostInformation and
     * torInformation as nested records.
     */
    static public class BatchPurgeBatchResponse {
        @Nullable private String responseCode;

        @Nullable private String responseMessage;

        @Nullable private BatchHostResponse hostInformation;

        @Nullable private String lineNumber;

        @Nullable private String linesMessage;

        @Nullable private String timeStamp;

        @Nullable private String tid;

        @Nullable private String mid;

        @Nullable private BatchTorResponse torInformation;

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        public void setHostInformation(@Nullable BatchHostResponse hostInformation) {
            this.hostInformation = hostInformation;
        }
        public void setLineNumber(@Nullable String lineNumber) {
            this.lineNumber = lineNumber;
        }
        public void setLinesMessage(@Nullable String linesMessage) {
            this.linesMessage = linesMessage;
        }
        public void setTimeStamp(@Nullable String timeStamp) {
            this.timeStamp = timeStamp;
        }
        public void setTid(@Nullable String tid) {
            this.tid = tid;
        }
        public void setMid(@Nullable String mid) {
            this.mid = mid;
        }
        public void setTorInformation(@Nullable BatchTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        @Nullable
        public BatchHostResponse getHostInformation() {
            return hostInformation;
        }
        @Nullable
        public String getLineNumber() {
            return lineNumber;
        }
        @Nullable
        public String getLinesMessage() {
            return linesMessage;
        }
        @Nullable
        public String getTimeStamp() {
            return timeStamp;
        }
        @Nullable
        public String getTid() {
            return tid;
        }
        @Nullable
        public String getMid() {
            return mid;
        }
        @Nullable
        public BatchTorResponse getTorInformation() {
            return torInformation;
        }

        /**
         * Writes nine keys every time. Two of them hold nested maps when their records exist and
         * null otherwise.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("responseCode", responseCode);
            result.put("responseMessage", responseMessage);
            result.put("hostInformation", hostInformation == null ? null : hostInformation.toMap());
            result.put("lineNumber", lineNumber);
            result.put("linesMessage", linesMessage);
            result.put("timeStamp", timeStamp);
            result.put("tid", tid);
            result.put("mid", mid);
            result.put("torInformation", torInformation == null ? null : torInformation.toMap());
            return result;
        }

        /**
         * Constructs a {@code BatchPurgeBatchResponse} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchPurgeBatchResponse
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchPurgeBatchResponse fromMap(@NonNull Map<String, Object> map) {
            // Decodes the nine keys in toMap order. Each nested entry is fetched once into a
            // local, so the null test and the cast read the same value.
            BatchPurgeBatchResponse pigeonResult = new BatchPurgeBatchResponse();
            pigeonResult.setResponseCode((String) map.get("responseCode"));
            pigeonResult.setResponseMessage((String) map.get("responseMessage"));
            Object hostInformation = map.get("hostInformation");
            pigeonResult.setHostInformation(hostInformation == null ? null : BatchHostResponse.fromMap((Map)hostInformation));
            pigeonResult.setLineNumber((String) map.get("lineNumber"));
            pigeonResult.setLinesMessage((String) map.get("linesMessage"));
            pigeonResult.setTimeStamp((String) map.get("timeStamp"));
            pigeonResult.setTid((String) map.get("tid"));
            pigeonResult.setMid((String) map.get("mid"));
            Object torInformation = map.get("torInformation");
            pigeonResult.setTorInformation(torInformation == null ? null : BatchTorResponse.fromMap((Map)torInformation));
            return pigeonResult;
        }

        /**
         * Builder for the purge result. Nested records passed in are kept by reference until build
         * copies those references into the new record.
         */
        static public final class Builder {
            @Nullable
            private String responseCode;

            @NonNull
            public Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }

            @Nullable
            private String responseMessage;

            @NonNull
            public Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }

            @Nullable
            private BatchHostResponse hostInformation;

            @NonNull
            public Builder setHostInformation(@Nullable BatchHostResponse setterArg) {
                this.hostInformation = setterArg;
                return this;
            }

            @Nullable
            private String lineNumber;

            @NonNull
            public Builder setLineNumber(@Nullable String setterArg) {
                this.lineNumber = setterArg;
                return this;
            }

            @Nullable
            private String linesMessage;

            @NonNull
            public Builder setLinesMessage(@Nullable String setterArg) {
                this.linesMessage = setterArg;
                return this;
            }

            @Nullable
            private String timeStamp;

            @NonNull
            public Builder setTimeStamp(@Nullable String setterArg) {
                this.timeStamp = setterArg;
                return this;
            }

            @Nullable
            private String tid;

            @NonNull
            public Builder setTid(@Nullable String setterArg) {
                this.tid = setterArg;
                return this;
            }

            @Nullable
            private String mid;

            @NonNull
            public Builder setMid(@Nullable String setterArg) {
                this.mid = setterArg;
                return this;
            }

            @Nullable
            private BatchTorResponse torInformation;

            @NonNull
            public Builder setTorInformation(@Nullable BatchTorResponse setterArg) {
                this.torInformation = setterArg;
                return this;
            }

            @NonNull
            public BatchPurgeBatchResponse build() {
                BatchPurgeBatchResponse pigeonReturn = new BatchPurgeBatchResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                pigeonReturn.setHostInformation(hostInformation);
                pigeonReturn.setLineNumber(lineNumber);
                pigeonReturn.setLinesMessage(linesMessage);
                pigeonReturn.setTimeStamp(timeStamp);
                pigeonReturn.setTid(tid);
                pigeonReturn.setMid(mid);
                pigeonReturn.setTorInformation(torInformation);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request record for uploading SAF records. It uses the same BatchSafIndicator as the SAF
     * delete request and encodes it the same way.
     */
    static public class BatchSafUploadRequest {
        @Nullable private BatchSafIndicator safIndicator;

        public void setSafIndicator(@Nullable BatchSafIndicator safIndicator) {
            this.safIndicator = safIndicator;
        }

        @Nullable
        public BatchSafIndicator getSafIndicator() {
            return safIndicator;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            // NEW_STORED_TRANSACTION_RECORDS is written as {safIndicator=1}. The enum's position
            // and its index agree, and fromMap depends on that.
            result.put("safIndicator", safIndicator == null ? null : safIndicator.index);
            return result;
        }

        /**
         * Constructs a {@code BatchSafUploadRequest} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchSafUploadRequest
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchSafUploadRequest fromMap(@NonNull Map<String, Object> map) {
            BatchSafUploadRequest pigeonResult = new BatchSafUploadRequest();
            Object safIndicator = map.get("safIndicator");
            // An index of 0 decodes to NOT_SET, which is a real constant. A map holding 0
            // therefore differs from one holding null: the first gives NOT_SET, and the second
            // leaves the field null.
            pigeonResult.setSafIndicator(safIndicator == null ? null : BatchSafIndicator.values()[(int)safIndicator]);
            return pigeonResult;
        }

        static public final class Builder {
            @Nullable
            private BatchSafIndicator safIndicator;

            @NonNull
            public Builder setSafIndicator(@Nullable BatchSafIndicator setterArg) {
                this.safIndicator = setterArg;
                return this;
            }

            @NonNull
            public BatchSafUploadRequest build() {
                BatchSafUploadRequest pigeonReturn = new BatchSafUploadRequest();
                pigeonReturn.setSafIndicator(safIndicator);
                return pigeonReturn;
            }
        }
    }

    /**
     * Result record for a SAF upload, with ten fields: the total, uploaded and failed figures, all
     * kept as Strings, plus the nested torInformation.
     */
    static public class BatchSafUploadResponse {
        @Nullable private String responseCode;

        @Nullable private String responseMessage;

        /**
         * safTotalCount and safTotalAmount, like the uploaded and failed pairs below, are not
         * parsed. No arithmetic check, such as uploaded plus failed equalling total, happens in
         * this class.
         */
        @Nullable private String safTotalCount;

        @Nullable private String safTotalAmount;

        @Nullable private String timeStamp;

        @Nullable private String safUploadedCount;

        @Nullable private String safUploadedAmount;

        @Nullable private String safFailedCount;

        @Nullable private String safFailedTotal;

        @Nullable private BatchTorResponse torInformation;

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        public void setSafTotalCount(@Nullable String safTotalCount) {
            this.safTotalCount = safTotalCount;
        }
        public void setSafTotalAmount(@Nullable String safTotalAmount) {
            this.safTotalAmount = safTotalAmount;
        }
        public void setTimeStamp(@Nullable String timeStamp) {
            this.timeStamp = timeStamp;
        }
        public void setSafUploadedCount(@Nullable String safUploadedCount) {
            this.safUploadedCount = safUploadedCount;
        }
        public void setSafUploadedAmount(@Nullable String safUploadedAmount) {
            this.safUploadedAmount = safUploadedAmount;
        }
        public void setSafFailedCount(@Nullable String safFailedCount) {
            this.safFailedCount = safFailedCount;
        }
        public void setSafFailedTotal(@Nullable String safFailedTotal) {
            this.safFailedTotal = safFailedTotal;
        }
        public void setTorInformation(@Nullable BatchTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        @Nullable
        public String getSafTotalCount() {
            return safTotalCount;
        }
        @Nullable
        public String getSafTotalAmount() {
            return safTotalAmount;
        }
        @Nullable
        public String getTimeStamp() {
            return timeStamp;
        }
        @Nullable
        public String getSafUploadedCount() {
            return safUploadedCount;
        }
        @Nullable
        public String getSafUploadedAmount() {
            return safUploadedAmount;
        }
        @Nullable
        public String getSafFailedCount() {
            return safFailedCount;
        }
        @Nullable
        public String getSafFailedTotal() {
            return safFailedTotal;
        }
        @Nullable
        public BatchTorResponse getTorInformation() {
            return torInformation;
        }

        /**
         * Only torInformation needs a nested toMap. The other nine values are Strings copied as
         * they are, giving ten keys in every map.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("responseCode", responseCode);
            result.put("responseMessage", responseMessage);
            result.put("safTotalCount", safTotalCount);
            result.put("safTotalAmount", safTotalAmount);
            result.put("timeStamp", timeStamp);
            result.put("safUploadedCount", safUploadedCount);
            result.put("safUploadedAmount", safUploadedAmount);
            result.put("safFailedCount", safFailedCount);
            result.put("safFailedTotal", safFailedTotal);
            result.put("torInformation", torInformation == null ? null : torInformation.toMap());
            return result;
        }

        /**
         * Constructs a {@code BatchSafUploadResponse} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchSafUploadResponse
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchSafUploadResponse fromMap(@NonNull Map<String, Object> map) {
            // Reads the ten keys back. Every entry except torInformation must be a String or null,
            // or its cast throws ClassCastException.
            BatchSafUploadResponse pigeonResult = new BatchSafUploadResponse();
            pigeonResult.setResponseCode((String) map.get("responseCode"));
            pigeonResult.setResponseMessage((String) map.get("responseMessage"));
            pigeonResult.setSafTotalCount((String) map.get("safTotalCount"));
            pigeonResult.setSafTotalAmount((String) map.get("safTotalAmount"));
            pigeonResult.setTimeStamp((String) map.get("timeStamp"));
            pigeonResult.setSafUploadedCount((String) map.get("safUploadedCount"));
            pigeonResult.setSafUploadedAmount((String) map.get("safUploadedAmount"));
            pigeonResult.setSafFailedCount((String) map.get("safFailedCount"));
            pigeonResult.setSafFailedTotal((String) map.get("safFailedTotal"));
            Object torInformation = map.get("torInformation");
            pigeonResult.setTorInformation(torInformation == null ? null : BatchTorResponse.fromMap((Map)torInformation));
            return pigeonResult;
        }

        /**
         * Builder for the SAF upload result. Fields left unset stay null and appear as null
         * entries in the map of the built record.
         */
        static public final class Builder {
            @Nullable
            private String responseCode;

            @NonNull
            public Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }

            @Nullable
            private String responseMessage;

            @NonNull
            public Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }

            @Nullable
            private String safTotalCount;

            @NonNull
            public Builder setSafTotalCount(@Nullable String setterArg) {
                this.safTotalCount = setterArg;
                return this;
            }

            @Nullable
            private String safTotalAmount;

            @NonNull
            public Builder setSafTotalAmount(@Nullable String setterArg) {
                this.safTotalAmount = setterArg;
                return this;
            }

            @Nullable
            private String timeStamp;

            @NonNull
            public Builder setTimeStamp(@Nullable String setterArg) {
                this.timeStamp = setterArg;
                return this;
            }

            @Nullable
            private String safUploadedCount;

            @NonNull
            public Builder setSafUploadedCount(@Nullable String setterArg) {
                this.safUploadedCount = setterArg;
                return this;
            }

            @Nullable
            private String safUploadedAmount;

            @NonNull
            public Builder setSafUploadedAmount(@Nullable String setterArg) {
                this.safUploadedAmount = setterArg;
                return this;
            }

            @Nullable
            private String safFailedCount;

            @NonNull
            public Builder setSafFailedCount(@Nullable String setterArg) {
                this.safFailedCount = setterArg;
                return this;
            }

            @Nullable
            private String safFailedTotal;

            @NonNull
            public Builder setSafFailedTotal(@Nullable String setterArg) {
                this.safFailedTotal = setterArg;
                return this;
            }

            @Nullable
            private BatchTorResponse torInformation;

            @NonNull
            public Builder setTorInformation(@Nullable BatchTorResponse setterArg) {
                this.torInformation = setterArg;
                return this;
            }

            @NonNull
            public BatchSafUploadResponse build() {
                BatchSafUploadResponse pigeonReturn = new BatchSafUploadResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                pigeonReturn.setSafTotalCount(safTotalCount);
                pigeonReturn.setSafTotalAmount(safTotalAmount);
                pigeonReturn.setTimeStamp(timeStamp);
                pigeonReturn.setSafUploadedCount(safUploadedCount);
                pigeonReturn.setSafUploadedAmount(safUploadedAmount);
                pigeonReturn.setSafFailedCount(safFailedCount);
                pigeonReturn.setSafFailedTotal(safFailedTotal);
                pigeonReturn.setTorInformation(torInformation);
                return pigeonReturn;
            }
        }
    }

    /**
     * Record nested under torInformation in every result class in this file. Two of its thirteen
     * fields are enums (recordType and originalTransactionType) carried as Integer indexes. The
     * other eleven are Strings, such as maskedPan and originalAmount, kept as delivered.
     */
    static public class BatchTorResponse {
        @Nullable
        private BatchTorRecordType recordType;
        @Nullable
        private String reversalTimeStamp;
        @Nullable
        private String hostResponseCode;
        @Nullable
        private String hostResponseMessage;
        @Nullable
        private String hostReferenceNumber;
        @Nullable
        private String gatewayTransactionId;
        @Nullable
        private String originalAmount;
        /**
         * Stored exactly as received. Nothing here masks or unmasks the value, so the String holds
         * whatever the source map put in.
         */
        @Nullable
        private String maskedPan;
        @Nullable
        private String batchNumber;
        @Nullable
        private String reversalAuthorizationCode;
        /**
         * Uses the same BatchTransactionType enum as the delete request, so both records encode a
         * given transaction type with the same index.
         */
        @Nullable
        private BatchTransactionType originalTransactionType;
        @Nullable
        private String originalTransactionDateTime;
        @Nullable
        private String originalTransactionAuthorizationCode;

        public void setRecordType(@Nullable BatchTorRecordType recordType) {
            this.recordType = recordType;
        }
        public void setReversalTimeStamp(@Nullable String reversalTimeStamp) {
            this.reversalTimeStamp = reversalTimeStamp;
        }
        public void setHostResponseCode(@Nullable String hostResponseCode) {
            this.hostResponseCode = hostResponseCode;
        }
        public void setHostResponseMessage(@Nullable String hostResponseMessage) {
            this.hostResponseMessage = hostResponseMessage;
        }
        public void setHostReferenceNumber(@Nullable String hostReferenceNumber) {
            this.hostReferenceNumber = hostReferenceNumber;
        }
        public void setGatewayTransactionId(@Nullable String gatewayTransactionId) {
            this.gatewayTransactionId = gatewayTransactionId;
        }
        public void setOriginalAmount(@Nullable String originalAmount) {
            this.originalAmount = originalAmount;
        }
        public void setMaskedPan(@Nullable String maskedPan) {
            this.maskedPan = maskedPan;
        }
        public void setBatchNumber(@Nullable String batchNumber) {
            this.batchNumber = batchNumber;
        }
        public void setReversalAuthorizationCode(@Nullable String reversalAuthorizationCode) {
            this.reversalAuthorizationCode = reversalAuthorizationCode;
        }
        public void setOriginalTransactionType(@Nullable BatchTransactionType originalTransactionType) {
            this.originalTransactionType = originalTransactionType;
        }
        public void setOriginalTransactionDateTime(@Nullable String originalTransactionDateTime) {
            this.originalTransactionDateTime = originalTransactionDateTime;
        }
        public void setOriginalTransactionAuthorizationCode(@Nullable String originalTransactionAuthorizationCode) {
            this.originalTransactionAuthorizationCode = originalTransactionAuthorizationCode;
        }

        @Nullable
        public BatchTorRecordType getRecordType() {
            return recordType;
        }
        @Nullable
        public String getReversalTimeStamp() {
            return reversalTimeStamp;
        }
        @Nullable
        public String getHostResponseCode() {
            return hostResponseCode;
        }
        @Nullable
        public String getHostResponseMessage() {
            return hostResponseMessage;
        }
        @Nullable
        public String getHostReferenceNumber() {
            return hostReferenceNumber;
        }
        @Nullable
        public String getGatewayTransactionId() {
            return gatewayTransactionId;
        }
        @Nullable
        public String getOriginalAmount() {
            return originalAmount;
        }
        @Nullable
        public String getMaskedPan() {
            return maskedPan;
        }
        @Nullable
        public String getBatchNumber() {
            return batchNumber;
        }
        @Nullable
        public String getReversalAuthorizationCode() {
            return reversalAuthorizationCode;
        }
        @Nullable
        public BatchTransactionType getOriginalTransactionType() {
            return originalTransactionType;
        }
        @Nullable
        public String getOriginalTransactionDateTime() {
            return originalTransactionDateTime;
        }
        @Nullable
        public String getOriginalTransactionAuthorizationCode() {
            return originalTransactionAuthorizationCode;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            // Both enum fields become their Integer index or null. EMV_SECOND_GAC_REVERSAL writes
            // recordType=2, and an originalTransactionType of RETURN writes 3.
            result.put("recordType", recordType == null ? null : recordType.index);
            result.put("reversalTimeStamp", reversalTimeStamp);
            result.put("hostResponseCode", hostResponseCode);
            result.put("hostResponseMessage", hostResponseMessage);
            result.put("hostReferenceNumber", hostReferenceNumber);
            result.put("gatewayTransactionId", gatewayTransactionId);
            result.put("originalAmount", originalAmount);
            result.put("maskedPan", maskedPan);
            result.put("batchNumber", batchNumber);
            result.put("reversalAuthorizationCode", reversalAuthorizationCode);
            result.put("originalTransactionType", originalTransactionType == null ? null : originalTransactionType.index);
            result.put("originalTransactionDateTime", originalTransactionDateTime);
            result.put("originalTransactionAuthorizationCode", originalTransactionAuthorizationCode);
            return result;
        }

        /**
         * Constructs a {@code BatchTorResponse} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchTorResponse
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchTorResponse fromMap(@NonNull Map<String, Object> map) {
            BatchTorResponse pigeonResult = new BatchTorResponse();
            Object recordType = map.get("recordType");
            // BatchTorRecordType allows indexes 0 to 2, so {recordType=1} gives REVERSAL_RECORD. A
            // non-Integer value throws ClassCastException from the (int) cast.
            pigeonResult.setRecordType(recordType == null ? null : BatchTorRecordType.values()[(int)recordType]);
            pigeonResult.setReversalTimeStamp((String) map.get("reversalTimeStamp"));
            pigeonResult.setHostResponseCode((String) map.get("hostResponseCode"));
            pigeonResult.setHostResponseMessage((String) map.get("hostResponseMessage"));
            pigeonResult.setHostReferenceNumber((String) map.get("hostReferenceNumber"));
            pigeonResult.setGatewayTransactionId((String) map.get("gatewayTransactionId"));
            pigeonResult.setOriginalAmount((String) map.get("originalAmount"));
            pigeonResult.setMaskedPan((String) map.get("maskedPan"));
            pigeonResult.setBatchNumber((String) map.get("batchNumber"));
            pigeonResult.setReversalAuthorizationCode((String) map.get("reversalAuthorizationCode"));
            Object originalTransactionType = map.get("originalTransactionType");
            // Decoded by position in BatchTransactionType.values(). An index of 44 gives REVERSAL,
            // and any index from 45 up throws ArrayIndexOutOfBoundsException.
            pigeonResult.setOriginalTransactionType(originalTransactionType == null ? null : BatchTransactionType.values()[(int)originalTransactionType]);
            pigeonResult.setOriginalTransactionDateTime((String) map.get("originalTransactionDateTime"));
            pigeonResult.setOriginalTransactionAuthorizationCode((String) map.get("originalTransactionAuthorizationCode"));
            return pigeonResult;
        }

        /**
         * Builder for the torInformation block. Enum fields left unset stay null, which toMap
         * writes as null rather than as NOT_SET's 0.
         */
        static public final class Builder {
            @Nullable
            private BatchTorRecordType recordType;

            @NonNull
            public Builder setRecordType(@Nullable BatchTorRecordType setterArg) {
                this.recordType = setterArg;
                return this;
            }

            @Nullable
            private String reversalTimeStamp;

            @NonNull
            public Builder setReversalTimeStamp(@Nullable String setterArg) {
                this.reversalTimeStamp = setterArg;
                return this;
            }

            @Nullable
            private String hostResponseCode;

            @NonNull
            public Builder setHostResponseCode(@Nullable String setterArg) {
                this.hostResponseCode = setterArg;
                return this;
            }

            @Nullable
            private String hostResponseMessage;

            @NonNull
            public Builder setHostResponseMessage(@Nullable String setterArg) {
                this.hostResponseMessage = setterArg;
                return this;
            }

            @Nullable
            private String hostReferenceNumber;

            @NonNull
            public Builder setHostReferenceNumber(@Nullable String setterArg) {
                this.hostReferenceNumber = setterArg;
                return this;
            }

            @Nullable
            private String gatewayTransactionId;

            @NonNull
            public Builder setGatewayTransactionId(@Nullable String setterArg) {
                this.gatewayTransactionId = setterArg;
                return this;
            }

            @Nullable
            private String originalAmount;

            @NonNull
            public Builder setOriginalAmount(@Nullable String setterArg) {
                this.originalAmount = setterArg;
                return this;
            }

            @Nullable
            private String maskedPan;

            @NonNull
            public Builder setMaskedPan(@Nullable String setterArg) {
                this.maskedPan = setterArg;
                return this;
            }

            @Nullable
            private String batchNumber;

            @NonNull
            public Builder setBatchNumber(@Nullable String setterArg) {
                this.batchNumber = setterArg;
                return this;
            }

            @Nullable
            private String reversalAuthorizationCode;

            @NonNull
            public Builder setReversalAuthorizationCode(@Nullable String setterArg) {
                this.reversalAuthorizationCode = setterArg;
                return this;
            }

            @Nullable
            private BatchTransactionType originalTransactionType;

            @NonNull
            public Builder setOriginalTransactionType(@Nullable BatchTransactionType setterArg) {
                this.originalTransactionType = setterArg;
                return this;
            }

            @Nullable
            private String originalTransactionDateTime;

            @NonNull
            public Builder setOriginalTransactionDateTime(@Nullable String setterArg) {
                this.originalTransactionDateTime = setterArg;
                return this;
            }

            @Nullable
            private String originalTransactionAuthorizationCode;

            @NonNull
            public Builder setOriginalTransactionAuthorizationCode(@Nullable String setterArg) {
                this.originalTransactionAuthorizationCode = setterArg;
                return this;
            }

            @NonNull
            public BatchTorResponse build() {
                BatchTorResponse pigeonReturn = new BatchTorResponse();
                pigeonReturn.setRecordType(recordType);
                pigeonReturn.setReversalTimeStamp(reversalTimeStamp);
                pigeonReturn.setHostResponseCode(hostResponseCode);
                pigeonReturn.setHostResponseMessage(hostResponseMessage);
                pigeonReturn.setHostReferenceNumber(hostReferenceNumber);
                pigeonReturn.setGatewayTransactionId(gatewayTransactionId);
                pigeonReturn.setOriginalAmount(originalAmount);
                pigeonReturn.setMaskedPan(maskedPan);
                pigeonReturn.setBatchNumber(batchNumber);
                pigeonReturn.setReversalAuthorizationCode(reversalAuthorizationCode);
                pigeonReturn.setOriginalTransactionType(originalTransactionType);
                pigeonReturn.setOriginalTransactionDateTime(originalTransactionDateTime);
                pigeonReturn.setOriginalTransactionAuthorizationCode(originalTransactionAuthorizationCode);
                return pigeonReturn;
            }
        }
    }

    /**
     * Per-category transaction counts used in the close result, one String per category, with no
     * total across categories.
     */
    static public class BatchTotalCount {
        @Nullable
        private String creditCount;
        @Nullable
        private String debitCount;
        @Nullable
        private String ebtCount;
        @Nullable
        private String giftCount;
        @Nullable
        private String loyaltyCount;
        @Nullable
        private String cashCount;
        @Nullable
        private String checkCount;

        public void setCreditCount(@Nullable String creditCount) {
            this.creditCount = creditCount;
        }
        public void setDebitCount(@Nullable String debitCount) {
            this.debitCount = debitCount;
        }
        public void setEbtCount(@Nullable String ebtCount) {
            this.ebtCount = ebtCount;
        }
        public void setGiftCount(@Nullable String giftCount) {
            this.giftCount = giftCount;
        }
        public void setLoyaltyCount(@Nullable String loyaltyCount) {
            this.loyaltyCount = loyaltyCount;
        }
        public void setCashCount(@Nullable String cashCount) {
            this.cashCount = cashCount;
        }
        public void setCheckCount(@Nullable String checkCount) {
            this.checkCount = checkCount;
        }

        @Nullable
        public String getCreditCount() {
            return creditCount;
        }
        @Nullable
        public String getDebitCount() {
            return debitCount;
        }
        @Nullable
        public String getEbtCount() {
            return ebtCount;
        }
        @Nullable
        public String getGiftCount() {
            return giftCount;
        }
        @Nullable
        public String getLoyaltyCount() {
            return loyaltyCount;
        }
        @Nullable
        public String getCashCount() {
            return cashCount;
        }
        @Nullable
        public String getCheckCount() {
            return checkCount;
        }

        /**
         * Always writes seven keys, each a String or null. The key set parallels
         * BatchTotalAmount's, with Count in place of Amount.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("creditCount", creditCount);
            result.put("debitCount", debitCount);
            result.put("ebtCount", ebtCount);
            result.put("giftCount", giftCount);
            result.put("loyaltyCount", loyaltyCount);
            result.put("cashCount", cashCount);
            result.put("checkCount", checkCount);
            return result;
        }

        /**
         * Constructs a {@code BatchTotalCount} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchTotalCount
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchTotalCount fromMap(@NonNull Map<String, Object> map) {
            // Decodes the seven count keys. A count sent as a number instead of text throws
            // ClassCastException at its String cast.
            BatchTotalCount pigeonResult = new BatchTotalCount();
            pigeonResult.setCreditCount((String) map.get("creditCount"));
            pigeonResult.setDebitCount((String) map.get("debitCount"));
            pigeonResult.setEbtCount((String) map.get("ebtCount"));
            pigeonResult.setGiftCount((String) map.get("giftCount"));
            pigeonResult.setLoyaltyCount((String) map.get("loyaltyCount"));
            pigeonResult.setCashCount((String) map.get("cashCount"));
            pigeonResult.setCheckCount((String) map.get("checkCount"));
            return pigeonResult;
        }

        /**
         * Builder for the count block. Each setter stores one category, and build copies all
         * seven.
         */
        static public final class Builder {
            @Nullable
            private String creditCount;

            @NonNull
            public Builder setCreditCount(@Nullable String setterArg) {
                this.creditCount = setterArg;
                return this;
            }

            @Nullable
            private String debitCount;

            @NonNull
            public Builder setDebitCount(@Nullable String setterArg) {
                this.debitCount = setterArg;
                return this;
            }

            @Nullable
            private String ebtCount;

            @NonNull
            public Builder setEbtCount(@Nullable String setterArg) {
                this.ebtCount = setterArg;
                return this;
            }

            @Nullable
            private String giftCount;

            @NonNull
            public Builder setGiftCount(@Nullable String setterArg) {
                this.giftCount = setterArg;
                return this;
            }

            @Nullable
            private String loyaltyCount;

            @NonNull
            public Builder setLoyaltyCount(@Nullable String setterArg) {
                this.loyaltyCount = setterArg;
                return this;
            }

            @Nullable
            private String cashCount;

            @NonNull
            public Builder setCashCount(@Nullable String setterArg) {
                this.cashCount = setterArg;
                return this;
            }

            @Nullable
            private String checkCount;

            @NonNull
            public Builder setCheckCount(@Nullable String setterArg) {
                this.checkCount = setterArg;
                return this;
            }

            @NonNull
            public BatchTotalCount build() {
                BatchTotalCount pigeonReturn = new BatchTotalCount();
                pigeonReturn.setCreditCount(creditCount);
                pigeonReturn.setDebitCount(debitCount);
                pigeonReturn.setEbtCount(ebtCount);
                pigeonReturn.setGiftCount(giftCount);
                pigeonReturn.setLoyaltyCount(loyaltyCount);
                pigeonReturn.setCashCount(cashCount);
                pigeonReturn.setCheckCount(checkCount);
                return pigeonReturn;
            }
        }
    }

    /**
     * Per-category amounts used in the close result, one String per category. No currency, scale
     * or decimal format is applied or checked here.
     */
    static public class BatchTotalAmount {
        @Nullable
        private String creditAmount;
        @Nullable
        private String debitAmount;
        @Nullable
        private String ebtAmount;
        @Nullable
        private String giftAmount;
        @Nullable
        private String loyaltyAmount;
        @Nullable
        private String cashAmount;
        @Nullable
        private String checkAmount;

        public void setCreditAmount(@Nullable String creditAmount) {
            this.creditAmount = creditAmount;
        }
        public void setDebitAmount(@Nullable String debitAmount) {
            this.debitAmount = debitAmount;
        }
        public void setEbtAmount(@Nullable String ebtAmount) {
            this.ebtAmount = ebtAmount;
        }
        public void setGiftAmount(@Nullable String giftAmount) {
            this.giftAmount = giftAmount;
        }
        public void setLoyaltyAmount(@Nullable String loyaltyAmount) {
            this.loyaltyAmount = loyaltyAmount;
        }
        public void setCashAmount(@Nullable String cashAmount) {
            this.cashAmount = cashAmount;
        }
        public void setCheckAmount(@Nullable String checkAmount) {
            this.checkAmount = checkAmount;
        }

        @Nullable
        public String getCreditAmount() {
            return creditAmount;
        }
        @Nullable
        public String getDebitAmount() {
            return debitAmount;
        }
        @Nullable
        public String getEbtAmount() {
            return ebtAmount;
        }
        @Nullable
        public String getGiftAmount() {
            return giftAmount;
        }
        @Nullable
        public String getLoyaltyAmount() {
            return loyaltyAmount;
        }
        @Nullable
        public String getCashAmount() {
            return cashAmount;
        }
        @Nullable
        public String getCheckAmount() {
            return checkAmount;
        }

        /**
         * Writes the seven amount keys as Strings or null. A record with creditAmount "1250" and
         * nothing else gives one text value and six nulls.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();

            result.put("creditAmount", creditAmount);
            result.put("debitAmount", debitAmount);
            result.put("ebtAmount", ebtAmount);
            result.put("giftAmount", giftAmount);
            result.put("loyaltyAmount", loyaltyAmount);
            result.put("cashAmount", cashAmount);
            result.put("checkAmount", checkAmount);
            return result;
        }

        /**
         * Constructs a {@code BatchTotalAmount} from a {@code Map}.
         *
         * @param map Map holding the field values.
         * @return BatchTotalAmount
         */
        @NonNull
        @SuppressWarnings("ConstantConditions")
        public static BatchTotalAmount fromMap(@NonNull Map<String, Object> map) {
            // Reads the seven amount keys. Absent keys leave null fields rather than zero.
            BatchTotalAmount pigeonResult = new BatchTotalAmount();
            pigeonResult.setCreditAmount((String) map.get("creditAmount"));
            pigeonResult.setDebitAmount((String) map.get("debitAmount"));
            pigeonResult.setEbtAmount((String) map.get("ebtAmount"));
            pigeonResult.setGiftAmount((String) map.get("giftAmount"));
            pigeonResult.setLoyaltyAmount((String) map.get("loyaltyAmount"));
            pigeonResult.setCashAmount((String) map.get("cashAmount"));
            pigeonResult.setCheckAmount((String) map.get("checkAmount"));
            return pigeonResult;
        }

        static public final class Builder {
            @Nullable
            private String creditAmount;

            @NonNull
            public Builder setCreditAmount(@Nullable String setterArg) {
                this.creditAmount = setterArg;
                return this;
            }

            @Nullable
            private String debitAmount;

            @NonNull
            public Builder setDebitAmount(@Nullable String setterArg) {
                this.debitAmount = setterArg;
                return this;
            }

            @Nullable
            private String ebtAmount;

            @NonNull
            public Builder setEbtAmount(@Nullable String setterArg) {
                this.ebtAmount = setterArg;
                return this;
            }

            @Nullable
            private String giftAmount;

            @NonNull
            public Builder setGiftAmount(@Nullable String setterArg) {
                this.giftAmount = setterArg;
                return this;
            }

            @Nullable
            private String loyaltyAmount;

            @NonNull
            public Builder setLoyaltyAmount(@Nullable String setterArg) {
                this.loyaltyAmount = setterArg;
                return this;
            }

            @Nullable
            private String cashAmount;

            @NonNull
            public Builder setCashAmount(@Nullable String setterArg) {
                this.cashAmount = setterArg;
                return this;
            }

            @Nullable
            private String checkAmount;

            @NonNull
            public Builder setCheckAmount(@Nullable String setterArg) {
                this.checkAmount = setterArg;
                return this;
            }

            /**
             * Copies the seven amounts into a new record. The builder keeps them for further
             * builds.
             */
            @NonNull
            public BatchTotalAmount build() {
                BatchTotalAmount pigeonReturn = new BatchTotalAmount();
                pigeonReturn.setCreditAmount(creditAmount);
                pigeonReturn.setDebitAmount(debitAmount);
                pigeonReturn.setEbtAmount(ebtAmount);
                pigeonReturn.setGiftAmount(giftAmount);
                pigeonReturn.setLoyaltyAmount(loyaltyAmount);
                pigeonReturn.setCashAmount(cashAmount);
                pigeonReturn.setCheckAmount(checkAmount);
                return pigeonReturn;
            }
        }
    }

    /**
     * Wraps an error as a {@code Map}.
     *
     * @param error Error to be wrapped.
     * @return Map representing the error.
     */
    @NonNull
    private static Map<String, Object> wrapError(@NonNull Throwable error) {
        // Flattens a Throwable into three String entries. For new IllegalStateException("boom")
        // with no cause: message is "java.lang.IllegalStateException: boom" from toString, code is
        // "IllegalStateException" from the simple class name, and details is "Cause: null,
        // Stacktrace: " followed by Android's formatted stack trace. String concatenation turns a
        // null cause into the text "null".
        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("message", error.toString());
        errorMap.put("code", error.getClass().getSimpleName());
        errorMap.put(
                "details",
                "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        return errorMap;
    }

    /**
     * Selector for SAF operations, carried in maps as its index. Each constant's index equals its
     * position, 0 to 3, and the request decoders rely on that when they look up values().
     */
    public enum BatchSafIndicator {
        NOT_SET(0),
        NEW_STORED_TRANSACTION_RECORDS(1),
        FAILED_TRANSACTION_RECORDS(2),
        DELETE_ALL_SAF_RECORDS(3);

        /**
         * Private, but readable by the record classes because they are nested in the same outer
         * class; toMap writes this value. No code here reassigns it after the constructor.
         */
        private int index;

        BatchSafIndicator(int index) {
            this.index = index;
        }
    }

    /**
     * Card types for the delete request, with indexes 0 to 21 in declaration order. The index
     * passed to each constructor must stay equal to the constant's position, because fromMap looks
     * constants up by position.
     */
    public enum BatchCardType {
        NOT_SET(0),
        VISA(1),
        MASTER_CARD(2),
        AMEX(3),
        DISCOVER(4),
        DINER_CLUB(5),
        EN_ROUTE(6),
        JCB(7),
        REVOLUTION_CARD(8),
        VISA_FLEET(9),
        MASTER_CARD_FLEET(10),
        FLEET_ONE(11),
        FLEETWIDE(12),
        FUELMAN(13),
        GASCARD(14),
        VOYAGER(15),
        WRIGHT_EXPRESS(16),
        INTERAC(17),
        CUP(18),
        MAESTRO(19),
        SINCLAIR(20),
        OTHER(21);

        /**
         * The index written by toMap. For example, MAESTRO stores 19, and values()[19] is MAESTRO.
         */
        private int index;

        BatchCardType(int index) {
            this.index = index;
        }
    }

    /**
     * Transaction categories for the clear and delete requests, with indexes 0 to 8 matching
     * declaration order.
     */
    public enum BatchEdcType {
        NOT_SET(0),
        ALL(1),
        CREDIT(2),
        DEBIT(3),
        EBT(4),
        GIFT(5),
        LOYALTY(6),
        CASH(7),
        CHECK(8);

        /**
         * CHECK stores 8, the last valid position; an incoming 9 would fall past the end of
         * values().
         */
        private int index;

        BatchEdcType(int index) {
            this.index = index;
        }
    }

    /**
     * Record kinds for the BatchTorResponse block: three constants with indexes 0 to 2 in
     * declaration order.
     */
    public enum BatchTorRecordType {
        NOT_SET(0),
        REVERSAL_RECORD(1),
        EMV_SECOND_GAC_REVERSAL(2);

        private int index;

        BatchTorRecordType(int index) {
            this.index = index;
        }
    }

    /**
     * Transaction kinds shared by the delete request and the BatchTorResponse block: 45 constants
     * with indexes 0 to 44, each equal to its position.
     */
    public enum BatchTransactionType {
        NOT_SET(0),
        UNKNOWN(1),
        SALE(2),
        RETURN(3),
        AUTHORIZATION(4),
        POST_AUTHORIZATION(5),
        FORCE_AUTHORIZATION(6),
        ADJUST(7),
        WITHDRAWAL(8),
        ACTIVATE(9),
        ISSUE(10),
        RELOAD(11),
        CASHOUT(12),
        DEACTIVATE(13),
        REPLACE(14),
        MERGE(15),
        REPORT_LOST(16),
        VOID(17),
        VOID_SALE(18),
        VOID_RETURN(19),
        VOID_AUTHORIZATION(20),
        VOID_POST_AUTHORIZATION(21),
        VOID_FORCE_AUTHORIZATION(22),
        VOID_WITHDRAWAL(23),
        INQUIRY(24),
        VERIFY(25),
        REACTIVATE(26),
        FORCED_ISSUE(27),
        FORCED_ADD(28),
        UNLOAD(29),
        RENEW(30),
        GET_CONVERT_DETAIL(31),
        CONVERT(32),
        TOKENIZE(33),
        INCREMENTAL_AUTHORIZATION(34),
        BALANCE_WITH_LOCK(35),
        REDEMPTION_WITH_UNLOCK(36),
        REWARDS(37),
        REENTER(38),
        TRANSACTION_ADJUSTMENT(39),
        TRANSFER(40),
        FINALIZE(41),
        DEPOSIT(42),
        ACCOUNT_PAYMENT(43),
        REVERSAL(44);

        /**
         * Written by toMap in place of the name. Renaming a constant leaves the maps unchanged,
         * but moving a constant without renumbering it breaks the position lookup in fromMap.
         */
        private int index;

        BatchTransactionType(int index) {
            this.index = index;
        }
    }
}
