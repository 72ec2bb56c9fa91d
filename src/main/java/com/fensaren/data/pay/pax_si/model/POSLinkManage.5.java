package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder for the request and data types exchanged as string-keyed maps. Each type offers fromMap
 * and toMap, which must use identical key strings, and a Builder that produces the same object as
 * calling the setters.
 */
public class POSLinkManage {
	/**
	 * Wraps a single file name; a missing key and an explicit null both leave fileName null.
	 */
	public static class ManageCheckFileRequest {
		@Nullable
		private String fileName;

		/**
		 * A present value that is not a String throws ClassCastException at the cast; absent keys
		 * are not an error.
		 */
		@NonNull
		public static ManageCheckFileRequest fromMap(@NonNull Map<String, Object> map) {
			ManageCheckFileRequest result = new ManageCheckFileRequest();
			result.setFileName((String) map.get("fileName"));
			return result;
		}

		@Nullable
		public String getFileName() {
			return fileName;
		}

		public void setFileName(@Nullable String fileName) {
			this.fileName = fileName;
		}

		/**
		 * Always writes the key, with a null value when unset, so the map has the same key set
		 * whether or not the field was given.
		 */
		@NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("fileName", fileName);
			return result;
		}

		public static final class Builder {
			@Nullable
			private String fileName;

			@NonNull
			public ManageCheckFileRequest build() {
				ManageCheckFileRequest result = new ManageCheckFileRequest();
				result.setFileName(fileName);
				return result;
			}

			@NonNull
			public Builder setFileName(@Nullable String fileName) {
				this.fileName = fileName;
				return this;
			}
		}
	}

	/**
	 * Ten independent nullable flags; null means not specified and is kept separate from false
	 * through the map round trip. Nothing here enforces consistency between allServices,
	 * allServicesExceptPpse and the single-service flags.
	 */
	public static class ManageGoogleServiceTypeBitmap {
		@Nullable
		private Boolean allServices;

		@Nullable
		private Boolean allServicesExceptPpse;

		@Nullable
		private Boolean cloudBasedWallet;

		@Nullable
		private Boolean giftCard1;

		@Nullable
		private Boolean loyalty;

		@Nullable
		private Boolean mobileMarketingPlatform;

		@Nullable
		private Boolean offer;

		@Nullable
		private Boolean ppse;

		@Nullable
		private Boolean privateLabelCard;

		@Nullable
		private Boolean walletCustomer;

	    /**
	     * Each value must be a Boolean or absent; any other type throws ClassCastException at its
	     * cast.
	     */
	    @NonNull
		public static ManageGoogleServiceTypeBitmap fromMap(@NonNull Map<String, Object> map) {
			ManageGoogleServiceTypeBitmap result = new ManageGoogleServiceTypeBitmap();
			result.setAllServices((Boolean) map.get("allServices"));
			result.setAllServicesExceptPpse((Boolean) map.get("allServicesExceptPpse"));
			result.setPpse((Boolean) map.get("ppse"));
			result.setLoyalty((Boolean) map.get("loyalty"));
			result.setOffer((Boolean) map.get("offer"));
			result.setGiftCard1((Boolean) map.get("giftCard1"));
			result.setPrivateLabelCard((Boolean) map.get("privateLabelCard"));
			result.setCloudBasedWallet((Boolean) map.get("cloudBasedWallet"));
			result.setMobileMarketingPlatform((Boolean) map.get("mobileMarketingPlatform"));
			result.setWalletCustomer((Boolean) map.get("walletCustomer"));
			return result;
		}

		@Nullable
		public Boolean getAllServices() {
			return allServices;
		}

		@Nullable
		public Boolean getAllServicesExceptPpse() {
			return allServicesExceptPpse;
		}

		@Nullable
		public Boolean getCloudBasedWallet() {
			return cloudBasedWallet;
		}

		@Nullable
		public Boolean getGiftCard1() {
			return giftCard1;
		}

		@Nullable
		public Boolean getLoyalty() {
			return loyalty;
		}

		@Nullable
		public Boolean getMobileMarketingPlatform() {
			return mobileMarketingPlatform;
		}

		@Nullable
		public Boolean getOffer() {
			return offer;
		}

		@Nullable
		public Boolean getPpse() {
			return ppse;
		}

		@Nullable
		public Boolean getPrivateLabelCard() {
			return privateLabelCard;
		}

		@Nullable
		public Boolean getWalletCustomer() {
			return walletCustomer;
		}

		public void setAllServices(@Nullable Boolean allServices) {
			this.allServices = allServices;
		}

		public void setAllServicesExceptPpse(@Nullable Boolean allServicesExceptPpse) {
			this.allServicesExceptPpse = allServicesExceptPpse;
		}

		public void setCloudBasedWallet(@Nullable Boolean cloudBasedWallet) {
			this.cloudBasedWallet = cloudBasedWallet;
		}

		public void setGiftCard1(@Nullable Boolean giftCard1) {
			this.giftCard1 = giftCard1;
		}

		public void setLoyalty(@Nullable Boolean loyalty) {
			this.loyalty = loyalty;
		}

		public void setMobileMarketingPlatform(@Nullable Boolean mobileMarketingPlatform) {
			this.mobileMarketingPlatform = mobileMarketingPlatform;
		}

		public void setOffer(@Nullable Boolean offer) {
			this.offer = offer;
		}

		public void setPpse(@Nullable Boolean ppse) {
			this.ppse = ppse;
		}

		public void setPrivateLabelCard(@Nullable Boolean privateLabelCard) {
			this.privateLabelCard = privateLabelCard;
		}

		public void setWalletCustomer(@Nullable Boolean walletCustomer) {
			this.walletCustomer = walletCustomer;
		}

	    /**
	     * Writes all ten keys even when null, so a receiver can tell an unset flag from an omitted
	     * key only by the null value.
	     */
	    @NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("allServices",allServices);
			result.put("allServicesExceptPpse",allServicesExceptPpse);
			result.put("ppse",ppse);
			result.put("loyalty",loyalty);
			result.put("offer",offer);
			result.put("giftCard1",giftCard1);
			result.put("privateLabelCard",privateLabelCard);
			result.put("cloudBasedWallet",cloudBasedWallet);
			result.put("mobileMarketingPlatform",mobileMarketingPlatform);
			result.put("walletCustomer",walletCustomer);
			return result;
		}

	    /**
	     * build copies the current values into a new object, so one Builder can be reused to
	     * create several instances.
	     */
	    public static final class Builder {
			@Nullable
			private Boolean allServices;

			@Nullable
			private Boolean allServicesExceptPpse;

			@Nullable
			private Boolean cloudBasedWallet;

			@Nullable
			private Boolean giftCard1;

			@Nullable
			private Boolean loyalty;

			@Nullable
			private Boolean mobileMarketingPlatform;

			@Nullable
			private Boolean offer;

			@Nullable
			private Boolean ppse;

			@Nullable
			private Boolean privateLabelCard;

			@Nullable
			private Boolean walletCustomer;

		    @NonNull
			public ManageGoogleServiceTypeBitmap build() {
				ManageGoogleServiceTypeBitmap result = new ManageGoogleServiceTypeBitmap();
				result.setAllServices(allServices);
				result.setAllServicesExceptPpse(allServicesExceptPpse);
				result.setPpse(ppse);
				result.setLoyalty(loyalty);
				result.setOffer(offer);
				result.setGiftCard1(giftCard1);
				result.setPrivateLabelCard(privateLabelCard);
				result.setCloudBasedWallet(cloudBasedWallet);
				result.setMobileMarketingPlatform(mobileMarketingPlatform);
				result.setWalletCustomer(walletCustomer);
				return result;
			}

			@NonNull
			public Builder setAllServices(@Nullable Boolean allServices) {
				this.allServices = allServices;
				return this;
			}

			@NonNull
			public Builder setAllServicesExceptPpse(@Nullable Boolean allServicesExceptPpse) {
				this.allServicesExceptPpse = allServicesExceptPpse;
				return this;
			}

			@NonNull
			public Builder setCloudBasedWallet(@Nullable Boolean cloudBasedWallet) {
				this.cloudBasedWallet = cloudBasedWallet;
				return this;
			}

			@NonNull
			public Builder setGiftCard1(@Nullable Boolean giftCard1) {
				this.giftCard1 = giftCard1;
				return this;
			}

			@NonNull
			public Builder setLoyalty(@Nullable Boolean loyalty) {
				this.loyalty = loyalty;
				return this;
			}

			@NonNull
			public Builder setMobileMarketingPlatform(@Nullable Boolean mobileMarketingPlatform) {
				this.mobileMarketingPlatform = mobileMarketingPlatform;
				return this;
			}

			@NonNull
			public Builder setOffer(@Nullable Boolean offer) {
				this.offer = offer;
				return this;
			}

			@NonNull
			public Builder setPpse(@Nullable Boolean ppse) {
				this.ppse = ppse;
				return this;
			}

			@NonNull
			public Builder setPrivateLabelCard(@Nullable Boolean privateLabelCard) {
				this.privateLabelCard = privateLabelCard;
				return this;
			}

			@NonNull
			public Builder setWalletCustomer(@Nullable Boolean walletCustomer) {
				this.walletCustomer = walletCustomer;
				return this;
			}
		}
	}

	/**
	 * classID is passed through as given, with no check on its format or emptiness.
	 */
	public static class ManageResetRequest {
		@Nullable
		private String classID;

		@NonNull
		public static ManageResetRequest fromMap(@NonNull Map<String, Object> map) {
			ManageResetRequest result = new ManageResetRequest();
			result.setClassID((String) map.get("classID"));
			return result;
		}

		@Nullable
		public String getClassID() {
			return classID;
		}

		public void setClassID(@Nullable String classID) {
			this.classID = classID;
		}

	    @NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("classID",classID);
			return result;
		}

	    public static final class Builder {
			@Nullable
			private String classID;

		    @NonNull
			public ManageResetRequest build() {
				ManageResetRequest result = new ManageResetRequest();
				result.setClassID(classID);
				return result;
			}

			@NonNull
			public Builder setClassID(@Nullable String classID) {
				this.classID = classID;
				return this;
			}
		}
	}

	/**
	 * Pairs the VAS mode with the nested smart-tap settings; either may be null independently.
	 */
	public static class ManageSetGoogleSmartTapParametersRequest {
		@Nullable
		private ManageGoogleSmartTap googleSmartTapData;

		@Nullable
		private ManageVasMode vasMode;

		@NonNull
		public static ManageSetGoogleSmartTapParametersRequest fromMap(@NonNull Map<String, Object> map) {
			ManageSetGoogleSmartTapParametersRequest result = new ManageSetGoogleSmartTapParametersRequest();
			Object vasModeRaw = map.get("vasMode");
			// fromMap turns the wire integer back into an enum by its position in values(), while
			// toMap writes the declared index field; the two agree only while each constant's
			// index equals its ordinal, so new constants go at the end with the next number and
			// existing ones are never reordered.
			ManageVasMode vasModeNullable = vasModeRaw == null ? null : ManageVasMode.values()[(int) vasModeRaw];
			result.setVasMode(vasModeNullable);
			Object googleSmartTapDataRaw = map.get("googleSmartTapData");
			// The nested value must itself be a Map with String keys; the unchecked cast fails
			// only when an entry is read with the wrong type, or at once if the value is not a
			// Map.
			ManageGoogleSmartTap googleSmartTapDataNullable = googleSmartTapDataRaw == null ? null : ManageGoogleSmartTap.fromMap((Map<String, Object>) googleSmartTapDataRaw);
			result.setGoogleSmartTapData(googleSmartTapDataNullable);
			return result;
		}

		@Nullable
		public ManageGoogleSmartTap getGoogleSmartTapData() {
			return googleSmartTapData;
		}

		@Nullable
		public ManageVasMode getVasMode() {
			return vasMode;
		}

		public void setGoogleSmartTapData(@Nullable ManageGoogleSmartTap googleSmartTapData) {
			this.googleSmartTapData = googleSmartTapData;
		}

		public void setVasMode(@Nullable ManageVasMode vasMode) {
			this.vasMode = vasMode;
		}

	    /**
	     * Enums go out as their index and nested objects as their own maps, the exact forms
	     * fromMap reads back.
	     */
	    @NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("vasMode",vasMode==null ? null : vasMode.index);
			result.put("googleSmartTapData",googleSmartTapData==null ? null : googleSmartTapData.toMap());
			return result;
		}

	    public static final class Builder {
			@Nullable
			private ManageGoogleSmartTap googleSmartTapData;

			@Nullable
			private ManageVasMode vasMode;

		    @NonNull
			public ManageSetGoogleSmartTapParametersRequest build() {
				ManageSetGoogleSmartTapParametersRequest result = new ManageSetGoogleSmartTapParametersRequest();
				result.setVasMode(vasMode);
				result.setGoogleSmartTapData(googleSmartTapData);
				return result;
			}

			@NonNull
			public Builder setGoogleSmartTapData(@Nullable ManageGoogleSmartTap googleSmartTapData) {
				this.googleSmartTapData = googleSmartTapData;
				return this;
			}

			@NonNull
			public Builder setVasMode(@Nullable ManageVasMode vasMode) {
				this.vasMode = vasMode;
				return this;
			}
		}
	}

	/**
	 * Smart-tap configuration: plain strings, a nested capability map, a nested service-type map,
	 * and three enums sent as integers.
	 */
	public static class ManageGoogleSmartTap {
		@Nullable
		private ManageGoogleSmartTapCapBitmap googleSmartTapCap;

		@Nullable
		private String collectId;

		@Nullable
		private String storeLocalId;

		@Nullable
		private String terminalId;

		@Nullable
		private String merchantName;

		@Nullable
		private String merchantCategory;

		@Nullable
		private ManageGoogleServiceTypeBitmap serviceType;

		@Nullable
		private ManageSecurity security;

		@Nullable
		private ManageEndTap endTap;

		@Nullable
		private ManageOseToPpse oseToPpse;

		@NonNull
		public static ManageGoogleSmartTap fromMap(@NonNull Map<String, Object> map) {
			ManageGoogleSmartTap result = new ManageGoogleSmartTap();
			Object googleSmartTapCapRaw = map.get("googleSmartTapCap");
			// A null or absent entry leaves the nested object null rather than creating an empty
			// one.
			ManageGoogleSmartTapCapBitmap googleSmartTapCapNullable = googleSmartTapCapRaw == null ? null : ManageGoogleSmartTapCapBitmap.fromMap((Map<String, Object>) googleSmartTapCapRaw);
			result.setGoogleSmartTapCap(googleSmartTapCapNullable);
			result.setCollectId((String) map.get("collectId"));
			result.setStoreLocalId((String) map.get("storeLocalId"));
			result.setTerminalId((String) map.get("terminalId"));
			result.setMerchantName((String) map.get("merchantName"));
			result.setMerchantCategory((String) map.get("merchantCategory"));
			Object serviceTypeRaw = map.get("serviceType");
			ManageGoogleServiceTypeBitmap serviceTypeNullable = serviceTypeRaw == null ? null : ManageGoogleServiceTypeBitmap.fromMap((Map<String, Object>) serviceTypeRaw);
			result.setServiceType(serviceTypeNullable);
			Object securityRaw = map.get("security");
			// Same positional decoding as vasMode: 0 gives NOT_SET and 4 gives
			// NEED_NOT_ARIGHT_AUTH; anything past 4 throws.
			ManageSecurity securityNullable = securityRaw == null ? null : ManageSecurity.values()[(int) securityRaw];
			result.setSecurity(securityNullable);
			Object endTapRaw = map.get("endTap");
			// Valid raw values are 0..2; 3 or more throws instead of falling back to NOT_SET.
			ManageEndTap endTapNullable = endTapRaw == null ? null : ManageEndTap.values()[(int) endTapRaw];
			result.setEndTap(endTapNullable);
			Object oseToPpseRaw = map.get("oseToPpse");
			// Valid raw values are 0..2, decoded by position exactly as endTap is.
			ManageOseToPpse oseToPpseNullable = oseToPpseRaw == null ? null : ManageOseToPpse.values()[(int) oseToPpseRaw];
			result.setOseToPpse(oseToPpseNullable);
			return result;
		}

		@Nullable
		public String getCollectId() {
			return collectId;
		}

		@Nullable
		public ManageEndTap getEndTap() {
			return endTap;
		}

		@Nullable
		public ManageGoogleSmartTapCapBitmap getGoogleSmartTapCap() {
			return googleSmartTapCap;
		}

		@Nullable
		public String getMerchantCategory() {
			return merchantCategory;
		}

		@Nullable
		public String getMerchantName() {
			return merchantName;
		}

		@Nullable
		public ManageOseToPpse getOseToPpse() {
			return oseToPpse;
		}

		@Nullable
		public ManageSecurity getSecurity() {
			return security;
		}

		@Nullable
		public ManageGoogleServiceTypeBitmap getServiceType() {
			return serviceType;
		}

		@Nullable
		public String getStoreLocalId() {
			return storeLocalId;
		}

		@Nullable
		public String getTerminalId() {
			return terminalId;
		}

		public void setCollectId(@Nullable String collectId) {
			this.collectId = collectId;
		}

		public void setEndTap(@Nullable ManageEndTap endTap) {
			this.endTap = endTap;
		}

		public void setGoogleSmartTapCap(@Nullable ManageGoogleSmartTapCapBitmap googleSmartTapCap) {
			this.googleSmartTapCap = googleSmartTapCap;
		}

		public void setMerchantCategory(@Nullable String merchantCategory) {
			this.merchantCategory = merchantCategory;
		}

		public void setMerchantName(@Nullable String merchantName) {
			this.merchantName = merchantName;
		}

		public void setOseToPpse(@Nullable ManageOseToPpse oseToPpse) {
			this.oseToPpse = oseToPpse;
		}

		public void setSecurity(@Nullable ManageSecurity security) {
			this.security = security;
		}

		public void setServiceType(@Nullable ManageGoogleServiceTypeBitmap serviceType) {
			this.serviceType = serviceType;
		}

		public void setStoreLocalId(@Nullable String storeLocalId) {
			this.storeLocalId = storeLocalId;
		}

		public void setTerminalId(@Nullable String terminalId) {
			this.terminalId = terminalId;
		}

	    /**
	     * Nested objects are converted recursively, so the result contains only maps, strings,
	     * booleans, integers and nulls.
	     */
	    @NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("googleSmartTapCap",googleSmartTapCap==null ? null : googleSmartTapCap.toMap());
			result.put("collectId",collectId);
			result.put("storeLocalId",storeLocalId);
			result.put("terminalId",terminalId);
			result.put("merchantName",merchantName);
			result.put("merchantCategory",merchantCategory);
			result.put("serviceType",serviceType==null ? null : serviceType.toMap());
			result.put("security",security==null ? null : security.index);
			result.put("endTap",endTap==null ? null : endTap.index);
			result.put("oseToPpse",oseToPpse==null ? null : oseToPpse.index);
			return result;
		}

	    /**
	     * Holds the same ten fields as the outer class; build assigns them in fromMap's order,
	     * although the order has no effect.
	     */
	    public static final class Builder {
			@Nullable
			private ManageGoogleSmartTapCapBitmap googleSmartTapCap;

			@Nullable
			private String collectId;

			@Nullable
			private String storeLocalId;

			@Nullable
			private String terminalId;

			@Nullable
			private String merchantName;

			@Nullable
			private String merchantCategory;

			@Nullable
			private ManageGoogleServiceTypeBitmap serviceType;

			@Nullable
			private ManageSecurity security;

			@Nullable
			private ManageEndTap endTap;

			@Nullable
			private ManageOseToPpse oseToPpse;

		    @NonNull
			public ManageGoogleSmartTap build() {
				ManageGoogleSmartTap result = new ManageGoogleSmartTap();
				result.setGoogleSmartTapCap(googleSmartTapCap);
				result.setCollectId(collectId);
				result.setStoreLocalId(storeLocalId);
				result.setTerminalId(terminalId);
				result.setMerchantName(merchantName);
				result.setMerchantCategory(merchantCategory);
				result.setServiceType(serviceType);
				result.setSecurity(security);
				result.setEndTap(endTap);
				result.setOseToPpse(oseToPpse);
				return result;
			}

			@NonNull
			public Builder setCollectId(@Nullable String collectId) {
				this.collectId = collectId;
				return this;
			}

			@NonNull
			public Builder setEndTap(@Nullable ManageEndTap endTap) {
				this.endTap = endTap;
				return this;
			}

			@NonNull
			public Builder setGoogleSmartTapCap(@Nullable ManageGoogleSmartTapCapBitmap googleSmartTapCap) {
				this.googleSmartTapCap = googleSmartTapCap;
				return this;
			}

			@NonNull
			public Builder setMerchantCategory(@Nullable String merchantCategory) {
				this.merchantCategory = merchantCategory;
				return this;
			}

			@NonNull
			public Builder setMerchantName(@Nullable String merchantName) {
				this.merchantName = merchantName;
				return this;
			}

			@NonNull
			public Builder setOseToPpse(@Nullable ManageOseToPpse oseToPpse) {
				this.oseToPpse = oseToPpse;
				return this;
			}

			@NonNull
			public Builder setSecurity(@Nullable ManageSecurity security) {
				this.security = security;
				return this;
			}

			@NonNull
			public Builder setServiceType(@Nullable ManageGoogleServiceTypeBitmap serviceType) {
				this.serviceType = serviceType;
				return this;
			}

			@NonNull
			public Builder setStoreLocalId(@Nullable String storeLocalId) {
				this.storeLocalId = storeLocalId;
				return this;
			}

			@NonNull
			public Builder setTerminalId(@Nullable String terminalId) {
				this.terminalId = terminalId;
				return this;
			}
		}
	}

	/**
	 * Each constant's index must equal its ordinal, because the fromMap methods decode by position
	 * in values() while the toMap methods write index. Keep the numbers contiguous from 0 and in
	 * declaration order.
	 */
	public static enum ManageVasMode {
		NOT_SET(0),

		VAS_ONLY(1),

		VAS_AND_PAYMENT(2),

		VAS_OR_PAYMENT(3),

		PAYMENT_ONLY(4);

		/**
		 * Read directly by the enclosing class's toMap methods through nested-class private
		 * access; this is the value that goes on the wire.
		 */
		private int index;

		ManageVasMode(int index) {
			this.index = index;
		}
	}

	/**
	 * Index must match ordinal; see ManageVasMode.
	 */
	public static enum ManageEndTap {
		NOT_SET(0),

		NORMAL_FLOW(1),

		STOP_TAP_SESSION(2);

		private int index;

		ManageEndTap(int index) {
			this.index = index;
		}
	}

	/**
	 * Index must match ordinal; see ManageVasMode.
	 */
	public static enum ManageOseToPpse {
		NOT_SET(0),

		NORMAL_FLOW(1),

		STOP_VAS_AND_DO_PAYMENT_DIRECTLY(2);

		private int index;

		ManageOseToPpse(int index) {
			this.index = index;
		}
	}

	/**
	 * Index must match ordinal; see ManageVasMode.
	 */
	public static enum ManageSecurity {
		NOT_SET(0),

		NORMAL(1),

		SECURELY(2),

		PRE_SIGNATURE(3),

		NEED_NOT_ARIGHT_AUTH(4);

		private int index;

		ManageSecurity(int index) {
			this.index = index;
		}
	}
}
